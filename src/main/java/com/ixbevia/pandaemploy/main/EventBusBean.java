/*
 * Event payload pairing a state code with a count; the one-argument constructor leaves count at 0.
 */
package com.ixbevia.pandaemploy.main;

public class EventBusBean {
    public int mState;
    public int count;//数量

    public EventBusBean(int mState, int count) {
        this.mState = mState;
        this.count = count;
    }

    public EventBusBean(int mState) {
        this.mState = mState;
    }
}

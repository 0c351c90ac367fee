/*
 * Carries an integer state, a text content, or both. The three constructors let callers set either
 * value alone, which leaves the other at its Java default of 0 or null.
 */
package com.ixbevia.pandaemploy.resume.bean;

public class EventChagnBean {
    private int mState;
    private String content;

    /**
     * Leaves content null.
     */
    public EventChagnBean(int mState) {
        this.mState = mState;
    }

    /**
     * Leaves mState at 0.
     */
    public EventChagnBean(String content) {
        this.content = content;
    }

    public EventChagnBean(int mState, String content) {
        this.mState = mState;
        this.content = content;
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

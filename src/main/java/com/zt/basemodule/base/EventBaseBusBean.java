/*
 * Event object carrying one boolean flag.
 */
package com.zt.basemodule.base;

public class EventBaseBusBean {

    public boolean isTrue;

    public EventBaseBusBean(boolean isTrue) {
        this.isTrue = isTrue;
    }
}

/*
 * Carries an int state together with one ProvincesBean.ChildDTO, both given to the constructor and
 * changeable through setters. Nothing here interprets the state value.
 */
package com.ixbevia.pandaemploy.talents.bean;

public class EventBusCityBean {
    private int mState;
    private ProvincesBean.ChildDTO childDTO;

    public EventBusCityBean(int state, ProvincesBean.ChildDTO childDTO) {
        mState = state;
        this.childDTO = childDTO;
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }

    public ProvincesBean.ChildDTO getChildDTO() {
        return childDTO;
    }

    public void setChildDTO(ProvincesBean.ChildDTO childDTO) {
        this.childDTO = childDTO;
    }
}

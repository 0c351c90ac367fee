/*
 * Holds a single serviceHotline string. It is the only bean shown whose field is private behind a
 * getter and setter.
 */
package com.ixbevia.pandaemploy.login.bean;

public class PhoneBean {

    private String serviceHotline;

    public String getServiceHotline() {
        return serviceHotline;
    }

    public void setServiceHotline(String serviceHotline) {
        this.serviceHotline = serviceHotline;
    }
}

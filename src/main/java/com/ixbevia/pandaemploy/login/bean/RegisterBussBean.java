/*
 * Carries binding, comUserId and token. comUserId is an int here but a String in UserBean.
 */
package com.ixbevia.pandaemploy.login.bean;

public class RegisterBussBean {

    public int binding;
    public int comUserId;
    public String token;
}

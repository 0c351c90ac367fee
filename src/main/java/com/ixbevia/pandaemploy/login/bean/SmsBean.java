/*
 * Carries one string, smsCode, with no checks or logic.
 */
package com.ixbevia.pandaemploy.login.bean;

public class SmsBean {

    public String smsCode;

}

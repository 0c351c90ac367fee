/*
 * Carries one int, flag, which reads 0 until it is set.
 */
package com.ixbevia.pandaemploy.login.bean;

public class CheckNameBean {

    public int flag;
}

/*
 * Holds a per-user name and a mobile number as two public strings.
 */
package com.ixbevia.pandaemploy.main.Bean;

public class DownPhoneBean {
    public String perUserName;
    public String mobile;
}

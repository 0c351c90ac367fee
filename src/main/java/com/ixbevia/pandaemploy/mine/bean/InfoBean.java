/*
 * Holds a company user's profile as public fields. Because it is Serializable, it can be put into
 * a Bundle or an Intent as an extra.
 */
package com.ixbevia.pandaemploy.mine.bean;

import java.io.Serializable;

public class InfoBean implements Serializable {

    public String comName;
    public String easemobWord;
    public String comAvatar;
    public String interview;
    public String posName;
    public String easemobName;
    public String comLogo;
    public String comMobile;
    public String area;
    public int comId;
    public int comUserId;
    public String deptName;
    public String comUserName;
    public String mobile;
    public String comEmail;
}

/*
 * Serializable record that combines the company fields shared with BusBean and further account
 * fields such as avatar, permission, master and the two Easemob strings. It has no logic, so any
 * holder of a reference can change any field.
 */
package com.ixbevia.pandaemploy.login.bean;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable {

    public String comName;
    public String contactPerson;
    public String contactMobile;
    public int workersNumber;
    public int comType;
    public String content;
    public String comId;
    public String address;
    public String instruction4;
    public String logoPath;
    public String instruction1;
    public String instruction3;
    public String id;
    public String token;
    public String cateStr;
    public String areaStr;
    public String companyVideo;
    public String latitude;
    public String shortComName;
    public String province;
    public String longitude;
    public String workersNumberStr;
    public String city;
    public String cityStr;
    public String businessLicense;
    public String provinceStr;
    public String instruction2;
    public String companyVr;
    public String contactEmail;
    public String companyImage;
    public String homePage;
    public String cateId;
    public String provinceCode;
    public String cityCode;
    public String area;
    public String areaCode;
    public String comUserId;
    public String comTypeStr;
    /**
     * autoLogin is kept as a String, not a boolean.
     */
    public String autoLogin;
    public String avatar;
    public String EasemobWord;
    public String EasemobName;
    public List<String> advantage;
    public List<String> permission;
    public List<String> bl1;
    public List<String> bl2;
    public List<String> bl3;
    public String comSource;
    public String status;
    public String reason;
    /**
     * binding, master and hasDel are ints, and packagePopupShow and jobLabor are booleans, so they
     * read 0 or false until set.
     */
    public int binding;
    public boolean packagePopupShow;
    public boolean jobLabor;
    public int master;
    public int hasDel;
    public String userName;
    public String originalComId;

    public String posName;

}

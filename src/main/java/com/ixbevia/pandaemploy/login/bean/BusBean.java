/*
 * Holds a company record whose top-level fields largely repeat those of the nested ComInfoBean. It
 * adds display strings for area, city and province, and an ActiveInfoBean. Every field is public
 * and mutable, with no logic. Unlike UserBean, it is not Serializable, so it cannot be passed as a
 * Serializable Intent extra.
 */
package com.ixbevia.pandaemploy.login.bean;

import java.util.List;

public class BusBean {

    public String comName;
    public String contactPerson;
    public String contactMobile;
    /**
     * workersNumber and comType are primitives and read 0 until set; workersNumberStr and
     * comTypeStr hold separate string forms.
     */
    public int workersNumber;
    public int comType;
    public String content;
    public String comId;
    public List<String> advantage;
    public String status;
    public String comSource;

    /**
     * ComInfoBean has no areaStr, cityStr, provinceStr or activeInfo, so a BusBean filled only
     * from it has no source for those fields.
     */
    public ComInfoBean comInfo;
    public String address;
    public String instruction4;
    public String logoPath;
    public String instruction1;
    public String instruction3;
    public List<String> bl2;
    public String id;
    public String token;
    public String cateStr;
    public String areaStr;
    public String reason;
    public String companyVideo;
    public String latitude;
    public String shortComName;
    public String province;
    public String longitude;
    public String workersNumberStr;
    public List<String> bl3;
    public String city;
    public String cityStr;
    public String businessLicense;
    public List<String> bl1;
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
    public ActiveInfoBean activeInfo;
    public String comTypeStr;
    /**
     * hasDel is a String here but an int in UserBean and SpAdBean.RowsDTO, so a value moved
     * between them needs converting.
     */
    public String hasDel;

    /**
     * XMB_LoginMode.submitApply takes an instance of this type. It calls updateComInfo when the
     * instance is non-null and submitApply when it is null.
     */
    public static class ComInfoBean {

        public String comName;
        public String contactPerson;
        public String contactMobile;
        public int workersNumber;
        public int comType;
        public String content;
        public String comId;
        public List<String> advantage;
        public String status;
        public String comSource;
        public String address;
        public String instruction4;
        public String logoPath;
        public String instruction1;
        public String instruction3;
        public List<String> bl2;
        public String id;
        public String token;
        public String cateStr;
        public String reason;
        public String companyVideo;
        public String latitude;
        public String shortComName;
        public String province;
        public String longitude;
        public String workersNumberStr;
        public List<String> bl3;
        public String city;
        public String businessLicense;
        public List<String> bl1;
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
        public String hasDel;
    }

    /**
     * Three strings only, reached through activeInfo; ComInfoBean has no matching field.
     */
    public static class ActiveInfoBean {

        public String packageNo;
        public String packageName;
        public String activeEndTime;
    }

}

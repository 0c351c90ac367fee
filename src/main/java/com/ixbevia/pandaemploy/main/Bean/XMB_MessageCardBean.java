/*
 * Message card data: a type and a scene, company, user and position ids as ints, interview-style
 * fields such as bookPeriod, interviewAddress, contact and mobile, and an optional nested position
 * detail.
 */
package com.ixbevia.pandaemploy.main.Bean;

public class XMB_MessageCardBean {

    public int type;
    public int comId;
    public int comUserId;
    public int posId;
    public String bookPeriod;
    public String interviewAddress;
    public String contact;
    public String mobile;
    public String content;
    public String posName;
    public int scene;
    /**
     * posDetail is null until set, so readers must check it before use.
     */
    public PosDetailBean posDetail;
    public String remark;

    /**
     * Position detail with location names, region codes and coordinates as Strings, and salary
     * bounds as doubles. Like its outer class, it is not Serializable.
     */
    public static class PosDetailBean {

        public int id;
        public String posName;
        public int comId;
        public String province;
        public String city;
        public String area;
        public String address;
        public String provinceCode;
        public String cityCode;
        public String areaCode;
        public String latitude;
        public String longitude;
        public String contactPerson;
        public int status;
        public double minSalary;
        public double maxSalary;
        public int comFrom;
        public int posType;
    }
}

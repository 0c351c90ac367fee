/*
 * Groups the details of one resume (ResumeInfoBean), a summary of one posting (TopInfoBean), and
 * several integer flags plus one boolean. All of them are public fields with no behavior. Code
 * that reads the nested fields has to expect null for either nested object.
 */
package com.ixbevia.pandaemploy.resume.bean;

import java.util.List;

public class XMB_ResumeDetailsBean {


    public int option;
    /**
     * Null until assigned; check it before reading nested fields.
     */
    public ResumeInfoBean resumeInfo;
    public boolean hasDown;
    public TopInfoBean topInfo;
    public int comFrom;
    public int comPosResumeStatus;
    public int hasChat;
    public int active;


    public static class TopInfoBean {
        public String comName;
        /**
         * Latitude and longitude are strings, so they must be parsed before any numeric use; a
         * malformed value makes Double.parseDouble throw NumberFormatException.
         */
        public String latitude;
        public String posId;
        public String city;
        public String area;
        public String longitude;
        public double minSalary;
        /**
         * A long, unlike the integer flags in this class.
         */
        public long creatTime;
        public double maxSalary;
        public String posName;
        public String agentComName;
        public String address;
        public String province;
        public int isAgentPos;
        /**
         * A list of strings that may be null or empty; nothing here sets a default.
         */
        public List<String> bl;
    }

    public static class ResumeInfoBean {
        public String cityStr;
        public String province;
        public int publicAvatar;
        public String posName;
        public int mobileExpired;
        public String birthday;
        public String jobCodeStr;
        public String jobLocationStr;
        public String resumeName;
        public int jobStatusCode;
        public String avatar;
        public String workYears;
        public String posCateId;
        public String jobCode;
        public String workYearsDesc;
        public String area;
        public int gender;
        public String resumeId;
        public int accountId;
        public String provinceStr;
        public String jobStatus;
        public String realName;
        public String mobile;
        public int readFlag;
        /**
         * Typed as Object, so its runtime type depends on whatever assigns it, and readers must
         * check it with instanceof before casting.
         */
        public Object pass;
        public int hasCloseResume;
        /**
         * An int, while workYears is a String; each also has a separate descriptive string field.
         */
        public int salary;
        public String jobLocation;
        public int age;
        public String areaStr;
        public int viewflag;
        public String city;
        public String perUserId;
        public int education;
        public String salaryDesc;
    }
}

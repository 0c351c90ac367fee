/*
 * Data holder for one person's detail screen. A top block holds status and chat counters.
 * TopInfoBean has a creation time and a source string, and ResumeInfoBean holds the resume fields.
 * The outer bean and ResumeInfoBean override toString to print their fields.
 */
package com.ixbevia.pandaemploy.talents.bean;

public class NearDetailesBean {

    public int comPosResumeStatus;
    public int hasChat;
    public int countChatHistory;
    public int active;
    public TopInfoBean topInfo;
    public ResumeInfoBean resumeInfo;
    public int comFrom;
    public boolean hasDown;
    public int option;

    /**
     * Nested beans print through their own toString. topInfo has no override, so it prints in the
     * default class-and-hash form, and a null member prints as "null".
     */
    @Override
    public String toString() {
        return "NearDetailesBean{" +
                "comPosResumeStatus=" + comPosResumeStatus +
                ", hasChat=" + hasChat +
                ", countChatHistory=" + countChatHistory +
                ", active=" + active +
                ", topInfo=" + topInfo +
                ", resumeInfo=" + resumeInfo +
                ", comFrom=" + comFrom +
                ", hasDown=" + hasDown +
                ", option=" + option +
                '}';
    }

    /**
     * Plain holder for a creation timestamp stored as a long and a source string. It has no
     * toString of its own.
     */
    public static class TopInfoBean {
        /**
         * creatTime : 1673853116000
         * resumeComUserIdSource : 1-2、1-1
         */

        public long creatTime;
        public String resumeComUserIdSource;


    }

    public static class ResumeInfoBean {

        public String resumeId;
        public String realName;
        /**
         * active is a String here while the outer bean keeps an int active, so the two cannot be
         * compared directly.
         */
        public String active;
        public String activeTime;
        public String loginDate;
        public int gender;
        public String mobile;
        public String birthday;
        public String workYears;
        public String workYearsDesc;
        public String province;
        public String provinceStr;
        public String posCateId;
        public String city;
        public String cityStr;
        public String area;
        public String areaStr;
        public String jobLocation;
        public String jobLocationStr;
        public String jobCode;
        public String jobCodeStr;
        public String salary;
        public String salaryDesc;
        public String accountId;
        public String resumeName;
        /**
         * pass is typed Object, so any value can land in it, and it prints through that value's
         * own toString.
         */
        public Object pass;
        public String avatar;
        public String publicAvatar;
        public String viewflag;
        public String perUserId;
        /**
         * age is held as an int beside the birthday string; nothing here keeps the two consistent.
         */
        public int age;
        public int education;
        public String jobStatus;
        public String jobStatusCode;
        public String hasCloseResume;
        public String mobileExpired;
        public String readFlag;
        /**
         * hasDown and comFrom also exist on the outer bean as separate copies, and nothing here
         * keeps them in step.
         */
        public boolean hasDown;
        public int comFrom;

        /**
         * Prints most resume fields. education, hasDown and comFrom are not included, and
         * perUserId is printed without the quotes the other strings get.
         */
        @Override
        public String toString() {
            return "ResumeInfoBean{" +
                    "resumeId='" + resumeId + '\'' +
                    ", realName='" + realName + '\'' +
                    ", active='" + active + '\'' +
                    ", activeTime='" + activeTime + '\'' +
                    ", loginDate='" + loginDate + '\'' +
                    ", gender=" + gender +
                    ", mobile='" + mobile + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", workYears='" + workYears + '\'' +
                    ", workYearsDesc='" + workYearsDesc + '\'' +
                    ", province='" + province + '\'' +
                    ", provinceStr='" + provinceStr + '\'' +
                    ", posCateId='" + posCateId + '\'' +
                    ", city='" + city + '\'' +
                    ", cityStr='" + cityStr + '\'' +
                    ", area='" + area + '\'' +
                    ", areaStr='" + areaStr + '\'' +
                    ", jobLocation='" + jobLocation + '\'' +
                    ", jobLocationStr='" + jobLocationStr + '\'' +
                    ", jobCode='" + jobCode + '\'' +
                    ", jobCodeStr='" + jobCodeStr + '\'' +
                    ", salary='" + salary + '\'' +
                    ", salaryDesc='" + salaryDesc + '\'' +
                    ", accountId='" + accountId + '\'' +
                    ", resumeName='" + resumeName + '\'' +
                    ", pass=" + pass +
                    ", avatar='" + avatar + '\'' +
                    ", publicAvatar='" + publicAvatar + '\'' +
                    ", viewflag='" + viewflag + '\'' +
                    ", perUserId=" + perUserId +
                    ", age=" + age +
                    ", jobStatus='" + jobStatus + '\'' +
                    ", jobStatusCode='" + jobStatusCode + '\'' +
                    ", hasCloseResume='" + hasCloseResume + '\'' +
                    ", mobileExpired='" + mobileExpired + '\'' +
                    ", readFlag='" + readFlag + '\'' +
                    '}';
        }
    }
}

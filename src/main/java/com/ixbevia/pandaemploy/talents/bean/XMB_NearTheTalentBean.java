/*
 * Serializable page of person rows. pageSize, pageNo, totalRecords and totalPage describe the
 * paging. Each row carries ids, name, gender, age, login and active times, work years, location,
 * salary and several int flags.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.io.Serializable;
import java.util.List;

public class XMB_NearTheTalentBean implements Serializable {
    public int pageSize;
    public int pageNo;
    public int totalRecords;
    public int totalPage;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {
        public String perId;
        public String comId;
        public String headImg;
        public String perName;
        public String resumeId;
        public String posId;
        public String posCateId;
        public String posCateName;
        public String realName;
        public String comFrom;
        public int gender;
        public int age;
        /**
         * loginDate is a long while activeTime is a String, so the two time values need different
         * handling.
         */
        public long loginDate;
        public String activeTime;
        public String workYear;
        public String workYearsDesc;
        public String jobLocation;
        public String salary;
        public String salaryDesc;
        public int hasChat;
        public int newResume;
        public int active;
        /**
         * hasDown is an int here, while the detail bean holds a boolean hasDown.
         */
        public int hasDown;
        public int comUserId;
    }
}

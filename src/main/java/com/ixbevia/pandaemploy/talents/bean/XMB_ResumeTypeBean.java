/*
 * Serializable page of resume rows with unread and read counts plus paging fields. Each row
 * carries applicant, position, intent, salary, work year, city and status data. The total field is
 * named totalRecord, unlike totalRecords in the near-talent page bean, so code handling both must
 * use each name.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.io.Serializable;
import java.util.List;

public class XMB_ResumeTypeBean implements Serializable {
    public int unreadNum;
    public int readNum;
    public int pageSize;
    public int pageNo;
    public int totalPage;
    public int totalRecord;
    public List<RowsBean> rows;


    public static class RowsBean implements Serializable {
        public String id;
        public String resumeId;
        public String perUserId;
        public String posId;
        public String createTime;
        public int comFrom;
        public String mark;
        public String posName;
        public String perUserName;
        public int gender;
        public int age;
        public String intentInfo;
        public String intentCity;
        public String intentCityCode;
        public String intentSalary;
        public String intentSalaryDesc;
        /**
         * workYear, workYearDesc and workYearsDesc are three distinct fields with near-identical
         * names, and reading the wrong one gives a different value.
         */
        public String workYear;
        public String workYearDesc;
        public String workYearsDesc;
        public String lastViewPosTime;
        public String posCity;
        public String posCityCode;
        public String dateFrom;
        public String viewFrom;
        public int education;
        public String perAvatar;
        public int inviteStatus;
        public String jobCode;
        public String jobCodeStr;
        public String jobLocationStr;
        public String salaryDesc;
        /**
         * minSalary and maxSalary are Strings, so numeric comparison needs parsing first.
         */
        public String minSalary;
        public String maxSalary;
        public int active;
        public int hasChat;
        public int applySource;
        public int hasDown;
        public String birthday;
        public int resumeReadFlag;
        public int resumeMarkStatus;
        public int applyed;


        public String city;
        public String area;

        /**
         * hasConversation and hasInvite are int flags, like hasChat above, not booleans.
         */
        public int hasConversation;



        public int hasInvite;

    }
}

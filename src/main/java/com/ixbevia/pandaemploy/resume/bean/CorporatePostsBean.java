/*
 * Holds one page of post rows together with paging counters and three extra integer counts, all as
 * public fields with no logic. Each entry in rows is a nested RowsBean that carries one post's
 * name, salary range as doubles, city, status and several integer counters.
 */
package com.ixbevia.pandaemploy.resume.bean;

import java.util.List;

public class CorporatePostsBean {


    public int totalPage;
    public int pageSize;
    public int totalRecord;
    public int pageNo;
    public int recruitingNum;
    public int offLineNum;
    public int reviewNum;

    /**
     * Stays null until something assigns it, so readers should check it before iterating.
     */
    public List<RowsBean> rows;

    public static class RowsBean {



        public int viewNum;
        public String cityCode;
        public String reason;
        public int posCategory;
        public int chatNum;
        public String hasDel;
        public double maxSalary;
        public String agentComName;
        public String city;
        public int posType;
        public String updateTime;
        public String posCategoryStr;
        public int id;
        public int applyNum;
        public double minSalary;
        public String posName;
        public int status;
        public int comFrom;

    }
}

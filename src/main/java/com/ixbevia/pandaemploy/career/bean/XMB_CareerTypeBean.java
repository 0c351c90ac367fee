/*
 * Carries one page of a position list: paging counters, three count fields and rows, where each
 * RowsBean holds one position. Both classes are Serializable, so every field type added here must
 * also be serializable. RowsBean is a static nested class, so it serializes without an outer
 * instance.
 */
package com.ixbevia.pandaemploy.career.bean;

import java.io.Serializable;
import java.util.List;

public class XMB_CareerTypeBean implements Serializable {

    public int pageNo;
    public int pageSize;
    public int totalPage;
    public int totalRecord;
    public int recruitingNum;
    public int offLineNum;
    public int reviewNum;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public String id;
        public int posType;
        public String posName;
        public int posCategory;
        public String posCategoryStr;
        public String posDesc;
        /**
         * These salary bounds are doubles, while XMB_CareerTypeDetailBean.PosInfoBean keeps
         * minSalary and maxSalary as Strings.
         */
        public double minSalary;
        public double maxSalary;
        public int payType;
        public int comFrom;
        public String cityCode;
        public String city;
        public int applyNum;
        public int chatNum;
        public int expDate;
        public int status;
        public int viewNum;
        /**
         * Both times are Strings here, unlike the long times in PosInfoBean.
         */
        public String updateTime;
        public String agentComName;
        public String reason;
        public String logoPath;
        public String avatar;
        public String refreshTime;
        public boolean isSelect;
        /**
         * This is a String, not a boolean or int like the other flags.
         */
        public String hasDel;
    }
}

/*
 * Wraps a single position's details in posInfo, a Serializable nested bean with one public field
 * per value. Several values that the list bean keeps as numbers are Strings here, such as
 * minSalary and maxSalary. refreshTime and updateTime are longs here but Strings in
 * XMB_CareerTypeBean.RowsBean, so moving data between the two beans means converting these fields.
 */
package com.ixbevia.pandaemploy.career.bean;

import java.io.Serializable;
import java.util.List;

public class XMB_CareerTypeDetailBean implements Serializable {

    public PosInfoBean posInfo;

    public static class PosInfoBean implements Serializable {

        public String id;
        /**
         * id is a String, while posId, comId and agentComId are ints.
         */
        public int posId;
        public String posName;
        public int comId;
        public String comName;
        public int agentComId;
        public String agentComName;
        public String posDesc;
        public String posCategoryStr;
        public String salarySupplement;
        public int pieceType;
        /**
         * These share their names and int type with the age fields in XMB_PostAjobNextBean.
         */
        public int reqAgeMin;
        public int reqAgeMax;
        public int reqGender;
        public String deduction;
        public String province;
        public String city;
        public String area;
        public String address;
        public int payType;
        public int dayTime;
        /**
         * Coordinates are kept as Strings and must be parsed before any numeric use.
         */
        public String longitude;
        public String latitude;
        public int posUr;
        public int hasCollect;
        public int hasApplyPos;
        public long refreshTime;
        public int posType;
        public String minSalary;
        public String maxSalary;
        public int direct;
        public String cityCode;
        public String provinceCode;
        public String areaCode;
        public String personNum;
        public int expDate;
        public String monthMaxSalary;
        public String monthMinSalary;
        public String subsidy;
        public int publicType;
        public String distance;
        /**
         * monthTime and maxMonthTime are doubles, while dayTime and maxDayTime are ints;
         * XMB_SalaryBean keeps all four as ints.
         */
        public double monthTime;
        public int maxDayTime;
        public double maxMonthTime;
        public int publicContact;
        public String contactPerson;
        public String payDay;
        public String hourSalary;
        public int posCategory;
        public long updateTime;
        public String iphone;
        public int posCategoryCode;
        /**
         * bl and posDesc1 to posDesc3 are lists here but single Strings in XMB_PostAjobNextBean,
         * so copying between the two must convert each one.
         */
        public List<String> bl;
        public List<String> posDesc1;
        public List<String> posDesc2;
        public List<String> posDesc3;
        public String salary1;
        public String salary2;
        public String salary3;
        public String salary4;
    }
}

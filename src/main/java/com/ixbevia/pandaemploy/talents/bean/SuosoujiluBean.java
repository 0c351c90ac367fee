/*
 * Serializable list of saved search records. Each record holds keyword, category, gender, age
 * bounds, area and city codes, the selected city rows and a city name.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuosoujiluBean implements Serializable {
    /**
     * Starts as an empty list rather than null, so iterating a fresh instance is safe.
     */
    public ArrayList<SuosoujiluData> list = new ArrayList<>();


    public static class SuosoujiluData implements Serializable {
        public String mSearchKey;
        public String mPosCategoryList;
        public String mPosCategoryListName;
        public int mGender;
        public int mMinAge;
        public int mMaxAge;
        public StringBuffer areaCode;
        public StringBuffer cityCode;
        public String city;
        public List<CitySelsectAdBean.RowsDTO> mSelectList;
        public String cityName;
        /**
         * mStartNum and mEndNum, not mMinAge and mMaxAge, feed the age label built by the search
         * history summary.
         */
        public int mStartNum;
        public int mEndNum;
    }
}

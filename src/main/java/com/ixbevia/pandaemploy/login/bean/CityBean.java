/*
 * Three-level region tree: provinces hold cities, and cities hold towns. Every level carries s,
 * name, id and an isSelect flag.
 */
package com.ixbevia.pandaemploy.login.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Each nested class is also Serializable, because serializing the tree fails at the first level
 * that is not.
 */
public class CityBean implements Serializable {

    public ArrayList<ProvinceDataBean> cityList;

    public static class ProvinceDataBean implements Serializable {
        public String s;
        public String name;
        public String id;
        public boolean isSelect;
        public ArrayList<cityDataBean> child;

        public static class cityDataBean implements Serializable {
            public String s;
            public String name;
            public String id;
            public boolean isSelect;
            public ArrayList<TownDataBean> child;

            public static class TownDataBean implements Serializable {
                public String s;
                public String name;
                public String id;
                /**
                 * Towns have no child list, so the tree stops at this third level.
                 */
                public boolean isSelect;
            }
        }
    }

}

/*
 * Holds a category tree in which jobList gives the top-level entries and each entry's child list
 * holds ChildBean entries. ChildBean's own child is an untyped List<?>, so only two levels are
 * typed.
 */
package com.ixbevia.pandaemploy.career.bean;

import java.util.List;

public class XmjcjobBean {

    public List<JobListBean> jobList;

    public static class JobListBean {

        public int id;
        public String name;
        public String en;
        public String st;
        public String py;
        public int hasChild;
        public int oid;
        public List<ChildBean> child;

        public static class ChildBean {

            public int id;
            public String name;
            public String en;
            public String st;
            public String py;
            public int hasChild;
            public int oid;
            public List<?> child;
        }
    }
}

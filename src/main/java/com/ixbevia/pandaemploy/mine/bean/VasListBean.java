/*
 * A list of service packages, each with its service items. XMB_EquitiesBottomAdapter binds one
 * package per row and passes pandaComServiceItemVoList to the inner item adapter, which shows only
 * each item's name.
 */
package com.ixbevia.pandaemploy.mine.bean;

import java.util.List;

public class VasListBean {

    public List<RowsBean> rows;

    public static class RowsBean {

        public String packageName;
        public Object startDate;
        public Object endDate;
        public int comUserId;
        public String packageNo;
        public int level;
        public int comId;
        public List<PandaComServiceItemVoListBean> pandaComServiceItemVoList;

        public static class PandaComServiceItemVoListBean {

            public String name;
            public int serviceTypeId;

            /**
             * Because this constructor is declared, the class has no implicit no-argument
             * constructor, so any code that builds an item must supply a name.
             */
            public PandaComServiceItemVoListBean(String name) {
                this.name = name;
            }

            public int hasRight;

            public int id;
            public String itemNo;
            public String servicePackageId;
            public int serviceNum;
            public String description;
        }
    }
}

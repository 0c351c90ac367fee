/*
 * Wraps a boolean status, a default greeting id and a list of RowsBean entries; rows stays null
 * until assigned.
 */
package com.ixbevia.pandaemploy.main.Bean;

import java.util.List;

public class DazhaohuBean {

    public boolean status;
    public int defaultGreetingId;
    public List<RowsBean> rows;

    /**
     * Has the same fields as PhraseBean plus status; unlike PhraseBean, it is not Serializable.
     */
    public static class RowsBean {

        public int id;
        public int comId;
        public int comUserId;
        public String content;
        public int type;
        public int status;
        public int sort;
        public int hasDel;
        public long createTime;
        public long updateTime;

    }
}

/*
 * Serializable phrase record holding ids, content, type, sort order, a deletion flag and two long
 * timestamps; the same fields as DazhaohuBean.RowsBean except status.
 */
package com.ixbevia.pandaemploy.main.Bean;

import java.io.Serializable;

public class PhraseBean implements Serializable {
    public int id;
    public int comId;
    public int comUserId;
    public String content;
    public int type;
    public int sort;
    public int hasDel;
    public long createTime;
    public long updateTime;
}

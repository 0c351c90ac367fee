/*
 * A list of rows, each holding display order, link, path, param, type and timestamps kept as
 * strings.
 */
package com.ixbevia.pandaemploy.login.bean;

import androidx.annotation.Keep;

import java.util.List;

public class SpAdBean {

    public List<RowsDTO> rows;

    @Keep
    public static class RowsDTO {
        public String createTime;
        public int displayOrder;
        public int hasDel;
        public String link;
        public String mark;
        public String path;
        public String param;
        public String sysUserId;
        public String id;
        public int type;
        public String updateTime;
    }
}

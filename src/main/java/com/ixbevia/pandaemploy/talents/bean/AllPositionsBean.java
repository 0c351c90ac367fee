/*
 * Serializable list of positions, each with id, name, category id and a boolean isSeleter flag.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.io.Serializable;
import java.util.List;

public class AllPositionsBean implements Serializable {
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {
        public String posId;
        public String posName;
        public String posCateId;
        public boolean isSeleter;
    }
}

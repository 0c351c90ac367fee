/*
 * Serializable wrapper around rows, each carrying an id, a name and a check flag. Only check has a
 * setter, so it is the only row value the class lets code change after loading.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市下属区县
 */
public class CitySelsectAdBean implements Serializable {

    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO implements Serializable {
        private String id;
        private String name;
        /**
         * False until setCheck is called.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}

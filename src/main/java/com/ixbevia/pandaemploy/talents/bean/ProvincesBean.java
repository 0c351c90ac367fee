/*
 * Serializable province record holding id, name and a child list of cities. Only child has a
 * getter; id and name are stored but not exposed. The nested ChildDTO is the city entry also used
 * by CitySelectBean and InteresteAreaBean, with plain getters and setters for every field.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省份及下属城市（assets/china_city.json）
 */
public class ProvincesBean implements Serializable {

    private String id;
    private String name;
    private List<ChildDTO> child;

    public List<ChildDTO> getChild() {
        return child;
    }

    public static class ChildDTO implements Serializable {
        private String id;
        private String name;
        private String en;
        /**
         * Coordinates are kept as strings, so they must be parsed before any numeric use.
         */
        private String lat;
        private String lng;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}

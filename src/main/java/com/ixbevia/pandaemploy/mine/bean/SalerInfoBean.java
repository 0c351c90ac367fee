/*
 * Wraps one salesperson's contact details. The nested bean must also be Serializable, because
 * serializing the outer object writes the field it holds.
 */
package com.ixbevia.pandaemploy.mine.bean;

import java.io.Serializable;

public class SalerInfoBean implements Serializable {

    public SalerBean salerInfo;

    public static class SalerBean implements Serializable {

        public String mobile;
        public String score;
        public String email;
        public String complaintMobile;
        public Object id;
        public String name;
        public String avatar;
        public String telephone;
    }
}

/*
 * Holds a position id, a name and an XMB_CareerTypeDetailBean.PosInfoBean detail plus a type
 * string, all set through one constructor.
 */
package com.ixbevia.pandaemploy.main.Bean;

import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean;

public class Yaoqingbaomingbean {

    public  String posId;
    public  String posName;
    public XMB_CareerTypeDetailBean.PosInfoBean posDetail;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every new instance needs
     * all four values. The String arguments posId, posName and type can be swapped without a
     * compile error.
     */
    public Yaoqingbaomingbean(String posId, String posName, XMB_CareerTypeDetailBean.PosInfoBean posDetail, String type) {
        this.posId = posId;
        this.posName = posName;
        this.posDetail = posDetail;
        this.type = type;
    }

    /**
     * type is declared after the constructor, yet the constructor still assigns it; field position
     * has no effect in Java.
     */
    public  String type;
}

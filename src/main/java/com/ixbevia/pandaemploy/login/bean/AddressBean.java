/*
 * Serializable holder for one picked address, with names and codes for province, city and area,
 * and coordinates kept as strings.
 */
package com.ixbevia.pandaemploy.login.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    public String area;
    public String city;
    public String latitude;
    public String address;
    public String areaCode;
    public String longitude;
    public String cityCode;
    public String provinceCode;
    public String province;
}

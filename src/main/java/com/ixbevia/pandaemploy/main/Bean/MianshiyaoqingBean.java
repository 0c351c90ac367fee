/*
 * Serializable set of interview invite details. Salaries, coordinates and the position number are
 * kept as Strings, while type, inviteStatus and inviteId are ints.
 */
package com.ixbevia.pandaemploy.main.Bean;

import java.io.Serializable;

public class MianshiyaoqingBean  implements Serializable {

    public int type;
    public int inviteStatus;
    public String mobile;
    /**
     * minSalary and maxSalary are text next to the separate salaryStr, so arithmetic on them needs
     * parsing first.
     */
    public String minSalary;
    public String contact;
    public String posName;
    public String salaryStr;
    public String maxSalary;
    public int inviteId;
    public String interviewAddress;
    public String posId;
    public String latitude;
    public String longitude;
    public String remark;
    public String posNumber;
    public String bookPeriod;
}

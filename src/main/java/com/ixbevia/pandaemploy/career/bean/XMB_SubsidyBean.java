/*
 * Holds one range entry with numeric min and max bounds and a String value, which XMB_SalaryBean
 * uses for both subsidies and deductions.
 */
package com.ixbevia.pandaemploy.career.bean;

import java.io.Serializable;

public class XMB_SubsidyBean  implements Serializable{

    public double min;//开始时间
    public double max;//结束时间
    public String value;//补贴金额


    @Override
    public String toString() {
        // The doubles are quoted too, so a min of 0.5 prints as min='0.5'.
        return "XMB_SubsidyBean{" +
                "min='" + min + '\'' +
                ", max='" + max + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}

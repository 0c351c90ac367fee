/*
 * Holds one posting's values as public fields. posType and reqGender are int codes, and reqAgeMin
 * and reqAgeMax are ints. Most other values, including personNum, posCategory and posCategoryCode,
 * are Strings. bl and posDesc1 to posDesc3 each hold one String rather than a list.
 */
package com.ixbevia.pandaemploy.career.bean;

import java.io.Serializable;

/**
 * 发布岗位第二步选择的数据
 */
public class XMB_PostAjobNextBean implements Serializable{

    /**
     * 岗位概述
     */
    public String posDesc;

    /**
     * 1全职 2兼职
     */
    public int posType;

    /**
     * 岗位名称
     */
    public String posName;

    /**
     * 岗位类别id
     */
    public String posCategory;

    /**
     * 岗位类别编码
     */
    public String posCategoryCode;

    /**
     * 招聘人数
     */
    public String personNum;

    /**
     * 最小年龄
     */
    public int reqAgeMin;

    /**
     * 最大年龄
     */
    public int reqAgeMax;

    /**
     * 性别：0不限 1男 2女
     */
    public int reqGender;

    /**
     * 福利
     */
    public String bl;

    /**
     * 适合人群
     */
    public String posDesc1;

    /**
     * 面试注意
     */
    public String posDesc2;

    /**
     * 语言要求
     */
    public String posDesc3;

    /**
     * posCategoryCode is left out, so two beans that differ only in that code print the same.
     */
    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not, so a null posName prints as
        // posName='null'.
        return "XMB_PostAjobNextBean{" +
                "posType=" + posType +
                ", posName='" + posName + '\'' +
                ", posCategory='" + posCategory + '\'' +
                ", personNum='" + personNum + '\'' +
                ", reqAgeMin=" + reqAgeMin +
                ", reqAgeMax=" + reqAgeMax +
                ", reqGender=" + reqGender +
                ", posDesc='" + posDesc + '\'' +
                ", bl='" + bl + '\'' +
                ", posDesc1='" + posDesc1 + '\'' +
                ", posDesc2='" + posDesc2 + '\'' +
                ", posDesc3='" + posDesc3 + '\'' +
                '}';
    }
}

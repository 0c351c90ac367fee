/*
 * Holds a company name string and an integer id as public fields.
 */
package com.ixbevia.pandaemploy.resume.bean;

public class ComInfoListBean {


    public String comName;
    public int comId;

}

/*
 * Five public strings with no logic; three of the names are capitalized as they stand.
 */
package com.ixbevia.pandaemploy.login.bean;

public class OssConfigBean {

    public String comBucket;
    public String endPoint;
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;

}

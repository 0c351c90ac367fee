/*
 * Plain holder of a QR code URL, a link, a nickname and an integer binding status.
 */
package com.ixbevia.pandaemploy.mine.bean;

public class WxBean {

    public String qrCodeUrl;
    public String url;
    public String nickName;
    public int bindingStatus;
}

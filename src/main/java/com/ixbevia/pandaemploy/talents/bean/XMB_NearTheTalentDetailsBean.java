/*
 * Six string fields filled together by one constructor, in the order mane, url, nianling, gongzuo,
 * gongzi, dizhi. The fields stay public and writable afterwards.
 */
package com.ixbevia.pandaemploy.talents.bean;

public class XMB_NearTheTalentDetailsBean {
    public String mane;
    public String url;
    public String nianling;
    public String gongzuo;
    public String gongzi;
    public String dizhi;

    public XMB_NearTheTalentDetailsBean(String mane, String url, String nianling, String gongzuo, String gongzi, String dizhi) {
        this.mane = mane;
        this.url = url;
        this.nianling = nianling;
        this.gongzuo = gongzuo;
        this.gongzi = gongzi;
        this.dizhi = dizhi;
    }
}

package com.ixbevia.pandaemploy.resume.bean;

/**
 * 聊天“更多”面板的一项：图标和功能名
 */
public class AppBean {
    private int icon;
    private String funcName;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}

/*
 * Immutable pair of an icon resource id and a function name, set in the constructor and read
 * through getters.
 */
package com.ixbevia.pandaemploy.resume.bean;

/**
 * 聊天页“更多”面板里的一个功能入口：图标和名称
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

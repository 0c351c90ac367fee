/*
 * Label plus a mutable isSelect flag that starts false and is toggled by the filter adapter.
 */
package com.ixbevia.pandaemploy.talents.bean;

public class ScreenSeleclterBean {
    public String name;
    public boolean isSelect;

    public ScreenSeleclterBean(String title) {
        name = title;
    }
}

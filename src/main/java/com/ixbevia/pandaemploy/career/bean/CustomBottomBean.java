/*
 * Holds a title and two boolean flags, isAdd and isSelect, reachable both as public fields and
 * through getters and setters, so either path reads and changes the same state.
 */
package com.ixbevia.pandaemploy.career.bean;

public class CustomBottomBean {

    public String title;
    public boolean isAdd;
    public boolean isSelect;

    @Override
    public String toString() {
        // Only title is wrapped in single quotes, so a null title prints as 'null'.
        return "CustomBottomBean{" +
                "title='" + title + '\'' +
                ", isAdd=" + isAdd +
                ", isSelect=" + isSelect +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * isSelect is not set here, so it starts as false.
     */
    public CustomBottomBean(String title, boolean isAdd) {
        this.title = title;
        this.isAdd = isAdd;
    }

    public CustomBottomBean(String title, boolean isAdd, boolean isSelect) {
        this.title = title;
        this.isAdd = isAdd;
        this.isSelect = isSelect;
    }

    /**
     * Both flags start as false, and a null title is kept as given.
     */
    public CustomBottomBean(String title) {
        this.title = title;
    }
}

/*
 * Serializable holder for one city section: a title and the ChildDTO cities under it, both set and
 * read through plain accessors; SectionItemDecoration draws these titles above the rows.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市选择的一组：标题（字母、当前定位城市、您可能感兴趣的城市）及其城市
 */
public class CitySelectBean implements Serializable {

    private String title;
    private List<ProvincesBean.ChildDTO> mList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProvincesBean.ChildDTO> getmList() {
        return mList;
    }

    public void setmList(List<ProvincesBean.ChildDTO> mList) {
        this.mList = mList;
    }
}

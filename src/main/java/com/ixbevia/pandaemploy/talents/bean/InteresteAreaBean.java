/*
 * Serializable wrapper exposing interestedRows, a list of ChildDTO cities, through a getter only;
 * nothing in this class sets it.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 可能感兴趣的城市
 */
public class InteresteAreaBean implements Serializable {

    private List<ProvincesBean.ChildDTO> interestedRows;

    public List<ProvincesBean.ChildDTO> getInterestedRows() {
        return interestedRows;
    }
}

/*
 * Bundles an int state and a city name, optionally with either one CitySelsectAdBean.RowsDTO or a
 * list of them. Each constructor sets only its own fields, so the others stay null, and the state
 * stays 0 with the no-arg constructor. Setters let any field be filled later.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.util.List;

public class SearchEventBusBean {
    private int mState;
    private String cityName;
    private List<CitySelsectAdBean.RowsDTO>  mSelectList;
    private CitySelsectAdBean.RowsDTO rowsDTO;

    public SearchEventBusBean(){}
    public SearchEventBusBean(int mState, String cityName) {
        this.mState = mState;
        this.cityName = cityName;
    }

    public SearchEventBusBean(int mState, String cityName,CitySelsectAdBean.RowsDTO rowsDTO) {
        this.mState = mState;
        this.cityName = cityName;
        this.rowsDTO = rowsDTO;
    }

    /**
     * A call passing a literal null as the third argument matches both this constructor and the
     * RowsDTO one, so it needs a cast to compile.
     */
    public SearchEventBusBean(int mState, String cityName,List<CitySelsectAdBean.RowsDTO> mSelectList) {
        this.mState = mState;
        this.cityName = cityName;
        this.mSelectList = mSelectList;
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<CitySelsectAdBean.RowsDTO> getmSelectList() {
        return mSelectList;
    }

    public void setmSelectList(List<CitySelsectAdBean.RowsDTO> mSelectList) {
        this.mSelectList = mSelectList;
    }

    public CitySelsectAdBean.RowsDTO getRowsDTO() {
        return rowsDTO;
    }

    public void setRowsDTO(CitySelsectAdBean.RowsDTO rowsDTO) {
        this.rowsDTO = rowsDTO;
    }
}

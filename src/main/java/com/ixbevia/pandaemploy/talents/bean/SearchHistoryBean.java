/*
 * Search history entry with an id and a name. The history adapter displays only the name.
 */
package com.ixbevia.pandaemploy.talents.bean;

public class SearchHistoryBean {

    public String id;
    public String name;
}

/*
 * One entry with an id, a name and a chile list; each list item carries en, name, its own id and a
 * parentId.
 */
package com.ixbevia.pandaemploy.login.bean;

import java.util.List;

public class DictionaryBean {

    public int id;
    public String name;
    public List<ChileBean> chile;

    public static class ChileBean {

        public String en;
        public String name;
        public int id;
        public int parentId;

    }
}

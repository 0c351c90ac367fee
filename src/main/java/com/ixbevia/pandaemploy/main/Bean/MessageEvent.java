/*
 * Pairs a string type with a varargs payload array stored as passed; a call with no data gives an
 * empty array, not null.
 */
package com.ixbevia.pandaemploy.main.Bean;

/**
 * 全局事件：类型 + 任意数据
 */
public class MessageEvent {

    private final String type;
    private final Object[] data;

    public MessageEvent(String type, Object... data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Object[] getData() {
        return data;
    }
}

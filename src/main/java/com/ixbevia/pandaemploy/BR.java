/*
 * Data binding variable ids; only _all exists, with the value 0.
 */
package com.ixbevia.pandaemploy;

/**
 * 数据绑定变量编号（布局未声明变量，只有 _all）
 */
public class BR {
    public static final int _all = 0;
}

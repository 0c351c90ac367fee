package com.ixbevia.pandaemploy.api.http;

/**
 * 接口返回码
 */
public class NetWorkState {
    /**
     * 请求成功
     */
    public static final int SUCCESS = 200;
}

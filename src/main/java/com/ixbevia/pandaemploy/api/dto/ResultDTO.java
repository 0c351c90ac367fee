package com.ixbevia.pandaemploy.api.dto;

/**
 * 接口返回的统一外层 {code, msg, data}；code 等于 NetWorkState.SUCCESS 时为成功，失败时 data 也可能带数据。
 */
public class ResultDTO<T> {
    /**
     * Compare with NetWorkState.SUCCESS (200); any other value is a failure.
     */
    public int code;
    public String msg;
    public T data;
}

/*
 * Receives a request's outcome: result data, or error code and message.
 */
package com.ixbevia.pandaemploy.api.inter;

/**
 * 网络请求回调
 *
 */
public interface Callback<T> {
    void onSuccess(T data);

    void onFailed(int errorCode,String errorMsg);
}

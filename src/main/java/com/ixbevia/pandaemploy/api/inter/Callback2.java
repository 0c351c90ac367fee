/*
 * Receives a request's outcome; a failure also hands back a T value.
 */
package com.ixbevia.pandaemploy.api.inter;

/**
 * 网络请求回调
 *
 */
public interface Callback2<T> {
    void onSuccess(T data);

    void onFailed(int errorCode, String errorMsg, T obj);
}

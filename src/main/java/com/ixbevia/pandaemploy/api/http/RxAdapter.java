/*
 * Two ObservableTransformer factories for request chains. One turns network failures into messages
 * for users, and the other runs the work on the io scheduler and delivers results on the Android
 * main thread.
 */
package com.ixbevia.pandaemploy.api.http;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Rx 线程切换与异常转换
 */
public class RxAdapter {

    /**
     * 把网络层异常转成可读的提示，其余异常原样抛出
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> {
            if (e instanceof HttpException) {
                // The original exception is kept as the cause; for example, a 500 response becomes
                // 服务器异常(500).
                return Observable.error(new Exception("服务器异常(" + ((HttpException) e).code() + ")", e));
            }
            // Connection and timeout failures surface as IOException and land here.
            if (e instanceof IOException) {
                return Observable.error(new Exception("网络连接失败，请检查网络", e));
            }
            return Observable.error(e);
        });
    }

    /**
     * 请求在 io 线程执行，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

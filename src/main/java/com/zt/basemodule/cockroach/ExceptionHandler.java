package com.zt.basemodule.cockroach;

/**
 * 崩溃处理回调
 */
public abstract class ExceptionHandler {

    /**
     * 子线程未捕获的异常
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * 主线程被拦下的异常
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * 进入安全模式
     */
    protected abstract void onEnterSafeMode();

    /**
     * 主线程异常可能导致黑屏
     */
    protected abstract void onMayBeBlackScreen(Throwable e);
}

/*
 * Installs one process-wide uncaught-exception handler that sends each crash to the registered
 * ExceptionHandler, choosing the method by whether the crash is on the main thread.
 */
package com.zt.basemodule.cockroach;

import android.content.Context;
import android.os.Looper;

/**
 * 崩溃拦截：子线程的未捕获异常交给 onUncaughtExceptionHappened，不结束进程；主线程的异常交给 onMayBeBlackScreen
 */
public final class Cockroach {

    private static ExceptionHandler sExceptionHandler;

    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        // Later installs only swap the handler; the default handler is set once and reads
        // sExceptionHandler at crash time, so the newest one is used.
        if (sExceptionHandler != null) {
            sExceptionHandler = exceptionHandler;
            return;
        }
        sExceptionHandler = exceptionHandler;
        // The previous default handler is replaced and never called.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread == Looper.getMainLooper().getThread()) {
                sExceptionHandler.onMayBeBlackScreen(throwable);
            } else {
                sExceptionHandler.onUncaughtExceptionHappened(thread, throwable);
            }
        });
    }
}

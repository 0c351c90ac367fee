/*
 * Base Application class that sets global UI defaults and keeps a static reference to itself for
 * getInstance. The static block sets the SmartRefreshLayout header and footer defaults once, when
 * the class loads. attachBaseContext installs MultiDex and calls Reflection.unseal. onCreate then
 * stores the instance, sets screen density, installs the Cockroach crash handler, sets the
 * TitleBar style and calls Utils.init. Subclasses must supply initSdk.
 */
package com.zt.basemodule.application;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.cockroach.Cockroach;
import com.zt.basemodule.cockroach.ExceptionHandler;
import com.zt.basemodule.utils.Density;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.titlebar.style.LightBarStyle;

import me.weishu.reflection.Reflection;

public abstract class BaseApplication extends Application {


    static {
        // The static block runs once, when the class loads and before onCreate, so refresh layouts
        // built afterwards pick up these defaults.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //全局设置刷新控件没有更多数据时的底部文字
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "- 已加载全部数据 -";

        // Every default header and footer uses a size of 14 for both the drawable and the title
        // text.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new ClassicsHeader(context).setDrawableSize(14).setTextSizeTitle(14);

        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new ClassicsFooter(context).setDrawableSize(14).setTextSizeTitle(14);
        });
    }

    /**
     * Null until onCreate runs, so getInstance returns null if it is called before then.
     */
    private static BaseApplication mApplication;


    public abstract void initSdk();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that Utils.init and the other setup steps below can already reach the
        // instance.
        mApplication = this;

        //设置屏幕适配
        Density.setDensity(this, 375);
        installCarsh();

        initTitllBarStyle();
        Utils.init(mApplication);
    }

    public static BaseApplication getInstance() {
        return mApplication;
    }

    private void initTitllBarStyle() {
        // Title, left and right views of every TitleBar using the default style are created as
        // AppCompatTextView.
        TitleBar.setDefaultStyle(new LightBarStyle() {
                                           @Override
                                           public TextView newTitleView(Context context) {
                                               return new AppCompatTextView(context);
                                           }

                                           @Override
                                           public TextView newLeftView(Context context) {
                                               return new AppCompatTextView(context);
                                           }

                                           @Override
                                           public TextView newRightView(Context context) {
                                               return new AppCompatTextView(context);
                                           }
                                       }
        );

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install belongs in attachBaseContext so secondary dex classes are available
        // before onCreate touches them.
        MultiDex.install(base);
        Reflection.unseal(base);
    }

    private void installCarsh() {
        // 获取系统默认的UncaughtException处理器
        final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
        // sysExcepHandler is captured before install, so it holds whatever default handler was in
        // effect at that moment.
        Cockroach.install(this, new ExceptionHandler() {
            // Deliberately empty, so nothing is logged or reported for exceptions that arrive
            // here.
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();//打印异常堆栈
            }

            @Override
            protected void onEnterSafeMode() {
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                // Hands the main thread and a new "black screen" RuntimeException to the saved
                // handler; the throwable e itself is not passed on, and nothing happens if there
                // was no earlier handler.
                Thread thread = Looper.getMainLooper().getThread();
                if (sysExcepHandler != null) {
                    //交给系统默认处理器处理
                    sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
                }
            }
        });
    }

}

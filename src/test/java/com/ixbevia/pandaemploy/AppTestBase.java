package com.ixbevia.pandaemploy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixbevia.pandaemploy.api.config.API;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.login.bean.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the stand-in backend on a free loopback port for each test, points the app's base-URL setting
 * at it, and offers a signed-in company and a wait that runs the main looper until the app has its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    /** The device's SIM number (pom: device.phone), the account the tests sign in with. */
    protected static final String MOBILE = System.getProperty("device.phone");

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // SPUtils caches its SharedPreferences statically: forget the previous test's app
        Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // a debounced click disables all of them until a delayed task runs; a test may end before it does
        Field debounce = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        debounce.setAccessible(true);
        // Static field, hence the null receiver.
        debounce.setBoolean(null, true);
        // screens an earlier test left open stay registered on the default bus: start with a new one
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // The next getDefault call builds a fresh bus.
        bus.set(null, null);
        // Port 0 lets the system choose a free one.
        server = new BackendServer().start(0);
        SPUtils.getInstance().put("base_url", server.baseUrl());
        // Must follow the put: the domain is read from the setting just written.
        API.initDomain();
    }

    protected final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen as the system does; it is destroyed after the test, so it hears no later test's events. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : screens) {
            // Full teardown, so each screen unregisters from the bus before the next test.
            controller.pause().stop().destroy();
        }
        // After the screens are destroyed, so none is still calling the server when it stops.
        server.stop();
    }

    /** Signs in by SMS, registers an approved company and stores the session as the app does. */
    protected UserBean signIn() {
        // The first code and login create the account that /com/apply needs.
        server.call(null, "/verify/dynamic", "mobile", MOBILE, "verifyType", "login");
        login();
        server.call(MOBILE, "/com/apply", "comName", "杭州熊猫科技有限公司", "contactPerson", "王经理",
                "comType", "0", "cateId", "11", "workersNumber", "1", "businessLicense", "licence.png",
                "comSource", "0", "content", "一家做招聘服务的科技公司，专注于为企业提供人才招聘服务。",
                "province", "330000", "city", "330100", "area", "330106", "address", "文三路 1 号",
                "latitude", "30.2741", "longitude", "120.1551");
        server.approveCompany(MOBILE);
        // A second login after approval, so the saved session is issued once the company exists.
        server.call(null, "/verify/dynamic", "mobile", MOBILE, "verifyType", "login");
        UserBean user = login();
        // Stored as the app stores it, so screens opened next find a signed-in user.
        LoginDTO.get().saveUserInfo(user);
        return user;
    }

    private UserBean login() {
        // Uses the last code the server sent to MOBILE, so a code must have been requested first.
        JsonObject answer = server.call(null, "/user/login", "mode", "2", "clToken", "", "mobile", MOBILE,
                "smsCode", server.lastSmsCode(MOBILE), "cid", "test-client");
        return new Gson().fromJson(answer.get("data"), UserBean.class);
    }

    /** Runs the main looper until the condition holds (network answers arrive from io threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        // The 30 s deadline is wall time, not looper time.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            // Runs posted main-thread work, including answers handed over from io threads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep gives io threads time to finish.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the latest toast: its own text, or the first text of its custom view (CustomToaseUtils). */
    protected static String toast() {
        // Idles first, so a toast posted to the main thread is already shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        // A toast without a custom view reports its plain text.
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(t.getView());
    }

    private static String firstText(View v) {
        // Depth first; the first TextView wins even if its text is empty.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }
}

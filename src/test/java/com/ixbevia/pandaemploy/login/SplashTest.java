/*
 * Robolectric tests of what happens at app start. On a first install the splash asks for consent.
 * A refusal turns the dialog into a reminder, and agreeing finishes the splash and opens a
 * three-page guide whose last page leads to log-in and clears the "is_first_install" preference.
 * On later starts the splash waits two seconds and routes by the saved session. When an ad is
 * available, the splash counts down its skip label. The two helpers read views from the activity
 * window and turn the next started intent into a class so that the tests can compare it.
 */
package com.ixbevia.pandaemploy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.igexin.sdk.PushManager;
import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.activity.GuideActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_LoginActivity;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.main.activity.XMB_SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;

public class SplashTest extends AppTestBase {

    /**
     * Searches the activity window's decor view, so it returns null when the id is absent and the
     * caller's getText then throws.
     */
    private static TextView shown(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the following start.
     * Null means nothing was started, and any component other than MainActivity or
     * XMB_LoginActivity is reported as GuideActivity.
     */
    private static Class<?> next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName().equals(MainActivity.class.getName())
                ? MainActivity.class : i.getComponent().getClassName().equals(XMB_LoginActivity.class.getName())
                ? XMB_LoginActivity.class : GuideActivity.class;
    }

    @Test
    public void firstStartAsksConsentRemindsOnRefusalAndOpensTheGuide() {
        XMB_SplashActivity splash = Robolectric.buildActivity(XMB_SplashActivity.class).setup().get();
        assertEquals("用户协议与隐私政策", shown(splash, R.id.title_tv).getText().toString());
        // The first refusal swaps the consent title for the reminder title. The second refusal
        // must leave both the title and the activity stack as they are.
        shown(splash, R.id.refuse_tv).performClick();
        assertEquals("温馨提示", shown(splash, R.id.title_tv).getText().toString());
        shown(splash, R.id.refuse_tv).performClick();   // refusing again changes nothing
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("同意并继续", shown(splash, R.id.agree_tv).getText().toString());
        shown(splash, R.id.agree_tv).performClick();
        // Agreeing is what starts the guide, and it also finishes the splash and initialises the
        // push SDK, which the following asserts check.
        assertEquals(GuideActivity.class, next(splash));
        assertTrue(splash.isFinishing());   // back from the guide does not land on a blank splash
        assertNotNull(PushManager.getInstance().getClientid(splash));   // initSdk ran

        // the guide: "跳过" on the first pages, "立即体验" on the last one opens the log-in screen
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps without animation, and idling the looper lets the pager attach the last page
        // before its children are inspected.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // The child added last is taken to be the third page, where next_tv is hidden and
        // go_home_bt is shown instead.
        View last = pager.getChildAt(pager.getChildCount() - 1);
        assertEquals(View.GONE, last.findViewById(R.id.next_tv).getVisibility());
        last.findViewById(R.id.go_home_bt).performClick();
        assertEquals(XMB_LoginActivity.class, next(guide));
        assertTrue(guide.isFinishing());
        // The default passed in is true, so reading false proves the guide wrote the flag.
        assertFalse(SPUtils.getInstance().getBoolean("is_first_install", true));
    }

    @Test
    public void returningStartRoutesBySavedSession() {
        // Marks the install as not new, so the splash skips consent and uses its delayed routing.
        SPUtils.getInstance().put("is_first_install", false);
        XMB_SplashActivity splash = Robolectric.buildActivity(XMB_SplashActivity.class).setup().get();
        // Advancing the main looper by 2000 ms runs the splash's delayed move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(XMB_LoginActivity.class, next(splash));
        assertTrue(splash.isFinishing());

        // signIn saves a session, so the second splash goes to MainActivity instead of log-in.
        signIn();
        splash = Robolectric.buildActivity(XMB_SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class, next(splash));
    }

    @Test
    public void splashAdCountsDownItsSkipLabelBeforeMovingOn() throws Exception {
        server.addSplashAd("ads/spring.png");
        SPUtils.getInstance().put("is_first_install", false);
        XMB_SplashActivity splash = Robolectric.buildActivity(XMB_SplashActivity.class).setup().get();
        // A second splash is used to check the skip tap, while the first one is left to count
        // down.
        XMB_SplashActivity tapped = Robolectric.buildActivity(XMB_SplashActivity.class).setup().get();
        // mHomeBannerBean is private, and it becomes non-null once the ad list answer has arrived,
        // so it is read through reflection.
        java.lang.reflect.Field ads = XMB_SplashActivity.class.getDeclaredField("mHomeBannerBean");
        ads.setAccessible(true);
        waitUntil(() -> {   // the ad list's answer, before the splash's 2 s are up
            try {
                return ads.get(splash) != null && ads.get(tapped) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Once the 2 s are up, an ad is showing: the label reads 5 seconds, the background frame
        // is hidden, and nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("跳过 5", ((TextView) splash.findViewById(R.id.tv_jump)).getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.frame_bg).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowView.clickOn(tapped.findViewById(R.id.tv_jump));   // 跳过 goes on at once
        assertEquals(XMB_LoginActivity.class, next(tapped));
        // Five more seconds end the untapped splash's countdown, which then opens log-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(XMB_LoginActivity.class, next(splash));
        assertNull(next(tapped));   // only once: the tapped splash's countdown end starts nothing more
    }
}

/*
 * Robolectric tests of the 我的 tab inside MainActivity and of the screens it opens, run against the
 * test backend. Before each test, openMineTab signs in and sets a name and job title on the
 * server. startMain then opens MainActivity, keeps it in main and the tab's view in mine, and
 * waits until the adviser and the name are shown. text and clickAndNext read and tap views inside
 * mine, and the open override checks that every started intent targets the expected class before
 * opening it.
 */
package com.ixbevia.pandaemploy.mine;

import static com.ixbevia.pandaemploy.mine.MineScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.login.activity.XMB_BusinessRegisterActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_LoginActivity;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.mine.activity.BingWxActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_AboutActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_AccountActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_BlacklistNameActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_EquitiesActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_InterviewManagementActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_MyMessageSetActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_PersonalDetailsActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_SettingActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;
import com.ixbevia.pandaemploy.mine.fragment.XMB_MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 tab inside the main screen, and the screens it opens. */
public class MineFragmentTest extends AppTestBase {

    /**
     * Set by startMain; text, clickAndNext and the tests all need startMain to have run first.
     */
    private Activity main;
    private View mine;

    /**
     * Runs before each test. It signs in and stores a name and job title, so startMain has profile
     * values to wait for.
     */
    @Before
    public void openMineTab() {
        signIn();
        server.call(MOBILE, "/per/modifyInfo", "userName", "王经理", "posName", "招聘主管", "department", "", "email", "");
    }

    private void startMain() {
        // Opens MainActivity through the checking open, then finds the view of the
        // XMB_MineFragment among its fragments.
        main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (androidx.fragment.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof XMB_MineFragment) mine = f.getView();
        }
        waitUntil(() -> text(R.id.kefu_name_tv).equals("专属顾问·王丽") && text(R.id.name_tv).equals("王经理"));
    }

    private String text(int id) {
        return ((android.widget.TextView) mine.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper after the click so handlers posted by it run before the next started
     * activity is read. Returns null when nothing was started.
     */
    private Intent clickAndNext(int id) {
        mine.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the screen the app started, checking that it is the expected one. */
    @Override
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails with both class names when the app started a different screen than the test
        // expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return super.open(type, intent);
    }

    @Test
    public void profileHeaderPointsAndAdviserShowAndPointsReachTheApp() {
        // Seeds what the header shows: 2 refresh points, 5 chat points, 3 resume points, one
        // pending interview through invite, and 1 post point.
        server.grantRefreshes(MOBILE, 2);
        server.grantChats(MOBILE, 5);
        server.grantResumes(MOBILE, 3);
        MineScreensTest.invite(server, 1);
        server.grantPosts(MOBILE, 1);
        startMain();
        // the points reach the rest of the app at start, before the 我的 tab is chosen
        waitUntil(() -> LoginDTO.get().getReChatNum() == 5);
        // The points are read from LoginDTO, where the start stored them, and each must match its
        // grant.
        assertEquals(3, LoginDTO.get().getReResumeNum());
        assertEquals(2, LoginDTO.get().getReRefreshPosNum());
        assertEquals("王经理", text(R.id.name_tv));
        assertEquals("招聘主管", text(R.id.zhiwei_tv));
        assertEquals("1个待面试", text(R.id.mianshi_title_tv));
        assertEquals("2", text(R.id.shuaxindian_tv));
        assertEquals("5", text(R.id.zhiliaodian_tv));
        assertEquals("3", text(R.id.jianlidian_tv));
        assertEquals("1", text(R.id.zhiweidian_tv));
        // choosing the tab again later reloads it
        server.call(MOBILE, "/per/modifyInfo", "userName", "李娜", "posName", "招聘主管", "department", "", "email", "");
        com.ixbevia.pandaemploy.main.view.BottomBar bar = main.findViewById(R.id.bottomBar);
        // Selecting 4, then 1, then 4 makes the last call a switch back to the tab rather than a
        // repeat of the current one.
        bar.setCurrentItem(4);
        bar.setCurrentItem(1);
        bar.setCurrentItem(4);
        waitUntil(() -> text(R.id.name_tv).equals("李娜"));
    }

    @Test
    public void adviserIsReachedByPhoneOrWebChat() {
        startMain();
        mine.findViewById(R.id.zaixiankefu_ll).performClick();
        // Collects every text in the latest dialog's window, so the adviser's name is found
        // wherever it sits.
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("专属顾问·王丽"));
        // call_tv must start a dial intent with the adviser's number, which opens the dialer
        // without placing a call.
        ShadowDialog.getLatestDialog().findViewById(R.id.call_tv).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());
        mine.findViewById(R.id.zaixiankefu_ll).performClick();
        // online_tv must lead to the web screen titled 在线客服, whose WebView must have loaded the
        // service page.
        ShadowDialog.getLatestDialog().findViewById(R.id.online_tv).performClick();
        Activity web = open(XMB_XieYiWebViewActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(texts(web.getWindow().getDecorView()).contains("在线客服"));
        WebView view = findWebView(web.getWindow().getDecorView());
        assertEquals("https://tb.53kf.com/code/wx/KF_ACCOUNT_ID/7", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null when there is
     * none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void equitiesShowThePackageAllPackagesAndTheAdviser() {
        // Grants a package and 5 chat points before start, so the equities screen has a current
        // package to describe.
        server.grantPackage(MOBILE, "XMJC_0008", 30);
        server.grantChats(MOBILE, 5);
        startMain();
        Activity a = open(XMB_EquitiesActivity.class, clickAndNext(R.id.quanyi_tv));
        View root = a.getWindow().getDecorView();
        // Waits for the package names. 尝鲜版 with its point lines and the 有效期至 expiry must then be
        // shown as well.
        waitUntil(() -> texts(root).contains("名企版"));
        String shown = texts(root);
        assertTrue(shown, shown.contains("尝鲜版") && shown.contains("熊猫直聊5点/天") && shown.contains("熊猫短信0条"));
        assertTrue(shown, shown.contains("有效期至"));
        // save_tv opens the adviser dialog, and online_tv there must start the web screen with
        // type 3.
        a.findViewById(R.id.save_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.online_tv).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(XMB_XieYiWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(3, web.getIntExtra("type", 0));
    }

    @Test
    public void unpaidCompanyHasNoPackageEntitlements() {
        // With no package granted, the list of all packages still loads, but the title reads 暂无套餐
        // and the top list has no items.
        startMain();
        Activity a = open(XMB_EquitiesActivity.class, clickAndNext(R.id.quanyi_tv));
        View root = a.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("名企版"));
        assertEquals("暂无套餐", ((android.widget.TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.top_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void mineTabOpensItsScreensAndSettingsOpensTheirs() {
        startMain();
        Activity personal = open(XMB_PersonalDetailsActivity.class, clickAndNext(R.id.zhuye_tv));
        assertEquals("王经理", ((android.widget.TextView) personal.findViewById(R.id.name_et)).getText().toString());
        open(BingWxActivity.class, clickAndNext(R.id.wx_tv));
        open(XMB_InterviewManagementActivity.class, clickAndNext(R.id.mianshi_fl));
        // For qiye_tv only the intent's target is checked; that screen is not opened.
        assertEquals(XMB_BusinessRegisterActivity.class.getName(), clickAndNext(R.id.qiye_tv).getComponent().getClassName());
        // The title bar's right text opens settings, whose rows are then tapped in turn. Screens
        // started from settings come from settings' shadow, not main's.
        mine.findViewById(R.id.title_bar_right_tv).performClick();
        Activity settings = open(XMB_SettingActivity.class, shadowOf(main).getNextStartedActivity());
        settings.findViewById(R.id.account_fl).performClick();
        Activity account = open(XMB_AccountActivity.class, shadowOf(settings).getNextStartedActivity());
        assertEquals(MOBILE, ((android.widget.TextView) account.findViewById(R.id.phone_tv)).getText().toString());
        settings.findViewById(R.id.message_fl).performClick();
        open(XMB_MyMessageSetActivity.class, shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.about_fl).performClick();
        open(XMB_AboutActivity.class, shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.blacklist_fl).performClick();
        Activity blocked = open(XMB_BlacklistNameActivity.class, shadowOf(settings).getNextStartedActivity());
        assertTrue(texts(blocked.getWindow().getDecorView()).contains("暂无屏蔽的人才"));
        // Logging out needs the dialog's confirm. It must start the login screen and leave the
        // stored token empty.
        settings.findViewById(R.id.logout_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_tv).performClick();
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(XMB_LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(LoginDTO.get().getToken().isEmpty());
    }
}

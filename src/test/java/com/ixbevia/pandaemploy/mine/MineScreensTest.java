/*
 * Robolectric tests of the screens under 我的, each opened directly with its own intent rather than
 * through the main tab. They cover personal details, avatar upload, changing the bound mobile, the
 * about page and update, WeChat binding, message settings, interview management and the blacklist.
 * Tests seed and read the test backend through server and check the stored result, not only the
 * screen. The static helpers read and set text views, collect all texts of a view tree, read the
 * latest toast, poll while moving the main looper's clock, and seed a job with invitations; texts
 * and invite are package-visible and MineFragmentTest uses them.
 */
package com.ixbevia.pandaemploy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.mine.activity.BingWxActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_AboutActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_AccountActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_BlacklistNameActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_ChangePhoneActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_InterviewManagementActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_MyMessageSetActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_PersonalDetailsActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_SettingActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

public class MineScreensTest extends AppTestBase {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Profile of the signed-in account as the backend holds it, taken from the data object of
     * /user/info.
     */
    private JsonObject info() {
        return server.call(MOBILE, "/user/info").getAsJsonObject("data");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without key events or focus changes.
     */
    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /**
     * Idles the main looper so whatever the click posted, such as a toast or a started activity,
     * is done before the test reads it.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so a toast posted by the last step is counted. Returns null when no toast has
     * shown, the plain text for a toast without a custom view, and all texts of the custom view
     * otherwise.
     */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(t.getView());
    }

    /**
     * Depth-first text of a view tree. Each TextView adds its text and a newline, each ViewGroup
     * adds its children's texts in order, and other views add nothing. For example, a layout
     * holding TextViews "a" and "b" gives "a\nb\n".
     */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }

    /** Moves the main looper's clock on as well (pull-to-refresh animates) until the condition holds. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll moves the clock on by 50 ms before checking, so animations and delayed
            // posts progress while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Posts a job and invites the first n seekers of the seed to interviews on 2027-01-05, -06 ... */
    static void invite(backend.BackendServer server, int n) {
        // Grants one post so the job below can be added. It then approves the job so invitations
        // can name it.
        server.grantPosts(MOBILE, 1);
        String posId = server.call(MOBILE, "/position/addPosition", "posType", "0", "posName", "普工", "posCategoryCode", "101",
                "personNum", "3", "reqAgeMin", "18", "reqAgeMax", "45", "posDesc", "负责产线操作", "provinceCode", "330000",
                "cityCode", "330100", "areaCode", "330106", "address", "文三路 1 号", "contactPerson", "王经理", "iphone", "13800000000")
                .getAsJsonObject("data").get("id").getAsString();
        server.approvePosition(posId);
        for (int i = 0; i < n; i++) {
            // For i = 0 the invitation goes to seeker 2001 with resume 3001 on day 05, and for i =
            // 1 to seeker 2002 with resume 3002 on day 06. The strings are built digit by digit,
            // so n must be at most 5 to keep the day a single digit.
            server.call(MOBILE, "/resume/interview", "perUserId", "200" + (i + 1), "resumeId", "300" + (i + 1), "posId", posId,
                    "bookTime", "2027-01-0" + (i + 5) + " 09:30:00", "contactPerson", "赵主管", "contactPhone", "13800000000",
                    "province", "330000", "city", "330100", "area", "330106", "address", "文三路 1 号");
        }
    }

    /** Pulls every list that is idle (a list still finishing its last refresh refuses a new one). */
    private static boolean refreshAll(View view) {
        if (view instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout) {
            com.scwang.smart.refresh.layout.SmartRefreshLayout list = (com.scwang.smart.refresh.layout.SmartRefreshLayout) view;
            // Only a list in the None state is refreshed. A list that is still busy is skipped,
            // and waitFor calls this again on its next poll.
            if (list.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None) list.autoRefresh();
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) refreshAll(g.getChildAt(i));
        }
        // Always true, so the call can lead a && chain in a wait condition and trigger refreshes
        // on every poll.
        return true;
    }

    @Test
    public void personalDetailsLoadsEditsAndSaves() {
        signIn();
        // Seeds a name and job title, so the form has values to load.
        server.call(MOBILE, "/per/modifyInfo", "userName", "王经理", "posName", "经理", "department", "", "email", "");
        Activity a = open(XMB_PersonalDetailsActivity.class, XMB_PersonalDetailsActivity.newIntent(app(), null));
        // Waits for the phone number, which comes from the loaded profile, before editing.
        waitUntil(() -> MOBILE.equals(text(a, R.id.phone_tv)));
        assertEquals("王经理", text(a, R.id.name_et));
        assertEquals("经理", text(a, R.id.zhiwei_et));
        type(a, R.id.name_et, "李娜");
        type(a, R.id.zhiwei_et, "招聘主管");
        type(a, R.id.bumen_et, "人力资源部");
        type(a, R.id.email_et, "lina@example.com");
        // Saving finishes the screen, and the backend fields must then hold every edited value.
        a.findViewById(R.id.title_bar_right_tv).performClick();
        waitUntil(a::isFinishing);
        JsonObject info = info();
        assertEquals("李娜", info.get("comUserName").getAsString());
        assertEquals("招聘主管", info.get("posName").getAsString());
        assertEquals("人力资源部", info.get("deptName").getAsString());
        assertEquals("lina@example.com", info.get("comEmail").getAsString());
    }

    @Test
    public void personalDetailsRefusesEmptyNameAndBadEmail() {
        signIn();
        Activity a = open(XMB_PersonalDetailsActivity.class, XMB_PersonalDetailsActivity.newIntent(app(), null));
        waitUntil(() -> MOBILE.equals(text(a, R.id.phone_tv)));
        // A name made only of a space must be refused like an empty one.
        type(a, R.id.name_et, " ");
        click(a, R.id.title_bar_right_tv);
        assertTrue(toast(), toast().contains("请输入姓名"));
        type(a, R.id.name_et, "李娜");
        // Once the name passes, a bare word as email is refused. Nothing was saved, so the backend
        // name stays empty.
        type(a, R.id.email_et, "lina");
        click(a, R.id.title_bar_right_tv);
        waitUntil(() -> String.valueOf(toast()).contains("邮箱格式不正确"));
        assertEquals("", info().get("comUserName").getAsString());
    }

    @Test
    public void avatarIsPickedUploadedAndSaved() throws Exception {
        signIn();
        shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = open(XMB_PersonalDetailsActivity.class, XMB_PersonalDetailsActivity.newIntent(app(), null));
        click(a, R.id.header_fl);
        // Picks the take-photo option of the bottom sheet. It then plays the picker's result by
        // calling its static listener with one LocalMedia for a four-byte temp file.
        ShadowDialog.getLatestDialog().findViewById(com.hysz.basemodule.R.id.tv_bottomsheet_photolist_com_takephoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File picked = File.createTempFile("avatar", ".png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The saved avatar key ends with .png, and the object stored under it holds exactly the
        // four bytes written.
        waitUntil(() -> info().get("comAvatar").getAsString().endsWith(".png"));
        assertEquals(4, server.storedObject(info().get("comAvatar").getAsString()).length);
    }

    @Test
    public void accountChangesTheBoundMobile() {
        signIn();
        // Kept as a controller, so the account screen can be paused and resumed after the change
        // to show the new number.
        org.robolectric.android.controller.ActivityController<XMB_AccountActivity> c =
                Robolectric.buildActivity(XMB_AccountActivity.class, XMB_AccountActivity.newIntent(app(), null)).setup();
        Activity account = c.get();
        waitUntil(() -> MOBILE.equals(text(account, R.id.phone_tv)));
        click(account, R.id.bing_fl);
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(XMB_ChangePhoneActivity.class.getName(), next.getComponent().getClassName());
        Activity a = open(XMB_ChangePhoneActivity.class, next);
        // Saving with no new number, and later with no code, must each be refused with a toast.
        click(a, R.id.save_tv);
        assertTrue(toast().contains("请输入新手机号"));
        String mobile = "13600001111";
        type(a, R.id.phone_et, mobile);
        click(a, R.id.get_code_tv);
        waitUntil(() -> String.valueOf(toast()).contains("验证码已发送"));
        click(a, R.id.save_tv);
        assertTrue(toast().contains("请输入验证码"));
        String code = server.lastSmsCode(mobile);
        // Picks a code that surely differs from the one sent: 111111 when the sent code is 000000,
        // otherwise 000000.
        type(a, R.id.code_et, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.save_tv);
        waitUntil(() -> String.valueOf(toast()).contains("验证码错误"));
        type(a, R.id.code_et, code);
        click(a, R.id.save_tv);
        waitUntil(a::isFinishing);
        // The profile is read with the new mobile as the account, and it must report that number.
        assertEquals(mobile, server.call(mobile, "/user/info").getAsJsonObject("data").get("mobile").getAsString());
        c.pause().resume();
        waitUntil(() -> mobile.equals(text(account, R.id.phone_tv)));
    }

    @Test
    public void aboutShowsVersionUpdateStateAndDialsTheHotline() {
        signIn();
        Activity a = open(XMB_AboutActivity.class, new Intent(app(), XMB_AboutActivity.class));
        // An up-to-date install shows 已是最新版本, hides type_tv, and a tap on the update row only
        // shows a toast.
        assertEquals("当前版本 V1.0.0", text(a, R.id.now_code_tv));
        waitUntil(() -> "已是最新版本".equals(text(a, R.id.code_tv)) && "400-820-5156".equals(text(a, R.id.call_tv)));
        assertEquals(View.GONE, a.findViewById(R.id.type_tv).getVisibility());
        click(a, R.id.uptata_ll);
        assertTrue(toast().contains("已是最新版本"));
        // call_fv must dial the hotline shown in call_tv.
        click(a, R.id.call_fv);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-5156", dial.getDataString());
    }

    @Test
    public void aboutOffersTheNewVersionToAnOlderInstall() {
        // With the installed version lowered, the row offers the new version, type_tv becomes
        // visible, and tapping the row opens the update dialog.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.9.0";
        signIn();
        Activity a = open(XMB_AboutActivity.class, new Intent(app(), XMB_AboutActivity.class));
        waitUntil(() -> "发现新版本 V1.0.0".equals(text(a, R.id.code_tv)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.type_tv).getVisibility());
        click(a, R.id.uptata_ll);
        waitUntil(() -> texts(a.getWindow().getDecorView()).contains("首个版本"));
    }

    @Test
    public void weChatBindingShowsTheServersQrCode() {
        signIn();
        Activity a = open(BingWxActivity.class, new Intent(app(), BingWxActivity.class));
        // Passes once the QR image has arrived and is shown as a BitmapDrawable.
        waitUntil(() -> ((android.widget.ImageView) a.findViewById(R.id.update_img)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void messageSettingsShowNotificationStateAndOpenSystemPage() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are off before setup, so the first render asks the user to turn them on.
        shadowOf(nm).setNotificationsEnabled(false);
        org.robolectric.android.controller.ActivityController<XMB_MyMessageSetActivity> c =
                Robolectric.buildActivity(XMB_MyMessageSetActivity.class).setup();
        Activity a = c.get();
        assertEquals("立刻开启", text(a, R.id.opening_tv));
        click(a, R.id.bing_fl);
        Intent next = shadowOf(a).getNextStartedActivity();
        // bing_fl must open the system notification settings page for this package.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(app().getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shadowOf(nm).setNotificationsEnabled(true);
        // Pausing and resuming rereads the state; with notifications enabled, the text shows 已开启
        // and is selected.
        c.pause().resume();
        assertEquals("已开启", text(a, R.id.opening_tv));
        assertTrue(a.findViewById(R.id.opening_tv).isSelected());
    }

    @Test
    public void interviewManagementListsInvitationsByStatusWithTabTotals() {
        signIn();
        invite(server, 2);
        // Reads the first two rows of list type 3 in order and accepts the second invitation, so
        // one stays pending.
        int[] ids = new int[2];
        com.google.gson.JsonArray rows = server.call(MOBILE, "/app/invite/list", "pageNo", "1", "type", "3", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("rows");
        for (int i = 0; i < 2; i++) ids[i] = rows.get(i).getAsJsonObject().get("inviteId").getAsInt();
        server.answerInvite(ids[1], true);
        Activity a = open(XMB_InterviewManagementActivity.class, new Intent(app(), XMB_InterviewManagementActivity.class));
        View root = a.getWindow().getDecorView();
        // Tab titles carry their totals as " · n". A tab with no items shows its bare name, so 已拒绝
        // appears without a count before any refusal.
        waitFor(() -> texts(root).contains("待面试 · 1") && texts(root).contains("已接受 · 1") && texts(root).contains("全部 · 2"));
        assertTrue(texts(root).contains("已拒绝\n"));
        String shown = texts(root);
        assertTrue(shown, shown.contains("王芳") && shown.contains("面试职位：普工") && shown.contains("面试官：赵主管"));
        // The booking time is shown with the date and the time joined by a hyphen.
        assertTrue(shown, shown.contains("2027-01-06-09:30:00"));
        // once the pending one is refused, a refresh drops the pending tab's total
        server.answerInvite(ids[0], false);
        // Refreshes every idle list on each poll until the pending tab loses its count and the
        // refused tab shows 1.
        waitFor(() -> refreshAll(root) && texts(root).contains("待面试\n") && texts(root).contains("已拒绝 · 1"));
    }

    /** 设置 → 屏蔽名单: empty for a company that blocked nobody, then the talents blocked with 拉黑 by name. */
    @Test
    public void blacklistShowsTheTalentsBlockedFromTheirResumes() {
        signIn();
        // Settings is opened through its own newIntent. The blacklist row is tapped twice, before
        // and after the backend adds two blocked seekers, and each tap opens a fresh list.
        Activity settings = open(XMB_SettingActivity.class, XMB_SettingActivity.newIntent(app(), null));
        click(settings, R.id.blacklist_fl);
        Activity none = open(XMB_BlacklistNameActivity.class, shadowOf(settings).getNextStartedActivity());
        // With nobody blocked, the empty view is visible and holds its message.
        assertEquals(View.VISIBLE, none.findViewById(R.id.emptyView).getVisibility());
        assertTrue(texts(none.findViewById(R.id.emptyView)).contains("暂无屏蔽的人才"));
        server.call(MOBILE, "/blacklist/add", "perUserId", "2001");
        server.call(MOBILE, "/blacklist/add", "perUserId", "2002");
        click(settings, R.id.blacklist_fl);
        Activity two = open(XMB_BlacklistNameActivity.class, shadowOf(settings).getNextStartedActivity());
        View list = two.findViewById(R.id.recycler);
        // Each blocked name fills its own text view, hence the trailing newline in the match. The
        // empty view must then be hidden.
        waitFor(() -> texts(list).contains("张伟\n") && texts(list).contains("王芳\n"));
        assertEquals(View.GONE, two.findViewById(R.id.emptyView).getVisibility());
    }
}

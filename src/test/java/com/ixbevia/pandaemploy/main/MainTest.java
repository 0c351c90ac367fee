/*
 * Robolectric tests of the main screen for a signed-in company account. Each test seeds the test
 * backend through server and starts MainActivity with start. It then drives the bottom bar, the
 * message tab, EventBus posts, permission results or the update dialog, and checks what is shown
 * and which screen is started next. start keeps the ActivityController in controller and adds it
 * to screens, so a test can move the activity through pause, stop and restart. Chat is logged out
 * before each test, so the chat login checked in a test has to happen after start.
 */
package com.ixbevia.pandaemploy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.career.activity.XMB_PostAjobActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_BusinessRegisterActivity;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.main.view.BottomBar;
import com.ixbevia.pandaemploy.mine.view.BaseMyDialog;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenResultActivity;

import com.hjq.permissions.Permission;

import com.zt.basemodule.view.permissions.XXPermissions;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class MainTest extends MainAreaTestBase {

    /**
     * Logs the chat client out before each test, so the current chat user asserted later is the
     * one MainActivity's start sets and not one left over from a previous test.
     */
    @Before
    public void chatLoggedOut() {
        EMClient.getInstance().logout(true);
    }

    /**
     * Controller of the latest MainActivity built by start; each call to start replaces it, and
     * the lifecycle steps of shellBadgesMessagesAndEvents act on it.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Builds MainActivity with the given intent and runs it through setup (create, start, resume).
     * It registers the controller in screens and returns the live instance.
     */
    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Five tabs, chat log-in, the unread badges, the message list and opening a chat, event jumps, double back. */
    @Test
    public void shellBadgesMessagesAndEvents() {
        // Seeds an application from seeker 2001 to the job and a chat with that seeker, so the
        // message tab has one conversation and the resume tab has unread resumes.
        server.seekerApplies("2001", posId);
        server.call(MOBILE, "/chat/create", "chatPosId", posId, "perUserId", "2001", "num", "0");
        MainActivity main = start(new Intent());
        BottomBar bar = main.findViewById(R.id.bottomBar);
        ViewPager pager = main.findViewById(R.id.main_view_page);
        // texts joins every item's texts with newlines. The replaceAll drops lines made only of
        // digits, which are the badge counts: "消息\n3\n附近人才\n" becomes "消息\n附近人才\n". The check
        // therefore holds whatever the counts are.
        assertEquals("消息\n附近人才\n简历库\n职位管理\n我的\n", texts(bar).replaceAll("\\d+\\n", ""));
        // The pager opens on page 1, not on the message tab at page 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(LoginDTO.get().getEasemobName(), EMClient.getInstance().getCurrentUser());
        // Reads the unread resume count from the backend itself, so the badge check below does not
        // depend on how many resumes the seed holds.
        String unreadResumes = server.call(MOBILE, "/store/management", "source", "0").getAsJsonObject("data").get("unreadNum").getAsString();
        assertTrue(Integer.parseInt(unreadResumes) > 0);
        // The third bar item's badge must show that same count once the activity has fetched it.
        waitUntil(() -> texts(bar.getItem(2)).contains(unreadResumes));

        // Delivers a text from seeker 2001's chat account as a received message; the message
        // item's badge must then show 1.
        EMMessage hello = EMMessage.createTxtSendMessage("您好，我想了解一下这个岗位", null);
        hello.setFrom("panda_per_2001");
        EMClient.getInstance().chatManager().deliverReceivedMessage(hello);
        waitUntil(() -> texts(bar.getItem(0)).contains("1"));
        // Tapping item 0 switches the pager to page 0, whose list must show the seeker's name and
        // the last message.
        bar.getItem(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = home(main).findViewById(R.id.recycler);
        waitUntil(() -> texts(list).contains("张伟") && texts(list).contains("您好，我想了解一下这个岗位"));
        // Tapping the row must start the chat screen; next returns the intent it was started with.
        list.getChildAt(0).performClick();
        Intent chat = next(main, XMB_ChatBoxesActivity.class);
        // Main is paused and stopped before the chat opens and restarted after it, as on a device,
        // so its start and resume run again and the cleared unread count can reach the badge.
        controller.pause().stop();
        open(XMB_ChatBoxesActivity.class, chat);
        controller.restart().start().resume();
        waitUntil(() -> !texts(bar.getItem(0)).contains("1"));

        // EventBus posts switch pages without a tap. 1025 moves to page 3, and 1029 also lands on
        // page 3 after the user has gone back to page 1.
        EventBus.getDefault().post(new EventBusBean(1025));
        assertEquals(3, pager.getCurrentItem());
        bar.getItem(1).performClick();
        EventBus.getDefault().post(new EventBusBean(1029));
        assertEquals(3, pager.getCurrentItem());
        // 1027 must start the screening result screen.
        EventBus.getDefault().post(new EventBusBean(1027));
        next(main, XMB_ScreenResultActivity.class);

        // The first back press only shows the toast and keeps the activity; a second press
        // finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用\n", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** An older install is offered the update; a failed download can be retried, a finished one is installed. */
    @Test
    public void updateIsOfferedDownloadedAndInstalled() throws Exception {
        // Lowers the installed version name so the update check at start treats this install as
        // older and shows the update dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        // Grants the storage group to the application before start, so the download step does not
        // wait on a storage answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        MainActivity main = start(new Intent());
        View decor = main.getWindow().getDecorView();
        waitUntil(() -> texts(decor).contains("首个版本"));
        // The first confirm fails because nothing is stored at the update URL yet. The dialog's
        // confirm must show again for a retry, and the toast reports the failure.
        View confirm = decor.findViewById(R.id.tv_confirm);
        confirm.performClick();
        waitUntil(confirm::isShown);
        assertEquals("下载失败\n", toast());

        // the publisher puts the new package where the version check points
        String url = server.call(null, "/update/checkUpdate", "appVersion", "0.9.0").getAsJsonObject("data").get("url").getAsString();
        // Uploads three bytes with PUT to that URL; the server has to answer 200 before the retry
        // can succeed.
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write("apk".getBytes());
        assertEquals(200, put.getResponseCode());
        // Drains every activity start recorded so far, so that next(main) below returns the
        // install intent and not an earlier start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the location permission request of the start
        }
        // The retry downloads the package and must start a view intent with the package archive
        // MIME type, which is how Android hands an APK to its installer.
        confirm.performClick();
        Intent install = next(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** Conversations with 张伟 (2001, applied) and 2002 (viewed the job). */
    private void chatWithAnApplicantAndAViewer() {
        server.seekerApplies("2001", posId);
        server.call(MOBILE, "/chat/create", "chatPosId", posId, "perUserId", "2001", "num", "0");
        // Seeker 2002 only views the job, so of the two conversations only 2001's counts as
        // applied; the applied filter test relies on that.
        server.seekerViews("2002", posId);
        server.call(MOBILE, "/chat/create", "chatPosId", posId, "perUserId", "2002", "num", "0");
    }

    /** The message tab keeps one row per conversation when messages arrive together, filters by unread and applied, and deletes a conversation on a long press. */
    @Test
    public void messageListFiltersAndDeletes() {
        chatWithAnApplicantAndAViewer();
        MainActivity main = start(new Intent());
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(0).performClick();
        View home = home(main);
        RecyclerView list = home.findViewById(R.id.recycler);
        // Waits for both seeded conversations before any new message arrives.
        waitUntil(() -> list.getChildCount() == 2);
        // Two messages in a row from 2002 must not add a second row for that conversation.
        for (String text : new String[]{"您好", "请问还招人吗"}) {
            EMMessage hello = EMMessage.createTxtSendMessage(text, null);
            hello.setFrom("panda_per_2002");
            EMClient.getInstance().chatManager().deliverReceivedMessage(hello);
        }
        long answered = System.currentTimeMillis() + 2000;   // both page-1 answers are in
        // Polls the wall clock rather than the list. The list already holds two rows before the
        // reloads land, so a condition on it would pass too early; the count must still be 2 after
        // they land.
        waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(2, list.getAdapter().getItemCount());
        // Keeps the name in the second row, so the check after the delete can tell that this
        // conversation is the one gone.
        String second = ((TextView) list.getChildAt(1).findViewById(R.id.name_tv)).getText().toString();

        // weidu_Tv toggles the unread filter. While it is on, only 2002's conversation with the
        // new messages shows; the second click turns it off again.
        home.findViewById(R.id.weidu_Tv).performClick();
        waitUntil(() -> list.getChildCount() == 1 && texts(list).contains("请问还招人吗"));
        home.findViewById(R.id.weidu_Tv).performClick();
        // baoming_tv toggles the applied filter the same way and leaves only seeker 2001's row.
        // With both filters off, the list has two rows again.
        home.findViewById(R.id.baoming_tv).performClick();
        waitUntil(() -> list.getChildCount() == 1 && texts(list).contains("张伟"));
        home.findViewById(R.id.baoming_tv).performClick();
        waitUntil(() -> list.getChildCount() == 2);

        // A long press opens a BaseMyDialog whose save_tv confirms the delete. Afterwards the
        // backend's first conversation page must also hold a single row.
        list.getChildAt(1).performLongClick();
        dialog(BaseMyDialog.class).findViewById(R.id.save_tv).performClick();
        waitUntil(() -> list.getChildCount() == 1 && !texts(list).contains(second));
        assertEquals(1, server.call(MOBILE, "/chat/conversation", "pageNo", "1").getAsJsonObject("data").getAsJsonArray("rows").size());
    }

    /** 筛选 opens the chat-record filter; talent status, message type and message time narrow the list, 重置 clears them. */
    @Test
    public void messageListScreensChatRecords() {
        chatWithAnApplicantAndAViewer();
        MainActivity main = start(new Intent());
        // Answers the start's permission request with an int array of zeros, which is
        // PackageManager.PERMISSION_GRANTED for every permission asked.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();   // the user answers the start's request
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(0).performClick();
        View home = home(main);
        RecyclerView list = home.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() == 2);

        // Filters add up. Status row 1 leaves one conversation and marks screen_Tv selected,
        // adding message type row 2 leaves none, and the reset brings both back.
        screen(main, home, R.id.filtration_RecyclerView, 1);          // 人才状态：已投递
        waitUntil(() -> list.getChildCount() == 1 && texts(list).contains("张伟"));
        assertTrue(home.findViewById(R.id.screen_Tv).isSelected());
        screen(main, home, R.id.dynamic_RecyclerView, 2);             // 消息类型：人才发起的
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        screen(main, home, R.id.call_tv, -1);                          // 重置
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Message time row 5 empties the list, and row 1 after it shows both again, since the
        // seeded chats were made during the test.
        screen(main, home, R.id.sex_RecyclerView, 5);                  // 消息时间：超过30天
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        screen(main, home, R.id.sex_RecyclerView, 1);                  // 消息时间：今天
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * Runs one round of the filter screen. It taps 筛选, takes the intent started for a result,
     * opens XMB_ScreenActivity with it and taps the target. The target is the view itself when row
     * is negative and its row-th child otherwise. It then saves and passes the screen's result
     * intent back to main with result code 1.
     */
    private void screen(MainActivity main, View home, int view, int row) {
        home.findViewById(R.id.screen_Tv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // getIntExtra falls back to 0, so an intent without the type extra fails this check too.
        assertEquals(4, intent.getIntExtra("type", 0));
        XMB_ScreenActivity screen = open(XMB_ScreenActivity.class, intent);
        View tapped = screen.findViewById(view);
        (row < 0 ? tapped : ((RecyclerView) tapped).getChildAt(row)).performClick();
        screen.findViewById(R.id.save_tv).performClick();
        shadowOf(main).receiveResult(intent, 1, shadowOf(screen).getResultIntent());
    }

    /** Right after registration the app opens "post a job". */
    @Test
    public void firstEntryOpensPostAJob() {
        // The 1028 type extra alone must make the start open the post-a-job screen.
        MainActivity main = start(new Intent().putExtra("type", 1028));
        next(main, XMB_PostAjobActivity.class);
    }

    /** The city is located once the user grants location in the system dialog of the first start. */
    @Test
    public void cityIsLocatedAfterTheLocationGrant() {
        MainActivity main = start(new Intent());
        // The stored city is empty before any location grant.
        assertEquals("", LoginDTO.get().getCity());
        XXPermissions.RequestFragment ask = null;
        // Keeps the last XXPermissions request fragment attached to main, which is the one the
        // start's request used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof XXPermissions.RequestFragment) ask = (XXPermissions.RequestFragment) f;
        }
        String[] location = com.zt.basemodule.view.permissions.Permission.Group.LOCATION;
        // Grants the location group in the shadow application first, so checks made after the
        // answer see it granted. It then answers the fragment with request code 1 and all zeros,
        // meaning granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        ask.onRequestPermissionsResult(1, location, new int[location.length]);
        waitUntil(() -> "杭州市".equals(LoginDTO.get().getCity()));
    }

    /**
     * Returns the view of the first XMB_HomeFragment among main's fragments, which is the message
     * tab. It throws AssertionError when none is attached, so the test fails with a message rather
     * than a null view.
     */
    static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof XMB_HomeFragment) return f.getView();
        }
        throw new AssertionError("no message tab");
    }

    /** A company whose review failed is sent back to the registration form at launch. */
    @Test
    public void rejectedCompanyIsSentToRegistration() {
        // A rejection reason on the company must make the start route to the business registration
        // form.
        server.rejectCompany(MOBILE, "营业执照不清晰");
        MainActivity main = start(new Intent());
        next(main, XMB_BusinessRegisterActivity.class);
    }
}

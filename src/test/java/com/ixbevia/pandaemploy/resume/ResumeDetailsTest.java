/*
 * Exercises the resume details screen end to end against a test server: each test signs in, seeds
 * positions, applicants or resume points through `server`, opens the details activity either from
 * the library list or from a hand-built row, then clicks its actions. Results are checked both in
 * the UI (texts, dialogs, toasts, started intents) and by querying the server afterwards.
 * `libraryBadge` and `unsuitable` read shared state that changes as the tests act, and `dialled`
 * consumes started intents until it finds a dial request.
 */
package com.ixbevia.pandaemploy.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.main.view.BottomBar;
import com.ixbevia.pandaemploy.main.view.XMB_GetPhoneDialog;
import com.ixbevia.pandaemploy.resume.activity.XMB_BlacklistActivity;
import com.ixbevia.pandaemploy.resume.activity.XMB_ResumeDetailsActivity;
import com.ixbevia.pandaemploy.resume.activity.XMB_ResumeInviteActivity;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A candidate's resume opened from the library. */
public class ResumeDetailsTest extends ResumeTestBase {

    /** The unread count on the main screen's resume-library tab, 0 when hidden. */
    private static int libraryBadge(AppCompatActivity main) {
        // Tab index 2 of the bottom bar is taken as the library tab; the badge is found by
        // scanning its children rather than by id, so a tab with children "简历库" and a visible "3"
        // yields 3.
        ViewGroup tab = ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2);
        for (int i = 0; i < tab.getChildCount(); i++) {
            View v = tab.getChildAt(i);
            // Hidden views and non-text views become "" so they never match the digits pattern; a
            // tab with no visible number falls through to 0.
            String n = v instanceof TextView && v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
            if (n.matches("\\d+")) return Integer.parseInt(n);
        }
        return 0;
    }

    private int unsuitable() {
        // The tests read data.totalRecord of this query as the count of resumes marked unsuitable,
        // rising to 1 after heshi_tv and back to 0 after the undo.
        return server.call(MOBILE, "/store/management", "source", "1", "flag", "2").getAsJsonObject("data").get("totalRecord").getAsInt();
    }

    @Test
    public void aResumeThatIsGoneLeavesItsActionsIdle() {
        signIn();
        XMB_ResumeTypeBean.RowsBean gone = new XMB_ResumeTypeBean.RowsBean();
        gone.perUserId = "2001";
        // A resumeId of "0" makes the server answer that the resume does not exist, so the screen
        // never gets a loaded resume.
        gone.resumeId = "0";
        XMB_ResumeDetailsActivity details = open(XMB_ResumeDetailsActivity.class,
                XMB_ResumeDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), gone, 1));
        waitUntil(() -> "简历不存在".equals(toast()));
        details.findViewById(R.id.call_tv).performClick();
        details.findViewById(R.id.online_tv).performClick();
        details.findViewById(R.id.invite_tv).performClick();
        // The toast is still the first error after three clicks, showing none of the actions
        // replaced it with another message.
        assertEquals("简历不存在", toast());
    }

    @Test
    public void aGreetingThatFailsKeepsTheResumeOpen() {
        signIn();
        XMB_ResumeTypeBean.RowsBean row = new XMB_ResumeTypeBean.RowsBean();
        row.perUserId = "2001";
        row.posId = "0";   // a position that is gone: the chat cannot be created
        XMB_ResumeDetailsActivity details = open(XMB_ResumeDetailsActivity.class,
                XMB_ResumeDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), row, 1));
        // The greeting is only attempted once the resume has loaded, so the failure comes from the
        // missing position rather than from an empty screen.
        waitUntil(() -> "张伟".equals(text(details.getWindow().getDecorView(), R.id.name_tv)));
        details.findViewById(R.id.online_tv).performClick();
        waitUntil(() -> "职位不存在".equals(toast()));
        assertFalse(details.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // 请求失败，请稍后重试
    }

    @Test
    public void detailsShowTheResumeAndItsActions() {
        signIn();
        String posId = recruitingPosition("普工", "101");
        // One applicant on one position gives exactly one row in the library, one unread resume
        // and one history entry.
        server.seekerApplies("2001", posId);
        AppCompatActivity host = showLibrary();
        RecyclerView list = showsNames(page(host, 0), "张伟");
        waitUntil(() -> libraryBadge(host) == 1);   // the main screen counts the unread resume
        list.getChildAt(0).performClick();
        XMB_ResumeDetailsActivity details = open(XMB_ResumeDetailsActivity.class, started(XMB_ResumeDetailsActivity.class));
        View screen = details.getWindow().getDecorView();
        waitUntil(() -> "张伟".equals(text(screen, R.id.name_tv)));
        waitUntil(() -> libraryBadge(host) == 0);   // read now: the details screen tells the main screen (1026)
        assertTrue(text(screen, R.id.baoming_tv).startsWith("报名了 普工"));
        assertEquals("3-5年经验", text(screen, R.id.salary_tv));
        RecyclerView history = details.findViewById(R.id.recycler);
        // The history list holds the single position that seeker 2001 applied to.
        waitUntil(() -> history.getChildCount() == 1);
        assertEquals("普工", ((TextView) history.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());

        // Marking unsuitable turns call_tv into an undo button and hides invite_tv; clicking
        // call_tv then reverts both the label and the server count.
        details.findViewById(R.id.heshi_tv).performClick();
        waitUntil(() -> "撤销不合适".equals(text(screen, R.id.call_tv)));
        assertEquals(1, unsuitable());
        assertEquals(View.GONE, details.findViewById(R.id.invite_tv).getVisibility());
        details.findViewById(R.id.call_tv).performClick();
        waitUntil(() -> "打电话".equals(text(screen, R.id.call_tv)));
        assertEquals(0, unsuitable());

        // no resume points: the call offers the company's consultant instead of the phone number
        details.findViewById(R.id.call_tv).performClick();
        // The dialog type is awaited because the choice between consultant and phone depends on
        // the points read from the server.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof XMB_OnlineServiceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Offering the consultant spends nothing, so the phone number stays undownloaded.
        assertFalse(server.call(MOBILE, "/resume/info", "perUserId", "2001").getAsJsonObject("data").get("hasDown").getAsBoolean());

        details.findViewById(R.id.invite_tv).performClick();
        Intent invite = started(XMB_ResumeInviteActivity.class);
        // The invite carries the position the seeker applied to, not one picked on this screen.
        assertEquals(posId, invite.getStringExtra("posId"));
        details.findViewById(R.id.title_bar_right_tv).performClick();
        popup().findViewById(R.id.jibao_tv).performClick();
        // Reporting passes the seeker's perUserId to the blacklist screen as "id".
        assertEquals("2001", started(XMB_BlacklistActivity.class).getStringExtra("id"));
        details.findViewById(R.id.online_tv).performClick();
        started(XMB_ChatBoxesActivity.class);
        // Opening the chat is recorded on the server as hasChat = 1 for this seeker.
        assertEquals(1, server.call(MOBILE, "/resume/info", "perUserId", "2001").getAsJsonObject("data").get("hasChat").getAsInt());
    }

    @Test
    public void callWithAResumePointDownloadsThePhone() {
        signIn();
        String posId = recruitingPosition("普工", "101");
        server.seekerApplies("2001", posId);
        // Exactly one resume point, so the phone dialog's balance should read 1 and the first call
        // spends it.
        server.grantResumes(MOBILE, 1);
        AppCompatActivity main = showLibrary();
        waitUntil(() -> LoginDTO.get().getReResumeNum() == 1);   // the main screen's account tab reads the company's points
        row(showsNames(page(main, 0), "张伟"), "张伟").performClick();
        XMB_ResumeDetailsActivity details = open(XMB_ResumeDetailsActivity.class, started(XMB_ResumeDetailsActivity.class));
        waitUntil(() -> "张伟".equals(text(details.getWindow().getDecorView(), R.id.name_tv)));
        details.findViewById(R.id.call_tv).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof XMB_GetPhoneDialog);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.balance_tv).startsWith("1"));
        // Confirming in the phone dialog downloads the number and dials it.
        ShadowDialog.getLatestDialog().findViewById(R.id.online_tv).performClick();
        assertEquals("tel:13710000001", dialled());
        // The points state after the first download is saved so a second call can be shown to
        // leave it unchanged.
        JsonObject vas = server.call(MOBILE, "/vas/info").getAsJsonObject("data");
        assertTrue(server.call(MOBILE, "/resume/info", "perUserId", "2001").getAsJsonObject("data").get("hasDown").getAsBoolean());
        details.findViewById(R.id.call_tv).performClick();   // downloaded: dials at once, no point spent
        assertEquals("tel:13710000001", dialled());
        assertEquals(vas, server.call(MOBILE, "/vas/info").getAsJsonObject("data"));
    }

    /** 拉黑 in the title bar's popup keeps the talent out of the nearby-talents list and closes the resume. */
    @Test
    public void blockingKeepsTheTalentOutOfTheTalentList() {
        signIn();
        String posId = recruitingPosition("普工", "101");
        server.seekerApplies("2001", posId);
        AppCompatActivity host = showLibrary();
        row(showsNames(page(host, 0), "张伟"), "张伟").performClick();
        XMB_ResumeDetailsActivity details = open(XMB_ResumeDetailsActivity.class, started(XMB_ResumeDetailsActivity.class));
        waitUntil(() -> "张伟".equals(text(details.getWindow().getDecorView(), R.id.name_tv)));
        // The talent is confirmed present before blocking, so its absence later can only come from
        // the block.
        assertTrue(server.call(MOBILE, "/resume/recommend/list", "pageNo", "1").toString().contains("张伟"));
        details.findViewById(R.id.title_bar_right_tv).performClick();
        popup().findViewById(R.id.lahei_tv).performClick();
        // Blocking closes the resume by itself; the toast is read only after the finish.
        waitUntil(details::isFinishing);
        assertEquals("已拉黑", toast());
        assertFalse(server.call(MOBILE, "/resume/recommend/list", "pageNo", "1").toString().contains("张伟"));
    }

    private static String dialled() {
        // A one-element array lets the lambda store the number, since it cannot assign a captured
        // local.
        String[] number = {null};
        waitUntil(() -> {
            // getNextStartedActivity removes each intent it returns, so non-dial starts are
            // dropped while scanning and a later call sees only intents started after this one,
            // e.g. the second dial after the first was consumed.
            for (Intent next; number[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (Intent.ACTION_DIAL.equals(next.getAction())) number[0] = next.getDataString();
            return number[0] != null;
        });
        return number[0];
    }
}

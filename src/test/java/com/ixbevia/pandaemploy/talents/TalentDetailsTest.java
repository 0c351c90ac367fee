/*
 * Opens a talent's details by tapping that talent's row on the talents tab, then checks the resume
 * fields, the similar-talent list, calling and greeting. `openDetails` fills the `tab` and `open`
 * fields, so it must run before a test hands the details result back to the tab. Resume points pay
 * for calls and chat points pay for greetings; both are granted on the fake server and synced
 * before use.
 */
package com.ixbevia.pandaemploy.talents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_NearTheTalentDetailsActivity;

import org.junit.Test;

/** A talent's details opened from the talents tab: the resume, similar talents, calling and greeting. */
public class TalentDetailsTest extends TalentsTestBase {

    /**
     * Set by `openDetails`; the last test returns the details result to this tab.
     */
    private AppCompatActivity tab;
    private Intent open;

    /** Opens the details of the named talent by tapping its row on the talents tab. */
    private XMB_NearTheTalentDetailsActivity openDetails(String name) {
        tab = openTalentsTab();
        RecyclerView list = tabView.findViewById(R.id.recycler);
        waitForNames(list, "张伟", "王芳", "李强", "刘洋", "陈静");
        // The row is found by name; a name missing from the list gives index -1.
        row(list, names(list).indexOf(name)).performClick();
        open = shadowOf(tab).getNextStartedActivityForResult().intent;
        XMB_NearTheTalentDetailsActivity details = start(XMB_NearTheTalentDetailsActivity.class, open);
        // The details load asynchronously, so the test waits until the name is shown.
        waitFor(() -> name.equals(text(details.getWindow().getDecorView(), R.id.name_tv)));
        return details;
    }

    /** The number of the next dialler screen started. */
    private static String dialled(XMB_NearTheTalentDetailsActivity details) {
        // A one-element array lets the lambda keep the last intent; polling consumes started
        // intents until a dial intent appears.
        Intent[] dial = new Intent[1];
        waitFor(() -> (dial[0] = shadowOf(details).getNextStartedActivity()) != null && Intent.ACTION_DIAL.equals(dial[0].getAction()));
        return dial[0].getDataString();
    }

    @Test
    public void showsTheResumeAndSimilarTalents() {
        signIn();
        XMB_NearTheTalentDetailsActivity details = openDetails("王芳");
        View root = details.getWindow().getDecorView();
        assertEquals("24岁", text(root, R.id.age_tv));
        assertEquals("1-3年经验", text(root, R.id.salary_tv));
        assertEquals("本科", text(root, R.id.working_age_tv));
        assertEquals("在职-考虑机会", text(root, R.id.job_type_tv));
        assertEquals("（今日剩余0次）", text(root, R.id.value_tv));
        // same gender, age 19–29, company city: 陈静 (31) and the men are left out
        waitForNames(details.findViewById(R.id.recycler), "王芳");
    }

    @Test
    public void callingSpendsAResumePointThenDialsTheDownloadedNumber() {
        signIn();
        postPosition("质检员", "103");
        XMB_NearTheTalentDetailsActivity details = openDetails("王芳");
        details.findViewById(R.id.call_tv).performClick();
        // With no resume points, calling opens a message dialog.
        waitFor(() -> dialogShows(R.id.message_tv));

        server.grantResumes(MOBILE, 1);
        syncPoints();
        details.findViewById(R.id.call_tv).performClick();
        // With a point, the first dialog asks which of the company's positions the call is for;
        // there is exactly one.
        waitFor(() -> dialogShows(R.id.recyclerView)
                && ((RecyclerView) dialog().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        tapItem(dialog().findViewById(R.id.recyclerView), 0);          // the position to call for
        dialog().findViewById(R.id.online_tv).performClick();
        waitFor(() -> dialogShows(R.id.balance_tv));
        // The balance dialog follows the position choice, and confirming it downloads the number
        // and spends the point, leaving 0 on the server.
        assertEquals("1简历点数", text(dialog(), R.id.balance_tv));
        dialog().findViewById(R.id.online_tv).performClick();
        assertEquals("tel:13710001112", dialled(details));
        assertEquals(0, server.call(MOBILE, "/vas/info").getAsJsonObject("data").getAsJsonObject("vo").get("reResumeNum").getAsInt());

        // Once the number is downloaded, calling dials again with no dialog and no charge.
        details.findViewById(R.id.call_tv).performClick();               // downloaded: dials at once
        assertEquals("tel:13710001112", dialled(details));
    }

    @Test
    public void greetingOpensTheChatAndReturnsTheRow() {
        signIn();
        postPosition("质检员", "103");
        server.grantChats(MOBILE, 1);
        syncPoints();
        XMB_NearTheTalentDetailsActivity details = openDetails("陈静");
        details.findViewById(R.id.online_ll).performClick();
        waitFor(() -> dialogShows(R.id.balance_tv));
        dialog().findViewById(R.id.online_tv).performClick();
        // A successful greeting finishes the details screen with result code 1 and a `position`
        // extra, and relabels its button to continue the chat.
        waitFor(details::isFinishing);
        nextStarted(details, XMB_ChatBoxesActivity.class);
        assertEquals(1, shadowOf(details).getResultCode());
        assertTrue(shadowOf(details).getResultIntent().hasExtra("position"));
        assertEquals("继续聊", text(details.getWindow().getDecorView(), R.id.online_tv));

        shadowOf(tab).receiveResult(open, 1, shadowOf(details).getResultIntent());    // back on the tab: that row now continues the chat
        RecyclerView list = tabView.findViewById(R.id.recycler);
        assertEquals("继续聊", text(row(list, names(list).indexOf("陈静")), R.id.save_tv));
    }
}

/*
 * Drives the interview-invite screen end to end against the test server. It checks that the form
 * arrives prefilled from the position, and that sending is refused without a time or with a short
 * phone number. It then changes the position, time, company, address and notes through the
 * screen's dialogs and child screens, and checks both the stored invite and the card handed to the
 * chat screen. Each child screen is opened from the intent the invite screen started, and its
 * result is passed back by hand with receiveResult.
 */
package com.ixbevia.pandaemploy.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanyAddressActivity;
import com.ixbevia.pandaemploy.main.Bean.MianshiyaoqingBean;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.resume.activity.XMB_NoteTheInterviewActivity;
import com.ixbevia.pandaemploy.resume.activity.XMB_ResumeInviteActivity;
import com.ixbevia.pandaemploy.resume.view.CorporatePostsDialog;

import com.zt.basemodule.view.permissions.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The interview invitation, its address and its notes. */
public class ResumeInviteTest extends ResumeTestBase {

    /**
     * Lists the signed-in company's invites of type "3" and returns the response's data object,
     * whose totalRecord and rows the test reads.
     */
    private JsonObject invites() {
        return server.call(MOBILE, "/app/invite/list", "type", "3").getAsJsonObject("data");
    }

    /** Taps this row of the wheel in the dialog on screen, then its save button. */
    private static void pick(String text) {
        // Works on whichever dialog opened last, so call it only after waiting for the right
        // dialog to show.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView wheel = dialog.findViewById(R.id.lift_wheel);
        // The scan from row 0 has no upper bound, so the text must be one of the wheel's items.
        int row = 0;
        while (!text.equals(wheel.getAdapter().getItem(row))) row++;
        // Clicks with no row view and uses the row index as the item id.
        wheel.performItemClick(null, row, row);
        dialog.findViewById(R.id.save_tv).performClick();
    }

    /**
     * Each check that sends nothing is made before the next edit, so a premature send would show
     * up in the server's invite count.
     */
    @Test
    public void invitationIsPrefilledCheckedAndSent() {
        signIn();
        String first = recruitingPosition("普工", "101");
        String second = recruitingPosition("质检员", "103");
        server.seekerApplies("2001", first);
        // Starts the screen for the first position, yet the test picks the second one below, so
        // the sent posId shows that the dialog choice wins.
        Intent start = XMB_ResumeInviteActivity.newIntent(RuntimeEnvironment.getApplication(), "2001", "3001", first, "普工", 1);
        XMB_ResumeInviteActivity invite = open(XMB_ResumeInviteActivity.class, start);
        View screen = invite.getWindow().getDecorView();
        // The address fills in asynchronously; contact name and phone are read only after it
        // arrives, and all three come from the position posted by recruitingPosition.
        waitUntil(() -> "浙江省杭州市西湖区文三路 1 号".equals(text(screen, R.id.address_tv)));
        assertEquals("王经理", text(screen, R.id.name_et));
        assertEquals("13800000000", text(screen, R.id.phone_et));

        // no time chosen yet: the screen asks for it and sends nothing
        invite.findViewById(R.id.save_tv).performClick();
        assertEquals("请选择面试时间", toast());
        // A count of zero proves the refused tap reached no server call.
        assertEquals(0, invites().get("totalRecord").getAsInt());

        invite.findViewById(R.id.zhiwei_fl).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CorporatePostsDialog);
        pick("质检员");
        assertEquals("质检员", text(screen, R.id.zhiwei_tv));
        // Keeps the dismissed dialog so the next wait cannot match it while the reopened one is
        // still pending.
        Dialog picked = ShadowDialog.getLatestDialog();
        invite.findViewById(R.id.zhiwei_fl).performClick();   // reopened and saved as it stands
        waitUntil(() -> ShadowDialog.getLatestDialog() != picked && ShadowDialog.getLatestDialog() instanceof CorporatePostsDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_tv).performClick();
        assertEquals("质检员", text(screen, R.id.zhiwei_tv));

        invite.findViewById(R.id.time_fl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_tv).performClick();
        // The time dialog is saved at its default, which depends on the clock, so only the weekday
        // marker is checked.
        assertTrue(text(screen, R.id.time_tv).contains("周"));

        invite.findViewById(R.id.qiye_fl).performClick();
        // isShowing is also required, since the last dismissed posts dialog stays the latest
        // dialog until the new one appears.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CorporatePostsDialog && ShadowDialog.getLatestDialog().isShowing());
        pick("杭州熊猫科技有限公司");
        assertEquals("杭州熊猫科技有限公司", text(screen, R.id.qiye_tv));

        // Location is granted first so the address tap opens the picker rather than a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.LOCATION);
        invite.findViewById(R.id.address_fl).performClick();
        Intent addressStart = started(XMB_CompanyAddressActivity.class);
        XMB_CompanyAddressActivity picker = open(XMB_CompanyAddressActivity.class, addressStart);
        // Waits until the picker has filled its own address before typing the new street over it.
        waitUntil(() -> text(picker.getWindow().getDecorView(), R.id.address_tv).length() > 0);
        ((EditText) picker.findViewById(R.id.name_et)).setText("文三路 90 号");
        picker.findViewById(R.id.title_bar_right_tv).performClick();
        shadowOf(invite).receiveResult(addressStart, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The screen keeps province, city and district and replaces only the street with the typed
        // one.
        assertEquals("浙江省杭州市西湖区文三路 90 号", text(screen, R.id.address_tv));

        invite.findViewById(R.id.beizhu_fl).performClick();
        Intent notesStart = started(XMB_NoteTheInterviewActivity.class);
        XMB_NoteTheInterviewActivity notes = open(XMB_NoteTheInterviewActivity.class, notesStart);
        ((EditText) notes.findViewById(R.id.name_et)).setText("面试请走北门，");
        androidx.recyclerview.widget.RecyclerView phrases = notes.findViewById(R.id.recyclerView);
        // Tapping a phrase appends it to the typed text rather than replacing it.
        waitUntil(() -> phrases.getChildCount() == 4);
        phrases.getChildAt(1).performClick();   // 请携带纸笔
        assertEquals("面试请走北门，请携带纸笔", text(notes.getWindow().getDecorView(), R.id.name_et));
        // 7 typed characters plus the 5 of the phrase give the counter 12 against its 3000 limit.
        assertEquals("12/3000", text(notes.getWindow().getDecorView(), R.id.value_tv));
        notes.findViewById(R.id.title_bar_right_tv).performClick();
        shadowOf(invite).receiveResult(notesStart, shadowOf(notes).getResultCode(), shadowOf(notes).getResultIntent());
        assertEquals("面试请走北门，请携带纸笔", text(screen, R.id.beizhu_tv));

        EditText phone = invite.findViewById(R.id.phone_et);
        // Seven digits are refused; only an 11-digit number lets the invite go out.
        phone.setText("1380000");
        invite.findViewById(R.id.save_tv).performClick();
        assertEquals("请输入11位联系电话", toast());
        phone.setText("13800000000");
        invite.findViewById(R.id.save_tv).performClick();
        // started() passes over other screens started meanwhile and returns the chat screen's
        // intent.
        Intent chat = started(XMB_ChatBoxesActivity.class);
        JsonObject sent = invites().getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(second, sent.get("posId").getAsString());
        assertEquals("王经理", sent.get("contactPerson").getAsString());
        MianshiyaoqingBean card = (MianshiyaoqingBean) chat.getSerializableExtra("mianshi");
        assertEquals(sent.get("inviteId").getAsInt(), card.inviteId);
        assertEquals("质检员", card.posName);
        assertEquals("3", card.posNumber);   // the position's head count, not a placeholder
    }

    /**
     * Opened with empty notes, so saving must show the prompt and leave the screen open.
     */
    @Test
    public void emptyNotesAreRefused() {
        XMB_NoteTheInterviewActivity notes = open(XMB_NoteTheInterviewActivity.class, XMB_NoteTheInterviewActivity.newIntent(RuntimeEnvironment.getApplication(), ""));
        notes.findViewById(R.id.title_bar_right_tv).performClick();
        assertEquals("请填写面试注意事项", toast());
        assertTrue(!notes.isFinishing());
    }
}

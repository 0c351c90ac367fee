/*
 * Drives the post details screen from the career tab. A list row is tapped, the intent it starts
 * is built into XMB_CareerDetailsActivity, and the test acts on that screen. Once the screen
 * finishes, its result is handed back to the host so the list reloads. The opened field is shared
 * by details and back, so each back must follow the details call it belongs to. The tests cover
 * taking a post offline, refreshing with and without a credit, putting an offline post back
 * online, deleting offline and pending posts, and opening a rejected post in the editor.
 */
package com.ixbevia.pandaemploy.career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.activity.XMB_CareerDetailsActivity;
import com.ixbevia.pandaemploy.career.activity.XMB_PostAjobActivity;
import com.ixbevia.pandaemploy.mine.view.BaseMyDialog;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CareerDetailsTest extends CareerTestBase {

    /**
     * Holds the intent that the last details call consumed. receiveResult needs this exact intent
     * to route the result back to the host.
     */
    private Intent opened;

    /** Taps the first row of status tab i and opens the details screen it starts. */
    private Activity details(int i, int rows) {
        // list first waits until tab i holds the given number of laid-out rows, so getChildAt(0)
        // is a real row when it is tapped.
        list(i, rows).getChildAt(0).performClick();
        opened = shadowOf(host).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(XMB_CareerDetailsActivity.class, opened).setup().get();
        // The company name field is filled only after the post has loaded. Waiting on it keeps
        // later assertions from reading empty views.
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.name_tv).length() > 0);
        return details;
    }

    /** Hands the details screen's result back to the list, as the system does when it closes. */
    private void back(Activity details) {
        // Checking isFinishing first makes sure the screen has set its result before the result
        // code and intent are read.
        assertTrue(details.isFinishing());
        shadowOf(host).receiveResult(opened, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
    }

    @Test
    public void detailsShowThePostAndTakeItOffline() {
        signIn();
        String id = recruiting("普工");
        openTab();
        Activity details = details(0, 1);
        android.view.View v = details.getWindow().getDecorView();
        assertEquals("普工", text(v, R.id.title_tv));
        assertEquals("正式工3人 · 18-40岁 · 西湖区", text(v, R.id.zhiwei_tv));
        assertEquals("4000-6000元", text(v, R.id.money_tv));
        assertEquals("杭州熊猫科技有限公司", text(v, R.id.name_tv));
        assertEquals("杭州市 - 西湖区 - 文三路 1 号", text(v, R.id.address_tv));
        assertEquals("包吃, 包住", text(v, R.id.fuli_tv));
        // Taking the post offline finishes the screen. After back, the recruiting tab must reload
        // to zero rows and the post must appear under listing type 2.
        v.findViewById(R.id.xiaxian_tv).performClick();
        waitUntil(details::isFinishing);
        back(details);
        list(0, 0);
        assertEquals(id, server.call(MOBILE, "/position/listPosition", "type", "2").getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void refreshFromDetailsNeedsACreditAndReloadsTheList() {
        signIn();
        recruiting("普工");
        openTab();
        Activity details = details(0, 1);
        details.findViewById(R.id.save_tv).performClick();
        // With no refresh credits the tap opens the adviser dialog instead of refreshing. After
        // one credit is granted, the same tap refreshes the post and finishes the screen.
        assertEquals("亲，您的刷新点数不足\n请联系您的专属招聘顾问",
                text(dialog(XMB_OnlineServiceDialog.class).getWindow().getDecorView(), R.id.message_tv));
        server.grantRefreshes(MOBILE, 1);
        details.findViewById(R.id.save_tv).performClick();
        waitUntil(details::isFinishing);
        assertEquals("刷新成功", toast());
        back(details);
        // The row's status label turning to the refreshed-today text is what shows the list
        // reloaded after the result came back.
        waitUntil(() -> text(list(0, 1).getChildAt(0), R.id.type_tv).equals("今日刷新"));
    }

    @Test
    public void offlinePostGoesOnlineAndAReviewPostIsDeletedFromDetails() {
        signIn();
        String offline = recruiting("仓管员");
        server.call(MOBILE, "/position/upOrDownPosition", "id", offline, "hasDel", "1");
        String pending = post("叉车工");
        String gone = recruiting("普工");
        server.call(MOBILE, "/position/upOrDownPosition", "id", gone, "hasDel", "1");
        openTab();
        // Two posts were taken offline, so tab 1 starts with two rows. The title check shows the
        // first row is the one posted later.
        Activity details = details(1, 2);
        assertEquals("普工", text(details.getWindow().getDecorView(), R.id.title_tv));
        // For an offline post this button reads as delete. It asks for confirmation in a
        // BaseMyDialog before anything is removed.
        assertEquals("删除", text(details.getWindow().getDecorView(), R.id.xiaxian_tv));
        details.findViewById(R.id.xiaxian_tv).performClick();
        dialog(BaseMyDialog.class).findViewById(R.id.save_tv).performClick();
        waitUntil(details::isFinishing);
        back(details);
        // After deletion the server answers 404 for that id, and tab 1 is left with the other
        // offline post alone.
        assertEquals(404, server.call(MOBILE, "/position/detail", "posId", gone).get("code").getAsInt());
        details = details(1, 1);
        assertEquals("上线职位", text(details.getWindow().getDecorView(), R.id.save_tv));
        details.findViewById(R.id.save_tv).performClick();
        waitUntil(details::isFinishing);
        back(details);
        list(1, 0);
        // The pending post is in tab 2 alone, because the other offline post has gone online.
        // Cancelling it is confirmed the same way, after which the type 1 listing must hold
        // exactly one post.
        details = details(2, 1);
        assertEquals("待审核", text(details.getWindow().getDecorView(), R.id.type_tv));
        details.findViewById(R.id.quxiao_tv).performClick();
        dialog(BaseMyDialog.class).findViewById(R.id.save_tv).performClick();
        waitUntil(details::isFinishing);
        back(details);
        list(2, 0);
        assertEquals(404, server.call(MOBILE, "/position/detail", "posId", pending).get("code").getAsInt());
        assertEquals(1, server.call(MOBILE, "/position/listPosition", "type", "1").getAsJsonObject("data").getAsJsonArray("rows").size());
    }

    @Test
    public void aRejectedPostOpensTheEditorPrefilled() {
        signIn();
        server.rejectPosition(post("质检员"), "职位描述不完整");
        openTab();
        Activity details = details(2, 1);
        assertEquals("拒绝", text(details.getWindow().getDecorView(), R.id.type_tv));
        details.findViewById(R.id.save_tv).performClick();
        Intent edit = shadowOf(details).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(XMB_PostAjobActivity.class, edit).setup().get();
        assertEquals("质检员", text(editor.getWindow().getDecorView(), R.id.name_et));
        assertEquals("包吃,包住", text(editor.getWindow().getDecorView(), R.id.fuli_tv));
        // The editor's result code 2 is fed back by hand. The details screen is expected to finish
        // with that same code, passing it on to the list.
        shadowOf(details).receiveResult(edit, 2, null);
        assertTrue(details.isFinishing());
        assertEquals(2, shadowOf(details).getResultCode());
    }
}

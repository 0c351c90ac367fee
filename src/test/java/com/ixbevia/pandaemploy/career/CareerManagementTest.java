/*
 * Exercises the career management tab hosted in a bare activity. It covers the empty state,
 * posting with and without credits, the three status tabs and their rows, bringing a post online,
 * deleting a pending post, single and batch refresh paid in refresh credits, and sharing a post
 * link. Each test signs in and seeds posts through server calls before openTab. It then acts on
 * rows that list has waited for, and checks both the screen and the server's state through further
 * calls.
 */
package com.ixbevia.pandaemploy.career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.career.activity.XMB_PostAjobActivity;
import com.ixbevia.pandaemploy.career.fragment.XMB_CareerManagementFragment;
import com.ixbevia.pandaemploy.career.fragment.XMB_CareerTypeFragment;
import com.ixbevia.pandaemploy.career.view.ShuaxinDialog;
import com.ixbevia.pandaemploy.career.view.ThatDealWithDialog;
import com.ixbevia.pandaemploy.career.view.Xmb_ShareDialog;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;
import com.ixbevia.pandaemploy.mine.view.BaseMyDialog;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CareerManagementTest extends CareerTestBase {

    @Test
    public void noPostsShowsEmptyStateAndPostingNeedsCredits() {
        signIn();
        openTab();
        View empty = tab.findViewById(R.id.emptyView);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.title_tv).getVisibility());
        // The empty state's right-hand action is the post button. With no posting credits it opens
        // the adviser dialog, whose online button starts XMB_XieYiWebViewActivity.
        empty.findViewById(R.id.empty_right_tv).performClick();
        XMB_OnlineServiceDialog adviser = dialog(XMB_OnlineServiceDialog.class);
        assertEquals("亲，您的职位点数不足\n请联系您的专属招聘顾问", text(adviser.getWindow().getDecorView(), R.id.message_tv));
        assertEquals("13912345678 ｜ 0571-88886666", text(adviser.getWindow().getDecorView(), R.id.phone_tv));
        adviser.findViewById(R.id.online_tv).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(XMB_XieYiWebViewActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void postingWithCreditsOpensTheEditorAndAPostedJobShowsUnderReview() {
        signIn();
        server.grantPosts(MOBILE, 1);
        openTab();
        View empty = tab.findViewById(R.id.emptyView);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        empty.findViewById(R.id.empty_right_tv).performClick();
        // With a credit, the editor starts only after an asynchronous step, so the test waits for
        // the started intent instead of reading it at once.
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(XMB_PostAjobActivity.class.getName(), editor.getComponent().getClassName());
        // This launch must not carry FLAG_ACTIVITY_NEW_TASK. The review-failed push path in
        // PostJobTest, by contrast, requires it.
        assertEquals(0, editor.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // The post is created through post instead of by filling in the editor. Result code 2 is
        // then delivered, and the tab must switch to page 2, the in-review list.
        post("普工");
        shadowOf(host).receiveResult(editor, 2, null);
        assertEquals(2, ((ViewPager) tab.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("待审核", text(list(2, 1).getChildAt(0), R.id.type_tv));
        waitUntil(() -> empty.getVisibility() == View.GONE);
    }

    @Test
    public void tabsListPostsByStatusAndARejectionTellsWhy() {
        signIn();
        recruiting("普工");
        // The second post is approved and then taken offline with hasDel 1. The tabs end up with
        // one recruiting row, one offline row and two in-review rows.
        server.call(MOBILE, "/position/upOrDownPosition", "id", recruiting("仓管员"), "hasDel", "1");
        server.rejectPosition(post("质检员"), "职位描述不完整");
        post("叉车工");
        openTab();
        View row = list(0, 1).getChildAt(0);
        assertEquals("普工", text(row, R.id.name_tv));
        // The row text joins city, job kind, post name and salary range, with the salaries shown
        // as decimals. The offline countdown must read 30 days.
        assertEquals("杭州市-正式工 · 普工 · 4000.0-6000.0元", text(row, R.id.zhiwei_tv));
        assertEquals("距下线30天", text(row, R.id.xiaxian_tv));
        assertEquals("仓管员", text(list(1, 1).getChildAt(0), R.id.name_tv));
        RecyclerView review = list(2, 2);
        View refused = row(review, "质检员");
        assertEquals("待审核", text(row(review, "叉车工"), R.id.type_tv));
        assertEquals("拒绝", text(refused, R.id.type_tv));
        assertEquals("处理说明：职位描述不完整", text(refused, R.id.xiaxian_tv));
        // Tapping a rejected row's note opens ThatDealWithDialog holding the full rejection
        // reason.
        refused.findViewById(R.id.xiaxian_tv).performClick();
        assertEquals("职位描述不完整", text(dialog(ThatDealWithDialog.class).getWindow().getDecorView(), R.id.content));
    }

    @Test
    public void offlinePostGoesOnlineAndAReviewPostIsDeleted() {
        signIn();
        String offline = recruiting("仓管员");
        server.call(MOBILE, "/position/upOrDownPosition", "id", offline, "hasDel", "1");
        String pending = post("叉车工");
        openTab();
        // The go-online button on the offline row moves the post out of tab 1. The server then
        // lists it under type 1.
        list(1, 1).getChildAt(0).findViewById(R.id.save_tv).performClick();
        list(1, 0);
        assertEquals(offline, server.call(MOBILE, "/position/listPosition", "type", "1").getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString());
        // On an in-review row, no_tv is the delete action. It asks for confirmation before the
        // post is removed, and afterwards the detail call returns 404.
        list(2, 1).getChildAt(0).findViewById(R.id.no_tv).performClick();
        BaseMyDialog confirm = dialog(BaseMyDialog.class);
        assertEquals("是否要删除该职位？", text(confirm.getWindow().getDecorView(), R.id.title_tv));
        confirm.findViewById(R.id.save_tv).performClick();
        list(2, 0);
        assertEquals(404, server.call(MOBILE, "/position/detail", "posId", pending).get("code").getAsInt());
    }

    @Test
    public void batchRefreshSpendsOneCreditPerChosenPost() {
        signIn();
        String first = recruiting("普工");
        String second = recruiting("操作工");
        server.grantRefreshes(MOBILE, 2);
        // The batch bar's count starts from this stored value, so it is set to match the two
        // granted credits.
        LoginDTO.get().setReRefreshPosNum(2); // what the 我的 tab keeps from /vas/info
        openTab();
        RecyclerView rv = list(0, 2);
        tab.findViewById(R.id.shuaxin_img).performClick();
        // After idling, the bar shows a count of 2 with both rows chosen. Tapping the second row's
        // image unchooses it and leaves 1.
        idle();
        View bar = tab.findViewById(R.id.ll);
        assertEquals("去刷新·2", text(bar, R.id.save_tv));
        rv.getChildAt(1).findViewById(R.id.image).performClick();
        idle();
        assertEquals("去刷新·1", text(bar, R.id.save_tv));
        bar.findViewById(R.id.save_tv).performClick();
        dialog(ShuaxinDialog.class);
        // Confirming hides the bar and spends only one credit, so the server is left with 1.
        assertEquals(View.GONE, bar.getVisibility());
        waitUntil(() -> "今日刷新".equals(text(list(0, 2).getChildAt(0), R.id.type_tv))); // the list reloads after the dialog
        assertEquals(1, server.call(MOBILE, "/vas/info").getAsJsonObject("data").getAsJsonObject("vo").get("reRefreshPosNum").getAsInt());
        // XOR demands that exactly one of the two posts was refreshed, without fixing which row
        // was second on screen.
        assertTrue(refreshed(second) ^ refreshed(first));
    }

    /**
     * A post counts as refreshed once the refreshTime in its detail response is above 0.
     */
    private boolean refreshed(String id) {
        return server.call(MOBILE, "/position/detail", "posId", id).getAsJsonObject("data").getAsJsonObject("posInfo").get("refreshTime").getAsLong() > 0;
    }

    @Test
    public void refreshingOnePostNeedsARefreshCredit() {
        signIn();
        String id = recruiting("普工");
        openTab();
        list(0, 1).getChildAt(0).findViewById(R.id.save_tv).performClick();
        XMB_OnlineServiceDialog adviser = dialog(XMB_OnlineServiceDialog.class);
        assertEquals("亲，您的刷新点数不足\n请联系您的专属招聘顾问", text(adviser.getWindow().getDecorView(), R.id.message_tv));
        // Without a credit, the adviser dialog opens instead and the post's refreshTime stays at
        // 0.
        assertFalse(refreshed(id));
        server.grantRefreshes(MOBILE, 1);
        list(0, 1).getChildAt(0).findViewById(R.id.save_tv).performClick();
        dialog(ShuaxinDialog.class);
        assertTrue(refreshed(id));
    }

    @Test
    public void sharingCopiesTheLinkOrNeedsWeChat() {
        signIn();
        String id = recruiting("普工");
        openTab();
        list(0, 1).getChildAt(0).findViewById(R.id.no_tv).performClick();
        // fuzhi_tv copies a link ending in the post id to the clipboard and shows a toast. wx_tv
        // only shows a toast, because no client for it is installed under Robolectric.
        dialog(Xmb_ShareDialog.class).findViewById(R.id.fuzhi_tv).performClick();
        ClipboardManager cm = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.portal.example/pages/home/positionDetail_rcw?id=" + id,   // app_release, the default
                cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", toast());
        list(0, 1).getChildAt(0).findViewById(R.id.no_tv).performClick();
        dialog(Xmb_ShareDialog.class).findViewById(R.id.wx_tv).performClick();
        assertEquals("您还未安装微信客户端", toast());
    }
}

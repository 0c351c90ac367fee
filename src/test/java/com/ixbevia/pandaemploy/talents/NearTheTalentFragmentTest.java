/*
 * Exercises the talents tab fragment through `tabView`: pull-to-refresh and load more, the gender,
 * own-position and age popups, the advanced filter screen, and the row actions. The filter screen
 * and the details screen are started for a result; the test builds those activities itself and
 * hands their result intents back to the tab with `receiveResult`. Chat points are granted on the
 * fake server and then fetched with `syncPoints` before greeting, so the client sees the new
 * balance. The server returns five talents near the company city.
 */
package com.ixbevia.pandaemploy.talents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_NearTheTalentDetailsActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenActivity;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.talents.view.SeekBarPressure;
import com.ixbevia.pandaemploy.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The "身边人才" tab: the recommended list near the company, its filters and its rows. */
public class NearTheTalentFragmentTest extends TalentsTestBase {

    @Test
    public void browsesTalentsInTheCompanyCityAndLoadsMore() {
        signIn();
        AppCompatActivity tab = openTalentsTab();
        // Signing in stores the company's area code, which scopes the list to that city.
        assertEquals("330100", LoginDTO.get().getArea());
        RecyclerView list = tabView.findViewById(R.id.recycler);
        ((SmartRefreshLayout) tabView.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh is forced through the refresh layout, and the test waits until exactly the
        // five server talents are shown.
        waitForNames(list, "张伟", "王芳", "李强", "刘洋", "陈静");

        ((SmartRefreshLayout) tabView.findViewById(R.id.refreshLayout)).autoLoadMore();
        // A load-more request that returns no rows ends with a toast, and the list keeps its five
        // items.
        waitFor(() -> "没有更多数据了".equals(toast()));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void filtersByGenderOwnPositionAndAge() {
        signIn();
        // One posted position of category 103 gives the position popup exactly one entry.
        postPosition("质检员", "103");
        AppCompatActivity tab = openTalentsTab();
        RecyclerView list = tabView.findViewById(R.id.recycler);

        tabView.findViewById(R.id.sex_tv).performClick();
        ViewGroup sex = popup();
        // Row 2 of the gender popup is female and row 1 is male, so only the two women remain.
        tapItem(sex.findViewById(R.id.recyclerView), 2);
        assertEquals("女", text(tabView, R.id.sex_tv));
        waitForNames(list, "王芳", "陈静");
        tabView.findViewById(R.id.sex_tv).performClick();               // reopened, the popup marks the current choice
        // A reopened popup paints the current choice in the highlight colour; the next click on
        // `sex_tv` closes it again.
        assertEquals(0xFF006EFF, ((android.widget.TextView) row(popup().findViewById(R.id.recyclerView), 2)).getCurrentTextColor());
        tabView.findViewById(R.id.sex_tv).performClick();

        TitleBar bar = tabView.findViewById(R.id.titlebar);
        // Tapping the title opens the own-position popup, which loads asynchronously, hence the
        // wait for it to show one entry.
        bar.titleText.performClick();
        waitFor(() -> latestPopup().isShowing()
                && ((RecyclerView) popup().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        ViewGroup positions = popup();
        tapItem(positions.findViewById(R.id.recyclerView), 0);
        positions.findViewById(R.id.save_tv).performClick();
        // The title counts the selected positions after the save button is pressed.
        assertEquals("全部职位·1", bar.titleText.getText().toString());
        waitForNames(list, "王芳");

        // The same popup view is reused, so its reset button clears the position filter before the
        // age filter is tried.
        positions.findViewById(R.id.quxiao_tv).performClick();   // 重置: all positions again
        tabView.findViewById(R.id.age_tv).performClick();
        ViewGroup age = popup();
        SeekBarPressure slider = age.findViewById(R.id.SeekBarPressure);
        // `drag` needs a laid-out slider: a zero width or height would make `Bitmap.createBitmap`
        // throw.
        drag(slider, slider.getWidth() * 0.3f);
        age.findViewById(R.id.save_tv).performClick();
        String label = text(tabView, R.id.age_tv);
        // The label has the form "N岁以上", with N above 24 after the drag to 30% of the width,
        // leaving only 陈静.
        assertTrue(label, label.matches("\\d+岁以上"));
        assertTrue(label, Integer.parseInt(label.replace("岁以上", "")) > 24);
        waitForNames(list, "陈静");
    }

    @Test
    public void advancedFilterComesBackAsOneCountedFilter() {
        signIn();
        AppCompatActivity tab = openTalentsTab();
        tabView.findViewById(R.id.screen_Tv).performClick();
        // The filter screen is started for a result, so the tab's shadow records the intent that
        // opened it.
        Intent open = shadowOf(tab).getNextStartedActivityForResult().intent;
        assertEquals(XMB_ScreenActivity.class.getName(), open.getComponent().getClassName());

        XMB_ScreenActivity screen = start(XMB_ScreenActivity.class, open);
        tapItem(screen.findViewById(R.id.sex_RecyclerView), 1);          // 男
        screen.findViewById(R.id.save_tv).performClick();
        // The screen's result is delivered by hand with result code 1, and `idleUi` then lets the
        // tab apply it.
        shadowOf(tab).receiveResult(open, 1, shadowOf(screen).getResultIntent());
        idleUi();

        // One filter is counted: gender, which is also mirrored on the tab's own gender button.
        assertEquals("筛选 · 1", text(tabView, R.id.screen_Tv));
        assertEquals("男", text(tabView, R.id.sex_tv));
        waitForNames(tabView.findViewById(R.id.recycler), "张伟", "李强", "刘洋");
    }

    @Test
    public void rowOpensDetailsAndGreetingSpendsADirectChatPoint() {
        signIn();
        postPosition("质检员", "103");
        AppCompatActivity tab = openTalentsTab();
        RecyclerView list = tabView.findViewById(R.id.recycler);
        waitForNames(list, "张伟", "王芳", "李强", "刘洋", "陈静");

        row(list, 0).performClick();
        // The details screen receives the tapped row's bean as a serializable extra.
        Intent detail = shadowOf(tab).getNextStartedActivityForResult().intent;
        assertEquals(XMB_NearTheTalentDetailsActivity.class.getName(), detail.getComponent().getClassName());
        String name = ((XMB_NearTheTalentBean.RowsBean) detail.getSerializableExtra("bean")).realName;
        assertEquals(names(list).get(0), name);

        // no direct-chat points: the consultant is offered instead
        row(list, 0).findViewById(R.id.save_tv).performClick();
        // With no direct-chat points, greeting opens a message dialog instead of the balance
        // dialog.
        waitFor(() -> dialogShows(R.id.message_tv));
        assertTrue(text(dialog(), R.id.message_tv).contains("直聊点数不足"));

        // After two points are granted and synced, the balance dialog shows 2, and confirming it
        // spends one.
        server.grantChats(MOBILE, 2);
        syncPoints();
        row(list, 0).findViewById(R.id.save_tv).performClick();
        waitFor(() -> dialogShows(R.id.balance_tv));
        assertEquals("2直聊点数", text(dialog(), R.id.balance_tv));
        dialog().findViewById(R.id.online_tv).performClick();
        // A successful greeting relabels the row's button and opens the chat screen.
        waitFor(() -> "继续聊".equals(text(row(list, 0), R.id.save_tv)));
        nextStarted(tab, XMB_ChatBoxesActivity.class);
        // The server's remaining chat count, read from /vas/info, drops from 2 to 1.
        assertEquals(1, server.call(MOBILE, "/vas/info").getAsJsonObject("data").getAsJsonObject("vo").get("reChatNum").getAsInt());
    }

    /** Drags the slider's low thumb to x, then lets it draw (it reports its range when drawn). */
    private static void drag(SeekBarPressure slider, float x) {
        // DOWN and UP are sent at the same x, mid-height, so the press acts as a tap that moves
        // the low thumb.
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, slider.getHeight() / 2f, 0));
        slider.draw(new Canvas(Bitmap.createBitmap(slider.getWidth(), slider.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}

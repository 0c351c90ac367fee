/*
 * Exercises the resume-library tab of the main screen, whose pager holds the applicants page (0),
 * a page reached after chatting or downloading (1) and the viewers page (2). Each test seeds the
 * test server with approved positions and seekers who apply or view, opens the tab with
 * showLibrary and takes a page with page(). showsNames then waits until the list shows exactly the
 * expected names with pull-to-refresh at rest. Only after that does it tap rows, popups or the
 * filter screen, and it checks both the list and the server's records, because a tap made during a
 * refresh is ignored.
 */
package com.ixbevia.pandaemploy.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenResultActivity;
import com.ixbevia.pandaemploy.talents.view.SeekBarPressure;

import org.junit.Test;


/** The resume library tab: its three lists, search, filters and row actions. */
public class ResumeLibraryTest extends ResumeTestBase {

    @Test
    public void applicantsTabSearchesShowsUnreadAndMarksUnsuitable() {
        signIn();
        String posId = recruitingPosition("普工", "101");
        server.seekerApplies("2001", posId);
        server.seekerApplies("2002", posId);
        AppCompatActivity host = showLibrary();
        View applicants = page(host, 0);
        showsNames(applicants, "张伟", "王芳");
        // the tab reports its unread resumes with a dot
        ViewGroup tab = (ViewGroup) ((ViewGroup) host.findViewById(R.id.commontablayout)).getChildAt(0);
        // Child 1 of the first tab is the dot, visible because neither resume has been read yet.
        assertEquals(View.VISIBLE, tab.getChildAt(1).getVisibility());

        search(applicants, "张伟");
        showsNames(applicants, "张伟");
        // An empty search key brings back the full list.
        search(applicants, "");
        showsNames(applicants, "张伟", "王芳");

        // Reading one resume through the server as the company leaves only the other unread.
        server.call(MOBILE, "/resume/info", "perUserId", "2001");   // the company reads 张伟's resume
        // weidu_tv toggles an unread-only view; the second tap turns it off again.
        applicants.findViewById(R.id.weidu_tv).performClick();
        showsNames(applicants, "王芳");
        applicants.findViewById(R.id.weidu_tv).performClick();
        RecyclerView list = showsNames(applicants, "张伟", "王芳");

        // The same button toggles the mark, and its label flips between 不合适 and 撤销不合适.
        row(list, "张伟").findViewById(R.id.no_tv).performClick();
        waitUntil(() -> "撤销不合适".equals(((TextView) row(list, "张伟").findViewById(R.id.no_tv)).getText().toString()));
        // The server's count for source 1 with flag 2 tracks the mark: 1 after marking and 0 after
        // undoing it.
        assertEquals(1, server.call(MOBILE, "/store/management", "source", "1", "flag", "2").getAsJsonObject("data").get("totalRecord").getAsInt());
        row(list, "张伟").findViewById(R.id.no_tv).performClick();
        waitUntil(() -> "不合适".equals(((TextView) row(list, "张伟").findViewById(R.id.no_tv)).getText().toString()));
        assertEquals(0, server.call(MOBILE, "/store/management", "source", "1", "flag", "2").getAsJsonObject("data").get("totalRecord").getAsInt());
    }

    @Test
    public void emptyTabsSendTheCompanyToRefreshOrSearch() {
        signIn();
        AppCompatActivity main = showLibrary();
        View applicants = page(main, 0);
        waitUntil(() -> "没有人才主动报名，怎么办？".equals(text(applicants, com.hysz.basemodule.R.id.empty_title_tv)));
        // With no applicants the header row with search and filters is hidden.
        assertEquals(View.GONE, applicants.findViewById(R.id.title_ll).getVisibility());
        applicants.findViewById(com.hysz.basemodule.R.id.empty_right_tv).performClick();   // to the job posts tab
        // The empty page's button moves the main pager from the library (2) to item 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_view_page)).getCurrentItem());
        View chatted = page(main, 1);
        waitUntil(() -> "您还没有主动下载过人才".equals(text(chatted, com.hysz.basemodule.R.id.empty_title_tv)));
        chatted.findViewById(com.hysz.basemodule.R.id.empty_right_tv).performClick();   // to the talent search
        // Passes if the talent search screen is started, even among other screens started first.
        started(XMB_ScreenResultActivity.class);
    }

    /**
     * Finds a row of the open popup's list by its title, waiting for the list to fill; with no
     * such row it fails the test.
     */
    private static View popupRow(String text) {
        RecyclerView rows = popup().findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text.equals(text(rows.getChildAt(i), R.id.title_tv))) return rows.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /**
     * Three applicants spread over two positions, two sexes and two ages let each filter remove a
     * known subset.
     */
    @Test
    public void positionGenderAndAgeFiltersNarrowTheList() {
        signIn();
        String worker = recruitingPosition("普工", "101");
        String inspector = recruitingPosition("质检员", "103");
        server.seekerApplies("2001", worker);      // 张伟, man, 28
        server.seekerApplies("2006", worker);      // 杨磊, man, 40
        server.seekerApplies("2002", inspector);   // 王芳, woman, 24
        AppCompatActivity host = showLibrary();
        View applicants = page(host, 0);
        showsNames(applicants, "张伟", "杨磊", "王芳");

        applicants.findViewById(R.id.occupation_tv).performClick();
        popupRow("质检员").performClick();
        // The position popup applies only on save, and the header then shows the number of chosen
        // positions.
        popup().findViewById(R.id.save_tv).performClick();
        showsNames(applicants, "王芳");
        assertEquals("职位·1", text(applicants, R.id.occupation_tv));
        applicants.findViewById(R.id.occupation_tv).performClick();
        // Cancelling the reopened popup clears the choice and brings all three back.
        popup().findViewById(R.id.quxiao_tv).performClick();
        showsNames(applicants, "张伟", "杨磊", "王芳");

        applicants.findViewById(R.id.sex_tv).performClick();
        // The sex popup applies as soon as a row is tapped, without a save.
        popupRow("男").performClick();
        showsNames(applicants, "张伟", "杨磊");
        assertEquals("男", text(applicants, R.id.sex_tv));

        applicants.findViewById(R.id.age_tv).performClick();
        View ages = popup();
        // The popup content has not been laid out, so it is measured at 720 wide and laid out by
        // hand to give the slider a size.
        ages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ages.layout(0, 0, ages.getMeasuredWidth(), ages.getMeasuredHeight());
        SeekBarPressure slider = ages.findViewById(R.id.SeekBarPressure);
        slider.setProgressLow(50);   // 38 years and up
        // The slider is drawn once on a bitmap of the same width before saving.
        slider.draw(new Canvas(Bitmap.createBitmap(720, 200, Bitmap.Config.ARGB_8888)));
        ages.findViewById(R.id.save_tv).performClick();
        // Only the 40-year-old remains, and the header shows the chosen range.
        showsNames(applicants, "杨磊");
        assertEquals("38岁以上", text(applicants, R.id.age_tv));
    }

    @Test
    public void advancedFilterSendsActiveTime() {
        signIn();
        String posId = recruitingPosition("普工", "101");
        server.seekerApplies("2001", posId);   // signed in 5 minutes ago
        server.seekerApplies("2007", posId);   // signed in about five days ago
        AppCompatActivity host = showLibrary();
        View applicants = page(host, 0);
        showsNames(applicants, "张伟", "赵敏");

        applicants.findViewById(R.id.shaixuan_tv).performClick();
        // The filter screen is started for a result from the main screen, so it is read directly
        // instead of through started().
        Intent screen = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(XMB_ScreenActivity.class.getName(), screen.getComponent().getClassName());
        XMB_ScreenActivity filters = open(XMB_ScreenActivity.class, screen);
        RecyclerView activity = filters.findViewById(R.id.dynamic_RecyclerView);
        // Four activity options load; row 1 is the today-active choice.
        waitUntil(() -> activity.getChildCount() == 4);
        activity.getChildAt(1).performClick();   // 今日活跃
        filters.findViewById(R.id.save_tv).performClick();
        shadowOf(host).receiveResult(screen, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // The seeker inactive for days is dropped, and the header counts one active filter.
        showsNames(applicants, "张伟");
        assertEquals("筛选 · 1", ((TextView) applicants.findViewById(R.id.shaixuan_tv)).getText().toString());
    }

    @Test
    public void viewersAreInvitedToApplyAndGreeted() {
        signIn();
        String posId = recruitingPosition("普工", "101");
        server.seekerViews("2003", posId);
        AppCompatActivity host = showLibrary();
        View viewers = page(host, 2);
        RecyclerView list = showsNames(viewers, "李强");
        TextView invite = row(list, "李强").findViewById(R.id.no_tv);
        invite.performClick();
        // The invite button disables itself once the request is done, and the server then records
        // hasInvite as 1.
        waitUntil(() -> !invite.isEnabled());
        assertEquals(1, server.call(MOBILE, "/resume/interested").getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("hasInvite").getAsInt());

        // Greeting opens a chat and sets hasConversation, while the invite button stays disabled.
        row(list, "李强").findViewById(R.id.save_tv).performClick();
        started(XMB_ChatBoxesActivity.class);
        assertEquals(1, server.call(MOBILE, "/resume/interested").getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("hasConversation").getAsInt());
        assertFalse(invite.isEnabled());
    }
}

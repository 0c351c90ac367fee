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

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.EventBusBean;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The resume library tab (issue 8, jobs R1–R12): its three lists, search, filters and row actions. */
public class ResumeLibraryTest extends ResumeTestBase {

    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusBean bean) {
        events.add(bean.mState);
    }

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
        assertEquals(View.VISIBLE, tab.getChildAt(1).getVisibility());

        search(applicants, "张伟");
        showsNames(applicants, "张伟");
        search(applicants, "");
        showsNames(applicants, "张伟", "王芳");

        server.call(MOBILE, "/resume/info", "perUserId", "2001");   // the company reads 张伟's resume
        applicants.findViewById(R.id.weidu_tv).performClick();
        showsNames(applicants, "王芳");
        applicants.findViewById(R.id.weidu_tv).performClick();
        RecyclerView list = showsNames(applicants, "张伟", "王芳");

        list.getChildAt(0).findViewById(R.id.no_tv).performClick();
        waitUntil(() -> "撤销不合适".equals(((TextView) list.getChildAt(0).findViewById(R.id.no_tv)).getText().toString()));
        assertEquals(1, server.call(MOBILE, "/store/management", "source", "1", "flag", "2").getAsJsonObject("data").get("totalRecord").getAsInt());
        list.getChildAt(0).findViewById(R.id.no_tv).performClick();
        waitUntil(() -> "不合适".equals(((TextView) list.getChildAt(0).findViewById(R.id.no_tv)).getText().toString()));
        assertEquals(0, server.call(MOBILE, "/store/management", "source", "1", "flag", "2").getAsJsonObject("data").get("totalRecord").getAsInt());
    }

    @Test
    public void emptyTabsSendTheCompanyToRefreshOrSearch() {
        signIn();
        EventBus.getDefault().register(this);
        try {
            AppCompatActivity host = showLibrary();
            View applicants = page(host, 0);
            TextView title = applicants.findViewById(com.hysz.basemodule.R.id.empty_title_tv);
            waitUntil(() -> "没有人才主动报名，怎么办？".equals(title.getText().toString()));
            assertEquals(View.GONE, applicants.findViewById(R.id.title_ll).getVisibility());
            applicants.findViewById(com.hysz.basemodule.R.id.empty_right_tv).performClick();
            View chatted = page(host, 1);
            TextView title2 = chatted.findViewById(com.hysz.basemodule.R.id.empty_title_tv);
            waitUntil(() -> "您还没有主动下载过人才".equals(title2.getText().toString()));
            chatted.findViewById(com.hysz.basemodule.R.id.empty_right_tv).performClick();
            assertTrue(events.containsAll(java.util.Arrays.asList(1025, 1027)));
        } finally {
            EventBus.getDefault().unregister(this);
        }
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
        Intent screen = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(XMB_ScreenActivity.class.getName(), screen.getComponent().getClassName());
        XMB_ScreenActivity filters = Robolectric.buildActivity(XMB_ScreenActivity.class, screen).setup().get();
        RecyclerView activity = filters.findViewById(R.id.dynamic_RecyclerView);
        waitUntil(() -> activity.getChildCount() == 4);
        activity.getChildAt(1).performClick();   // 今日活跃
        filters.findViewById(R.id.save_tv).performClick();
        shadowOf(host).receiveResult(screen, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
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
        TextView invite = list.getChildAt(0).findViewById(R.id.no_tv);
        invite.performClick();
        waitUntil(() -> !invite.isEnabled());
        assertEquals(1, server.call(MOBILE, "/resume/interested").getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("hasInvite").getAsInt());

        list.getChildAt(0).findViewById(R.id.save_tv).performClick();
        started(XMB_ChatBoxesActivity.class);
        assertEquals(1, server.call(MOBILE, "/resume/interested").getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("hasConversation").getAsInt());
        assertFalse(invite.isEnabled());
    }
}

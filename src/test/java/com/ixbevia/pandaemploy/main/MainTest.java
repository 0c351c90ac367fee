package com.ixbevia.pandaemploy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.login.activity.XMB_BusinessRegisterActivity;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.main.view.BottomBar;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainTest extends MainAreaTestBase {

    @Before
    public void chatLoggedOut() {
        EMClient.getInstance().logout(true);
    }

    private ActivityController<MainActivity> controller;

    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /** Five tabs, chat log-in, the unread badges, the message list and opening a chat, event jumps, double back. */
    @Test
    public void shellBadgesMessagesAndEvents() {
        server.seekerApplies("2001", posId);
        server.call(MOBILE, "/chat/create", "chatPosId", posId, "perUserId", "2001", "num", "0");
        MainActivity main = start(new Intent());
        BottomBar bar = main.findViewById(R.id.bottomBar);
        ViewPager pager = main.findViewById(R.id.main_view_page);
        assertEquals("消息\n附近人才\n简历库\n职位管理\n我的\n", texts(bar).replaceAll("\\d+\\n", ""));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(LoginDTO.get().getEasemobName(), EMClient.getInstance().getCurrentUser());
        String unreadResumes = server.call(MOBILE, "/store/management", "source", "0").getAsJsonObject("data").get("unreadNum").getAsString();
        assertTrue(Integer.parseInt(unreadResumes) > 0);
        waitUntil(() -> texts(bar.getItem(2)).contains(unreadResumes));

        EMMessage hello = EMMessage.createTxtSendMessage("您好，我想了解一下这个岗位", null);
        hello.setFrom("panda_per_2001");
        EMClient.getInstance().chatManager().deliverReceivedMessage(hello);
        waitUntil(() -> texts(bar.getItem(0)).contains("1"));
        bar.getItem(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = home(main).findViewById(R.id.recycler);
        waitUntil(() -> texts(list).contains("张伟") && texts(list).contains("您好，我想了解一下这个岗位"));
        list.getChildAt(0).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(XMB_ChatBoxesActivity.class.getName(), chat.getComponent().getClassName());
        controller.pause().stop();
        Robolectric.buildActivity(XMB_ChatBoxesActivity.class, chat).setup();
        controller.restart().start().resume();
        waitUntil(() -> !texts(bar.getItem(0)).contains("1"));

        EventBus.getDefault().post(new EventBusBean(1025));
        assertEquals(3, pager.getCurrentItem());
        EventBus.getDefault().post(new EventBusBean(1027));
        assertEquals(XMB_ScreenResultActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用\n", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof XMB_HomeFragment) return f.getView();
        }
        throw new AssertionError("no message tab");
    }

    /** A company whose review failed is sent back to the registration form at launch. */
    @Test
    public void rejectedCompanyIsSentToRegistration() {
        server.rejectCompany(MOBILE, "营业执照不清晰");
        MainActivity main = start(new Intent());
        Intent next = next(main);
        assertEquals(XMB_BusinessRegisterActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Robolectric tests of the company side of the chat screen. Each chat is reached through openChat,
 * where a seeker applies and GreetsbUitls.sayHello greets them from a bare host activity, just as
 * the resume screens do. The tests click the UI and push peer events through EMClient's
 * chatManager (received messages, read acks). They then check two things: the text on screen,
 * gathered by texts, and the server's stored record, read by history. The base class supplies the
 * signed-in company, posId and the polling helpers.
 */
package com.ixbevia.pandaemploy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.main.Bean.MianshiyaoqingBean;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.career.activity.XMB_CareerDetailsActivity;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.main.activity.XMB_LanguageSettingActivity;
import com.ixbevia.pandaemploy.main.activity.XMB_UpDateNameActivity;
import com.ixbevia.pandaemploy.main.view.XMB_GetPhoneDialog;
import com.ixbevia.pandaemploy.mine.view.BaseMyDialog;
import com.ixbevia.pandaemploy.resume.activity.XMB_ResumeDetailsActivity;
import com.ixbevia.pandaemploy.resume.activity.XMB_ResumeInviteActivity;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;
import com.ixbevia.pandaemploy.talents.view.AllPositionsDialog;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;
import com.ixbevia.pandaemploy.utils.GreetsbUitls;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class ChatTest extends MainAreaTestBase {

    /** The first contact from the resume library greets, shows the resume card and sends what the user types and a photo. */
    @Test
    public void sayHelloOpensChatWithGreetingAndSendsTextAndImage() throws Exception {
        // The chat opens with the resume card and the greeting; both must appear before anything
        // is typed.
        XMB_ChatBoxesActivity chat = openChat();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(list).contains("张伟") && texts(list).contains("看了你的简历"));

        TextView input = chat.findViewById(R.id.content_et);
        // Sending with an empty input only raises a toast; the helper appends a newline to toast
        // text.
        chat.findViewById(R.id.send_tv).performClick();
        assertEquals("请输入消息内容\n", toast());
        input.setText("明天上午来面试可以吗？");
        chat.findViewById(R.id.send_tv).performClick();
        // The server's history is checked first, then the list row with its unread label.
        waitUntil(() -> history().toString().contains("明天上午来面试可以吗？"));
        waitUntil(() -> texts(list).contains("明天上午来面试可以吗？") && texts(list).contains("未读"));
        // A read ack from the seeker's conversation must turn the label from unread to read.
        EMClient.getInstance().chatManager().deliverReadAck("panda_per_2001");
        waitUntil(() -> texts(list).contains("已读") && !texts(list).contains("未读"));
        input.setText("职位的posId在哪里看？");   // plain text that names a card field stays text
        chat.findViewById(R.id.send_tv).performClick();
        waitUntil(() -> texts(list).contains("职位的posId在哪里看？"));

        // The "more" panel holds two app entries; the first one opens the photo album.
        chat.findViewById(R.id.more_img).performClick();
        RecyclerView apps = chat.findViewById(R.id.apps_recycler);
        waitUntil(() -> apps.getChildCount() == 2);
        apps.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // Unfiltered, this is the first start after the click, taken to be the album.
        Intent album = next(chat);
        // A three-byte file is enough to stand as the picked image, which is returned through
        // PictureSelector's result format.
        File photo = new File(chat.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The server's history holds the file name, and the newest row shows the image on the
        // sender's side.
        waitUntil(() -> history().toString().contains("photo.jpg"));
        waitUntil(() -> list.getChildAt(list.getChildCount() - 1).findViewById(R.id.right_context_img).isShown());
    }

    /** A seeker who applied, greeted from the resume library as the resume screens do. */
    private XMB_ChatBoxesActivity openChat() {
        // The seeker must have applied to posId for the greeting path to open a chat.
        server.seekerApplies("2001", posId);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        XMB_ResumeTypeBean.RowsBean row = new XMB_ResumeTypeBean.RowsBean();
        row.perUserId = "2001";
        row.posId = posId;
        // The final argument 1 is passed through to sayHello unchanged.
        GreetsbUitls.getInstance().sayHello(host, row, 1);
        // Filtering by class skips other starts, such as permission requests, that the greeting
        // may trigger first.
        Intent started = next(host, XMB_ChatBoxesActivity.class);
        return open(XMB_ChatBoxesActivity.class, started);
    }

    /** Phrase settings from the chat: add, edit, delete; a phrase tapped in the chat is sent. */
    @Test
    public void phrasesAreKeptAndSentFromTheChat() {
        XMB_ChatBoxesActivity chat = openChat();
        chat.findViewById(R.id.setting_tv).performClick();
        XMB_LanguageSettingActivity settings = open(XMB_LanguageSettingActivity.class, next(chat));
        settings.findViewById(R.id.add_tv).performClick();
        Intent editIntent = next(settings);
        XMB_UpDateNameActivity editor = open(XMB_UpDateNameActivity.class, editIntent);
        editor.findViewById(R.id.add_tv).performClick();
        // An empty phrase is refused with a toast, and the editor stays open.
        assertEquals("请输入常用语\n", toast());
        ((TextView) editor.findViewById(R.id.name_et)).setText("请问您什么时候方便面试？");
        editor.findViewById(R.id.add_tv).performClick();
        waitUntil(editor::isFinishing);
        // Result code 1 tells the settings screen to reload its list from the server.
        shadowOf(settings).receiveResult(editIntent, 1, null);
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(rows).contains("请问您什么时候方便面试？"));

        // edit: the counter shows the phrase's length at once
        rows.getChildAt(0).performClick();
        editIntent = next(settings);
        editor = open(XMB_UpDateNameActivity.class, editIntent);
        // The counter starts with the length of the saved phrase: the one typed above has 12
        // characters, counting the full-width question mark.
        assertTrue(((TextView) editor.findViewById(R.id.value_tv)).getText().toString().startsWith("12"));
        ((TextView) editor.findViewById(R.id.name_et)).setText("您好，明天下午两点方便来面试吗？");
        editor.findViewById(R.id.add_tv).performClick();
        waitUntil(editor::isFinishing);
        shadowOf(settings).receiveResult(editIntent, 1, null);
        waitUntil(() -> texts(rows).contains("明天下午两点"));

        // a second chat open at the same time does not send the phrase
        ChatBean other = new ChatBean();
        other.perUserId = "2002";
        other.perUserName = "王芳";
        other.posId = posId;
        other.conversationId = "panda_per_2002";
        other.context = "";
        open(XMB_ChatBoxesActivity.class, XMB_ChatBoxesActivity.newIntent(RuntimeEnvironment.getApplication(), other));
        chat.findViewById(R.id.chang_tv).performClick();
        RecyclerView phrases = chat.findViewById(R.id.chang_recycler);
        // The panel lists the single phrase left after the edit.
        waitUntil(() -> phrases.getChildCount() == 1);
        phrases.getChildAt(0).findViewById(R.id.tv_content).performClick();
        waitUntil(() -> history().toString().contains("明天下午两点方便来面试吗"));
        // The other conversation must stay empty, which shows the phrase went only to the tapped
        // chat.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("panda_per_2002").getAllMessages().size());

        // delete
        rows.getChildAt(0).performClick();
        editIntent = next(settings);
        editor = open(XMB_UpDateNameActivity.class, editIntent);
        // The title bar's right button deletes the phrase; the confirm dialog must be accepted
        // before the editor finishes.
        editor.findViewById(R.id.title_bar_right_tv).performClick();
        dialog(BaseMyDialog.class).findViewById(R.id.save_tv).performClick();
        waitUntil(editor::isFinishing);
        // After the delete, the server's phrase list is empty.
        assertEquals(0, server.call(MOBILE, "/phrase/list").getAsJsonArray("data").size());
    }

    /** Job card, interview card, the candidate's delivered-resume card with its call button, copying a text, marking the candidate unsuitable, and getting the phone with no points. */
    @Test
    public void cardsCopyAndPhoneWithoutPoints() {
        XMB_ChatBoxesActivity chat = openChat();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        chat.findViewById(R.id.job_tv).performClick();
        // Choosing a position in the dialog sends a job card, which is stored as message type 6.
        dialog(AllPositionsDialog.class).findViewById(R.id.online_tv).performClick();
        waitUntil(() -> texts(list).contains("你好，我们当前正在招 普工"));
        // The card's JSON is stored as a string inside the JSON history, so its quotes come back
        // escaped in toString.
        assertTrue(history().toString().contains("\\\"type\\\":\\\"6\\\""));

        chat.findViewById(R.id.invite_tv).performClick();
        Intent invite = next(chat);
        assertEquals(XMB_ResumeInviteActivity.class.getName(), invite.getComponent().getClassName());
        MianshiyaoqingBean interview = new MianshiyaoqingBean();
        interview.type = 5;
        interview.posId = posId;
        interview.posName = "普工";
        interview.bookPeriod = "2026-12-14 10:00";
        interview.interviewAddress = "文三路 1 号";
        // Result code 1 with a type 5 bean in the "bean" extra makes the chat send an interview
        // card showing its time.
        shadowOf(chat).receiveResult(invite, 1, new Intent().putExtra("bean", interview));
        waitUntil(() -> texts(list).contains("面试时间：2026-12-14 10:00"));

        // A type 7 JSON message from the seeker's conversation is shown as the delivered-resume
        // card.
        EMMessage delivered = EMMessage.createTxtSendMessage("{\"type\":7,\"posId\":" + posId + ",\"posName\":\"普工\"}", null);
        delivered.setFrom("panda_per_2001");
        EMClient.getInstance().chatManager().deliverReceivedMessage(delivered);
        waitUntil(() -> texts(list).contains("张伟投递了TA的完整简历"));
        View card = list.getChildAt(list.getChildCount() - 1);
        card.findViewById(R.id.call_tv).performClick();
        // The card's call button starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(chat).getNextStartedActivity().getAction());

        // Row 1 is the company's own greeting; a long press opens a popup, and its first item
        // copies the text.
        View greeting = list.getChildAt(1).findViewById(R.id.right_context_tv);
        greeting.performLongClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(((TextView) greeting).getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Marking the seeker as unsuitable shows a toast and sets resumeMarkStatus to 3 on the
        // server.
        chat.findViewById(R.id.status_tv).performClick();
        waitUntil(() -> "已标记为不合适\n".equals(toast()));
        assertTrue(server.call(MOBILE, "/store/management", "source", "0").toString().contains("\"resumeMarkStatus\":3"));

        // With no resume points, the phone button opens the online adviser dialog instead of
        // buying the number.
        chat.findViewById(R.id.phone_tv).performClick();
        XMB_OnlineServiceDialog adviser = dialog(XMB_OnlineServiceDialog.class);
        waitUntil(() -> texts(adviser.getWindow().getDecorView()).contains("王丽"));
    }

    /** With a resume point bought, the phone is got once for a point and then dialled directly. */
    @Test
    public void phoneIsBoughtWithAResumePointThenDialled() {
        // Opening MainActivity refreshes the signed-in data, so the local point count reads 1
        // before the chat opens.
        server.grantResumes(MOBILE, 1);
        open(MainActivity.class, new Intent());
        waitUntil(() -> LoginDTO.get().getReResumeNum() == 1);
        XMB_ChatBoxesActivity chat = openChat();
        chat.findViewById(R.id.phone_tv).performClick();
        XMB_GetPhoneDialog confirm = dialog(XMB_GetPhoneDialog.class);
        assertEquals("1简历点数", ((TextView) confirm.findViewById(R.id.balance_tv)).getText().toString());
        // Confirming dials the seeker and spends the point: the server's count goes from 1 to 0.
        confirm.findViewById(R.id.online_tv).performClick();
        assertEquals("tel:13710000001", next(chat).getDataString());
        assertEquals(0, server.call(MOBILE, "/vas/info").getAsJsonObject("data").getAsJsonObject("vo").get("reResumeNum").getAsInt());

        // A number already bought is dialled directly, with no dialog and no further point.
        chat.findViewById(R.id.phone_tv).performClick();
        assertEquals("tel:13710000001", next(chat).getDataString());
    }

    /** The resume card and the 沟通职位 line open their details; an applicant's "您好，我已报名了" asks once whether to invite; a long own message keeps its read label on screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardsOpenDetailsAnApplicantIsOfferedAnInterviewAndLongMessagesKeepTheirLabel() {
        XMB_ChatBoxesActivity chat = openChat();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(list).contains("张伟"));
        // The resume card's details button opens the seeker's resume, and its position line opens
        // the job's details.
        list.getChildAt(0).findViewById(R.id.details_tv).performClick();
        XMB_ResumeDetailsActivity resume = open(XMB_ResumeDetailsActivity.class, next(chat, XMB_ResumeDetailsActivity.class));
        waitUntil(() -> "张伟".equals(((TextView) resume.findViewById(R.id.name_tv)).getText().toString()));
        list.getChildAt(0).findViewById(R.id.value_tv).performClick();
        XMB_CareerDetailsActivity position = open(XMB_CareerDetailsActivity.class, next(chat, XMB_CareerDetailsActivity.class));
        waitUntil(() -> "普工".equals(((TextView) position.findViewById(R.id.title_tv)).getText().toString()));

        // Only the first message matches the applicant phrase. The second message checks that the
        // invite question is not asked again.
        for (String text : new String[]{"您好，我已报名了", "什么时候可以面试？"}) {
            EMMessage received = EMMessage.createTxtSendMessage(text, null);
            received.setFrom("panda_per_2001");
            EMClient.getInstance().chatManager().deliverReceivedMessage(received);
            waitUntil(() -> texts(list).contains(text));
        }
        BaseMyDialog ask = dialog(BaseMyDialog.class);
        // Exactly one invite question may be showing after both messages.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BaseMyDialog).count());
        ask.findViewById(R.id.save_tv).performClick();
        // Accepting opens the invite screen for this seeker and position.
        Intent invite = next(chat, XMB_ResumeInviteActivity.class);
        assertEquals("2001", invite.getStringExtra("perUserId"));
        assertEquals(posId, invite.getStringExtra("posId"));

        String text = "明天上午九点请到文三路 1 号三楼前台，报您的名字即可，记得带上身份证和两张一寸照片，我们等您来面试。";
        ((TextView) chat.findViewById(R.id.content_et)).setText(text);
        chat.findViewById(R.id.send_tv).performClick();
        waitUntil(() -> texts(list).contains(text));
        int[] at = new int[2];
        // NATIVE graphics gives real text measurement. A negative x would mean the long bubble
        // pushed the read label off the left edge.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.yidu_tv).getLocationOnScreen(at);
        assertTrue(at[0] >= 0);
    }

    /** The chat that the interview invitation opens sends the invitation card at once. */
    @Test
    public void chatOpenedByAnInvitationSendsItsCard() {
        server.seekerApplies("2001", posId);
        // The conversation already exists on the server before the chat opens, as it does after an
        // invitation.
        server.call(MOBILE, "/chat/create", "chatPosId", posId, "perUserId", "2001", "num", "0");
        ChatBean bean = new ChatBean();
        bean.perUserId = "2001";
        bean.resumeId = "3001";
        bean.posId = posId;
        bean.posName = "普工";
        bean.perUserName = "张伟";
        bean.conversationId = "panda_per_2001";
        bean.context = "邀请面试";
        MianshiyaoqingBean interview = new MianshiyaoqingBean();
        interview.type = 5;
        interview.posId = posId;
        interview.posName = "普工";
        interview.bookPeriod = "2026-12-15 14:00";
        XMB_ChatBoxesActivity chat = open(XMB_ChatBoxesActivity.class,
                XMB_ChatBoxesActivity.newIntent(RuntimeEnvironment.getApplication(), bean, interview));
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(list).contains("面试时间：2026-12-15 14:00") && history().toString().contains("2026-12-15 14:00"));
    }

    private JsonArray history() {
        // Reads the first conversation of a 50-row page. The tests assume the chat under test is
        // that first row.
        JsonObject page = server.call(MOBILE, "/chat/conversation", "pageNo", "1", "pageSize", "50").getAsJsonObject("data");
        return page.getAsJsonArray("rows").get(0).getAsJsonObject().getAsJsonArray("chatHistoryList");
    }

}

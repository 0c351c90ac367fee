/*
 * Checks that push messages open the right screen. Each payload is a JSON string with a type
 * field, sent as UTF-8 bytes through PushManager. The test then waits for the application to start
 * the matching activity. initSdk runs before the first delivery, so push handling is in place when
 * messages arrive.
 */
package com.ixbevia.pandaemploy.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.igexin.sdk.PushManager;
import com.ixbevia.pandaemploy.Application;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.activity.XMB_PostAjobActivity;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

public class PushTest extends MainAreaTestBase {

    /** A push about a new message opens the chat with that seeker; one about a refused post opens its editor. */
    @Test
    public void pushesOpenTheChatOrTheRefusedPost() {
        // The seeker must have applied to the job, so the chat that the push opens can show that
        // seeker.
        server.seekerApplies("2001", posId);
        Application app = Application.getInstance();
        app.initSdk();
        PushManager.getInstance().deliverMessage(app, ("{\"type\":\"newMessage\",\"posId\":\"" + posId + "\",\"perUserId\":\"2001\"}")
                .getBytes(StandardCharsets.UTF_8));
        // One-element array, because the lambda cannot assign a local variable but can store the
        // intent it polled into the array.
        Intent[] chat = new Intent[1];
        // Polls the application's shadow, not an activity's, because the push starts its screen
        // from the application.
        waitUntil(() -> (chat[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(XMB_ChatBoxesActivity.class.getName(), chat[0].getComponent().getClassName());
        XMB_ChatBoxesActivity screen = open(XMB_ChatBoxesActivity.class, chat[0]);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(list).contains("张伟"));

        // The position is rejected on the server before the review-fail push, so the editor has a
        // refused post to open.
        server.rejectPosition(posId, "职位描述过于简单");
        PushManager.getInstance().deliverMessage(app, ("{\"type\":\"posReviewFail\",\"posId\":\"" + posId + "\"}").getBytes(StandardCharsets.UTF_8));
        Intent[] edit = new Intent[1];
        waitUntil(() -> (edit[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(XMB_PostAjobActivity.class.getName(), edit[0].getComponent().getClassName());
    }
}

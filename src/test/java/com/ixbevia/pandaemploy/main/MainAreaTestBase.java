/*
 * Shared setup for the main-area tests. Before each test it signs the company in, logs the chat
 * client out and back in with the account's credentials, and deletes every kept conversation. It
 * then grants one post and creates and approves a position, whose id goes into posId. The static
 * helpers wait through waitUntil for a showing dialog or a started intent, and gather the texts of
 * a view tree so the tests can assert on them.
 */
package com.ixbevia.pandaemploy.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;


import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A signed-in company with one approved position; chat logged in as the app does at its start. */
public abstract class MainAreaTestBase extends AppTestBase {

    /**
     * Id of the approved position created in setup; tests send it in cards and requests.
     */
    protected String posId;

    @Before
    public void company() {
        signIn();
        // Logging out first means the login always uses the freshly signed-in account's
        // credentials; the callbacks are ignored.
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(LoginDTO.get().getEasemobName(), LoginDTO.get().getEasemobWord(), new EMCallBack() {
            public void onSuccess() {}
            public void onError(int code, String error) {}
            public void onProgress(int progress, String status) {}
        });
        // the chat stand-in lives as long as the process: forget the previous test's conversations
        for (String id : EMClient.getInstance().chatManager().getAllConversations().keySet()) {
            EMClient.getInstance().chatManager().deleteConversation(id, true);
        }
        // The post grant comes before addPosition, and the position is approved so that chats and
        // cards can use it.
        server.grantPosts(MOBILE, 1);
        posId = server.call(MOBILE, "/position/addPosition", "posType", "0", "posName", "普工", "posCategoryCode", "101",
                "personNum", "2", "reqAgeMin", "18", "reqAgeMax", "45", "posDesc", "流水线操作", "provinceCode", "330000",
                "cityCode", "330100", "areaCode", "330106", "address", "文三路 1 号", "contactPerson", "王经理",
                "iphone", "13800000000").getAsJsonObject("data").get("id").getAsString();
        server.approvePosition(posId);
    }

    /** The showing dialog of this kind (screens of earlier tests may have shown others). */
    static <T extends Dialog> T dialog(Class<T> kind) {
        // A one-element array lets the lambda return its find. When several dialogs match, the
        // last one iterated wins.
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (kind.isInstance(d) && d.isShowing()) found[0] = d;
            }
            return found[0] != null;
        });
        return kind.cast(found[0]);
    }

    /** The next screen started for this class, passing over others (such as permission requests). */
    static Intent next(Activity from, Class<?> screen) {
        Intent[] started = new Intent[1];
        // Each poll consumes one started intent, so starts of other classes are dropped and later
        // next calls will not see them.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null
                && screen.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    static Intent next(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static String toast() {
        // Idling the main looper shows any posted toast first. The result is null with no toast,
        // the text plus a newline for a plain toast, and the texts of every TextView for a custom
        // view, since that view is not attached.
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() + "\n" : texts(t.getView(), false);
    }

    static String texts(View view) {
        return texts(view, true);
    }

    /**
     * Walks depth-first and appends each TextView's text with a newline. With shownOnly, hidden
     * views and everything under a hidden parent are left out.
     */
    static String texts(View view, boolean shownOnly) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && (!shownOnly || view.isShown())) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i), shownOnly));
        }
        return sb.toString();
    }
}

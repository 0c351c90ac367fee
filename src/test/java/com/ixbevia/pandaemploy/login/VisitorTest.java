/*
 * Robolectric test of the screen shown to a visitor who is not signed in. It fills a talent list
 * from the server's unLoginList page and answers each filter or label tap with a log-in prompt,
 * from which the visitor can either stay or leave.
 */
package com.ixbevia.pandaemploy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.activity.XMB_YoukeActivity;
import com.ixbevia.pandaemploy.login.view.Logindialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class VisitorTest extends AppTestBase {

    @Test
    public void visitorSeesTalentsAndEveryTapAsksToRegister() {
        // No extra data is passed: the second argument of newIntent is null.
        XMB_YoukeActivity a = Robolectric.buildActivity(XMB_YoukeActivity.class,
                XMB_YoukeActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // Advancing one second lets the refresh layout fire its automatic first load.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the refresh layout's auto refresh
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The expected size is the server's row count capped at the page size of 30. For example,
        // 45 rows give 30 items and 12 rows give 12.
        assertEquals(Math.min(30, server.call(null, "/app/recommend/unLoginList", "pageNo", "1", "pageSize", "30")
                .getAsJsonObject("data").getAsJsonArray("rows").size()), list.getAdapter().getItemCount());
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv);
        assertFalse(name.getText().toString().isEmpty());

        // a filter: the log-in prompt; "再看看" keeps the visitor here
        a.findViewById(R.id.sex_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Logindialog);
        // Cancelling must not finish the visitor screen.
        dialog.findViewById(R.id.cancel_tv).performClick();
        assertFalse(a.isFinishing());

        // the region label: "去入驻" leaves the visitor screen
        a.findViewById(R.id.quyu_tv).performClick();
        // Confirming on the region prompt finishes the visitor screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_tv).performClick();
        assertTrue(a.isFinishing());
    }
}

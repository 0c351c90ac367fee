/*
 * Gives the career tests shared helpers. Posts are created straight through the server with a
 * fixed monthly-pay payload, and the career fragment is hosted in a bare AppCompatActivity. Waits
 * idle the main looper until a status list, dialog or toast has settled. openTab must run before
 * list, because list reads the fragments from host; each openTab call replaces host and tab.
 */
package com.ixbevia.pandaemploy.career;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.fragment.XMB_CareerManagementFragment;
import com.ixbevia.pandaemploy.career.fragment.XMB_CareerTypeFragment;

import org.robolectric.Robolectric;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job posts made the way the server takes them, and what the career screens show. */
public abstract class CareerTestBase extends AppTestBase {

    /** A regular monthly-pay post, paid with a posting credit the test buys first; returns its id. */
    protected String post(String name, String... more) {
        // Every addPosition spends one posting credit, so one is granted first and post does not
        // fail for lack of credits.
        server.grantPosts(MOBILE, 1);
        String[] params = {"posType", "1", "posName", name, "posCategoryCode", "101",
                "personNum", "3", "reqAgeMin", "18", "reqAgeMax", "40", "reqGender", "0", "posDesc", "负责产线操作",
                "bl", "包吃,包住", "posDesc1", "长白班", "posDesc2", "坐班", "posDesc3", "恒温车间", "payType", "1",
                "monthMinSalary", "4000", "monthMaxSalary", "6000", "provinceCode", "330000", "cityCode", "330100",
                "areaCode", "330106", "address", "文三路 1 号", "contactPerson", "王经理", "iphone", "13800000000",
                "dayTime", "8", "maxDayTime", "10", "monthTime", "4", "maxMonthTime", "6", "payDay", "10"};
        // Extra key-value pairs are appended after the defaults, so a key such as posCategoryCode
        // can appear twice. The editing test expects the later value to take effect.
        String[] all = java.util.Arrays.copyOf(params, params.length + more.length);
        System.arraycopy(more, 0, all, params.length, more.length);
        return server.call(MOBILE, "/position/addPosition", all).getAsJsonObject("data").get("id").getAsString();
    }

    /** A post the review staff approved: recruiting. */
    protected String recruiting(String name) {
        String id = post(name);
        server.approvePosition(id);
        return id;
    }

    protected AppCompatActivity host;
    protected View tab;

    /** The job tab as MainActivity shows it, in a signed-in app. */
    protected void openTab() {
        // commitNow adds the fragment synchronously, so tab can be read right away.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new XMB_CareerManagementFragment()).commitNow();
        tab = host.findViewById(android.R.id.content);
    }

    /** The list of status tab i (0 recruiting, 1 offline, 2 in review) once it holds n rows. */
    protected RecyclerView list(int i, int n) {
        RecyclerView[] rv = new RecyclerView[1];
        waitUntil(() -> {
            idle();
            // Only child fragments of the career fragment with a type argument equal to i and a
            // created view are considered.
            for (Fragment f : host.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments())
                if (f instanceof XMB_CareerTypeFragment && f.getArguments().getInt("type") == i && f.getView() != null)
                    rv[0] = f.getView().findViewById(R.id.recycler);
            // For n above zero, the RecyclerView must also have laid out n children so that
            // callers can use getChildAt. For n equal to zero, only the adapter count matters.
            return rv[0] != null && rv[0].getAdapter().getItemCount() == n && (n == 0 || rv[0].getChildCount() == n);
        });
        return rv[0];
    }

    protected static View row(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++)
            if (text(rv.getChildAt(i), R.id.name_tv).equals(name)) return rv.getChildAt(i);
        throw new AssertionError("no row " + name);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits until the newest dialog is of this type. */
    @SuppressWarnings("unchecked")
    protected static <T extends Dialog> T dialog(Class<T> type) {
        waitUntil(() -> {
            idle();
            // Matching the type alone is not enough, because a dismissed dialog of the same type
            // can still be the latest. isShowing is required as well.
            return type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing();
        });
        return (T) ShadowDialog.getLatestDialog();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Text of the last toast. */
    protected static String toast() {
        // Idling first lets a toast posted to the main looper appear before it is read.
        idle();
        return AppTestBase.toast();
    }
}

package com.ixbevia.pandaemploy.talents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.fragment.XMB_NearTheTalentFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the talents screens: an open position, the talents tab, and reading and tapping list rows. */
public abstract class TalentsTestBase extends AppTestBase {

    /**
     * Every controller started by start() in the test, closed and cleared in closeScreens after
     * each test.
     */
    private static final List<org.robolectric.android.controller.ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen with this intent (null: a plain launch); it is closed after the test. */
    protected static <T extends android.app.Activity> T start(Class<T> type, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        screens.add(c);
        // setup() runs the screen through create, start and resume, so its views are ready when
        // returned.
        return c.setup().get();
    }

    /** Closes the screens the test opened, so none stays subscribed to app-wide events for the next tests. */
    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> c : screens) {
            try {
                // Lifecycle order is pause, stop, destroy. A screen the app already finished
                // throws here and is skipped.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by the app
            }
        }
        // Cleared so the next test does not close these screens again.
        screens.clear();
    }

    /** Posts and approves a recruiting position of the given category, as the career screens and the reviewer would. */
    protected String postPosition(String name, String category) {
        server.grantPosts(MOBILE, 1);
        // cityCode 330100 is the same code openTalentsTab waits for as the session's area.
        String id = server.call(MOBILE, "/position/addPosition", "posType", "0", "posName", name, "posCategoryCode", category,
                "personNum", "1", "reqAgeMin", "18", "reqAgeMax", "45", "reqGender", "0", "posDesc", "岗位职责说明",
                "provinceCode", "330000", "cityCode", "330100", "areaCode", "330106", "address", "文三路 1 号",
                "contactPerson", "王经理", "iphone", "13800000000").getAsJsonObject("data").get("id").getAsString();
        server.approvePosition(id);
        return id;
    }

    /** Copies the company's remaining points into the session, as the "我的" tab does after /vas/info. */
    protected void syncPoints() {
        // Call after any server grant. Otherwise the session keeps the old counts the screens
        // read.
        com.google.gson.JsonObject vo = server.call(MOBILE, "/vas/info").getAsJsonObject("data").getAsJsonObject("vo");
        com.ixbevia.pandaemploy.api.dto.LoginDTO.get().setReChatNum(vo.get("reChatNum").getAsInt());
        com.ixbevia.pandaemploy.api.dto.LoginDTO.get().setReResumeNum(vo.get("reResumeNum").getAsInt());
    }

    /** The content of the popup window shown last, laid out. */
    protected static ViewGroup popup() {
        // Runs pending UI work first, so a popup it shows is the latest one.
        idleUi();
        View v = latestPopup().getContentView();
        // 1080 px wide exactly, at most 1900 px high. The views must be laid out before their
        // bounds and clicks mean anything.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return (ViewGroup) v;
    }

    protected static android.widget.PopupWindow latestPopup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for the next started screen of this class (skipping other starts) and returns its intent. */
    protected static android.content.Intent nextStarted(android.app.Activity from, Class<?> type) {
        android.content.Intent[] next = new android.content.Intent[1];
        // Starts of other classes, or without a component, are taken off the queue and lost while
        // waiting.
        waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Whether the dialog shown last is up and holds a view with this id. */
    protected static boolean dialogShows(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed. The id tells which of the app's dialogs is
        // up.
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    /** The dialog shown last, laid out. */
    protected static ViewGroup dialog() {
        idleUi();
        View v = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return (ViewGroup) v;
    }

    /** Taps the item of a RecyclerView at the position. */
    protected static void tapItem(View recycler, int position) {
        row((RecyclerView) recycler, position).performClick();
        idleUi();
    }

    protected static void idleUi() {
        // Advances the main looper's clock by 50 ms and runs what falls due.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static String text(View root, int id) {
        // The id must exist under root and be a TextView, else this throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The "身边人才" tab's view, once {@link #openTalentsTab()} has run. */
    protected View tabView;

    /** Starts the app's main screen on its default tab, "身边人才", and waits for the company area and the first page. */
    protected AppCompatActivity openTalentsTab() {
        AppCompatActivity main = start(com.ixbevia.pandaemploy.main.activity.MainActivity.class, null);
        // the user answers the start's permission request (granted), as the device's dialog would
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(main).getLastRequestedPermission();
        // An all-zero result array is PERMISSION_GRANTED for every permission asked.
        if (asked != null) main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // If the talents fragment is not among them, tabView keeps its old value and the next line
        // fails.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof XMB_NearTheTalentFragment) tabView = f.getView();
        RecyclerView list = tabView.findViewById(R.id.recycler);
        // Both the session's area code and the first page must be in before the tab is used.
        waitFor(() -> "330100".equals(com.ixbevia.pandaemploy.api.dto.LoginDTO.get().getArea()) && list.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Names on the rows of a talent list, after layout. */
    protected static List<String> names(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read. The 20000 px height in layout() lets every row of a
        // short list be laid out.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        return out;
    }

    /** Lays out a list and returns the row at the given position. */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        // Child index equals adapter position only while nothing is scrolled. A position out of
        // range, such as indexOf's -1, gives null.
        return list.getChildAt(position);
    }

    private static void layout(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        // Exactly 20000 px high, so all rows of the test data are laid out at once rather than
        // only a screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** Waits until the list shows exactly these names (order aside). */
    protected static void waitForNames(RecyclerView list, String... expected) {
        // Copied so sorting does not reorder the caller's array.
        List<String> want = new ArrayList<>(java.util.Arrays.asList(expected));
        java.util.Collections.sort(want);
        waitFor(() -> {
            List<String> got = names(list);
            java.util.Collections.sort(got);
            // and the pull-to-refresh has settled, as it has before a user's next tap
            return got.equals(want) && !(list.getParent() instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout
                    && ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list.getParent()).getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None);
        });
    }

    /** Like waitUntil, but also lets the main looper's clock run, so delayed UI work (refresh animations) happens. */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        // Each poll first moves the main looper 50 ms ahead, so delayed posts such as refresh
        // animations can finish.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }
}

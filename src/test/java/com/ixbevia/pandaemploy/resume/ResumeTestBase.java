package com.ixbevia.pandaemploy.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.main.view.BottomBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers of the resume-area tests: a recruiting position, the library tab and its pages, the next screen started. */
public abstract class ResumeTestBase extends AppTestBase {

    /** Posts a position and has review staff approve it; returns its id. */
    protected String recruitingPosition(String name, String category) {
        // One post is granted, matching the one position added below.
        server.grantPosts(MOBILE, 1);
        JsonObject r = server.call(MOBILE, "/position/addPosition", "posType", "0", "posName", name, "posCategoryCode", category,
                "personNum", "3", "reqAgeMin", "18", "reqAgeMax", "45", "posDesc", "负责产线操作", "provinceCode", "330000",
                "cityCode", "330100", "areaCode", "330106", "address", "文三路 1 号", "latitude", "30.2741", "longitude", "120.1551", "contactPerson", "王经理", "iphone", "13800000000");
        String posId = r.getAsJsonObject("data").get("id").getAsString();
        server.approvePosition(posId);
        return posId;
    }

    /** Runs the main looper, its clock moving on (the list's pull-to-refresh animates), until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Each poll moves the main looper's clock 50 ms before testing, so animations and delayed
        // posts advance; the outer waitUntil decides when to give up.
        AppTestBase.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The content of the popup window on screen. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** The app's main screen, signed in, switched to its resume-library tab. */
    protected AppCompatActivity showLibrary() {
        MainActivity main = open(MainActivity.class, new Intent());
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        // Bottom-bar item 2 must switch the main pager to page 2, the library.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_view_page)).getCurrentItem());
        return main;
    }

    /** The tab page at this index of the library's pager. */
    static View page(AppCompatActivity host, int index) {
        ViewPager pager = host.findViewById(R.id.viewpager);
        // No smooth scroll, so there is no paging animation to wait out.
        pager.setCurrentItem(index, false);
        // finishUpdate commits whatever instantiateItem started, so the tab's fragment gets its
        // view even before the pager lays it out.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        pager.getAdapter().finishUpdate(pager);
        waitUntil(() -> tab.getView() != null);
        return tab.requireView();
    }

    /** Waits until the page's list shows just these names and its pull-to-refresh is at rest (it ignores a new refresh before). */
    static RecyclerView showsNames(View page, String... names) {
        RecyclerView list = page.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        waitUntil(() -> {
            // A list still refreshing may show old rows and ignores a new refresh, so only a list
            // at rest is read.
            if (refresh.getState() != RefreshState.None) return false;
            List<String> shown = new ArrayList<>();
            // Only laid-out children are read, so a long list is judged by its visible rows.
            for (int i = 0; i < list.getChildCount(); i++)
                shown.add(((TextView) list.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
            // Order is not checked, only that the count and the names match.
            return shown.size() == names.length && shown.containsAll(Arrays.asList(names));
        });
        return list;
    }

    /** The row of the list that shows this name. */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.equals(text(list.getChildAt(i), R.id.name_tv))) return list.getChildAt(i);
        // A missing name fails the test instead of returning null.
        throw new AssertionError("no row " + name);
    }

    static void search(View page, String key) {
        EditText box = page.findViewById(R.id.title_tv);
        box.setText(key);
        // The search runs on the keyboard's search action, not on the text change.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The screen of this class that the app starts next (the main screen's own starts, such as its permission requests, are passed over). */
    static Intent started(Class<?> screen) {
        // A one-element array lets the lambda keep the match between polls.
        Intent[] found = {null};
        waitUntil(() -> {
            // Started intents are taken in order; those of other screens are dropped for good, and
            // starts after the match stay queued for later calls.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

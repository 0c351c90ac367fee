/*
 * Covers talent search from the search history screen: keyword searches, hot category tags,
 * district searches and the saved history, then the result screen's gender, position, district and
 * advanced filters. The search history is kept across new instances of the search screen, which
 * the tests use to check that it is saved, replayed and cleared. Screens started for a result are
 * built by the test, and their results are returned with code 1. The server fixture holds twelve
 * talents in the default search city 东莞.
 */
package com.ixbevia.pandaemploy.talents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.activity.XMB_ChatBoxesActivity;
import com.ixbevia.pandaemploy.talents.activity.LocationSelectActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_NearTheTalentDetailsActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenResultActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_SearchHistoryActivity;
import com.ixbevia.pandaemploy.talents.bean.SearchHistoryBean;
import com.ixbevia.pandaemploy.talents.bean.SuosoujiluBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;
import com.ixbevia.pandaemploy.widget.TitleBar;

import org.junit.Test;

import java.util.List;

/** Talent search: keyword, hot category and region searches, the saved history, and the result screen's own filters. */
public class SearchTest extends TalentsTestBase {

    private static XMB_SearchHistoryActivity openSearch() {
        // Opened with no intent, the search screen uses its default city.
        return start(XMB_SearchHistoryActivity.class, null);
    }

    /** Builds the screen the last click started (the result screen, the filter screen or the district picker). */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // Takes the next started intent of that class from `from`'s shadow and builds the activity
        // from it.
        return start(type, nextStarted(from, type));
    }

    /** Opens the district picker from a quyu_tv click, confirms the default or the given district, and hands the result back. */
    private static void pickRegion(Activity from, int district) {
        // The district picker is started for a result; the test waits for its districts before
        // tapping.
        from.findViewById(R.id.quyu_tv).performClick();
        Intent open = shadowOf(from).getNextStartedActivityForResult().intent;
        LocationSelectActivity picker = start(LocationSelectActivity.class, open);
        RecyclerView right = picker.findViewById(R.id.recyclerView_right);
        waitFor(() -> right.getAdapter().getItemCount() > 1);
        // A `district` of 0 leaves the default whole-city check, so the confirm sends the whole
        // city.
        if (district > 0) tapItem(right, district);
        picker.findViewById(R.id.tv_confirm).performClick();
        shadowOf(from).receiveResult(open, 1, shadowOf(picker).getResultIntent());
        idleUi();
    }

    private static RecyclerView results(Activity screen) {
        return screen.findViewById(R.id.recycler);
    }

    @Test
    public void keywordSearchFromTheTabIsSavedReRunAndCleared() {
        signIn();
        AppCompatActivity tab = openTalentsTab();
        ((TitleBar) tabView.findViewById(R.id.titlebar)).leftImage.performClick();
        XMB_SearchHistoryActivity search = started(tab, XMB_SearchHistoryActivity.class);
        ((EditText) search.findViewById(R.id.content_et)).setText("张");
        // On this screen `screen_Tv` runs the keyword search.
        search.findViewById(R.id.screen_Tv).performClick();
        XMB_ScreenResultActivity found = started(search, XMB_ScreenResultActivity.class);
        waitForNames(results(found), "张伟");

        search = openSearch();
        RecyclerView recent = search.findViewById(R.id.top_recyclerView);
        assertEquals("东莞· 张", text(row(recent, 0), R.id.title_tv));   // the search screen's default city, then the keyword
        tapItem(recent, 0);
        // Tapping a history row reruns the same search.
        waitForNames(results(started(search, XMB_ScreenResultActivity.class)), "张伟");

        search = openSearch();
        search.findViewById(R.id.delete_img).performClick();
        // The history stays empty in a newly opened screen after deletion, so clearing is
        // persisted.
        assertEquals(0, ((RecyclerView) openSearch().findViewById(R.id.top_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void searchesAHotCategoryOrEveryoneInAChosenDistrict() {
        signIn();
        XMB_SearchHistoryActivity search = openSearch();
        RecyclerView hot = search.findViewById(R.id.bottom_recyclerView);
        // Hot tags come from the server, so the test waits for them.
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        List<SearchHistoryBean> tags = ((BaseRecyclerAdapter<SearchHistoryBean>) hot.getAdapter()).getData();
        int quality = 0;
        while (!"质检员".equals(tags.get(quality).name)) quality++;
        tapItem(hot, quality);
        waitForNames(results(started(search, XMB_ScreenResultActivity.class)), "王芳", "徐丽");

        search = openSearch();
        pickRegion(search, 2);                    // 南城街道 of the default city 东莞
        assertEquals("区域·1", text(search.getWindow().getDecorView(), R.id.quyu_tv));
        // `all_tv` searches everyone in the chosen scope with no keyword.
        search.findViewById(R.id.all_tv).performClick();
        waitForNames(results(started(search, XMB_ScreenResultActivity.class)), "周婷");
    }

    @Test
    public void resultsNarrowByWholeCityGenderPositionAndFilterScreen() {
        signIn();
        postPosition("保洁", "202");
        XMB_SearchHistoryActivity search = openSearch();
        search.findViewById(R.id.all_tv).performClick();
        XMB_ScreenResultActivity found = started(search, XMB_ScreenResultActivity.class);
        // With no keyword and no district, all twelve talents of the default city are returned.
        waitFor(() -> results(found).getAdapter().getItemCount() == 12);

        pickRegion(found, 0);                     // the whole city, checked by default
        waitForNames(results(found), "黄勇", "周婷", "孙浩");

        found.findViewById(R.id.sex_tv).performClick();
        // Gender row 1 is male, which removes 周婷.
        tapItem(popup().findViewById(R.id.recyclerView), 1);
        waitForNames(results(found), "黄勇", "孙浩");

        found.findViewById(R.id.occupation_tv).performClick();
        // The position popup loads the one posted position asynchronously.
        waitFor(() -> latestPopup().isShowing() && ((RecyclerView) popup().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        View positions = popup();
        tapItem(positions.findViewById(R.id.recyclerView), 0);
        positions.findViewById(R.id.save_tv).performClick();
        assertEquals("职位·1", text(found.getWindow().getDecorView(), R.id.occupation_tv));
        waitForNames(results(found), "黄勇");
        // Resetting positions brings back both men, because the gender filter still applies.
        positions.findViewById(R.id.quxiao_tv).performClick();
        waitForNames(results(found), "黄勇", "孙浩");

        found.findViewById(R.id.shaixuan_tv).performClick();
        Intent open = shadowOf(found).getNextStartedActivityForResult().intent;
        XMB_ScreenActivity screen = start(XMB_ScreenActivity.class, open);
        tapItem(screen.findViewById(R.id.gongzuo_RecyclerView), 2);       // 1~3年
        screen.findViewById(R.id.save_tv).performClick();
        // The filter screen opens with the current gender, so adding experience makes the count
        // two.
        shadowOf(found).receiveResult(open, 1, shadowOf(screen).getResultIntent());
        assertEquals("筛选 · 2", text(found.getWindow().getDecorView(), R.id.shaixuan_tv));   // gender and experience
        waitForNames(results(found), "孙浩");
    }

    @Test
    public void editedSearchOpensDetailsWithOwnPositionsAndGreetsFromARow() {
        signIn();
        postPosition("质检员", "103");
        server.grantChats(MOBILE, 1);
        syncPoints();
        SuosoujiluBean.SuosoujiluData history = new SuosoujiluBean.SuosoujiluData();
        // The area and city codes are given empty buffers rather than left null.
        history.areaCode = new StringBuffer();
        history.cityCode = new StringBuffer();
        history.mSearchKey = "王";
        history.mPosCategoryList = "103";      // a saved search by category: the own position of that category is preselected
        // A result screen can also be built straight from a saved search entry.
        XMB_ScreenResultActivity found = start(XMB_ScreenResultActivity.class,
                XMB_ScreenResultActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), history));
        waitForNames(results(found), "王芳");

        // Focusing the search field swaps the results for the search panel, and 取消 swaps them
        // back.
        found.findViewById(R.id.content_et).requestFocus();
        assertEquals(View.VISIBLE, found.findViewById(R.id.search_item_ll).getVisibility());
        found.findViewById(R.id.quxiao_Tv).performClick();                     // 取消: back to the results
        assertEquals(View.VISIBLE, found.findViewById(R.id.screen_result_ll).getVisibility());
        found.findViewById(R.id.content_et).requestFocus();
        assertEquals(View.GONE, found.findViewById(R.id.screen_result_ll).getVisibility());
        ((EditText) found.findViewById(R.id.content_et)).setText("");
        // Searching with the keyword cleared keeps the category filter, which widens the results
        // to both talents of category 103.
        found.findViewById(R.id.screen_Tv).performClick();
        assertEquals(View.GONE, found.findViewById(R.id.search_item_ll).getVisibility());
        waitForNames(results(found), "王芳", "徐丽");

        row(results(found), 0).performClick();
        Intent detail = nextStarted(found, XMB_NearTheTalentDetailsActivity.class);
        // The details screen receives the company's own positions, with the one matching the
        // searched category preselected.
        List<?> own = (List<?>) detail.getSerializableExtra("rows");
        assertEquals(1, own.size());
        assertEquals(true, ((com.ixbevia.pandaemploy.talents.bean.AllPositionsBean.RowsBean) own.get(0)).isSeleter);

        // The point granted at the start is spent by this greeting, which relabels the row and
        // opens the chat.
        row(results(found), 0).findViewById(R.id.save_tv).performClick();
        waitFor(() -> dialogShows(R.id.balance_tv));
        dialog().findViewById(R.id.online_tv).performClick();
        waitFor(() -> "继续聊".equals(text(row(results(found), 0), R.id.save_tv)));
        nextStarted(found, XMB_ChatBoxesActivity.class);
    }
}

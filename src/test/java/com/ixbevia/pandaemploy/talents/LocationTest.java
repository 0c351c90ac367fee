/*
 * Drives the district picker and the city picker as Robolectric activities. `openPicker` starts
 * the district picker with type 1 and a city name, then waits until its right-hand list has more
 * than one row. `checked` reads the checked rows back by their highlight text colour, so every
 * assertion depends on the adapter painting selected names in exactly that colour. Both tests
 * store 杭州市 as the login city first; the picker shows it when the given city name is empty, and
 * the city picker lists it as the located city.
 */
package com.ixbevia.pandaemploy.talents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.talents.activity.CitySelectActivity;
import com.ixbevia.pandaemploy.talents.activity.LocationSelectActivity;
import com.ixbevia.pandaemploy.talents.bean.CitySelsectAdBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The district picker (up to three districts or the whole city) and the city picker it switches cities with. */
public class LocationTest extends TalentsTestBase {

    /**
     * Row 0 of the right list is the whole-city entry, so a count above one means the districts of
     * the city have been loaded.
     */
    private LocationSelectActivity openPicker(String cityName) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LocationSelectActivity.class)
                .putExtra("type", 1).putExtra("cityName", cityName);
        LocationSelectActivity picker = start(LocationSelectActivity.class, intent);
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.recyclerView_right)).getAdapter().getItemCount() > 1);
        return picker;
    }

    /**
     * Every adapter position is visited through `row`, and a name is kept only when its colour
     * equals the highlight colour exactly; an empty list means nothing is checked.
     */
    private static List<String> checked(LocationSelectActivity picker) {
        RecyclerView right = picker.findViewById(R.id.recyclerView_right);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < right.getAdapter().getItemCount(); i++) {
            TextView row = (TextView) row(right, i).findViewById(R.id.tv_name);
            if (row.getCurrentTextColor() == 0xFF006EFF) out.add(row.getText().toString());
        }
        return out;
    }

    /** City names on one row (section) of the city picker. */
    private static List<String> cities(RecyclerView sections, int section) {
        RecyclerView grid = row(sections, section).findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        // Counts laid-out child views of the inner grid, not its adapter items, so only cells that
        // have been attached are returned.
        for (int i = 0; i < grid.getChildCount(); i++) out.add(text(grid.getChildAt(i), R.id.cp_gird_item_name));
        return out;
    }

    @Test
    public void picksUpToThreeDistrictsOrTheWholeLocatedCity() {
        signIn();
        LoginDTO.get().setCity("杭州市");         // stored by MainActivity from the location fix
        LocationSelectActivity picker = openPicker("");
        // The city name shown comes from the stored login city, because the intent carried an
        // empty name.
        assertEquals("杭州市", text(picker.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(List.of("全杭州"), checked(picker));
        // The whole-city entry counts as one of the three allowed selections, giving 1/3.
        assertEquals("确认1/3", text(picker.getWindow().getDecorView(), R.id.tv_confirm));

        RecyclerView right = picker.findViewById(R.id.recyclerView_right);
        // Positions 1 to 3 are districts; checking a district also unchecks the whole-city row,
        // which is why exactly the three districts are listed afterwards.
        tapItem(right, 1);
        tapItem(right, 2);
        tapItem(right, 3);
        assertEquals(List.of("西湖区", "拱墅区", "滨江区"), checked(picker));
        assertEquals("确认3/3", text(picker.getWindow().getDecorView(), R.id.tv_confirm));
        // A fourth district is refused with a toast, and the selection stays at three.
        tapItem(right, 4);
        assertEquals("最多只能选3个地址", toast());
        assertEquals(3, checked(picker).size());

        // Chips appear in selection order, so chip 0 is the first district chosen; removing it
        // also unchecks that row in the right list.
        row(picker.findViewById(R.id.recyclerView_select), 0).findViewById(R.id.ll_content).performClick();   // drop the 西湖区 chip
        assertEquals(List.of("拱墅区", "滨江区"), checked(picker));
        picker.findViewById(R.id.tv_confirm).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("杭州市", result.getStringExtra("cityName"));
        // The result carries the remaining districts as serialized rows in chip order, so index 0
        // is 拱墅区.
        List<CitySelsectAdBean.RowsDTO> chosen = (List<CitySelsectAdBean.RowsDTO>) result.getSerializableExtra("mSelectList");
        assertEquals("330105", chosen.get(0).getId());
        assertEquals(2, chosen.size());

        // A newly opened picker starts again from the whole-city default.
        picker = openPicker("");
        tapItem(picker.findViewById(R.id.recyclerView_right), 1);
        tapItem(picker.findViewById(R.id.recyclerView_right), 0);                  // the whole city replaces districts
        assertEquals(List.of("全杭州"), checked(picker));
    }

    @Test
    public void switchesCityFromTheLocatedInterestingOrSearchedCities() {
        signIn();
        LoginDTO.get().setCity("杭州市");
        // An explicit city name is passed, yet the located-city section below still shows the
        // stored login city.
        LocationSelectActivity picker = openPicker("东莞");
        ViewGroup bar = picker.findViewById(R.id.title_bar);
        // The "switch city" button has no id, so it is found among the title bar's children by its
        // text.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof TextView && "切换城市".equals(((TextView) bar.getChildAt(i)).getText().toString())) bar.getChildAt(i).performClick();
        CitySelectActivity cities = start(CitySelectActivity.class, nextStarted(picker, CitySelectActivity.class));
        RecyclerView sections = cities.findViewById(R.id.recyview_city);
        // Six sections are expected: the located city, the suggested cities, then one group for
        // each initial letter D, H, N and S.
        waitFor(() -> sections.getAdapter().getItemCount() >= 6);
        assertEquals(6, sections.getAdapter().getItemCount());
        assertEquals(List.of("杭州市"), cities(sections, 0));                      // 当前定位城市
        assertEquals(4, cities(sections, 1).size());                               // 您可能感兴趣的城市, from the server
        assertEquals(List.of("东莞市"), cities(sections, 2));                      // then D, H, N, S
        assertEquals(List.of("深圳市"), cities(sections, 5));

        View index = cities.findViewById(R.id.side_index_bar);               // touching "S" on the letter index
        long t = android.os.SystemClock.uptimeMillis();
        // The y position 18.5/26 of the bar height falls at the centre of slot 18 (counting from
        // 0) of 26 equal letter slots, which is S.
        index.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, index.getHeight() * 18.5f / 26, 0));
        // The overlay shows the touched letter while the finger is down; the ACTION_UP that
        // follows releases the index bar.
        assertEquals("S", text(cities.getWindow().getDecorView(), R.id.cp_overlay));
        index.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 5, index.getHeight() * 18.5f / 26, 0));

        EditText search = cities.findViewById(R.id.et_search);
        // The search runs on the Enter key, not on text change; a city with no match shows the
        // empty-state view.
        search.setText("北京");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.VISIBLE, cities.findViewById(R.id.ll_no_data).getVisibility());
        // A match hides the empty state and puts the results in section 0, where the next click
        // picks 深圳市.
        search.setText("深");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.GONE, cities.findViewById(R.id.ll_no_data).getVisibility());
        assertTrue(cities(sections, 0).contains("深圳市"));

        ((RecyclerView) row(sections, 0).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Picking a city finishes the city picker, and the district picker switches its name to
        // the chosen city.
        assertTrue(cities.isFinishing());
        assertEquals("深圳市", text(picker.getWindow().getDecorView(), R.id.tv_name));
        // The district list reloads for the new city and again defaults to its whole-city entry.
        waitFor(() -> checked(picker).equals(List.of("全深圳")));
        assertFalse(((RecyclerView) picker.findViewById(R.id.recyclerView_right)).getAdapter().getItemCount() < 4);
    }
}

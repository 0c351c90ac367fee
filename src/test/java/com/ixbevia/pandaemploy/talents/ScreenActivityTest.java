/*
 * Builds the talent filter screen straight from its `newIntent` factory with preset values, then
 * reads its result intent; no sign-in is needed. The first factory argument selects the mode: 0
 * shows the salary row, 1 shows the status row of the resume lists. The last two string arguments
 * carry saved work-year and exclusion codes as comma lists. Unset numeric filters come back as -1,
 * meaning no limit.
 */
package com.ixbevia.pandaemploy.talents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenActivity;

import org.junit.Test;

/** The talent filter screen: gender, salary, experience, activity and exclusions, reset, and the status row of the resume lists. */
public class ScreenActivityTest extends TalentsTestBase {

    private static XMB_ScreenActivity open(Intent intent) {
        return start(XMB_ScreenActivity.class, intent);
    }

    private static Intent talentsIntent(String workYears, String excluded) {
        // Passes mode 0 with every other filter unset, except the two strings placed last.
        return XMB_ScreenActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), 0, -1, -1, -1, -1, -1, 0, -1, workYears, excluded);
    }

    /** Picks the monthly salary range on the two wheels of the salary dialog. */
    private static void pickSalary(XMB_ScreenActivity screen, int left, int right) {
        // The salary dialog opens from `monthly_tv`; wheel items are picked by position.
        screen.findViewById(R.id.monthly_tv).performClick();
        ListView lift = dialog().findViewById(R.id.lift_wheel);
        lift.performItemClick(null, left, left);
        // A negative `right` leaves the right wheel untouched, for entries with no upper bound
        // such as 50000以上 or 面议.
        if (right >= 0) ((ListView) dialog().findViewById(R.id.right_wheel)).performItemClick(null, right, right);
        dialog().findViewById(R.id.save_tv).performClick();
    }

    @Test
    public void savesTheChosenFilters() {
        XMB_ScreenActivity screen = open(talentsIntent("", ""));
        // Experience rows are multi-select, and each row maps to code row - 1: rows 2 and 3 give
        // "1,2". Exclusion row 0 gives "2", and activity row 1 gives 2.
        tapItem(screen.findViewById(R.id.sex_RecyclerView), 2);            // 女
        tapItem(screen.findViewById(R.id.gongzuo_RecyclerView), 2);        // 1~3年
        tapItem(screen.findViewById(R.id.gongzuo_RecyclerView), 3);        // 3~5年
        tapItem(screen.findViewById(R.id.dynamic_RecyclerView), 1);        // 今日活跃
        tapItem(screen.findViewById(R.id.filtration_RecyclerView), 0);     // 已沟通过
        pickSalary(screen, 6, 1);                                          // 4500 - 7999
        assertEquals("4500-7999", text(screen.getWindow().getDecorView(), R.id.monthly_tv));
        View slider = screen.findViewById(R.id.SeekBarPressure);               // the untouched age slider draws its full range
        // The untouched age slider reports its range only when drawn; `Math.max(1, …)` keeps the
        // bitmap valid if the view has no size. A full range comes back as -1 for both ages.
        slider.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, slider.getWidth()), Math.max(1, slider.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        screen.findViewById(R.id.save_tv).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        // Saving always ends with result code 1 here.
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals(2, result.getIntExtra("mGender", 0));
        assertEquals("1,2", result.getStringExtra("mWorkYearStr"));
        assertEquals(2, result.getIntExtra("mActiveTime", 0));
        assertEquals("2", result.getStringExtra("mFilterTypeList"));
        assertEquals(4500, result.getIntExtra("mMinSlary", 0));
        assertEquals(7999, result.getIntExtra("mMaxSlary", 0));
        assertEquals(-1, result.getIntExtra("mMinAge", 0));
        assertEquals(-1, result.getIntExtra("mMaxAge", 0));
    }

    @Test
    public void openEndedSalaryAndResetMeanNoLimit() {
        XMB_ScreenActivity screen = open(talentsIntent("", ""));
        // Position 13 is the open-ended top entry: the minimum is 50000, and the maximum is set to
        // 0, not left at the default -1.
        pickSalary(screen, 13, -1);                                        // the last entry, 50000 and above
        assertEquals("50000以上", text(screen.getWindow().getDecorView(), R.id.monthly_tv));
        screen.findViewById(R.id.save_tv).performClick();
        assertEquals(50000, shadowOf(screen).getResultIntent().getIntExtra("mMinSlary", 0));
        assertEquals(0, shadowOf(screen).getResultIntent().getIntExtra("mMaxSlary", -1));

        screen = open(talentsIntent("", ""));
        pickSalary(screen, 1, -1);                                         // 面议
        // Resetting after 面议 returns the label to 不限 and the minimum to -1.
        screen.findViewById(R.id.call_tv).performClick();                  // 重置
        assertEquals("不限", text(screen.getWindow().getDecorView(), R.id.monthly_tv));
        screen.findViewById(R.id.save_tv).performClick();
        assertEquals(-1, shadowOf(screen).getResultIntent().getIntExtra("mMinSlary", 0));
    }

    @Test
    public void reopenedScreenShowsTheSavedExperienceAndExclusions() {
        // Work-year code "0" preselects experience row 1 (row = code + 1), and exclusion codes 3
        // and 4 preselect rows 1 and 2 (row = code - 2).
        XMB_ScreenActivity screen = open(talentsIntent("0", "3,4"));
        RecyclerView excluded = screen.findViewById(R.id.filtration_RecyclerView);
        assertTrue(row(excluded, 1).findViewById(R.id.title_tv).isSelected());
        assertTrue(row(excluded, 2).findViewById(R.id.title_tv).isSelected());
        assertTrue(!row(excluded, 0).findViewById(R.id.title_tv).isSelected());
        assertTrue(row(screen.findViewById(R.id.gongzuo_RecyclerView), 1).findViewById(R.id.title_tv).isSelected());
        screen.findViewById(R.id.save_tv).performClick();
        // Saving without changes returns the preset exclusion string unchanged.
        assertEquals("3,4", shadowOf(screen).getResultIntent().getStringExtra("mFilterTypeList"));
    }

    @Test
    public void resumeListsGetTheStatusRowInsteadOfSalary() {
        // Mode 1 swaps the salary row for the status row; status row 1 saves `mFlag` 3.
        Intent intent = XMB_ScreenActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), 1, -1, -1, -1, -1, -1, 0, -1, "", "");
        XMB_ScreenActivity screen = open(intent);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.type_RecyclerView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.monthly_fl).getVisibility());
        tapItem(screen.findViewById(R.id.type_RecyclerView), 1);           // 已约面
        screen.findViewById(R.id.save_tv).performClick();
        assertEquals(3, shadowOf(screen).getResultIntent().getIntExtra("mFlag", 0));
    }
}

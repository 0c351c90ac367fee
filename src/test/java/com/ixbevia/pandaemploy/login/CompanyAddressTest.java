/*
 * Drives the company address screen after a sign-in. The region line fills on its own, and the
 * street comes from typed suggestions, a map drag or a region picker. The title bar's right text
 * hands an AddressBean back. open waits for the located region before any test acts. confirm
 * checks that the screen closed with result code 1 and reads the bean from the "address" extra,
 * whose codes, city or latitude each test then compares.
 */
package com.ixbevia.pandaemploy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanyAddressActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanySelectAddressActivity;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.ixbevia.pandaemploy.widget.TitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class CompanyAddressTest extends AppTestBase {

    /**
     * Signs in first, then builds the screen through its own newIntent with a null second
     * argument, and blocks until the region view shows text, so every test starts from a located
     * region.
     */
    private XMB_CompanyAddressActivity open() {
        signIn();
        ActivityController<XMB_CompanyAddressActivity> c = Robolectric.buildActivity(XMB_CompanyAddressActivity.class,
                XMB_CompanyAddressActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup();
        XMB_CompanyAddressActivity a = c.get();
        TextView region = a.findViewById(R.id.address_tv);
        waitUntil(() -> region.getText().length() > 0);
        return a;
    }

    /**
     * Valid only after a complete entry: it asserts the screen is finishing with result code 1, so
     * a refused confirm fails here instead of returning a null bean.
     */
    private static AddressBean confirm(XMB_CompanyAddressActivity a) {
        ((TitleBar) a.findViewById(R.id.titlebar)).rightText.performClick();
        ShadowActivity sa = shadowOf(a);
        assertTrue(a.isFinishing());
        assertEquals(1, sa.getResultCode());
        return (AddressBean) sa.getResultIntent().getSerializableExtra("address");
    }

    @Test
    public void locatedAddressIsConfirmedWithItsCodes() {
        XMB_CompanyAddressActivity a = open();
        assertEquals("浙江省杭州市西湖区", ((TextView) a.findViewById(R.id.address_tv)).getText().toString());
        ((TextView) a.findViewById(R.id.name_et)).setText("文三路 90 号");
        // typing asks for suggestions; picking one keeps its text and point
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The suggestion list fills after typing, so the test waits for it. Measure and layout
        // then give the RecyclerView view holders; without them
        // findViewHolderForAdapterPosition(0) returns null and the click throws.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AddressBean bean = confirm(a);
        assertEquals("文三路 90 号", bean.address);
        // The codes come from the located region, while the address text is the typed one kept
        // from the picked suggestion.
        assertEquals("330000", bean.provinceCode);
        assertEquals("330100", bean.cityCode);
        assertEquals("330106", bean.areaCode);
        assertEquals("30.2741", bean.latitude);
    }

    @Test
    public void draggingTheMapFillsTheStreetOfTheNewCentre() {
        XMB_CompanyAddressActivity a = open();
        android.view.View map = a.findViewById(R.id.map_view);
        long t = SystemClock.uptimeMillis();
        // One pointer moves 200 px right and 200 px down over 100 ms; all three events share down
        // time t, so they read as a single drag gesture.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 300, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 300, 0));
        TextView street = a.findViewById(R.id.name_et);
        waitUntil(() -> street.getText().toString().equals("文三路"));
        AddressBean bean = confirm(a);
        // This only shows that the point moved away from the located latitude; the exact new value
        // is not fixed.
        assertFalse(bean.latitude.equals("30.2741"));
    }

    @Test
    public void pickedRegionReplacesTheLocatedOne() {
        XMB_CompanyAddressActivity a = open();
        a.findViewById(R.id.address_tv).performClick();
        // The region view starts the picker for a result; building the picker from that very
        // intent gives it the same extras.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        XMB_CompanySelectAddressActivity picker = Robolectric.buildActivity(XMB_CompanySelectAddressActivity.class, pick).setup().get();
        clickRow(picker.findViewById(R.id.left_recycler_view), 1);   // 广东省
        clickRow(picker.findViewById(R.id.centre_recycler_view), 0); // 深圳市
        clickRow(picker.findViewById(R.id.right_recycler_view), 1);  // 南山区
        assertEquals("广东省深圳市南山区", shadowOf(picker).getResultIntent().getStringExtra("CompanyName"));
        // receiveResult hands the picker's answer back with result code 1, as the system would,
        // and this is what makes the form replace its region line.
        shadowOf(a).receiveResult(pick, 1, shadowOf(picker).getResultIntent());
        assertEquals("广东省深圳市南山区", ((TextView) a.findViewById(R.id.address_tv)).getText().toString());

        // the street is asked for before the address goes back
        ((TitleBar) a.findViewById(R.id.titlebar)).rightText.performClick();
        assertFalse(a.isFinishing());
        ((TextView) a.findViewById(R.id.name_et)).setText("科技园 1 栋");
        AddressBean bean = confirm(a);
        // The area code and city follow the picked region, not the located one.
        assertEquals("440305", bean.areaCode);
        assertEquals("深圳市", bean.city);
    }

    private static void clickRow(RecyclerView list, int position) {
        // A fixed 300 by 2000 layout is tall enough for the tapped rows to get view holders; each
        // of the three column lists needs its own pass.
        list.measure(0, 0);
        list.layout(0, 0, 300, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}

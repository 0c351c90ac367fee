/*
 * Walks the two-step job editor, XMB_PostAjobActivity and the screen its save button starts,
 * through Robolectric. Pickers are driven through their dialogs. Text screens and the deduction
 * and subsidy lists open as child activities whose results are handed back by hand, and the map
 * screen's result is supplied as an AddressBean. The tests check validation messages, the
 * take-home pay range, what reaches the server for monthly, hourly and piece-rate posts, and that
 * a review-failed push reopens the editor. started is shared by child and back, so back must
 * follow the child call it belongs to.
 */
package com.ixbevia.pandaemploy.career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.activity.XMB_PostAjobActivity;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeDetailBean.PosInfoBean;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.ixbevia.pandaemploy.utils.GtuiUitls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PostJobTest extends CareerTestBase {

    /**
     * Holds the intent that the last child call consumed. back needs this exact intent to route
     * the result.
     */
    private Intent started;

    /** Builds the screen that the parent just started. */
    private Activity child(Activity parent) {
        // Idling first lets a click posted to the looper start its activity before the intent is
        // read.
        idle();
        started = shadowOf(parent).getNextStartedActivity();
        try {
            // The class named in the intent is built with that same intent, so its extras reach
            // the child screen's onCreate.
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The child screen closed: its result goes back to the parent. */
    private void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * setText runs the EditText's text watchers just as typing would, so the screen reacts to each
     * value.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Opens the picker behind a field, taps these rows and confirms (list pickers close on the tap). */
    private static void choose(Activity a, int field, int... rows) {
        // The latest dialog before the tap is remembered. A dialog counts as the picker only when
        // it differs from this one and is showing.
        Dialog before = ShadowDialog.getLatestDialog();
        waitUntil(() -> {
            // The click is repeated while no new dialog has appeared, because an early tap can
            // happen before the picker's data is ready.
            if (ShadowDialog.getLatestDialog() == before) a.findViewById(field).performClick(); // the category list arrives first
            idle();
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        for (int i : rows) {
            waitUntil(() -> {
                idle();
                // Rows are laid out asynchronously, so each index waits until that many children
                // exist before tapping.
                return rv.getChildCount() > i;
            });
            rv.getChildAt(i).performClick();
            idle();
        }
        android.view.View root = d.getWindow().getDecorView();
        // A draw pass runs over the dialog's views onto a throwaway bitmap before the picker is
        // confirmed.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        // List pickers close on the row tap, so save_tv is pressed only if the dialog is still
        // open. With no rows given, this just confirms the picker's default.
        if (d.isShowing()) d.findViewById(R.id.save_tv).performClick();
        idle();
    }

    /** Writes a text on the screen behind a field (description, salary supplement) and saves it. */
    private void write(Activity a, int field, String s) {
        // The field opens a text screen. Its title-bar button saves the text, and back hands the
        // result to the parent so the field shows it.
        a.findViewById(field).performClick();
        Activity editor = child(a);
        type(editor, R.id.name_et, s);
        editor.findViewById(R.id.title_bar_right_tv).performClick();
        back(a, editor);
    }

    /** Step 1 filled in for a regular job (kind 0) or a temporary one (kind 1). */
    private Activity basics(int kind) {
        // newIntent with null post data and 0 opens an empty editor, launched from a fresh plain
        // Activity made by host.
        Activity step1 = Robolectric.buildActivity(XMB_PostAjobActivity.class, XMB_PostAjobActivity.newIntent(host(), null, 0)).setup().get();
        // kind selects the first or second row of the job-kind picker. The hourly test shows the
        // choice also changes step 2.
        choose(step1, R.id.gongzhong_tv, kind);
        type(step1, R.id.name_et, "注塑操作工");
        choose(step1, R.id.zhiwei_tv, 1);
        type(step1, R.id.number_et, "5");
        // With no rows tapped, the age picker keeps its default, which the main test expects to
        // read 16-60.
        choose(step1, R.id.age_tv);
        choose(step1, R.id.sex_tv, 1);
        write(step1, R.id.maosu_tv, "负责注塑机的日常操作");
        // Rows 4 and 5 of the benefits picker give the two benefits that the main test expects,
        // joined by a comma.
        choose(step1, R.id.fuli_tv, 4, 5);
        choose(step1, R.id.banciTv, 0);
        choose(step1, R.id.fangshi_tv, 1);
        choose(step1, R.id.huajing_tv, 0);
        return step1;
    }

    private Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Step 2 filled in for monthly pay, all but the phone number. */
    private void monthly(Activity step2) {
        type(step2, R.id.faxinri_et, "15");
        type(step2, R.id.jibengongzi_lift_et, "3000");
        type(step2, R.id.jibengongzi_right_et, "4000");
        type(step2, R.id.zongheyuezi_lift_et, "5000");
        type(step2, R.id.zongheyuezi_right_et, "7000");
        write(step2, R.id.xinzibuchong_tv, "全勤奖 200 元");
        choose(step2, R.id.gongzuoshichang_tv);
        choose(step2, R.id.yuexiu_tv);
        // Both hour pickers confirmed with their defaults must give the 8-24 hours text.
        assertEquals("8-24小时", text(step2.getWindow().getDecorView(), R.id.gongzuoshichang_tv));
        addressAndContact(step2);
    }

    /** Work address (from the map screen) and contact person on step 2. */
    private void addressAndContact(Activity step2) {
        // Location permissions are granted first. The address tap is then expected to start the
        // map screen, whose intent is read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        step2.findViewById(R.id.address_tv).performClick();
        idle();
        Intent map = shadowOf(step2).getNextStartedActivity();
        AddressBean a = new AddressBean();
        a.province = "浙江省"; a.provinceCode = "330000"; a.city = "杭州市"; a.cityCode = "330100";
        a.area = "西湖区"; a.areaCode = "330106"; a.address = "文三路 1 号"; a.latitude = "30.2741"; a.longitude = "120.1551";
        // Result code 1 with an AddressBean under the key address is what step 2 takes as the
        // chosen place.
        shadowOf(step2).receiveResult(map, 1, new Intent().putExtra("address", a));
        type(step2, R.id.lianxiren_et, "王经理");
    }

    @Test
    public void aJobIsPostedInTwoStepsAndWaitsForReview() {
        signIn();
        server.grantPosts(MOBILE, 1);
        Activity step1 = basics(0);
        assertEquals("16-60岁", text(step1.getWindow().getDecorView(), R.id.age_tv));
        assertEquals("包吃,包住", text(step1.getWindow().getDecorView(), R.id.fuli_tv));
        step1.findViewById(R.id.save_tv).performClick();
        // toStep2 keeps this intent, because the child calls made inside monthly overwrite started
        // before step 2 finishes.
        Activity step2 = child(step1);
        Intent toStep2 = started;
        monthly(step2);
        type(step2, R.id.phone_et, "13800000000");
        step2.findViewById(R.id.save_tv).performClick();
        waitUntil(step2::isFinishing);
        // Step 2's result code is passed back to step 1 by hand, and step 1 is expected to finish
        // with code 2.
        shadowOf(step1).receiveResult(toStep2, shadowOf(step2).getResultCode(), null);
        assertEquals(2, shadowOf(step1).getResultCode());
        // A new post lands in the type 3 listing, the posts awaiting review.
        JsonObject row = server.call(MOBILE, "/position/listPosition", "type", "3").getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        JsonObject info = server.call(MOBILE, "/position/detail", "posId", row.get("id").getAsString()).getAsJsonObject("data").getAsJsonObject("posInfo");
        assertEquals("注塑操作工", info.get("posName").getAsString());
        // Category row 1 is stored as code 102 and gender row 1 as reqGender 1. The shift picker's
        // first row is stored as a one-element JSON array.
        assertEquals(102, info.get("posCategoryCode").getAsInt());
        assertEquals(1, info.get("reqGender").getAsInt());
        assertEquals("[\"站班\"]", info.get("posDesc2").toString());
        assertEquals("3000", info.get("monthMinSalary").getAsString());
        assertEquals("全勤奖 200 元", info.get("salarySupplement").getAsString());
        // The single granted posting credit is used up, leaving rePosNum at 0.
        assertEquals(0, server.call(MOBILE, "/vas/info").getAsJsonObject("data").getAsJsonObject("vo").get("rePosNum").getAsInt());
    }

    @Test
    public void mistakesAreCaughtOnBothStepsAndPostingNeedsACredit() {
        signIn();
        Activity empty = Robolectric.buildActivity(XMB_PostAjobActivity.class, XMB_PostAjobActivity.newIntent(host(), null, 0)).setup().get();
        // Saving with nothing chosen stops at the first check, the missing job kind.
        empty.findViewById(R.id.save_tv).performClick();
        assertEquals("请选择工种类型", toast());
        Activity step1 = basics(0);
        step1.findViewById(R.id.save_tv).performClick();
        Activity step2 = child(step1);
        monthly(step2);
        // A seven-digit number with no area code fails the phone format check, and the toast shows
        // the accepted formats.
        type(step2, R.id.phone_et, "2571888");
        step2.findViewById(R.id.save_tv).performClick();
        assertEquals("电话填写错误，请参考格式138********或固话010-878****（分机号选填）", toast());
        type(step2, R.id.phone_et, "13800000000");
        step2.findViewById(R.id.save_tv).performClick();
        // No credit was granted, so the save is refused asynchronously with a toast and step 2
        // stays open.
        waitUntil(() -> "职位发布点数不足".equals(toast()));
        assertFalse(step2.isFinishing());
    }

    @Test
    public void takeHomePayCountsSubsidiesAndDeductions() {
        signIn();
        Activity step1 = basics(0);
        step1.findViewById(R.id.save_tv).performClick();
        Activity step2 = child(step1);
        ((RecyclerView) step2.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        type(step2, R.id.dixin_et, "2000");
        type(step2, R.id.pingshijiaban_et, "20");
        type(step2, R.id.zhoumojiaban_et, "25");
        choose(step2, R.id.gongzuoshichang_tv);
        choose(step2, R.id.yuexiu_tv);
        step2.findViewById(R.id.daikou_tv).performClick();
        Activity deductions = child(step2);
        android.view.View insurance = ((RecyclerView) deductions.findViewById(R.id.recyclerView)).getChildAt(0);
        ((EditText) insurance.findViewById(R.id.lift_et)).setText("100");
        ((EditText) insurance.findViewById(R.id.right_et)).setText("50");
        deductions.findViewById(R.id.title_bar_right_tv).performClick();
        // A deduction whose right amount is below its left is refused with a toast. The screen
        // stays open, so the value can be corrected to 200.
        assertEquals("右边的金额不能小于左边金额", toast());
        ((EditText) insurance.findViewById(R.id.right_et)).setText("200");
        deductions.findViewById(R.id.title_bar_right_tv).performClick();
        back(step2, deductions);
        assertEquals("保险", text(step2.getWindow().getDecorView(), R.id.daikou_tv));
        // Traced from the breakdown: base pay 2000 plus weekend overtime 25 × (29 − 21.75) × 8 =
        // 1450 gives 3450. Minus the 100-200 deduction, that gives 3250-3350.
        assertEquals("3250.00-3350.00", text(step2.getWindow().getDecorView(), R.id.daoshougongzi_tv));
        step2.findViewById(R.id.butie_tv).performClick();
        Activity subsidies = child(step2);
        choose(subsidies, R.id.add_tv, 1);
        // Row 1 of the add picker adds the living subsidy, and its single row is awaited before
        // its amounts are typed.
        waitUntil(() -> ((RecyclerView) subsidies.findViewById(R.id.recyclerView)).getChildCount() == 1);
        android.view.View living = ((RecyclerView) subsidies.findViewById(R.id.recyclerView)).getChildAt(0);
        ((EditText) living.findViewById(R.id.lift_et)).setText("300");
        ((EditText) living.findViewById(R.id.right_et)).setText("500");
        subsidies.findViewById(R.id.title_bar_right_tv).performClick();
        back(step2, subsidies);
        assertEquals("生活补贴", text(step2.getWindow().getDecorView(), R.id.butie_tv));
        // The 300-500 subsidy raises both ends: 3250 + 300 = 3550 and 3350 + 500 = 3850.
        assertEquals("3550.00-3850.00", text(step2.getWindow().getDecorView(), R.id.daoshougongzi_tv));
        step2.findViewById(R.id.daoshougongzi_ll).performClick();
        Activity salary = child(step2);
        android.view.View v = salary.getWindow().getDecorView();
        assertEquals("2000元", text(v, R.id.jibengongzi_tv));
        assertEquals("25元/小时*[(29)-21.75]*(8)", text(v, R.id.zhoumei_tv));
        assertEquals("总计：1450.00元", text(v, R.id.all_zhoumo_tv));
        // The chart's centre text gives the same range, with one decimal place instead of two.
        assertEquals("3550.0-3850.0\n到手工资", ((PieChart) v.findViewById(R.id.piechatr)).getCenterText().toString());
        step2.findViewById(R.id.butie_tv).performClick();
        Activity again = child(step2);
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() == 1);
        // Deleting the only subsidy and then confirming the add picker without a row must leave
        // the list with no items.
        rows.getChildAt(0).findViewById(R.id.delete_tv).performClick();
        choose(again, R.id.add_tv);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void editingAPieceRatePostKeepsItsCategoryAndPieceType() {
        signIn();
        // The extra pairs override the defaults: category 103, pay type 2 with piece type 6, and a
        // 5000-8000 range.
        String id = post("称重分拣员", "posCategoryCode", "103", "payType", "2", "pieceType", "6", "minSalary", "5000", "maxSalary", "8000",
                "salarySupplement", "多劳多得");
        server.rejectPosition(id, "薪资说明不清");
        // The detail response is parsed into PosInfoBean, which newIntent takes to prefill the
        // editor.
        PosInfoBean info = new Gson().fromJson(server.call(MOBILE, "/position/detail", "posId", id).getAsJsonObject("data").get("posInfo"), PosInfoBean.class);
        Activity step1 = Robolectric.buildActivity(XMB_PostAjobActivity.class, XMB_PostAjobActivity.newIntent(host(), info, 0)).setup().get();
        assertEquals("称重分拣员", text(step1.getWindow().getDecorView(), R.id.name_et));
        // The category picker is confirmed without tapping a row, so the saved post must still
        // carry code 103.
        choose(step1, R.id.zhiwei_tv);
        step1.findViewById(R.id.save_tv).performClick();
        Activity step2 = child(step1);
        // Step 2 shows piece type 6 by its label, taken from the stored post.
        assertEquals("按重计算", text(step2.getWindow().getDecorView(), R.id.jijianfangshi_tv));
        step2.findViewById(R.id.save_tv).performClick();
        waitUntil(step2::isFinishing);
        JsonObject saved = server.call(MOBILE, "/position/detail", "posId", id).getAsJsonObject("data").getAsJsonObject("posInfo");
        assertEquals(103, saved.get("posCategoryCode").getAsInt());
        assertEquals(6, saved.get("pieceType").getAsInt());
        // Saving the edit puts the post back to status 0, and its category and piece type are
        // kept.
        assertEquals(0, saved.get("status").getAsInt());
    }

    @Test
    public void aPostThatFailedReviewReopensInTheEditor() {
        signIn();
        String id = post("质检员");
        server.rejectPosition(id, "职位描述不完整");
        // posReviewFail is called directly with the application and the post id.
        GtuiUitls.getInstance().posReviewFail((com.ixbevia.pandaemploy.Application) RuntimeEnvironment.getApplication(), id); // as the review-failed push does
        waitUntil(() -> {
            idle();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Started from the application, the editor intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, edit.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity step1 = Robolectric.buildActivity(XMB_PostAjobActivity.class, edit).setup().get();
        // The title switches to the edit title, and the name is filled from the fetched post.
        assertEquals("修改职位", text(step1.getWindow().getDecorView(), R.id.title_bar_title_tv));
        assertEquals("质检员", text(step1.getWindow().getDecorView(), R.id.name_et));
    }

    @Test
    public void aTemporaryJobIsPaidByTheHour() {
        signIn();
        server.grantPosts(MOBILE, 1);
        Activity step1 = basics(1);
        step1.findViewById(R.id.save_tv).performClick();
        Activity step2 = child(step1);
        // For a temporary job the pay-form list is hidden.
        assertEquals(android.view.View.GONE, step2.findViewById(R.id.recyclerView_ll).getVisibility());
        type(step2, R.id.faxinri_et, "5");
        type(step2, R.id.pingshijiaban_et, "20");
        choose(step2, R.id.gongzuoshichang_tv);
        choose(step2, R.id.yuexiu_tv);
        step2.findViewById(R.id.daikou_tv).performClick();
        Activity deductions = child(step2);
        android.view.View insurance = ((RecyclerView) deductions.findViewById(R.id.recyclerView)).getChildAt(0);
        ((EditText) insurance.findViewById(R.id.lift_et)).setText(".");   // a decimal being typed
        ((EditText) insurance.findViewById(R.id.lift_et)).setText("100");
        ((EditText) insurance.findViewById(R.id.right_et)).setText("200");
        deductions.findViewById(R.id.title_bar_right_tv).performClick();
        back(step2, deductions);
        // Both ends come from one gross figure of 4640: 4640 − 200 = 4440 and 4640 − 100 = 4540.
        assertEquals("4440.00-4540.00", text(step2.getWindow().getDecorView(), R.id.daoshougongzi_tv));
        step2.findViewById(R.id.daoshougongzi_ll).performClick();   // the breakdown gives the same range
        assertEquals("4440.0-4540.0\n到手工资", ((PieChart) child(step2).findViewById(R.id.piechatr)).getCenterText().toString());
        addressAndContact(step2);
        type(step2, R.id.phone_et, "0571-88886666");
        step2.findViewById(R.id.save_tv).performClick();
        waitUntil(step2::isFinishing);
        String id = server.call(MOBILE, "/position/listPosition", "type", "3").getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject info = server.call(MOBILE, "/position/detail", "posId", id).getAsJsonObject("data").getAsJsonObject("posInfo");
        // A temporary job is stored with posType 0, the hourly rate typed on step 2, payType −1,
        // and the deductions as a JSON string.
        assertEquals(0, info.get("posType").getAsInt());
        assertEquals("20", info.get("hourSalary").getAsString());
        assertEquals(-1, info.get("payType").getAsInt());
        assertEquals("[{\"min\":100.0,\"max\":200.0,\"value\":\"保险\"}]", info.get("deduction").getAsString());
    }
}

/*
 * Shows a salary breakdown for the XMB_SalaryBean stored under the "bean" extra that newIntent
 * sets. It fills in formula text, overtime totals, subsidy and deduction lists, a pie chart and
 * its legend. initData works out overtime, weekend pay, combined income and the deduction bounds,
 * then passes them to initPieChart. initPieChart adds the subsidy bounds and sets the lowest and
 * highest take-home pay. mPayType 1 shows base wage plus overtime; any other value hides those
 * sections and shows only combined hourly income.
 */
package com.ixbevia.pandaemploy.career.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.PieEntry;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.adapter.XMB_SalaryAdapter;
import com.ixbevia.pandaemploy.career.adapter.XMB_SalaryItenAdapter;
import com.ixbevia.pandaemploy.career.bean.XMB_SalaryBean;
import com.ixbevia.pandaemploy.career.bean.XMB_SubsidyBean;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewMode;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewModeFactory;
import com.ixbevia.pandaemploy.career.view.PieChartRegulator;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSalaryBinding;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class XMB_SalaryActivity extends BaseMvvmActivity<ActivityXmbSalaryBinding, XMB_CareerViewMode> {
    /**
     * Assigned at the start of initData and also used by initPieChart, so the chart must only be
     * built after it is set.
     */
    private DecimalFormat decimalFormat;

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_salary;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public Class<XMB_CareerViewMode> onBindViewModel() {
        return XMB_CareerViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_CareerViewModeFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        CommonUtils.setTextViewBold(mBinding.shangbanTv);
        CommonUtils.setTextViewBold(mBinding.jibenTv);
        CommonUtils.setTextViewBold(mBinding.butieTv);
        CommonUtils.setTextViewBold(mBinding.daikouxiangmuTv);
    }

    /**
     * The bean travels as a Serializable extra under "bean", the key initData reads back.
     */
    public static Intent newIntent(Context context, XMB_SalaryBean bean) {
        Intent intent = new Intent(context, XMB_SalaryActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    public void initData() {
        // US symbols give a '.' decimal point. Values are formatted here and later parsed back
        // with Float.parseFloat, which would reject a comma decimal.
        decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Without a bean nothing is filled in and the chart is never built.
        XMB_SalaryBean bean = (XMB_SalaryBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            mBinding.shichangTv.setText(bean.mDayTime + "");
            // The day count shown is 30 minus mMonthTime; for example, mMonthTime 4 shows 26.
            mBinding.tianshu.setText(30 - bean.mMonthTime + "");
            mBinding.jibengongziTv.setText(bean.dixin + "元");
            // pingshijianban is parsed for every pay type, so it must be a valid float string or
            // initData throws NumberFormatException. The hourly rate is scaled by 21.75; "20"
            // gives 20 * 21.75 = 435.
            float pingshi = Float.parseFloat(bean.pingshijianban) * 21.75f;
            // Only hours beyond 8 a day count: with mDayTime 10, 435 * (10 - 8) = 870. Below 8
            // hours the result is negative.
            float pingshiJiabanFei = pingshi * (bean.mDayTime - 8);
            float zhoumojiabanFei = 0;
            // Weekend pay stays 0 when zhoumojiaban is empty. Otherwise it is rate * (days -
            // 21.75) * hours; "30" with 26 days and 10 hours gives 30 * 4.25 * 10 = 1275.
            if (!TextUtils.isEmpty(bean.zhoumojiaban)) {
                zhoumojiabanFei = Float.parseFloat(bean.zhoumojiaban) * (30 - bean.mMonthTime - 21.75f) * bean.mDayTime;
            }
            // The deduction bounds add up each item's min and max; a null list leaves both at 0.
            float daikouMin = 0, daikouMax = 0;
            if (bean.mDeductionList != null) {
                for (int i = 0; i < bean.mDeductionList.size(); i++) {
                    XMB_SubsidyBean subsidyBean = bean.mDeductionList.get(i);
                    daikouMin += (float) subsidyBean.min;
                    daikouMax += (float) subsidyBean.max;
                }
            }
            // Combined income is rate * days * hours, for example 20 * 26 * 10 = 5200. It is
            // computed for both pay types but shown only when mPayType is not 1.
            float real_money = Float.parseFloat(bean.pingshijianban) * (30 - bean.mMonthTime);
            float real_money_gonggong = real_money * bean.mDayTime;
            if (bean.mPayType == 1) {
                mBinding.jiabnefeiTv.setText(bean.pingshijianban + "元/小时*21.75*[" + "(" + bean.mDayTime + ")" + "小时" + "-8]");
                mBinding.allJiabanfeiTv.setText("总计：" + decimalFormat.format(pingshiJiabanFei) + "元");
                mBinding.zhoumeiTv.setText(bean.zhoumojiaban + "元/小时*[" + "(" + (30 - bean.mMonthTime) + ")" + "-21.75]*(" + bean.mDayTime + ")");
                mBinding.allZhoumoTv.setText("总计：" + decimalFormat.format(zhoumojiabanFei) + "元");
            } else {
                // The weekday overtime row is reused for combined income, and the weekend, subsidy
                // and base-wage sections are hidden.
                mBinding.pingshijiabanTv.setText("综合收入：");
                mBinding.jiabnefeiTv.setText("（" + bean.mDayTime + "）小时*（" + (30 - bean.mMonthTime) + "）天*" + bean.pingshijianban + "元/小时");
                mBinding.allJiabanfeiTv.setText("总计：" + decimalFormat.format(real_money_gonggong) + "元");
                mBinding.allZhoumoTv.setVisibility(View.GONE);
                mBinding.butieLl.setVisibility(View.GONE);
                mBinding.jibengongziLl.setVisibility(View.GONE);
                mBinding.zhoumeiLl.setVisibility(View.GONE);
            }
            // Both lists are bound for every pay type, each with its own adapter instance.
            mBinding.butieRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            XMB_SalaryItenAdapter mAdapter_butie = new XMB_SalaryItenAdapter();
            mBinding.butieRecyclerView.setAdapter(mAdapter_butie);
            mAdapter_butie.setNewData(bean.mSubsidylist);


            mBinding.daikouRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            XMB_SalaryItenAdapter mAdapter_daikou = new XMB_SalaryItenAdapter();
            mBinding.daikouRecyclerView.setAdapter(mAdapter_daikou);
            mAdapter_daikou.setNewData(bean.mDeductionList);

            // Passes the weekday overtime, weekend pay, combined income and deduction bounds;
            // initPieChart sums the subsidies itself.
            initPieChart(bean, pingshiJiabanFei, 0, zhoumojiabanFei, 0,
                    real_money_gonggong, 0, daikouMin, daikouMax);
        }
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Builds three lists indexed together: slice values, colours and labels, so slice i takes
     * colour i and label i. For mPayType 1 the slices are minimum subsidies, total overtime,
     * maximum deductions and base wage; otherwise they are combined income and maximum deductions.
     * It then sets the take-home range and fills the legend.
     */
    private void initPieChart(XMB_SalaryBean bean,
                              float jiabanfei, float shiJiabanFrei_min,
                              float zhoumojiabanFei, float zhoumojiabanFei_min,
                              float xiaoshifei_zonghe, float xiaoshifei_zonghe_min,
                              float daikouMin, float daikouMax
                              ) {
        float daodiandaodi, zonghe;
        PieChartRegulator pieChartRegulator = PieChartRegulator.create(this);
        List<Float> list = new ArrayList<>();
        List<String> arrayList = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        if (bean.mPayType == 1) {
            // heji_min sums each subsidy's min and heji its max; a null list leaves both at 0.
            float heji = 0, heji_min = 0;
            if (bean.mSubsidylist != null) {
                for (int i = 0; i < bean.mSubsidylist.size(); i++) {
                    XMB_SubsidyBean subsidyBean = bean.mSubsidylist.get(i);
                    heji_min += (float) subsidyBean.min;
                    heji += (float) subsidyBean.max;
                }
            }
            // lower bound: minimum subsidies minus maximum deductions; upper bound the other way round
            daodiandaodi = Float.parseFloat(bean.dixin) + jiabanfei + zhoumojiabanFei + heji_min - daikouMax;
            // Example: base wage "3000", overtime 870 + 1275 = 2145, subsidies 200..300,
            // deductions 100..150. This gives lower 3000 + 2145 + 200 - 150 = 5195 and upper 3000
            // + 2145 + 300 - 100 = 5345. dixin must parse as a float.
            zonghe = Float.parseFloat(bean.dixin) + jiabanfei + zhoumojiabanFei + heji - daikouMin;

            // Each value is rounded to two decimals by formatting it and parsing it back. These
            // adds must keep the same order as the colour and label adds below.
            list.add(Float.parseFloat(decimalFormat.format(heji_min)));
            list.add(Float.parseFloat(decimalFormat.format((jiabanfei + zhoumojiabanFei))));
            list.add(Float.parseFloat(decimalFormat.format(daikouMax)));
            list.add(Float.parseFloat(bean.dixin));
            colors.add(Color.parseColor("#FFBCB3"));
            colors.add(Color.parseColor("#8DE4D1"));
            colors.add(Color.parseColor("#F7C4A8"));
            colors.add(Color.parseColor("#79B3FF"));
            arrayList.add("补贴项目");
            arrayList.add("加班费");
            arrayList.add("代扣代缴");
            arrayList.add("基本工资");
        } else {
            // Recomputed as rate * days * hours. With 5200 and deductions 100..150, the lower
            // bound is 5050 and the upper 5100.
            daodiandaodi = Float.parseFloat(bean.pingshijianban) * (30 - bean.mMonthTime) * (bean.mDayTime) - daikouMax;
            zonghe = Float.parseFloat(bean.pingshijianban) * (30 - bean.mMonthTime) * (bean.mDayTime) - daikouMin;
            list.add(Float.parseFloat(decimalFormat.format((xiaoshifei_zonghe))));
            list.add(Float.parseFloat(decimalFormat.format((daikouMax))));
            colors.add(Color.parseColor("#FFBCB3"));

            colors.add(Color.parseColor("#8DE4D1"));

            arrayList.add("综合收入");
            arrayList.add("代扣代缴");
        }

        List<PieEntry> entries = new ArrayList<>();
        // Each value is paired with the label at the same index, so arrayList must be at least as
        // long as list.
        for (int i = 0; i < list.size(); i++) {
            PieEntry pieEntry = new PieEntry(list.get(i), arrayList.get(i));
            entries.add(pieEntry);
        }

        // The rounded lower and upper take-home amounts go to setdaoshou in that order.
        pieChartRegulator.setData(entries)
                .setdaoshou(Float.parseFloat(decimalFormat.format(daodiandaodi)), Float.parseFloat(decimalFormat.format(zonghe)))
                .setColors(colors)
                .bingPieChart(mBinding.piechatr);
        // The legend shows the same labels in a two-column grid.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(XMB_SalaryActivity.this, 2));
        XMB_SalaryAdapter adapter = new XMB_SalaryAdapter(
                XMB_SalaryActivity.this);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(arrayList);
    }

    private String generateCenterSpannableText(String text, String sub) {
        SpannableString s = new SpannableString(text + "元" + "\n" + sub);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length() - 4, 0);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FC7C32")), 0, s.length() - 4, 0);
        s.setSpan(new RelativeSizeSpan(1.5f), 0, s.length() - 4, 0);

        s.setSpan(new StyleSpan(Typeface.NORMAL), s.length() - 4, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#A6161D35")), s.length() - 4, s.length(), 0);
        s.setSpan(new RelativeSizeSpan(1.0f), s.length() - 4, s.length(), 0);
        return s.toString();
    }
}

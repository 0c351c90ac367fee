/*
 * Configures an MPAndroidChart PieChart as a ring with styled centre text and value labels drawn
 * outside the slices, through a fluent builder. Callers create an instance, supply the entries,
 * colours and centre values through the setters, then call bingPieChart. That call reads the
 * stored state once and pushes it into the chart, so setters called afterwards change nothing on
 * screen until it runs again.
 */
package com.ixbevia.pandaemploy.career.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class PieChartRegulator {
    /**
     * Slice entries and their colours; both are read only when the chart is bound.
     */
    private List<PieEntry> mList;
    ArrayList<Integer> mColors;
    private Activity mActivity;
    /**
     * Values for the centre text; an mValueMan of 0 switches the text from a range to a single
     * value.
     */
    private float mValueMin;
    private float mValueMan;

    public PieChartRegulator(Activity activity) {
        this.mActivity = activity;
    }

    public static PieChartRegulator create(Activity activity) {
        return new PieChartRegulator(activity);
    }

    /**
     * Call this after setData, setColors and setdaoshou, because intChat builds the data set and
     * centre text from the fields they fill.
     */
    public PieChartRegulator bingPieChart(PieChart pieChart) {
        intChat(pieChart);
        return this;
    }

    private void intChat(PieChart pieChart) {
        // With percent mode off, the numbers drawn beside the slices are the raw entry values, not
        // shares of the total.
        pieChart.setUsePercentValues(false);//设置参与成是否使用百分比，注意这个是参与的数值，不是展示在扇形上的数值
        pieChart.setEntryLabelColor(Color.parseColor("#A6161D35"));//饼状图上字体颜色
        pieChart.setEntryLabelTextSize(10);//饼状图上字体大小
        pieChart.getDescription().setEnabled(false);//设置没有后台描述
        pieChart.setCenterText(generateCenterSpannableText());//圆心中间字体

        pieChart.setDrawHoleEnabled(true);//饼图是否有圆洞

        //圆洞的颜色
        pieChart.setHoleColor(Color.WHITE);

        // 圆洞外圆的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);

        //透明圈的透明度
        pieChart.setTransparentCircleAlpha(30);

        //中心圆洞的半径占总扇形半径的百分比，值越大圆洞越大
        pieChart.setHoleRadius(84f);

        //透明圈的半径占总扇形半径的百分比
        pieChart.setTransparentCircleRadius(40f);

        pieChart.setDrawCenterText(true);//中间文字

        // Touch rotation is off, so the slices stay at the fixed 240 degree start angle set on the
        // next line.
        pieChart.setRotationEnabled(false);//图形是否可以旋转
        pieChart.setRotationAngle(240);//旋转的角度

        // 清除所有高亮
        pieChart.highlightValues(null);

        //获取图例
        Legend l = pieChart.getLegend();

        //图例不绘制在图表内部，并且不显示
        l.setDrawInside(false);
        l.setEnabled(false);

        // 输入标签和值。该数据集表示饼图中的不同条目
        PieDataSet dataSet = new PieDataSet(mList, "");

        // Shape of the connector line from each slice to its outside label: it starts at 80
        // percent of the radius and continues in two segments whose lengths are set on the next
        // two lines.
        dataSet.setValueLinePart1OffsetPercentage(80.f);//连接线起点距圆心的百分比
        dataSet.setValueLinePart1Length(0.1f);//连接线第一段的长度
        dataSet.setValueLinePart2Length(0.3f);//连接线第二段的长度

        dataSet.setValueTextSize(10f);
        dataSet.setValueLineColor(Color.parseColor("#EFF0F5"));
        dataSet.setValueTextColor(Color.parseColor("#161D35"));

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setColors(mColors);

        dataSet.setHighlightEnabled(true);

        //创建一个数据集合
        PieData data = new PieData(dataSet);

        data.setDrawValues(true);
        // Both callbacks are empty, so a tap only shows the chart's own highlight, which is
        // enabled on the data set above.
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        //设置数据
        pieChart.setData(data);
        // Forces a redraw so the new data and settings appear at once.
        pieChart.invalidate();
    }

    public PieChartRegulator setData(List<PieEntry> list) {
        this.mList = list;
        return this;
    }

    public PieChartRegulator setColors(ArrayList<Integer> colors) {
        this.mColors = colors;
        return this;
    }

    public PieChartRegulator setdaoshou(float valueMin, float valueMan) {
        this.mValueMin = valueMin;
        this.mValueMan = valueMan;
        return this;
    }

    /**
     * The text is the value part, a newline and a four-character label. The last four characters
     * get normal weight, the second colour and scale 1.0. Everything before them, including the
     * newline, gets bold, the first colour and scale 1.5. Example: 3000 and 5000 give
     * 3000.0-5000.0, a newline and the label, 18 characters, so the split falls at index 14.
     */
    private SpannableString generateCenterSpannableText() {
        SpannableString s;
        if (mValueMan != 0) {
            s = new SpannableString(mValueMin + "-" + mValueMan + "\n到手工资");
            // 值加粗
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length() - 4, 0);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FC7C32")), 0, s.length() - 4, 0);
            s.setSpan(new RelativeSizeSpan(1.5f), 0, s.length() - 4, 0);
            s.setSpan(new StyleSpan(Typeface.NORMAL), s.length() - 4, s.length(), 0);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#A6161D35")), s.length() - 4, s.length(), 0);
            s.setSpan(new RelativeSizeSpan(1.0f), s.length() - 4, s.length(), 0);
        } else {
            s = new SpannableString(mValueMin + "\n到手工资");
            // 值加粗
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length() - 4, 0);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FC7C32")), 0, s.length() - 4, 0);
            s.setSpan(new RelativeSizeSpan(1.5f), 0, s.length() - 4, 0);
            s.setSpan(new StyleSpan(Typeface.NORMAL), s.length() - 4, s.length(), 0);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#A6161D35")), s.length() - 4, s.length(), 0);
            s.setSpan(new RelativeSizeSpan(1.0f), s.length() - 4, s.length(), 0);
        }
        return s;
    }

}

/*
 * Shows a bottom dialog with two wheels for choosing an interview slot. The left wheel lists today
 * plus the next 60 days as month-day text, and the right wheel lists half-hour times from 8:00 to
 * 20:00. setData fills both wheels and preselects rows, and the listeners track the current texts.
 * Save passes the date text, the time text, a weekday name and a yyyy-MM-dd HH:mm:ss timestamp to
 * the callback. The weekday and timestamp both come from adding a year to the yearless date text
 * through yearOf.
 */
package com.ixbevia.pandaemploy.resume.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.ixbevia.pandaemploy.R;
import com.zt.basemodule.utils.DialogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InterviewTimeDialog extends Dialog {
    private OptionWheelLayout mLift_wheel;
    private OptionWheelLayout mRight_wheel;
    private String mLiftText;
    private String mRightText;
    private CallBack mCallBack;

    public InterviewTimeDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_interview_time);

        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        mLift_wheel = findViewById(R.id.lift_wheel);
        mRight_wheel = findViewById(R.id.right_wheel);
        mLift_wheel.setOnOptionSelectedListener((position, item) -> mLiftText = (String) item);
        mRight_wheel.setOnOptionSelectedListener((position, item) -> mRightText = (String) item);
        findViewById(R.id.quxiao_tv).setOnClickListener(view -> dismiss());
        findViewById(R.id.save_tv).setOnClickListener(view -> {
            // Without a callback, Save does nothing and the dialog stays open.
            if (mCallBack != null) {
                String week = getWeekOfDate(mLiftText);
                mCallBack.callBack(mLiftText, mRightText, week, getTime(mLiftText, mRightText));
                dismiss();
            }
        });
    }

    /***
     * 根据一个日期，返回星期几的字符串
     */
    public static String getWeekOfDate(String date) {
        String[] weekOfDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        // 获取当前年份
        Calendar calendar = Calendar.getInstance();
        int mYear = yearOf(date);
        // The wheel text has no year, so the year is prefixed. A date earlier in the year than
        // today belongs to the next year.
        date = mYear + "年" + date;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // If parsing fails, the calendar keeps the current moment, so today's weekday is
            // returned.
            calendar.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array. For example, Monday's 2 becomes index 1.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekOfDays[w];
    }


    /**
     * Joins the yearless date and the time, so "03月05日" and "9:30" in year Y become "Y年03月05日
     * 9:30", then reformats the result as "Y-03-05 09:30:00". On a parse failure it returns an
     * empty string.
     */
    public static String getTime(String dataTime, String time) {
        int mYear = yearOf(dataTime);
        String data = mYear + "年" + dataTime + " " + time;
        SimpleDateFormat format;
        format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        String time1 = "";
        try {
            d = format.parse(data);
            time1 = format1.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time1;
    }

    /**
     * Compares the month-day text with today's text in the same zero-padded MM月dd日 form, so string
     * order matches date order. Example: with today 12月20日, the input 01月05日 compares smaller, so
     * next year is returned. A null input yields the current year.
     */
    private static int yearOf(String monthDay) {
        Calendar now = Calendar.getInstance();
        String today = new SimpleDateFormat("MM月dd日").format(now.getTime());
        boolean nextYear = monthDay != null && monthDay.compareTo(today) < 0;
        return now.get(Calendar.YEAR) + (nextYear ? 1 : 0);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(String data, String time, String week, String time1);


    }

    /**
     * Neither argument may be null, because the position lookups call equals on it. An empty
     * rightText matches nothing, so row 0 is preselected and also stored.
     */
    public void setData(String liftText, String rightText) {
        Log.i("InterviewTimeDialog", "setData: " + liftText + "xxx" + rightText);
        mLift_wheel.setData(getliftData());
        mLift_wheel.setDefaultPosition(getliftDataPosition(liftText));
        mRight_wheel.setData(getRightData());
        mRight_wheel.setDefaultPosition(getRightDataPosition(rightText));
        // The date list is rebuilt here, and an unmatched date text becomes today's date, which
        // agrees with the preselected row 0.
        mLiftText = getliftData().get(getliftDataPosition(liftText));
        mRightText = TextUtils.isEmpty(rightText) ? getRightData().get(0) : rightText;
    }

    private int getRightDataPosition(String rightText) {
        List<String> data = getRightData();
        for (int i = 0; i < data.size(); i++) {
            if (rightText.equals(data.get(i))) {
                return i;
            }
        }
        return 0;
    }

    private int getliftDataPosition(String liftText) {
        List<String> data = getliftData();
        for (int i = 0; i < data.size(); i++) {
            if (liftText.equals(data.get(i))) {
                return i;
            }
        }
        return 0;
    }

    private List<String> getRightData() {
        List<String> list = new ArrayList<>();
        // Example: i=8 adds 8:00 and 8:30, while i=20 adds only 20:00, giving 25 entries. Hours
        // are not zero-padded, so a rightText like "08:00" finds no match.
        for (int i = 8; i <= 20; i++) {
            list.add(i + ":00");
            if (i != 20) {
                list.add(i + ":30");
            }
        }
        return list;
    }

    private List<String> getliftData() {
        List<String> list = new ArrayList<>();
        // Builds 61 entries, where offset 0 is today and offset 60 is the last day.
        for (int i = 0; i <= 60; i++) {
            list.add(getOldDate(i));
        }
        return list;
    }

    public static String getOldDate(int date) {
        SimpleDateFormat dft = new SimpleDateFormat("MM月dd日");
        Date beginTime = new Date();
        Calendar date1 = Calendar.getInstance();
        date1.setTime(beginTime);
        // A day past the month's end is handled by the lenient Calendar rolling over. For example,
        // January 30 plus 5 becomes February 4.
        date1.set(Calendar.DATE, date1.get(Calendar.DATE) + date);
        // The date is formatted straight from the Calendar, whose year is kept, so 29 February
        // stays itself in a leap year.
        String endTime = dft.format(date1.getTime());
        return endTime;
    }


}

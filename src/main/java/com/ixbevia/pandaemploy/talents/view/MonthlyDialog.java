/*
 * Presents a bottom-anchored two-wheel picker for a monthly amount. The left wheel holds fixed
 * lower bounds, and the right wheel holds upper bounds greater than the chosen left value. setData
 * fills the left wheel and, when a right value is given, the right wheel, and restores both
 * positions. Selections on either wheel update mLiftText and mRightText, and save passes those two
 * strings to the CallBack and closes.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.ixbevia.pandaemploy.R;
import com.zt.basemodule.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MonthlyDialog extends Dialog {
    public interface CallBack{
        public void callBack(String mLiftText,String mRightText);
    }

    private CallBack mCallBack;
    private String mLiftText;
    private String mRightText;
    private OptionWheelLayout mLift_wheel;
    private OptionWheelLayout mRight_wheel;

    public MonthlyDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_monthly);
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        mLift_wheel = findViewById(R.id.lift_wheel);
        mRight_wheel = findViewById(R.id.right_wheel);
        mLift_wheel.setOnOptionSelectedListener((index, item) -> {
            String i = (String) item;
            mLiftText = i;
            // Only indexes 3 to size-2 hold plain numbers; "不限", "面议", "1500以下" and "50000以上"
            // would make Integer.parseInt throw in getRightData.
            if (index>2&&index<getliftData().size()-1) {
                mRight_wheel.setData(getRightData(i));
                mRight_wheel.setVisibility(View.VISIBLE);
                // Defaults the upper bound to the smallest value above the left one. For example,
                // picking 4500 lists 5999 through 49999 and sets 5999.
                mRightText = getRightData(i).get(0);
            }
            // Indexes 0 to 2 and the last index take no upper bound, so the right wheel is hidden
            // and an empty right value is sent. Together with the check above, every index from 0
            // to 13 is handled by exactly one branch.
            if(index==getliftData().size()-1||index<3){
                mRight_wheel.setVisibility(View.INVISIBLE);
                mRightText ="";
            }
        });
        mRight_wheel.setOnOptionSelectedListener((index, item) -> {
            String i = (String) item;
            mRightText=i;
        });
        findViewById(R.id.quxiao_tv).setOnClickListener((v) -> dismiss());
        findViewById(R.id.save_tv).setOnClickListener(view -> {
            if(mCallBack!=null){
                mCallBack.callBack(mLiftText,mRightText);
                dismiss();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setData(String liftbeanText, String rightbeanText) {
        mLift_wheel.setData(getliftData());
        mLift_wheel.setDefaultPosition(getliftDataPosition(liftbeanText));
        if(!TextUtils.isEmpty(rightbeanText)){
            mRight_wheel.setData(getRightData(liftbeanText));
            mRight_wheel.setDefaultPosition(getRightDataPosition(liftbeanText,rightbeanText));
        }
        mLiftText=liftbeanText;
        mRightText=rightbeanText;
    }

    //右侧数据
    private int getRightDataPosition(String liftbeanText, String rightbeanText) {
        // Looks up the right value among the bounds valid for this left value. An unmatched value
        // falls back to index 0, the smallest valid bound.
        List<String> rightData = getRightData(liftbeanText);
        for (int i=0;i<rightData.size();i++) {
            String d = rightData.get(i);
            if(rightbeanText.equals(d)){
                return i;
            }
        }
        return 0;
    }
    //左侧数据
    private int  getliftDataPosition(String liftbeanText) {
        // An unmatched left value maps to position 0, the first entry.
        List<String> liftData = getliftData();
        for (int i=0;i<liftData.size();i++) {
            String d = liftData.get(i);
            if(liftbeanText.equals(d)){
                return i;
            }
        }
        return 0;
    }

    /**
     * Keeps only bounds strictly greater than the left value, so 30000 yields just 49999 and 1500
     * keeps all ten. The left text must parse as an integer.
     */
    private List<String> getRightData(String liftbeanText) {
        List<String> list=new ArrayList<>();
        List<String> r_list=new ArrayList<>();
        list.add("1999");
        list.add("2999");
        list.add("4499");
        list.add("5999");
        list.add("7999");
        list.add("9999");
        list.add("14999");
        list.add("19999");
        list.add("29999");
        list.add("49999");
        for (int i = 0;i<list.size();i++) {
            String s = list.get(i);
            if(Integer.parseInt(s)>Integer.parseInt(liftbeanText)){
                r_list.add(s);
            }
        }
        return r_list;
    }

    /**
     * Rebuilt on every call. It has 14 entries, and the numeric ones sit at indexes 3 to 12, which
     * the left listener's index checks rely on.
     */
    private List<String> getliftData() {
        List<String> list=new ArrayList<>();
        list.add("不限");
        list.add("面议");
        list.add("1500以下");
        list.add("1500");
        list.add("2000");
        list.add("3000");
        list.add("4500");
        list.add("6000");
        list.add("8000");
        list.add("10000");
        list.add("15000");
        list.add("20000");
        list.add("30000");
        list.add("50000以上");
        return list;
    }

}

/*
 * Presents a bottom-docked flexbox grid of CustomBottomBean tags for single or multiple choice.
 * setData marks the beans that match the incoming comma-separated value, inserts extra beans for
 * values missing from the list, and hands the list to the adapter. The adapter calls back to show
 * or hide the confirm button, remember the single-choice position and refresh the count on the
 * button. Confirming joins all selected titles with commas and passes them on together with the
 * adapter's full data.
 */
package com.ixbevia.pandaemploy.career.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.adapter.XMB_CustomDialogAdapter;
import com.ixbevia.pandaemploy.career.bean.CustomBottomBean;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.utils.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * description   自定义的底部弹窗
 */
public class XMB_CustomBottomDialog extends Dialog {
    private CallBack mCallBack;
    private TextView mTitle_tv;
    private CustomBottomBean mItem;
    /**
     * Single-choice index, set by the adapter's oneSelect or by setData on an exact title match;
     * it stays 0 if neither has happened.
     */
    private int mPosition;
    private Button mSave_tv;
    private XMB_CustomDialogAdapter mAdapter;

    public XMB_CustomBottomDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_xmb_custom);
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        initViewData(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Objects.requireNonNull(getWindow()).getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    @Override
    protected void onStop() {
        super.onStop();
        Objects.requireNonNull(getWindow()).getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void initViewData(Context context) {
        mTitle_tv = findViewById(R.id.title_tv);
        CommonUtils.setTextViewBold(mTitle_tv);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //设置主轴排列方式
        recyclerView.setLayoutManager(flexboxLayoutManager);

        mAdapter = new XMB_CustomDialogAdapter(context);
        recyclerView.setAdapter(mAdapter);
        mSave_tv = findViewById(R.id.save_tv);
        mAdapter.setCallBack(new XMB_CustomDialogAdapter.CallBack() {
            @Override
            public void setVisibility(int visibility) {
                mSave_tv.setVisibility(visibility);
            }

            @Override
            public void oneSelect(int position) {
                mItem = mAdapter.getItem(position);
                mPosition = position;
            }

            @Override
            public void size() {
                int size = mAdapter.getSize();
                if (size > 0) {
                    // The total leaves out one entry, the list's last, which setData keeps at the
                    // end; e.g. 5 entries with 2 selected read (2/4).
                    mSave_tv.setText("确认（" + size + "/" + (mAdapter.getData().size()-1) + "）");
                } else {
                    mSave_tv.setText("确认");
                }

            }
        });

        mSave_tv.setOnClickListener(view -> {
            if (mCallBack != null) {
                String select = "";
                List<String> data = new ArrayList<>();
                // Collects the selected titles in list order and joins them with commas, e.g. A
                // and C give A,C; with nothing selected the string is empty.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect) {
                        data.add(mAdapter.getData().get(i).title);
                    }
                }

                for (int i = 0; i < data.size(); i++) {
                    select = select + data.get(i);
                    if (i != data.size() - 1) {
                        select = select + ",";
                    }
                }

                // The first argument is the adapter's mIsMultiSelect flag, and mPosition is the
                // last single-choice index.
                mCallBack.callBack(mAdapter.mIsMultiSelect, mAdapter.getData(), select, mPosition);
            }
            dismiss();
        });

        findViewById(R.id.quxiao_tv).setOnClickListener(view -> dismiss());
    }

    /**
     * Mutates both the given beans and the list itself, so the list must be non-empty and must
     * allow additions; for an empty list the insertion index list.size() - 1 would be -1.
     */
    public void setData(List<CustomBottomBean> list, String title, String type, boolean isWork, boolean isFree) {
        mAdapter.setType(isWork, isFree);
        if (!TextUtils.isEmpty(type)) {
            // In multi-choice mode the value is split on commas and every bean whose title equals
            // any part is marked. Otherwise the whole value must equal a title, and if several
            // beans match, mPosition ends on the last one.
            if (isWork) {
                List<String> training_career_list = Arrays.asList(type.split(","));
                for (CustomBottomBean result : list) {
                    for (String staring : training_career_list) {
                        if (result.title.equals(staring)) {
                            result.isSelect=true;
                        }
                    }
                }
            } else {
                for (CustomBottomBean result : list) {
                    if (type.equals(result.title)) {
                        result.isSelect = true;
                        mPosition = list.indexOf(result);
                    }
                }
            }
        }

        // Values with no matching bean are inserted just before the last element, e.g. list [A, B,
        // Z] with value A,X becomes [A, B, X, Z].
        if (!TextUtils.isEmpty(type)) {
            ArrayList<CustomBottomBean> qudiao_list = qudiao(list,type);
            list.addAll(list.size() - 1, qudiao_list);
        }

        mAdapter.setNewData(list);
        mTitle_tv.setText(title);

        // Mirrors the adapter's size callback so the button text matches the preselection when the
        // dialog opens.
        int size = mAdapter.getSize();
        if (size > 0) {
            mSave_tv.setText("确认（" + size + "/" + (mAdapter.getData().size()-1) + "）");
        } else {
            mSave_tv.setText("确认");
        }

    }


    /**
     * Returns a new bean, built with both flags true, for each comma-separated part that equals no
     * title in data, keeping input order. A match removes only one copy of a part, so X,X with X
     * absent yields two beans.
     */
    private ArrayList<CustomBottomBean> qudiao(List<CustomBottomBean> data, String date) {
        ArrayList<CustomBottomBean> zidingyi = new ArrayList<>();
        ArrayList<String> item = new ArrayList<>();
        List<String> yigai = Arrays.asList(date.split(","));
        item.addAll(yigai);
        for (CustomBottomBean result : data) {
            for (String staring : yigai) {
                if (result.title.equals(staring)) {
                    item.remove(staring);
                }
            }

        }
        for (String result : item) {
            zidingyi.add(new CustomBottomBean(result, true, true));
        }

        return zidingyi;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(boolean isWork, List<CustomBottomBean> data, String result, int position);
    }
}

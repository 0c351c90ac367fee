/*
 * Shows a one-column list of three sex options in a popup and reports the chosen label and its
 * index through CallBack. Tapping a row marks it in the adapter, calls callBack and closes the
 * popup. Tapping the view with id view calls CallBack.dismiss and closes it. setData marks the row
 * that matches a given label. setCallBack must be called before any tap, since both click handlers
 * call mCallBack.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.adapter.SexPopupWindowAdapter;
import com.ixbevia.pandaemploy.widget.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SexPopupWindow extends BasePopupWindow {

    private CallBack mCallBack;
    private SexPopupWindowAdapter mAdapter;

    public SexPopupWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popup_window_sex, context);
        initViewData(context);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(int itemType, Context context) {

    }

    /**
     * Runs after the super constructor call because it reads mLayoutView.
     */
    private void initViewData(Context context) {
        RecyclerView recyclerView = mLayoutView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        mAdapter = new SexPopupWindowAdapter(context);
        recyclerView.setAdapter(mAdapter);

        mLayoutView.findViewById(R.id.view).setOnClickListener(v -> {
            mCallBack.dismiss();
            dismiss();
        });

        List<String> sexList = new ArrayList<>();
        sexList.add("性别不限");
        sexList.add("男");
        sexList.add("女");
        mAdapter.setNewData(sexList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setPosition(position);
            mCallBack.callBack(mAdapter.getItem(position), position);
            dismiss();
        });
    }

    @Override
    protected void setListener() {

    }

    public void setData(String sex) {
        // The current label marks its row; "性别" (no choice yet) marks none.
        if (!TextUtils.isEmpty(sex)) {
            // indexOf returns -1 for a label that is not in the list, and that -1 goes to
            // setPosition as it is.
            mAdapter.setPosition(mAdapter.getData().indexOf(sex));
        }
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }


    public interface CallBack {
        void callBack(String sex, int position);

        void dismiss();
    }
}

/*
 * Shows a bottom-docked, single-column list of strings and reports the row that was tapped. The
 * caller fills it with setData, which also preselects the entry equal to the current value, and
 * registers a CallBack. A tap marks the row in the adapter, passes the item and its index to the
 * callback and closes the dialog.
 */
package com.ixbevia.pandaemploy.career.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.adapter.SexDialogAdapter;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.utils.DialogUtil;

import java.util.ArrayList;
import java.util.Objects;

/**
 * description ：性别底部弹窗
 */
public class SexBottomDialog extends Dialog {
    private SexDialogAdapter mAdapter;
    private CallBack mCallBack;
    private TextView mTitle_tv;

    public SexBottomDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_sex_bottom);
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        initViewData(context);
    }

    /**
     * While the dialog is visible, its window hides the navigation and status bars in sticky
     * immersive mode; onStop leaves only the fullscreen flag set.
     */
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
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mTitle_tv = findViewById(R.id.title_tv);
        CommonUtils.setTextViewBold(mTitle_tv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(mAdapter = new SexDialogAdapter(context));

        findViewById(R.id.quxiao_tv).setOnClickListener(view -> dismiss());

        // setCallBack must be called before any row is tapped, because the callback is invoked
        // without a null check.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setPosition(position);
            mCallBack.callBack(mAdapter.getItem(position), position);
            dismiss();
        });

    }

    public void setData(ArrayList<String> list, String title, String value) {
        mAdapter.setNewData(list);
        mTitle_tv.setText(title);
        // Stays -1 when nothing matches. With duplicates the last match wins because the loop does
        // not stop early, e.g. [a, b, a] with value a selects index 2.
        int results = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(value)) {
                results = i;
            }
        }
        mAdapter.setPosition(results);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(String item, int position);
    }

}

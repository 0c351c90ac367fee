/*
 * Shows a full-width popup of position rows whose adapter works in single-choice or multi-choice
 * mode, as chosen by isSingle. The three overridden base-class hooks are left empty. initViewData
 * does the wiring after the superclass constructor returns, reading the inflated mLayoutView. Save
 * reports the adapter's name, ids and selection size through CallBack.callBack, while the
 * R.id.view tap and the reset view report through CallBack.dismiss.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.adapter.AllPositionsPopupWindowAdapter;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.widget.BasePopupWindow;

import java.util.List;

public class AllPositionsWindow extends BasePopupWindow {
    public interface CallBack{
        void callBack(String name, String posid, String cateId, String size);

        /**
         * Receives 0 when the R.id.view area is tapped and 1 after a reset, so the caller can tell
         * the two ways of closing apart.
         */
        void dismiss(int index);
    }
    private CallBack mCallBack;
    private AllPositionsPopupWindowAdapter mAdapter;
    public AllPositionsWindow(Context context, boolean isSingle) {
        super(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popup_window_all_positions, context);
        initViewData(context,isSingle);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(int resource, Context context) {

    }

    private void initViewData(Context context, boolean isSingle) {
        RecyclerView  recyclerView=mLayoutView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        mAdapter = new AllPositionsPopupWindowAdapter(context,isSingle);
        recyclerView.setAdapter(mAdapter);
        mLayoutView.findViewById(R.id.view).setOnClickListener(view -> {
            mCallBack.dismiss(0);
            dismiss();
        });
       //重置；
        mLayoutView.findViewById(R.id.quxiao_tv).setOnClickListener(view -> {
            List<AllPositionsBean.RowsBean> d = mAdapter.getData();
            // Reset clears selection per mode: in multi-choice mode every row's isSeleter flag is
            // set to false, and in single-choice mode the adapter position is set to -1.
            if (!isSingle) {
                for (int i = 0; i < d.size(); i++) {
                    d.get(i).isSeleter = false;
                }
            } else {
                mAdapter.setPosition(-1);
            }
            // Handing the same list back to the adapter redraws the rows with the cleared
            // selection.
            mAdapter.setNewData(d);
            mCallBack.dismiss(1);
            dismiss();
        });
        //保存
        mLayoutView.findViewById(R.id.save_tv).setOnClickListener(view -> {
            // Without a CallBack, save does nothing and the popup stays open.
            if(mCallBack!=null){
                mCallBack.callBack(mAdapter.getName(),mAdapter.getPosId(),mAdapter.getPosCateId(),mAdapter.getSeleterSize());
                dismiss();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setData(List<AllPositionsBean.RowsBean> d) {
        mAdapter.setNewData(d);
    }

    @Override
    protected void initData() {

    }
}

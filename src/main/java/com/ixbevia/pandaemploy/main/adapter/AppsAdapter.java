/*
 * Shows app function items as an icon plus a name and routes taps by the item's name: "照片" reports
 * 1 and "拍照" reports 2 to the registered CallBack, and any other name does nothing. The click
 * calls mCallBack without a null check, so setCallBack must run before those items are tapped.
 */
package com.ixbevia.pandaemploy.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.resume.bean.AppBean;

import java.util.List;

public class AppsAdapter extends BaseQuickAdapter<AppBean, BaseViewHolder> {
    public AppsAdapter(List<AppBean> data) {
        super(R.layout.item_app, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppBean item) {
        helper.setImageResource(R.id.iv_icon, item.getIcon());
        helper.setText(R.id.tv_name, item.getFuncName());

        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            if (item.getFuncName().equals("照片")) {
                mCallBack.callBack(1);
            } else if (item.getFuncName().equals("拍照")) {
                mCallBack.callBack(2);
            }
        });

    }

    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface CallBack {
        void callBack(int sign);
    }
}

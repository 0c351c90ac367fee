/*
 * Binds CitySelsectAdBean.RowsDTO rows through BaseQuickAdapter with the
 * job_intention_label_select layout, showing each row's name. Taps on the row's ll_content view
 * are forwarded, with that row's item, to the listener registered through setmOnItemClickListener.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.CitySelsectAdBean;

import java.util.List;

public class JobIntentionLocationSelectAdapter  extends BaseQuickAdapter<CitySelsectAdBean.RowsDTO, BaseViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    public JobIntentionLocationSelectAdapter(List<CitySelsectAdBean.RowsDTO> data) {
        super(R.layout.job_intention_label_select,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CitySelsectAdBean.RowsDTO item) {
        holder.setText(R.id.tv_name,item.getName());
        View view  = holder.getView(R.id.ll_content);
        // The item is captured per bind, so each tap reports its own row. If no listener is set,
        // the tap does nothing.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item);
            }
        });
    }
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener   {
        void onItemClick(CitySelsectAdBean.RowsDTO rowsDTO);
    }
}

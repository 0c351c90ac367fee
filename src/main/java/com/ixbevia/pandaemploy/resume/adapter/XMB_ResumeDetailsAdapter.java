/*
 * Binds resume detail rows with the creation time, formatted as "yyyy-MM-dd HH:mm:ss" in the
 * device's default time zone, and the position name. A divider shows under every row except the
 * last.
 */
package com.ixbevia.pandaemploy.resume.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.resume.bean.XMB_ResumeDetailsListBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XMB_ResumeDetailsAdapter extends BaseRecyclerAdapter<XMB_ResumeDetailsListBean.RowsBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_resume_detasil;
    }






    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, final int position) {
        XMB_ResumeDetailsListBean.RowsBean mBean = getItem(position);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date createDate=new Date(mBean.createTime);
        holder.setText(R.id.time_tv,df.format(createDate));
        holder.setText(R.id.title_tv,mBean.posName );
        View view = holder.getView(R.id.view);

        // With three rows, positions 0 and 1 show the divider and position 2 hides it.
        if (mData.size() > 0 && position != getData().size() - 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds rows of interview invitations. The candidate name is set in bold, the position and
 * interviewer get fixed labels, the booked start time is formatted from epoch milliseconds, and
 * the candidate avatar is cropped to a circle. A row with an empty avatar URL falls back to a
 * fixed placeholder image.
 */
package com.ixbevia.pandaemploy.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.mine.bean.InterviewManagementTypeBean;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;
import com.zt.basemodule.view.image.CircleImageView;

import java.text.SimpleDateFormat;

public class XMB_InterviewManagementTypeAdapter extends BaseRecyclerAdapter<InterviewManagementTypeBean.RowsBean> {

    private Context mContext;

    public XMB_InterviewManagementTypeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_xmb_interview_management_type;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        InterviewManagementTypeBean.RowsBean rowsBean = getItem(position);

        holder.setText(R.id.title_tv, rowsBean.perUserName);
        holder.setText(R.id.zhiwei_tv, "面试职位：" + rowsBean.posName);
        CommonUtils.setTextViewBold(holder.getText(R.id.title_tv));

        // A new formatter is built on every bind and uses the device's default time zone. For
        // example, a start time of 0 ms prints as 1970-01-01-00:00:00 on a device set to UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        CircleImageView imageView = holder.getView(R.id.img);
        // SimpleDateFormat.format takes the boxed long as a Number and reads it as milliseconds
        // since the epoch.
        holder.setText(R.id.time_tv, sdf.format(rowsBean.startBookDate));
        holder.setText(R.id.manshi_guan_tv, "面试官：" + rowsBean.contactPerson );

        // With an empty avatar no load is started; any pending load is cleared and the placeholder
        // is shown instead.
        if (!TextUtils.isEmpty(rowsBean.perAvatar)) {
            // CircleCrop rounds the bitmap itself, and the placeholder covers the time before the
            // image arrives.
            Glide.with(mContext).load(rowsBean.perAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.ic_in_figure)).into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.drawable.ic_in_figure);
        }
    }
}

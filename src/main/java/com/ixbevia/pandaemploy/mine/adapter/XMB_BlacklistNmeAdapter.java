/*
 * Fills each row of a blocked-people list. The base adapter supplies the row item and the holder.
 * This class sets the name, the age with a suffix and the experience text, then loads the avatar
 * with Glide, center-cropped, with a placeholder shown until the image arrives.
 */
package com.ixbevia.pandaemploy.mine.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

/**
 * 屏蔽名单--列表适配器：头像、姓名、年龄、经验
 */
public class XMB_BlacklistNmeAdapter extends BaseRecyclerAdapter<XMB_NearTheTalentBean.RowsBean> {

    /**
     * Kept for the adapter's lifetime because each Glide load in onBindViewHolder is started with
     * this context.
     */
    private Context mContext;
    public XMB_BlacklistNmeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_xmb_blacklistnme;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        XMB_NearTheTalentBean.RowsBean rowsBean = getItem(position);
        holder.setText(R.id.name_tv, rowsBean.realName);//姓名
        holder.setText(R.id.age_tv, rowsBean.age + "岁");//年纪
        holder.setText(R.id.working_age_tv, rowsBean.workYearsDesc + "经验");//经验
        Glide.with(mContext)
                .load(rowsBean.headImg)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure))
                .into(holder.getImage(R.id.image));//头像
    }
}

/*
 * Binds nearby-talent RowsBean items into adapter_xmb_nearthetalent. Each bind fills the name in
 * bold, age, an experience label decoded from workYear, salary, locations and a gender icon. It
 * also sets a new-resume marker, a Glide-loaded avatar and an activity label decoded from active.
 * Whole-row taps and chat-button taps go to the CallBack set through setCallBack, identified by
 * the position captured at bind time.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;
import com.zt.basemodule.view.image.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 首页--身边人才--列表适配器
 */

public class XMB_NearTheTalentAdapter extends BaseRecyclerAdapter<XMB_NearTheTalentBean.RowsBean> {

    private Context mContext;

    public XMB_NearTheTalentAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, final int position) {
        //左布局
        final XMB_NearTheTalentBean.RowsBean rowsBean = getItem(position);
        holder.setText(R.id.name_tv,rowsBean.realName);//姓名

        TextView nameTv = holder.getText(R.id.name_tv);

        CommonUtils.setTextViewBold(nameTv);

        // The age number gets 岁 appended, e.g. 25 shows as 25岁.
        holder.setText(R.id.age_tv,rowsBean.age + "岁");//年纪

        if (TextUtils.isEmpty(rowsBean.workYear)){

        }

        holder.getText(R.id.working_age_tv).setVisibility(View.VISIBLE);
        //经验 空:不限 0:无经验 1:1-3年 2:3-5年 3:5-10年 4:10年以上
        switch (rowsBean.workYear) {
            case ""://不限
                holder.setText(R.id.working_age_tv, "不限");
                break;
            case "0"://无经验
                holder.setText(R.id.working_age_tv, "无经验");
                break;
            case "1"://1-3年
                holder.setText(R.id.working_age_tv, "1-3年经验");
                break;
            case "2"://3-5年
                holder.setText(R.id.working_age_tv, "3-5年经验");
                break;
            case "3"://5-10年
                holder.setText(R.id.working_age_tv, "5-10年经验");
                break;
            case "4"://10年以上
                holder.setText(R.id.working_age_tv, "10年以上经验");
                break;
            default:
                // Unknown codes hide the view; every bind shows it again first.
                holder.getText(R.id.working_age_tv).setVisibility(View.GONE);
                break;
        }
        holder.setText(R.id.salary_tv, rowsBean.salaryDesc);//薪资

        // Full-width commas in jobLocation become " | " before the text is placed into the
        // qiuzhidiqu string and parsed by Html.fromHtml, e.g. A，B becomes A | B.
        holder.setText(R.id.address_tv, Html.fromHtml(mContext.getResources().getString(R.string.qiuzhidiqu,rowsBean.jobLocation.replace("，"," | "))));

        CircleImageView headimg = (CircleImageView) holder.getView(R.id.image);//头像

        ImageView newResume = holder.getImage(R.id.type_img);//   是否是最新简历 0 不是  1  是

        ImageView ageTypeTv = holder.getImage(R.id.age_type_tv);//   性别 1男  2女

        // Any gender value other than 1 gets the woman icon.
        if (rowsBean.gender == 1) {

            ageTypeTv.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nam));
        } else {
            ageTypeTv.setBackground(mContext.getResources().getDrawable(R.mipmap.woman));
        }

        // The marker shows only when newResume is exactly 1. Both branches set visibility, so a
        // recycled row never keeps the previous state.
        if (rowsBean.newResume == 1) {
            newResume.setVisibility(View.VISIBLE);
        } else {
            newResume.setVisibility(View.GONE);
        }

        // ic_in_figure is shown while the avatar loads, and centerCrop fills the view.
        Glide.with(mContext)
                .load(rowsBean.headImg)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure))
                .into(headimg);
        //状态  1: 显示登录时间   2: 昨日活跃    3: 近7天活跃   4: 在线

        TextView type = holder.getText(R.id.type_tv);//状态类型

        int gender = rowsBean.active;

        // The local named gender holds the active code. Codes 1 to 4 each set both text and
        // colour; any other value sets neither, so the view is left as it is.
        switch (gender){
            case 1:
                // loginDate is wrapped in a Date and formatted as hour:minute in the device's
                // default time zone, then 活跃 is appended, e.g. 14:05活跃.
                type.setText(new SimpleDateFormat("HH:mm").format(new Date(rowsBean.loginDate)) + "活跃");
                type.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));

                break;
            case 2:
                type.setText("昨日活跃");
                type.setTextColor(mContext.getResources().getColor(R.color.color_FF5741));
                break;
            case 3:
                type.setText("近7天活跃");
                type.setTextColor(mContext.getResources().getColor(R.color.color_6));
                break;
            case 4:
                type.setText("当前在线");
                type.setTextColor(mContext.getResources().getColor(R.color.color_37B293));
                break;
        }

        // The callback receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (mCallBack != null){
                mCallBack.callBack(position);
            }
        });


        TextView saveTv = holder.getText(R.id.save_tv);//继续聊
        // Any non-zero hasChat counts as an existing chat.
        if (rowsBean.hasChat != 0){
            saveTv.setText("继续聊");
        } else {
            saveTv.setText("打招呼");
        }

        saveTv.setOnClickListener(v -> {
            if (mCallBack != null){
                mCallBack.save(position);
            }
        });

    }

    /**
     * Replaces any earlier callback. Passing null turns both taps into no-ops, because each click
     * checks mCallBack when it fires.
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    private CallBack mCallBack;

    /**
     * callBack fires on a tap anywhere on the row, and save fires on the save_tv button; both
     * receive the bound position.
     */
    public interface CallBack {
        void callBack(int position);

        void save(int position);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_nearthetalent;
    }


}

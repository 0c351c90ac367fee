/*
 * Binds candidate rows for one of three list kinds, chosen by mType at construction, so one class
 * drives lists whose rows differ in labels, buttons and visibility. Each bind fills shared fields
 * (name, age, gender icon, work years, education, avatar, source and activity badge) around a
 * per-type block. That block sets the lead label, the two action buttons and the status text.
 * Three taps are reported through CallBack: the left button, the right button and the whole row.
 * Rows are reused, so a view property set in only some branches keeps whatever an earlier binding
 * left.
 */
package com.ixbevia.pandaemploy.resume.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;
import com.zt.basemodule.view.image.CircleImageView;

public class XMB_ResumeTypeAdapter extends BaseRecyclerAdapter<XMB_ResumeTypeBean.RowsBean> {
    /**
     * Selects the row variant: 1 and 2 each get their own block, 3 gets the browsing block, and
     * any other value only sets the lead label.
     */
    private int mType;
    private Context mContext;

    public XMB_ResumeTypeAdapter(Context mContext, int mType) {
        this.mContext = mContext;
        this.mType = mType;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_resume_type;
    }


    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, final int position) {
        XMB_ResumeTypeBean.RowsBean mBean = getItem(position);
        holder.setText(R.id.name_tv, mBean.perUserName);
        CommonUtils.setTextViewBold(holder.getText(R.id.name_tv));
        holder.setText(R.id.age_tv, mBean.age + "岁");
        TextView address_tv = holder.getText(R.id.address_tv);
        TextView no_tv = holder.getText(R.id.no_tv);
        TextView save_tv = holder.getText(R.id.save_tv);
        TextView zhiwei_tv = holder.getText(R.id.zhiwei_tv);
        ImageView iv0 = holder.getImage(R.id.age_type_tv);
        ImageView flg_img = holder.getImage(R.id.flg_img);
        // Gender 1 gets one icon, and every other value, including zero, gets the other.
        if (mBean.gender == 1) {
            iv0.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nam));
        } else {
            iv0.setBackground(mContext.getResources().getDrawable(R.mipmap.woman));
        }
        TextView state = holder.getText(R.id.type_tv);
        String baoming;
        switch (mType) {
            case 1:
                zhiwei_tv.setVisibility(View.VISIBLE);
                baoming = "报名了 ";
                // Mark status 3 hides the right button and puts the left one into its selected
                // undo state; any other status restores both.
                if (mBean.resumeMarkStatus == 3) {
                    save_tv.setVisibility(View.GONE);
                    no_tv.setSelected(true);
                    no_tv.setText("撤销不合适");
                } else {
                    save_tv.setVisibility(View.VISIBLE);
                    no_tv.setText("不合适");
                    no_tv.setSelected(false);
                }
                // Read flag 0 shows the flag image and hides age, education, work years and the
                // gender icon, and any other value reverses that. The education switch runs later,
                // so education 0 still hides address_tv after it was made visible here.
                if (mBean.resumeReadFlag == 0) {
                    flg_img.setVisibility(View.VISIBLE);
                    holder.getText(R.id.age_tv).setVisibility(View.GONE);
                    holder.getText(R.id.address_tv).setVisibility(View.GONE);
                    holder.getText(R.id.working_age_tv).setVisibility(View.GONE);
                    iv0.setVisibility(View.GONE);
                } else {
                    flg_img.setVisibility(View.GONE);
                    holder.getText(R.id.age_tv).setVisibility(View.VISIBLE);
                    holder.getText(R.id.address_tv).setVisibility(View.VISIBLE);
                    holder.getText(R.id.working_age_tv).setVisibility(View.VISIBLE);
                    iv0.setVisibility(View.VISIBLE);
                }
                // A hasChat of one or more labels the right button for continuing a chat, and zero
                // or less labels it for a first greeting.
                if (mBean.hasChat >= 1) {
                    save_tv.setText("继续聊");
                } else {
                    save_tv.setText("打招呼");
                }
                // Invite statuses 0 and 1 show in blue and 2 in grey; any other value leaves the
                // status text and color unchanged.
                switch (mBean.inviteStatus) {
                    case 0:
                        state.setText("已约面");
                        state.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
                        break;
                    case 1:
                        state.setText("已确认");
                        state.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
                        break;
                    case 2:
                        state.setText("已拒绝");
                        state.setTextColor(mContext.getResources().getColor(R.color.color_6));
                        break;
                }
                break;
            case 2:
                baoming = "沟通职位 ";
                // Type 2 hides the left button entirely and, unlike type 1, leaves the gender
                // icon's visibility alone when the read flag changes.
                no_tv.setVisibility(View.GONE);
                if (mBean.resumeReadFlag == 0) {
                    flg_img.setVisibility(View.VISIBLE);
                    holder.getText(R.id.age_tv).setVisibility(View.GONE);
                    holder.getText(R.id.address_tv).setVisibility(View.GONE);
                    holder.getText(R.id.working_age_tv).setVisibility(View.GONE);
                } else {
                    flg_img.setVisibility(View.GONE);
                    holder.getText(R.id.age_tv).setVisibility(View.VISIBLE);
                    holder.getText(R.id.address_tv).setVisibility(View.VISIBLE);
                    holder.getText(R.id.working_age_tv).setVisibility(View.VISIBLE);
                }
                if (mBean.hasChat >= 1) {
                    save_tv.setText("继续聊");
                } else {
                    save_tv.setText("打招呼");
                }
                switch (mBean.inviteStatus) {
                    case 0:
                        state.setText("已约面");
                        state.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
                        break;
                    case 1:
                        state.setText("已确认");
                        state.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));

                        break;
                    case 2:
                        state.setText("已拒绝");
                        state.setTextColor(mContext.getResources().getColor(R.color.color_6));

                        break;
                }
                break;
            case 3:
                baoming = "浏览了 ";
                // The browsing list uses the left button to invite a candidate to apply, and the
                // checks below set its enabled state and style.
                no_tv.setText("邀请报名");
                address_tv.setVisibility(View.VISIBLE);
                save_tv.setText("打招呼");
                // This type checks hasConversation rather than hasChat, and the result overwrites
                // the greeting label set just above.
                if (mBean.hasConversation >= 1) {
                    save_tv.setText("继续聊");
                } else {
                    save_tv.setText("打招呼");
                }
                state.setText("");
                // applyed 1 takes precedence over hasInvite: the button is disabled and grey, and
                // the status reads as applied. Otherwise hasInvite 0 enables the button in blue,
                // and any other hasInvite disables it in grey with an empty status.
                if (mBean.applyed == 1) {
                    no_tv.setEnabled(false);
                    no_tv.setTextColor(mContext.getResources().getColor(R.color.color_9));
                    no_tv.setBackground(mContext.getResources().getDrawable(R.drawable.btn__hui_line_r8));
                    state.setText("已应聘");
                } else if (mBean.hasInvite == 0) {
                    no_tv.setEnabled(true);
                    no_tv.setBackground(mContext.getResources().getDrawable(R.drawable.btn__bule_line_r8));
                    no_tv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
                } else {
                    no_tv.setEnabled(false);
                    no_tv.setTextColor(mContext.getResources().getColor(R.color.color_9));
                    no_tv.setBackground(mContext.getResources().getDrawable(R.drawable.btn__hui_line_r8));
                }
                break;
            // Only the lead label is set here, so the buttons, status and flag keep their layout
            // or earlier values.
            default:
                baoming = "报名了 ";
        }

        // A null workYear makes this String switch throw NullPointerException. An empty string
        // maps to the no-limit label and codes 0 to 4 map to experience bands. Any other code
        // falls back to the no-experience label.
        switch (mBean.workYear) {
            case "":
                holder.setText(R.id.working_age_tv, "不限");

                break;
            case "0":
                holder.setText(R.id.working_age_tv, "无经验");
                break;
            case "1":
                holder.setText(R.id.working_age_tv, "1-3年经验");
                break;
            case "2":
                holder.setText(R.id.working_age_tv, "3-5年经验");
                break;
            case "3":
                holder.setText(R.id.working_age_tv, "5-10年经验");
                break;
            case "4":
                holder.setText(R.id.working_age_tv, "10年以上经验");
                break;
            default:
                holder.setText(R.id.working_age_tv, "无经验");
        }
        // Despite its id, address_tv holds education here. Education 0 hides it, 1 to 6 set a
        // level name, and any other value leaves the text from an earlier binding.
        switch (mBean.education) {
            case 0:
                address_tv.setVisibility(View.GONE);
                break;
            case 1:
                address_tv.setText("初中及以下");
                break;
            case 2:
                address_tv.setText("高中");
                break;
            case 3:
                address_tv.setText("中专");
                break;
            case 4:
                address_tv.setText("大专");
                break;
            case 5:
                address_tv.setText("本科");
                break;
            case 6:
                address_tv.setText("硕士");
                break;
        }
        holder.setText(R.id.baoming_tv, baoming);
        holder.setText(R.id.value_tv, mBean.posName);
        // Type 3 shows when the position was last viewed, and the other types show the record's
        // creation time.
        holder.setText(R.id.upate_time_tv, mType == 3 ? mBean.lastViewPosTime : mBean.createTime);
        CircleImageView iv = (CircleImageView) holder.getView(R.id.image);

            // centerCrop fills the circular view, and the placeholder shows while the avatar
            // loads.
            Glide.with(mContext)
                    .load(mBean.perAvatar)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_in_figure))
                    .into(iv);

        // Sources 1 and 2 fill the same HTML string resource with different labels; other sources
        // leave zhiwei_tv as it was.
        switch (mBean.applySource) {
            case 1:
                zhiwei_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.jianlikuadapterblur, "职位刷新")));
                break;
            case 2:

                zhiwei_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.jianlikuadapterblur, "熊猫炸弹")));
                break;
        }
        TextView time_tv = holder.getText(R.id.time_tv);
        // Activity 1 shows the last view time with an active suffix, but only when that time is
        // non-empty; 2 to 4 use fixed labels. Level 3 sets only the color, so its background stays
        // from the layout or a previous row.
        switch (mBean.active) {
            case 1:
                if (!TextUtils.isEmpty(mBean.lastViewPosTime)) {
                    time_tv.setText(mBean.lastViewPosTime + "活跃");
                    time_tv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
                    time_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shap_r4_26blue));
                }
                break;
            case 2:
                time_tv.setText("昨日活跃");
                time_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF5741));
                time_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shap_r4_26red));
                break;
            case 3:
                time_tv.setText("近7天活跃");
                time_tv.setTextColor(mContext.getResources().getColor(R.color.color_6));
                break;
            case 4:
                time_tv.setText("当前在线");
                time_tv.setTextColor(mContext.getResources().getColor(R.color.color_37B293));
                time_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shap_r4_26gee));
                break;
        }
        // Each listener checks the callback for null, so taps before setCallBack are ignored.
        no_tv.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.lift(position);
            }
        });
        save_tv.setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.right(position);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.callBack(position);
            }
        });
    }


    /**
     * Optional listener for all three tap kinds; each setCallBack call replaces it.
     */
    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * callBack reports a tap on the whole row, lift a tap on no_tv and right a tap on save_tv,
     * each with the position captured when the row was bound.
     */
    public interface CallBack {
        void callBack(int position);

        void lift(int position);

        void right(int position);
    }
}

/*
 * Dialog showing an adviser's avatar, name, subtitle, message and phone, with an online button
 * and, when filled through setDatas, a call button. The constructor sets the layout, sizes and
 * centres the window, then finds the views. The setters fill the views and choose which optional
 * rows show. Every button closes the dialog after running whichever of the two callbacks are set.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.utils.DialogUtil;

/**
 * 专属招聘顾问弹窗：头像、姓名、副标题、说明和电话；setData 只有“在线咨询”，setDatas 另有“拨打电话”
 */
public class XMB_OnlineServiceDialog extends Dialog {

    public interface CallBack {
        void callBack();
    }

    public interface CallBack2 {
        void callBack();

        void dadianhua();
    }

    private CallBack mCallBack;
    private CallBack2 mCallBack2;
    private ImageView mAvatarImg;
    private TextView mNameTv, mSubtitleTv, mMessageTv, mPhoneTv, mCallTv;
    private Context mContext;

    public XMB_OnlineServiceDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        // The content view must be set before initView, because findViewById searches it.
        setContentView(R.layout.dialog_online_service);
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.CENTER);
        initView();
    }

    private void initView() {
        mAvatarImg = findViewById(R.id.avatar_img);
        mNameTv = findViewById(R.id.name_tv);
        mSubtitleTv = findViewById(R.id.subtitle_tv);
        mMessageTv = findViewById(R.id.message_tv);
        mPhoneTv = findViewById(R.id.phone_tv);
        mCallTv = findViewById(R.id.call_tv);
        CommonUtils.setTextViewBold(mNameTv);
        findViewById(R.id.dismiss_tv).setOnClickListener(v -> dismiss());
        //拨打电话
        mCallTv.setOnClickListener(v -> {
            if (mCallBack2 != null) {
                mCallBack2.callBack();
            }
            dismiss();
        });
        //在线咨询
        findViewById(R.id.online_tv).setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.callBack();
            }
            if (mCallBack2 != null) {
                mCallBack2.dadianhua();
            }
            dismiss();
        });
    }

    public void setData(String name, String subtitle, String message, String phone, String avatar) {
        mNameTv.setText(name);
        mSubtitleTv.setText(subtitle);
        // The subtitle and phone rows collapse when their text is null or empty.
        mSubtitleTv.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        mMessageTv.setText(message);
        mPhoneTv.setText(phone);
        mPhoneTv.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        // Glide loads the avatar asynchronously, cropped to fill the view, with the placeholder
        // shown until it arrives.
        Glide.with(mContext).load(avatar).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(mAvatarImg);
        // setData always hides the call button and setDatas shows it afterwards, so the order of
        // these two steps matters.
        mCallTv.setVisibility(View.GONE);
    }

    /**
     * 同 setData，另显示“拨打电话”按钮（回调 CallBack2）
     */
    public void setDatas(String name, String subtitle, String message, String phone, String avatar) {
        setData(name, subtitle, message, phone, avatar);
        mCallTv.setVisibility(View.VISIBLE);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setCallBack2(CallBack2 callBack2) {
        mCallBack2 = callBack2;
    }
}

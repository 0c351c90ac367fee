/*
 * Renders one chat conversation in which each row's bean can carry an EMMessage, resume info, or
 * both. Row 0 with resume info becomes a resume header. Other message rows become a left bubble
 * for incoming messages or a right one for sent ones, filled by the first save. That save shows
 * images or plain text; text holding "posId" is parsed as a JSON card and passed to the second
 * save, which draws interview, job-recommendation or delivered-resume layouts by card type.
 * mChatBean supplies the shared position name, peer avatar, name and phone, and taps are forwarded
 * to CallBack by position.
 */
package com.ixbevia.pandaemploy.main.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.main.Bean.XMB_ChatBoxesBean;
import com.ixbevia.pandaemploy.main.Bean.XMB_MessageCardBean;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;
import com.ixbevia.pandaemploy.wxapi.ChatPopWindow;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XMB_ChatBoxesAdapter extends BaseRecyclerAdapter<XMB_ChatBoxesBean> {

    /**
     * Used for Glide loads, resources, the clipboard service and starting the dialer.
     */
    private Context mContext;
    /**
     * Conversation-wide data shared by every row: the position name in the header, the peer's
     * avatar for incoming bubbles, and the peer's name and phone for the resume-delivered card.
     */
    private ChatBean mChatBean;
    /**
     * One Gson instance is reused for every card parse instead of creating one per bind.
     */
    private Gson mGson = new Gson();

    public XMB_ChatBoxesAdapter(Context context, ChatBean chatBean) {
        this.mContext = context;
        this.mChatBean = chatBean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CommonHolder _holder, int position) {
        XMB_ChatBoxesBean bean = getItem(position);

        // The bubbles and cards are reset first so a reused row never keeps another row's layout.
        // The branches below turn them back on only where needed.
        _holder.getView(R.id.right_ll).setVisibility(View.GONE);
        _holder.getView(R.id.lift_ll).setVisibility(View.GONE);
        _holder.getView(R.id.details_tv).setVisibility(View.GONE);
        _holder.getView(R.id.touti_ll).setVisibility(View.GONE);
        _holder.getView(R.id.mianshi_ll).setVisibility(View.GONE);
        _holder.getView(R.id.right_conetxt_ll).setVisibility(View.VISIBLE);
        // These three views are looked up before the branches; valueTv also gets its click
        // listener at the end of the bind.
        TextView valueTv = _holder.getText(R.id.value_tv);
        TextView timeTv = _holder.getText(R.id.time_tv);
        TextView nameTv = _holder.getText(R.id.name_tv);
        CommonUtils.setTextViewBold(nameTv);

        // Only rows with a message set the timestamp and read label; a row without one leaves
        // those views as a recycled row had them.
        if (bean.emMessage != null) {
            //消息
            long mTime = bean.emMessage.getMsgTime();

            // Row 1 always shows its time; later rows show it only when the gap to the previous
            // row's message exceeds 5 * 60 * 1000 = 300000 ms. If the previous message was at
            // 10:00:00 and this one at 10:06:00, the gap is 360000, so the time shows; at exactly
            // five minutes apart it stays hidden.
            if (position == 1) {
                timeTv.setVisibility(View.VISIBLE);
                String mTimeStr = EaseDateUtils.getTimestampString(mContext, new Date(bean.emMessage.getMsgTime()));
                timeTv.setText(mTimeStr);
            } else {
                if (mTime - mData.get(position - 1).emMessage.getMsgTime() > 5 * 60 * 1000) {
                    timeTv.setVisibility(View.VISIBLE);
                    String mTimeStr = EaseDateUtils.getTimestampString(mContext, new Date(bean.emMessage.getMsgTime()));
                    timeTv.setText(mTimeStr);
                } else {
                    timeTv.setVisibility(View.GONE);
                }

            }
            // The read label follows the message's acked flag.
            if (bean.emMessage.isAcked()) {
                _holder.setText(R.id.yidu_tv, "已读");
            } else {
                _holder.setText(R.id.yidu_tv, "未读");
            }
        }

        // The resume header is drawn only in row 0 and only when resume info is present; every
        // other row takes the bubble path and hides value_tv.
        if (position == 0 && bean.resumeInfo != null) {
            //简历消息
            _holder.getView(R.id.details_tv).setVisibility(View.VISIBLE);
            _holder.getView(R.id.right_ll).setVisibility(View.GONE);
            _holder.setText(R.id.name_tv, bean.resumeInfo.realName);
            _holder.setText(R.id.type_tv, bean.resumeInfo.jobStatus);
            _holder.setText(R.id.age_tv, bean.resumeInfo.age + "岁");
            TextView working_age_tv = _holder.getText(R.id.working_age_tv);
            _holder.setText(R.id.salary_tv, bean.resumeInfo.workYearsDesc);
            _holder.setText(R.id.job_tv, bean.resumeInfo.jobCodeStr);
            _holder.setText(R.id.address_tv, bean.resumeInfo.jobLocationStr);
            _holder.getText(R.id.value_tv).setVisibility(View.VISIBLE);
            // value_tv carries the formatted guotongzhiwei text with the conversation's position
            // name and, when tapped, reports this row to zhiwei.
            _holder.getText(R.id.value_tv).setText(Html.fromHtml(mContext.getResources().getString(R.string.guotongzhiwei, mChatBean.posName)));
            ImageView age_type_tv = _holder.getImage(R.id.age_type_tv);
            ImageView image = _holder.getImage(R.id.image);
            // Gender 1 picks the ic_nam icon; every other value picks woman.
            if (bean.resumeInfo.gender == 1) {
                age_type_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nam));
            } else {
                age_type_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.woman));
            }
            Glide.with(mContext).load(bean.resumeInfo.avatar).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(image);
            // Education codes 1 to 6 map to fixed labels and 0 hides the view; any other code
            // leaves the view untouched.
            switch (bean.resumeInfo.education) {
                case 0:
                    working_age_tv.setVisibility(View.GONE);
                    break;
                case 1:
                    working_age_tv.setText("初中及以下");
                    break;
                case 2:
                    working_age_tv.setText("高中");
                    break;
                case 3:
                    working_age_tv.setText("中专");
                    break;
                case 4:
                    working_age_tv.setText("大专");
                    break;
                case 5:
                    working_age_tv.setText("本科");
                    break;
                case 6:
                    working_age_tv.setText("硕士");
                    break;
            }
        } else {
            _holder.getText(R.id.value_tv).setVisibility(View.GONE);
            if (bean.emMessage != null) {
                // Any direction other than SEND is treated as incoming and drawn on the left with
                // the peer's avatar from mChatBean; sent messages use the logged-in user's avatar
                // from LoginDTO.
                if (bean.emMessage.direct() != EMMessage.Direct.SEND) {
                    _holder.getView(R.id.lift_ll).setVisibility(View.VISIBLE);
                    _holder.getView(R.id.right_ll).setVisibility(View.GONE);
                    //来信
                    TextView liftContextTv = _holder.getText(R.id.lift_context_tv);
                    ImageView liftImg = _holder.getImage(R.id.lift_img);
                    ImageView liftContextImg = _holder.getImage(R.id.lift_context_img);
                    save(liftContextTv, liftImg, liftContextImg, bean, mChatBean.perUserAvatar, _holder);
                    // An incoming text containing this phrase calls mianshiyaoqing on every bind
                    // of the row, so the callback can fire more than once for one message.
                    if (bean.emMessage.getBody() instanceof EMTextMessageBody && ((EMTextMessageBody) bean.emMessage.getBody()).getMessage().contains("您好，我已报名了")) {
                        if (mCallBack != null) {
                            mCallBack.mianshiyaoqing();
                        }
                    }
                } else {
                    _holder.getView(R.id.lift_ll).setVisibility(View.GONE);
                    _holder.getView(R.id.right_ll).setVisibility(View.VISIBLE);
                    //自己发的消息
                    TextView rightContextTv = _holder.getText(R.id.right_context_tv);
                    ImageView rightImg = _holder.getImage(R.id.right_img);
                    ImageView rightContextImg = _holder.getImage(R.id.right_context_img);
                    save(rightContextTv, rightImg, rightContextImg, bean, LoginDTO.get().getAvatar(), _holder);
                }
            }

        }
        // Listeners are replaced on every bind so they capture this row's position; they call
        // mCallBack without a null check, so it has to be set before the user taps.
        _holder.getView(R.id.details_tv).setOnClickListener(v -> {
            if (mContext != null) {
                mCallBack.details(position);
            }
        });
        valueTv.setOnClickListener(v -> {
            if (mContext != null) {
                mCallBack.zhiwei(position);
            }
        });
        // Tapping the incoming avatar opens details the same way as the header's details button.
        _holder.getView(R.id.lift_img).setOnClickListener(v -> {
            if (mContext != null) {
                mCallBack.details(position);
            }
        });

    }

    /**
     * Fills one bubble and its avatar. IMAGE messages load the remote URL with 20-pixel rounded
     * corners, and TXT messages show either plain text or a card. Other types leave the content
     * views as they were, but the avatar is still loaded for every type.
     */
    private void save(TextView textView, ImageView image, ImageView imageContext, XMB_ChatBoxesBean bean
            , String avatar, CommonHolder _holder) {
        EMMessage message = bean.emMessage;
        switch (message.getType()) {
            case IMAGE:
                imageContext.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
                Glide.with(mContext).load(imageBody.getRemoteUrl()).apply(RequestOptions.bitmapTransform(
                        new RoundedCorners(20)).placeholder(R.drawable.ic_in_figure)).into(imageContext);
                break;
            case TXT:
                imageContext.setVisibility(View.GONE);
                EMTextMessageBody mBody = (EMTextMessageBody) message.getBody();
                // Any text containing "posId" is treated as a JSON card and parsed with Gson. Text
                // that is not valid JSON is shown as plain text.
                XMB_MessageCardBean messageCardBean = null;
                if (mBody.getMessage().contains("posId")) {
                    //卡片消息
                    try {
                        messageCardBean = mGson.fromJson(mBody.getMessage(), XMB_MessageCardBean.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // The raw text view is not touched for a card, so the card branch decides its
                // visibility.
                if (messageCardBean != null) {
                    save(messageCardBean, _holder, textView);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    // The message digest goes through EaseSmileUtils for display, while the copy
                    // listener keeps the raw digest and converts it again at copy time.
                    textView.setText(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(message, mContext)));
                    setCopyListener(textView, EaseCommonUtils.getMessageDigest(message, mContext));
                }
                break;
        }
        Glide.with(mContext).load(avatar).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_in_figure)).into(image);
    }

    /**
     * Draws a parsed card by its type: 5 is an interview card, 6 a job-recommendation sentence and
     * 7 the delivered-resume card. Any other type changes nothing and leaves the text view as it
     * was.
     */
    @SuppressLint("SetTextI18n")
    private void save(XMB_MessageCardBean bean, CommonHolder _holder, TextView textView) {
        switch (bean.type) {
            case 5:
                //面试信息
                _holder.getView(R.id.mianshi_ll).setVisibility(View.VISIBLE);
                // right_conetxt_ll is hidden only here; onBindViewHolder turns it back on for
                // every row, so a reused row does not keep it hidden.
                _holder.getView(R.id.right_conetxt_ll).setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                _holder.setText(R.id.mianshi_zhiwei_tv, bean.posName);
                _holder.setText(R.id.mianshi_time_tv, "面试时间：" + bean.bookPeriod);
                _holder.setText(R.id.mianshi_address_tv, "面试地址：" + bean.interviewAddress);
                _holder.setText(R.id.mianshi_name_tv, "联系人：" + bean.contact);
                _holder.setText(R.id.mianshi_phone_tv, "联系人电话：" + bean.mobile);
                _holder.setText(R.id.mianshi_des_tv, "补充内容：" + bean.remark);
                break;
            case 6: {
                //职位推荐
                textView.setVisibility(View.VISIBLE);
                String name = bean.posName;
                // The recommendation text is built locally from posName, so a posName of
                // "Engineer" shows "你好，我们当前正在招 Engineer，您有时间方便详细沟通一下吗?"; the same text is what
                // gets copied.
                String context = "你好，我们当前正在招 " + name + "，您有时间方便详细沟通一下吗?";
                textView.setText(EaseSmileUtils.getSmiledText(mContext, context));
                setCopyListener(textView, context);
            }
            break;
            case 7:
                // Type 7 shows the delivered-resume card in place of both bubbles and the details
                // button on this row.
                _holder.getView(R.id.touti_ll).setVisibility(View.VISIBLE);
                _holder.getView(R.id.lift_ll).setVisibility(View.GONE);
                _holder.getView(R.id.right_ll).setVisibility(View.GONE);
                _holder.getView(R.id.details_tv).setVisibility(View.GONE);
                _holder.setText(R.id.touti_name_tv, mChatBean.perUserName + "投递了TA的完整简历，您已获得TA的联系方式");
                // The dial intent uses the conversation's mobile. FLAG_ACTIVITY_NEW_TASK lets
                // startActivity work even when mContext is not an Activity, and any failure is
                // only printed.
                _holder.getText(R.id.call_tv).setOnClickListener(v -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mChatBean.mobile));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;
        }

    }

    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Host callbacks: details for the details button and the incoming avatar, zhiwei for the
     * position text, and mianshiyaoqing when an incoming text holds the application phrase.
     */
    public interface CallBack {
        void details(int position);

        void zhiwei(int position);

        void mianshiyaoqing();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_chat_boxes;
    }

    private void copyToClipManager(CharSequence content) {
        ClipboardManager clipManager = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the text on the system clipboard as plain text labelled "chatText", replacing the
        // current primary clip.
        clipManager.setPrimaryClip(ClipData.newPlainText("chatText", content));
    }

    private void setCopyListener(TextView tv, final String content) {
        // A long press opens a one-item ChatPopWindow below the text; choosing the copy item
        // copies the smiled text and shows a success toast.
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                List<String> nList = new ArrayList<>();
                nList.add("复制");
                ChatPopWindow mChatPopWindow = new ChatPopWindow(mContext, nList, new ChatPopWindow.Listener() {
                    @Override
                    public void click(String value) {
                        if ("复制".equals(value)) {
                            copyToClipManager(EaseSmileUtils.getSmiledText(mContext, content));
                            CustomToaseUtils.getInstance().show("复制成功");
                        }
                    }
                });
                mChatPopWindow.showAsDropDown(tv);
                // Returning false tells the view that the long press was not consumed.
                return false;
            }
        });
    }
}

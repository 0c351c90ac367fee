/*
 * Binds job-post rows whose name, location/type/salary line, update time and days-to-offline text
 * are shared by every mode, while mType picks which buttons and status text a row shows. In normal
 * mode, taps on a row or on its two buttons go to the CallBack with the bound position. After
 * upData(false), rows show a check image, the buttons are disabled, and tapping the image toggles
 * the bean's isSelect. getIdStrings later reads those flags to build a comma-joined id list.
 * Selection lives on each RowsBean rather than in the adapter, so it survives rebinding.
 */
package com.ixbevia.pandaemploy.career.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeBean;
import com.ixbevia.pandaemploy.career.view.ThatDealWithDialog;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Job list whose buttons and status text depend on mType (0 to 3); mNormalMode switches between
 * normal mode and batch-select mode.
 */
public class XMB_CareerTypeAdapter extends BaseRecyclerAdapter<XMB_CareerTypeBean.RowsBean> {
    private Context mContext;
    private int mType;
    private boolean mNormalMode = true;
    private CallBack mCallBack;

    public XMB_CareerTypeAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        XMB_CareerTypeBean.RowsBean bean = getItem(position);
        holder.setText(R.id.name_tv, bean.posName);
        CommonUtils.setTextViewBold(holder.getText(R.id.name_tv));
        TextView type_tv = holder.getText(R.id.type_tv);
        // posType 0 gives "临时工" and any other value gives "正式工", which is placed between the city
        // and the category in the summary line.
        String pos = (bean.posType == 0) ? "临时工" : "正式工";
        holder.setText(R.id.zhiwei_tv, bean.city + "-" + pos + " · " + bean.posCategoryStr + " · " + bean.minSalary + "-" + bean.maxSalary + "元");

        TextView gengxin_tv = holder.getText(R.id.time_tv);
        gengxin_tv.setText("更新时间：" + bean.updateTime);

        TextView xiaxian_tv = holder.getText(R.id.xiaxian_tv);
        xiaxian_tv.setText("距下线" + bean.expDate + "天");
        // At 3 days or fewer the text turns color_FF5741. At 0 the text is then replaced by
        // "今天下线", which keeps that warning color.
        if (bean.expDate <= 3) {
            xiaxian_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF5741));
        }
        if (bean.expDate == 0) {
            xiaxian_tv.setText("今天下线");
        }

        ImageView select = holder.getImage(R.id.image);
        TextView no_tv = holder.getText(R.id.no_tv);
        TextView save_tv = holder.getText(R.id.save_tv);
        // mType 0 shows the refresh label and both time lines, 1 relabels the two buttons, 2 shows
        // review status, and 3 hides the buttons and the offline line; any other value changes
        // none of these.
        switch (mType) {
            case 0:
                // A refreshTime not in "yyyy-MM-dd HH:mm:ss" form throws ParseException, which is
                // printed and leaves type_tv's text unchanged.
                try {
                    type_tv.setText(check(bean.refreshTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                gengxin_tv.setVisibility(View.VISIBLE);
                xiaxian_tv.setVisibility(View.VISIBLE);
                break;
            case 1:
                no_tv.setText("删除");
                save_tv.setText("上线");
                break;
            case 2:
                no_tv.setText("删除");
                save_tv.setVisibility(View.GONE);
                xiaxian_tv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.tishishuoming), null, null, null);

                // Status 0, 3 and 4 show "待审核" and hide the offline line. Status 2 shows "拒绝" with
                // the reason, and tapping the line opens ThatDealWithDialog with that reason.
                // Other status values leave type_tv untouched.
                switch (bean.status) {
                    case 0:
                        type_tv.setText("待审核");
                        xiaxian_tv.setVisibility(View.INVISIBLE);
                        type_tv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
                        break;
                    case 2:
                        type_tv.setText("拒绝");
                        xiaxian_tv.setVisibility(View.VISIBLE);
                        type_tv.setTextColor(mContext.getResources().getColor(R.color.color_ED7938));
                        xiaxian_tv.setText("处理说明：" + bean.reason);
                        xiaxian_tv.setOnClickListener(v -> {
                            ThatDealWithDialog dialog = new ThatDealWithDialog(mContext);
                            dialog.setContentDate(bean.reason);
                            dialog.show();
                        });
                        break;
                    case 4:
                    case 3:
                        type_tv.setText("待审核");
                        xiaxian_tv.setVisibility(View.INVISIBLE);
                        type_tv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
                        break;
                }
                break;
            case 3:
                no_tv.setVisibility(View.GONE);
                save_tv.setVisibility(View.GONE);
                xiaxian_tv.setVisibility(View.GONE);
                break;
        }


        // Normal mode clears bean.isSelect on every bind, so a flag cannot stay set while the
        // check image is hidden.
        if (mNormalMode) {
            select.setVisibility(View.GONE);
            no_tv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
            save_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            bean.isSelect = false;
        } else {
            select.setVisibility(View.VISIBLE);
            no_tv.setTextColor(mContext.getResources().getColor(R.color.color_9));
            save_tv.setTextColor(mContext.getResources().getColor(R.color.color_9));
            if (bean.isSelect) {
                select.setSelected(true);
            } else {
                select.setSelected(false);
            }
        }
        // The buttons accept taps only in normal mode; in batch mode they are disabled and marked
        // selected instead.
        no_tv.setEnabled(mNormalMode);
        save_tv.setEnabled(mNormalMode);
        no_tv.setSelected(!mNormalMode);
        save_tv.setSelected(!mNormalMode);

        // The flag is flipped before the rebind and before selected() is called, so the callback
        // already sees the new value.
        select.setOnClickListener(v -> {
            if (bean.isSelect == true) {
                bean.isSelect = false;
            } else {
                bean.isSelect = true;
            }
            notifyDataSetChanged();
            if (mCallBack != null) {
                mCallBack.selected();
            }
        });

        // Both button listeners pass the position captured at bind time, not a position looked up
        // when the tap happens.
        save_tv.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.queren(position);
            }
        });

        no_tv.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.quxiao(position);
            }
        });

        // Row taps are ignored in batch mode, where only the check image reacts.
        holder.itemView.setOnClickListener(v -> {
            if (mNormalMode == true) {
                if (mCallBack != null) {
                    mCallBack.callBack(position);
                }
            }
        });
    }


    /**
     * Names longer than 25 characters are cut to their first 25 plus "...", so a 30-character name
     * becomes 28 characters. Null or empty names come back unchanged.
     */
    private String getPostName(String posName) {
        if (!TextUtils.isEmpty(posName)) {
            if (posName.length() > 25) {
                return posName.substring(0, 25) + "...";
            }
        }
        return posName;
    }

    /**
     * Every bean's isSelect is set to the opposite of normalMode. Entering batch mode therefore
     * starts with all rows selected, and leaving it clears them all.
     */
    public void upData(boolean normalMode) {
        this.mNormalMode = normalMode;
        for (int i = 0; i < getData().size(); i++) {
            XMB_CareerTypeBean.RowsBean bean = getData().get(i);
            bean.isSelect = !normalMode;
        }
        notifyDataSetChanged();
    }


    /**
     * 将字符串转为时间戳
     */
    private long stampToDate(String time) throws ParseException {
        // Parsing uses the device's default time zone and locale. Input that does not match this
        // pattern makes parse throw ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return ts;
    }


    /**
     * now holds whole hours elapsed. A date on yesterday's calendar day is labeled from now / 24,
     * e.g. 30 hours ago gives n = 1 and "昨天刷新". Otherwise only 0 to 23 hours elapsed gives "今日刷新",
     * e.g. 5 hours ago. Older dates, or dates more than an hour ahead, return "". Null or empty
     * input returns "" without parsing.
     */
    private String check(String dates) throws ParseException {
        if (TextUtils.isEmpty(dates)) {
            return "";
        }
        long dateL = stampToDate(dates);
        long now = (System.currentTimeMillis() - dateL) / 1000 / 3600;

        String filesName = "";
        if (isYesterday(dateL)) {
            long n = now / 24;
            if (n <= 1) {
                filesName = "昨天刷新";
            } else {
                filesName = "刷新于" + n + "天前";
            }
        } else {
            if (now >= 0 && now < 24) {
                filesName = "今日刷新";
            }
        }
        return filesName;
    }


    /**
     * Compares DAY_OF_YEAR only when both dates fall in the same calendar year. For example, today
     * on day 100 and time on day 99 give diffDay -1, so the result is true. A time on December 31
     * checked on January 1 falls in a different year and gives false.
     */
    public boolean isYesterday(long time) {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = new Date(time);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);

            return -1 == diffDay;
        }
        return false;
    }


    /**
     * Ids of selected beans are collected in list order, then joined with commas and no trailing
     * comma. For example, selected ids "7" and "9" give "7,9", and no selection gives "".
     */
    public String getIdStrings() {
        List<String> strings = new ArrayList<>();
        String idstr = "";
        for (int i = 0; i < getData().size(); i++) {
            XMB_CareerTypeBean.RowsBean bean = getData().get(i);
            if (bean.isSelect == true) {
                strings.add(bean.id);
            }
        }

        for (int i = 0; i < strings.size(); i++) {
            idstr += strings.get(i);
            if (i != strings.size() - 1) {
                idstr += ",";
            }
        }
        return idstr;
    }


    /**
     * selected follows a check-image toggle, quxiao a no_tv tap, queren a save_tv tap, and
     * callBack a row tap in normal mode.
     */
    public interface CallBack {
        void selected();

        void quxiao(int position);

        void queren(int position);

        void callBack(int position);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_xmb_career_type;
    }
}

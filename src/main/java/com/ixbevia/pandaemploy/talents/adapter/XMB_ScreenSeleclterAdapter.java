/*
 * Renders toggleable filter rows from ScreenSeleclterBean items and turns the selection into
 * comma-separated codes. A tap flips the bean's isSelect flag. Unless the adapter was built with
 * isGuoeli true, it then applies the exclusive rule for item 0, and finally redraws the whole
 * list. Callers read the result through getFilterTypeList or getWorkYearStr and reset it with
 * clear.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.ScreenSeleclterBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class XMB_ScreenSeleclterAdapter extends BaseRecyclerAdapter<ScreenSeleclterBean> {
    private boolean isGuoeli;

    /**
     * With isGuoeli true, check is skipped, so item 0 can stay selected together with any others.
     */
    public XMB_ScreenSeleclterAdapter(boolean isGuoeli) {
        this.isGuoeli = isGuoeli;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        ScreenSeleclterBean bean = getItem(position);
        TextView textView = holder.getText(R.id.title_tv);
        textView.setText(bean.name);
        if (bean.isSelect) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
        // The listener captures this bind's bean and position. Because each click ends in
        // notifyDataSetChanged, rows are rebound and get fresh listeners that hold current
        // positions.
        holder.itemView.setOnClickListener(v -> {
            if (bean.isSelect) {
                bean.isSelect = false;

            } else {
                bean.isSelect = true;
            }
            if (!isGuoeli) {
                check(position);
            }
            notifyDataSetChanged();
        });


    }

    // Item 0 is exclusive: selecting it clears the others, selecting any other clears it
    private void check(int position) {
        if (position == 0) {
            // Deselecting item 0 leaves the other rows as they were.
            if (mData.get(position).isSelect) {
                for (int i = 0; i < mData.size(); i++) {
                    if (i != 0) {
                        mData.get(i).isSelect = false;
                    }
                }
            }

        } else {
            mData.get(0).isSelect = false;
        }
    }

    /**
     * Resets every flag without the item 0 rule and redraws, so afterwards both code getters
     * return an empty string.
     */
    public void clear() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).isSelect = false;
        }
        notifyDataSetChanged();
    }

    public String getFilterTypeList() {
        // Stays empty when nothing is selected, so the method returns "" rather than null.
        String str = "";
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect) {
                // Each code is the index plus 2: selecting indexes 0 and 3 yields "2,5".
                list.add(i + 2 + "");
            }

        }
        for (int i = 0; i < list.size(); i++) {
            str += list.get(i);
            if (i != list.size() - 1) {
                str += ",";
            }
        }
        return str;
    }

    public String getWorkYearStr() {
        String str = "";
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect) {
                // Each code is the index minus 1, so index 0 maps to -1: selecting indexes 0 and 2
                // yields "-1,1".
                list.add(i - 1 + "");
            }

        }
        for (int i = 0; i < list.size(); i++) {
            str += list.get(i);
            if (i != list.size() - 1) {
                str += ",";
            }
        }
        return str;
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_post_job_next;
    }

}

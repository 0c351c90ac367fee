/*
 * Shows position names in a popup list where taps toggle the selection, either one row by index or
 * many rows by flags stored on the items. Selected rows are drawn with blue text. The getters turn
 * the current selection into strings: joined names, posIds or posCateIds, plus a count.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * singleSelect gives single-select through mPosition; false gives multi-select through each item's
 * isSeleter flag.
 */
public class AllPositionsPopupWindowAdapter extends BaseRecyclerAdapter<AllPositionsBean.RowsBean> {
    private Context mContext;
    private boolean mSingleSelect;
    /**
     * -1 means nothing is selected in single-select mode. Multi-select mode ignores this field.
     */
    private int mPosition = -1;

    public AllPositionsPopupWindowAdapter(Context context, boolean singleSelect) {
        this.mContext = context;
        this.mSingleSelect = singleSelect;
    }

    /**
     * Sets the selection from outside and redraws every row.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView titleTv = holder.getText(R.id.title_tv);
        AllPositionsBean.RowsBean item = getItem(position);
        titleTv.setText(item.posName);
        if (mSingleSelect) {
            if (mPosition == position) {
                titleTv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
            } else {
                titleTv.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            }
        } else {
            if (item.isSeleter) {
                titleTv.setTextColor(mContext.getResources().getColor(R.color.color_006EFF));
            } else {
                titleTv.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            }
        }
        // The listener keeps the position it was bound with. Tapping the selected row again clears
        // it to -1, and tapping another row moves the selection there. In multi-select the tap
        // flips the item's own flag, so the selection is stored on the data objects themselves.
        holder.itemView.setOnClickListener(v -> {
            if (mSingleSelect) {
                if (mPosition == position) {
                    mPosition = -1;
                } else {
                    mPosition = position;
                }
            } else {
                if (item.isSeleter) {
                    item.isSeleter = false;
                } else {
                    item.isSeleter = true;
                }
            }
            // A full redraw is needed because the row that was previously selected also changes
            // colour.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_sex_popup_window;
    }

    /**
     * Returns the selected names. In multi-select they are joined in list order with commas and no
     * spaces: selecting rows A and C gives "A,C". With nothing selected the result is "".
     */
    public String getName() {
        String name = "";
        if (mSingleSelect) {
            if (mPosition != -1) {
                name = getData().get(mPosition).posName;
            }
        } else {
            List<String> status = new ArrayList<>();
            for (AllPositionsBean.RowsBean s : getData()) {
                if (s.isSeleter) {
                    status.add(s.posName);
                }
            }
            for (int i = 0; i < status.size(); i++) {
                name += status.get(i);
                if (i != status.size() - 1) {
                    name += ",";
                }
            }
        }
        return name;
    }

    /**
     * Returns the selection count as a string. Single-select gives "1" or "", while multi-select
     * gives the count even when it is 0, so "0".
     */
    public String getSeleterSize() {
        String name = "";
        if (mSingleSelect) {
            if (mPosition != -1) {
                name = "1";
            }
        } else {
            List<String> status = new ArrayList<>();
            for (AllPositionsBean.RowsBean s : getData()) {
                if (s.isSeleter) {
                    status.add(s.posName);
                }
            }
            name = status.size() + "";
        }
        return name;
    }

    /**
     * Returns posIds in the same format as getName, for example "12,40", or "" when nothing is
     * selected.
     */
    public String getPosId() {
        String name = "";
        if (mSingleSelect) {
            if (mPosition != -1) {
                name = getData().get(mPosition).posId;
            }
        } else {
            List<String> status = new ArrayList<>();
            for (AllPositionsBean.RowsBean s : getData()) {
                if (s.isSeleter) {
                    status.add(s.posId);
                }
            }
            for (int i = 0; i < status.size(); i++) {
                name += status.get(i);
                if (i != status.size() - 1) {
                    name += ",";
                }
            }
        }
        return name;

    }
    /**
     * Returns posCateIds in the same format as getName. Duplicate category ids are kept, one for
     * each selected row.
     */
    public String getPosCateId() {
        String name = "";
        if (mSingleSelect) {
            if (mPosition != -1) {
                name = getData().get(mPosition).posCateId;
            }
        } else {
            List<String> status = new ArrayList<>();
            for (AllPositionsBean.RowsBean s : getData()) {
                if (s.isSeleter) {
                    status.add(s.posCateId);
                }
            }
            for (int i = 0; i < status.size(); i++) {
                name += status.get(i);
                if (i != status.size() - 1) {
                    name += ",";
                }
            }
        }
        return name;

    }
}

/*
 * Shows ProvincesBean.ChildDTO entries as fixed-width cells, with the usable screen width split
 * SPAN_COUNT ways. Each bind computes the cell width from the display metrics and writes the
 * entry's name. It also wires a click that passes the entry to the listener set through
 * setmOnItemClickListner; with no listener set, clicks do nothing.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.ProvincesBean;

import java.util.List;

public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {

    /**
     * Number of equal parts the remaining screen width is divided into in onBindViewHolder.
     */
    public static final int SPAN_COUNT = 3;
    private Context mContext;
    private OnItemClickListner mOnItemClickListner;
    /**
     * Kept as passed in. A null list makes getItemCount return 0.
     */
    private List<ProvincesBean.ChildDTO> mData;

    public GridListAdapter(Context context, List<ProvincesBean.ChildDTO> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_grid_item_layout, parent, false);
        GridViewHolder holder = new GridViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        // Looks the entry up by the holder's current adapter position instead of the position
        // argument.
        int positionNew = holder.getAdapterPosition();
        final ProvincesBean.ChildDTO itemData = mData.get(positionNew);

        // A null entry is skipped, so no width, text or click handler is set for that row.
        if (itemData == null) {
            return;
        }
        int myWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int dip16 = mContext.getResources().getDimensionPixelSize(R.dimen.dip16);
        int dip36 = mContext.getResources().getDimensionPixelSize(R.dimen.dip36);
        // Four margins are taken off the full width before dividing. For example, on a 1080 px
        // screen where dip16 resolves to 48 px and dip36 to 108 px, each cell is (1080 - 48 - 96 -
        // 108) / 3 = 276 px.
        int wuchaWidht = (myWidth - dip16 - (2 * dip16) - dip36) / SPAN_COUNT;

        // Only the width is fixed; the height follows the text content.
        ViewGroup.LayoutParams layoutParams = holder.container.getLayoutParams();
        layoutParams.width = wuchaWidht;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.container.setLayoutParams(layoutParams);

        holder.name.setText(itemData.getName());

        // The lambda captures this bind's itemData, so a click reports the entry shown in this
        // cell. The listener field is read at click time, so a listener set after binding still
        // takes effect.
        holder.container.setOnClickListener(v -> {
            if (mOnItemClickListner != null) {
                mOnItemClickListner.onItemClick(itemData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setmOnItemClickListner(OnItemClickListner mOnItemClickListner) {
        this.mOnItemClickListner = mOnItemClickListner;
    }

    public interface OnItemClickListner   {
        void onItemClick(ProvincesBean.ChildDTO provincesBean);
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {

        FrameLayout container;
        TextView name;

        public GridViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cp_grid_item_layout);
            name = itemView.findViewById(R.id.cp_gird_item_name);
        }
    }
}

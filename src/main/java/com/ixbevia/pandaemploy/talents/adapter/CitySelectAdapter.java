/*
 * Lists city sections, and each row holds its own grid of cities built by GridListAdapter. Taps on
 * a city in any grid are passed to the one listener set through setmOnItemClickListner.
 * scrollToSection jumps to the first section whose title matches the first character of the given
 * text. It only moves the list once setLayoutManager has been called.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.CitySelectBean;
import com.ixbevia.pandaemploy.talents.bean.ProvincesBean;
import com.ixbevia.pandaemploy.talents.decoration.GridItemDecoration;

import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter<CitySelectAdapter.BaseViewHolder> {
    private Context mContext;
    private List<CitySelectBean> mData;
    /**
     * Used only by scrollToSection. The adapter never gets it from the RecyclerView, so the owner
     * must pass it in.
     */
    private LinearLayoutManager mLayoutManager;
    private OnItemClickListner mOnItemClickListner;

    public CitySelectAdapter(Context context, List<CitySelectBean> datas) {
        mData = datas;
        mContext = context;
    }

    /**
     * Replaces the whole list, then redraws every section.
     */
    public void updateData(List<CitySelectBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Compares only the first character of section with each title. For example, "Beijing" is
     * matched on "B", and the first section titled "B" is scrolled to the top with no offset.
     * Empty or null input, or no data, does nothing, and the loop stops at the first match.
     */
    public void scrollToSection(String section) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(section)) {
            return;
        }
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(section.substring(0, 1), mData.get(i).getTitle())) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                break;
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and is a HotViewHolder, so the type check in
        // onBindViewHolder always passes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_select, parent, false);
        return new HotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof HotViewHolder) {
            // Each bind creates a new grid adapter for that section's city list, so a recycled row
            // shows the cities of its new section.
            GridListAdapter adapter = new GridListAdapter(mContext, mData.get(position).getmList());
            ((HotViewHolder) viewHolder).mRecyclerView.setAdapter(adapter);
            // Clicks are forwarded, and the listener is read at click time, so setting it after
            // binding still takes effect. Clicks are dropped while no listener is set.
            adapter.setmOnItemClickListner(name -> {
                if (mOnItemClickListner != null) {
                    mOnItemClickListner.onItemClick(name);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so there are no rows.
        return mData == null ? 0 : mData.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HotViewHolder extends BaseViewHolder {
        RecyclerView mRecyclerView;

        HotViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // Fixed size lets the nested grid skip re-measuring itself when its contents change.
            mRecyclerView.setHasFixedSize(true);
            // The layout and the decoration take the column count that GridListAdapter sizes its
            // cells by.
            mRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), GridListAdapter.SPAN_COUNT, GridLayoutManager.VERTICAL, false));
            int space = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dip6);
            mRecyclerView.addItemDecoration(new GridItemDecoration(GridListAdapter.SPAN_COUNT, space));
        }
    }

    public interface OnItemClickListner {
        void onItemClick(ProvincesBean.ChildDTO name);
    }

    public void setmOnItemClickListner(OnItemClickListner listner) {
        mOnItemClickListner = listner;
    }

}

/*
 * A RecyclerView that lays out image paths from mData in a four-column grid, with a trailing add
 * cell while fewer than MAX_COUNT paths are held. The inner PicAdapter reads mData directly;
 * addData, setNewData and the delete button change mData and then refresh the whole adapter.
 * Drawing each image is left to the AddImageLoader from setImageLoader. Clicks go out through
 * OnAddClickListener: the add cell reports addClick, an image reports picClick with its position,
 * and delete removes the path before reporting deleteClick.
 */
package com.ixbevia.pandaemploy.resume.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加图片控件：已选图片的宫格（点击预览，右上角删除），未满时末尾是添加格
 */
public class AddPicView extends RecyclerView {
    /**
     * addData does not check this; the cap only stops the add cell from showing once five or more
     * paths are held.
     */
    private static final int MAX_COUNT = 5;
    private final ArrayList<String> mData = new ArrayList<>();
    private final PicAdapter mAdapter = new PicAdapter();
    private AddImageLoader mImageLoader;
    private OnAddClickListener mListener;

    public AddPicView(Context context) {
        this(context, null);
    }

    public AddPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four columns, so a fifth cell wraps to a second row.
        setLayoutManager(new GridLayoutManager(context, 4));
        // Nested scrolling is off, so the grid does not take part in a parent's nested scrolling.
        setNestedScrollingEnabled(false);
        setAdapter(mAdapter);
    }

    public void setImageLoader(AddImageLoader imageLoader) {
        mImageLoader = imageLoader;
        // Refreshes so cells already bound are drawn again with the new loader.
        mAdapter.notifyDataSetChanged();
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        mListener = listener;
    }

    /**
     * Returns the live list; a caller editing it changes the grid's data without notifying the
     * adapter.
     */
    public List<String> getData() {
        return mData;
    }

    public void addData(String path) {
        mData.add(path);
        mAdapter.notifyDataSetChanged();
    }

    public void setNewData(ArrayList<String> data) {
        mData.clear();
        // A null argument just clears the grid.
        if (data != null) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    public interface OnAddClickListener {
        void addClick(View view);

        void picClick(View view, int position);

        void deleteClick(View view);
    }

    private static class PicHolder extends RecyclerView.ViewHolder {
        final ImageView picIv;
        final View addTv;
        final View deleteIv;

        PicHolder(View itemView) {
            super(itemView);
            picIv = itemView.findViewById(R.id.pic_iv);
            addTv = itemView.findViewById(R.id.add_tv);
            deleteIv = itemView.findViewById(R.id.delete_iv);
        }
    }

    private class PicAdapter extends RecyclerView.Adapter<PicHolder> {

        @NonNull
        @Override
        public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_pic_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PicHolder holder, int position) {
            // The slot just past the last path is the add cell, and it exists only while
            // getItemCount added one.
            if (position == mData.size()) {
                // 添加格
                holder.picIv.setImageDrawable(null);
                holder.addTv.setVisibility(VISIBLE);
                holder.deleteIv.setVisibility(GONE);
                holder.itemView.setOnClickListener(view -> {
                    if (mListener != null) mListener.addClick(view);
                });
                return;
            }
            holder.addTv.setVisibility(GONE);
            holder.deleteIv.setVisibility(VISIBLE);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mData.get(position), holder.picIv);
            }
            holder.itemView.setOnClickListener(view -> {
                // Reads the position at click time, not bind time, because deletions shift later
                // items.
                if (mListener != null) mListener.picClick(view, holder.getAdapterPosition());
            });
            holder.deleteIv.setOnClickListener(view -> {
                int index = holder.getAdapterPosition();
                // Ignores taps while the holder has no position or when the index does not point
                // at a stored path.
                if (index == NO_POSITION || index >= mData.size()) return;
                mData.remove(index);
                // A full refresh lets the add cell reappear once the count drops below MAX_COUNT.
                notifyDataSetChanged();
                if (mListener != null) mListener.deleteClick(view);
            });
        }

        @Override
        public int getItemCount() {
            // Three paths give four cells (three images plus add); five paths give five cells and
            // no add cell.
            return mData.size() < MAX_COUNT ? mData.size() + 1 : mData.size();
        }
    }
}

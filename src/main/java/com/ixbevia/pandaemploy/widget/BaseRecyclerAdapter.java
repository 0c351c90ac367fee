/*
 * Base adapter that keeps items in a list, inflates the subclass's layout for each holder and
 * reports item clicks with the current position. Subclasses supply getItemLayoutId and
 * onBindViewHolder. The data methods change mData and refresh the whole list. CommonHolder caches
 * child views by id, so binding does not search the item view each time.
 */
package com.ixbevia.pandaemploy.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：子类给出条目布局并绑定数据，点击条目回调 OnItemClickListener
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.CommonHolder> {

    /**
     * Never null: setNewData turns a null argument into an empty list.
     */
    protected List<T> mData = new ArrayList<>();
    protected Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, CommonHolder holder, int position);
    }

    public abstract int getItemLayoutId(int viewType);

    @Override
    public abstract void onBindViewHolder(@NonNull CommonHolder holder, int position);

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext is set only when the first holder is created and is null before then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
        CommonHolder holder = new CommonHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at click time, so it stays correct after inserts or removals;
            // NO_POSITION during a pending layout is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(parent, holder, position);
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        // The adapter keeps the caller's list itself, so later changes to that list show after the
        // next notify.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void appendData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void delete(int position) {
        // remove(int) throws IndexOutOfBoundsException for a position outside 0..size-1.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class CommonHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public CommonHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            // A missing id caches null, so the lookup is retried on each later call.
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            // Unchecked cast: asking for the wrong view type fails with ClassCastException where
            // the result is used.
            return (V) view;
        }

        public TextView getText(int id) {
            return getView(id);
        }

        public ImageView getImage(int id) {
            return getView(id);
        }

        public void setText(int id, CharSequence text) {
            getText(id).setText(text);
        }
    }
}

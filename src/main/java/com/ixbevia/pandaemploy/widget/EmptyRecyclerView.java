/*
 * Keeps an empty view and a RecyclerView in opposite visibility, driven by the adapter's item
 * count.
 */
package com.ixbevia.pandaemploy.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表为空时显示空视图、隐藏列表
 */
public class EmptyRecyclerView {

    public static void bind(RecyclerView recyclerView, View emptyView) {
        // The adapter must be set on the RecyclerView before bind is called.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Example: a count of 0 shows emptyView and hides the list; a count of 3 does the
                // reverse.
                boolean empty = adapter.getItemCount() == 0;
                emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        };
        adapter.registerAdapterDataObserver(observer);
        // Running once now sets the right state before any data change arrives.
        observer.onChanged();
    }
}

/*
 * Spaces a grid's items evenly: every item gives up the same total horizontal inset, and every row
 * after the first gets a top gap of mSpace.
 */
package com.ixbevia.pandaemploy.talents.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距：spanCount 列，列间与行间都留 space 像素
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mSpace;

    public GridItemDecoration(int spanCount, int space) {
        mSpanCount = spanCount;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // With 3 columns and a space of 30: column 0 gets left 0 and right 20, column 1 gets left
        // 10 and right 10, and column 2 gets left 20 and right 0. Each gap between neighbours adds
        // up to 30, and each item loses 20, so the cell widths stay equal.
        outRect.left = column * mSpace / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        // The first mSpanCount positions form the top row and get no top offset.
        if (position >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}

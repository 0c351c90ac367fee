/*
 * Lays out RecyclerView items left to right in rows and wraps to a new row when the next item no
 * longer fits in the width.
 */
package com.ixbevia.pandaemploy.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass lays out every item from scratch, so all attached views are scrapped first and
        // taken back from the recycler below.
        detachAndScrapAttachedViews(recycler);

        int currentLineWidth = 0;
        int currentLinelayoutTop = 0;
        int currentLineHeight = 0;

        for (int i = 0; i < getItemCount(); i++) {
            // 获取一个子view
            final View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            addView(child);
            measureChildWithMargins(child, 0 ,0);

            // Width and height include margins, so neighbouring items sit with their margins
            // touching.
            int childWidth = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int childHeight = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            currentLineWidth += childWidth;// 记录当前行的宽度，当超出布局宽度的时候需要进行换行。
            // Example: with a width of 300 and items 120 wide including margins, the running
            // widths are 120, 240 and 360, so the third item exceeds 300 and wraps.
            if (currentLineWidth <= getWidth()) {
                currentLineHeight = Math.max(currentLineHeight, childHeight);
                layoutDecorated(
                        child,
                        currentLineWidth - childWidth + params.leftMargin,
                        currentLinelayoutTop + params.topMargin,
                        currentLineWidth - params.rightMargin,
                        currentLinelayoutTop + childHeight - params.bottomMargin);
            } else {
                // 用前一行的高度作为换行的距离，前一行高度为0时用当前高度
                currentLineHeight = currentLineHeight == 0 ? childHeight : currentLineHeight;
                // The new row starts below the tallest item of the previous row, so rows of mixed
                // heights do not overlap.
                currentLinelayoutTop += currentLineHeight;
                // 换行后，当前行的宽度就是当前这个 item 的宽度及其左右边距。
                currentLineWidth = childWidth;
                currentLineHeight = childHeight;
                // The wrapped item takes the first slot of the new row, starting at its own left
                // margin.
                layoutDecorated(
                        child,
                        params.leftMargin,
                        currentLinelayoutTop + params.topMargin,
                        childWidth - params.rightMargin,
                        currentLinelayoutTop + childHeight - params.bottomMargin);
            }
        }
    }

    /**
     * 允许自动测量子view尺寸
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets the RecyclerView size itself from the laid-out children when its own size is
        // wrap_content.
        return true;
    }
}

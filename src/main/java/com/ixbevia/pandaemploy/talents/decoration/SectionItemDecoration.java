/*
 * Draws a header band above every row of the city list. getItemOffsets reserves mSectionHeight
 * above each item; onDraw paints a grey band in that gap across the padded width and writes the
 * title of the CitySelectBean at the same adapter position. mData, replaced by setData, must stay
 * aligned with the adapter positions, or the wrong titles are drawn.
 */
package com.ixbevia.pandaemploy.talents.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.CitySelectBean;

import java.util.List;

/**
 * 城市列表的分组标题：每一行（一个 CitySelectBean）上方画出它的标题
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private List<CitySelectBean> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final int mTextOffsetX;

    public SectionItemDecoration(Context context, List<CitySelectBean> data) {
        mData = data;
        float density = context.getResources().getDisplayMetrics().density;
        // The header height and text indent are given in dp and scaled to pixels; at density 3
        // that is a 96 px band, a 45 px indent and 42 px text.
        mSectionHeight = (int) (32 * density);
        mTextOffsetX = (int) (15 * density);
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color_666666));
        mTextPaint.setTextSize(14 * density);
    }

    public void setData(List<CitySelectBean> data) {
        mData = data;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips views that have no adapter position, such as those being removed, and
            // positions with no matching data.
            if (mData == null || position < 0 || position >= mData.size()) {
                continue;
            }
            // The band ends at the child's top, filling the gap reserved by getItemOffsets.
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - mSectionHeight, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // The baseline is the band's centre minus half of (ascent + descent); since ascent is
            // negative, the glyphs end up centred vertically in the band. The x position is the
            // fixed indent, independent of padding.
            c.drawText(mData.get(position).getTitle(), mTextOffsetX, bottom - mSectionHeight / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the first included, gets the full header gap above it.
        outRect.set(0, mSectionHeight, 0, 0);
    }
}

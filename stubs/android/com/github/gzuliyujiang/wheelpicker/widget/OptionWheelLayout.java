// Stand-in for the AndroidPicker wheel library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-column picker: a scrolling list of the options with the chosen one shown bold and dark.
 * Tapping a row chooses it and tells the listener; setData and setDefaultPosition choose a row
 * without telling it (setData chooses the first).
 */
public class OptionWheelLayout extends ListView {

    private final List<Object> mData = new ArrayList<>();
    private int mSelectedPosition;
    private OnOptionSelectedListener mListener;
    private final OptionAdapter mAdapter = new OptionAdapter();

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setAdapter(mAdapter);
        // In this stub a row is chosen only by tapping it, and scrolling chooses nothing; the
        // library's wheel instead chooses the item that scrolling stops on.
        setOnItemClickListener((parent, view, position, id) -> {
            mSelectedPosition = position;
            mAdapter.notifyDataSetChanged();
            if (mListener != null) {
                mListener.onOptionSelected(position, mData.get(position));
            }
        });
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        mListener = listener;
    }

    public void setData(List<?> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mSelectedPosition = 0;
        mAdapter.notifyDataSetChanged();
        setSelection(0);
    }

    public void setDefaultPosition(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mSelectedPosition = position;
        mAdapter.notifyDataSetChanged();
        setSelection(position);
    }

    private class OptionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(parent.getContext());
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                        parent.getResources().getDisplayMetrics());
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            boolean selected = position == mSelectedPosition;
            view.setText(String.valueOf(mData.get(position)));
            view.setTextColor(selected ? Color.BLACK : Color.GRAY);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            return view;
        }
    }
}

/*
 * Lists SearchHistoryBean names in the adapter_xmb_note_the_interview row layout. title_tv is set
 * selected only when the row's position equals mPosition.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.SearchHistoryBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_SearchHistoryAdapter extends BaseRecyclerAdapter<SearchHistoryBean> {
    /**
     * Never moved from -1, so no history row is shown selected.
     */
    private int mPosition = -1;


    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        SearchHistoryBean bean = getItem(position);
        TextView textView = holder.getText(R.id.title_tv);
        // Only name is shown; the bean's id is not used when binding.
        textView.setText(bean.name);
        if (mPosition == position) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }

    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_note_the_interview;
    }
}

/*
 * Binds each PhraseBean's content into the title text of an adapter_language_setting row and sets
 * no listeners here.
 */
package com.ixbevia.pandaemploy.main.adapter;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.Bean.PhraseBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class LanguageSettingAdapter extends BaseRecyclerAdapter<PhraseBean> {
    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        holder.setText(R.id.title_tv, getItem(position).content);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_language_setting;
    }
}

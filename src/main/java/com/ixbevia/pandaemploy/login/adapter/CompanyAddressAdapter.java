/*
 * Shows address suggestion results as a list, one row per SuggestionInfo, with the same layout for
 * every view type.
 */
package com.ixbevia.pandaemploy.login.adapter;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class CompanyAddressAdapter extends BaseRecyclerAdapter<SuggestionResult.SuggestionInfo> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_company_address;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        SuggestionResult.SuggestionInfo item = getItem(position);
        // The suggestion's key fills the title view and its address fills the value view. Both are
        // read straight from the item with no formatting.
        holder.setText(R.id.title_tv,item.key);
        holder.setText(R.id.value_tv,item.address);
    }
}

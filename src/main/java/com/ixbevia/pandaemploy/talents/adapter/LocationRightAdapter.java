/*
 * Lists CitySelsectAdBean.RowsDTO names through BaseQuickAdapter with the item_location_right
 * layout, colouring each name by its check flag.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.CitySelsectAdBean;

import java.util.List;

public class LocationRightAdapter extends BaseQuickAdapter<CitySelsectAdBean.RowsDTO, BaseViewHolder> {

    public LocationRightAdapter(List<CitySelsectAdBean.RowsDTO> data) {
        super(R.layout.item_location_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CitySelsectAdBean.RowsDTO item) {
        helper.setText(R.id.tv_name,item.getName());
        // Both branches set a colour, so a recycled row never keeps the previous item's highlight.
        // Checked rows use #006EFF and the rest use #161D35.
        if (item.isCheck()){
            helper.setTextColor(R.id.tv_name, Color.parseColor("#006EFF"));
        }else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#161D35"));
        }

    }

}

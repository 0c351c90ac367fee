/*
 * Turns each saved search record into one summary line in title_tv of the
 * adapter_xmb_search_history row. saveValue collects the non-empty city, keyword and category
 * names, a gender label and an age label, then joins them into one string.
 */
package com.ixbevia.pandaemploy.talents.adapter;

import android.text.TextUtils;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.SuosoujiluBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class XMB_SearchHistoryTopAdapter extends BaseRecyclerAdapter<SuosoujiluBean.SuosoujiluData> {


    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        SuosoujiluBean.SuosoujiluData data = getItem(position);
        holder.setText(R.id.title_tv, saveValue(data));

    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_xmb_search_history;
    }


    /**
     * Joins the non-empty parts with "·": city, keyword, category, gender, then the age range.
     */
    public String saveValue(SuosoujiluBean.SuosoujiluData data) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data.cityName)) {
            list.add(data.cityName);
        }
        if (!TextUtils.isEmpty(data.mSearchKey)) {
            list.add(data.mSearchKey);
        }
        if (!TextUtils.isEmpty(data.mPosCategoryListName)) {
            list.add(data.mPosCategoryListName);
        }
        // Only -1, 1 and 2 add a label; any other gender code, including 0, adds nothing.
        switch (data.mGender) {
            case -1:
                list.add("性别不限");
                break;
            case 1:
                list.add("男");
                break;
            case 2:
                list.add("女");
                break;
            default:
        }
        // An end of 60 with a start above 16 is treated as open-ended: start 30 gives "30岁以上".
        if (data.mStartNum > 16 && data.mEndNum == 60) {
            // If the start is also 60, the suffix is dropped, and the label is "60岁".
            list.add(data.mStartNum + "岁" + (data.mStartNum == data.mEndNum ? "" : "以上"));
        } else if (data.mStartNum == 16 && data.mEndNum == 60) {
            list.add("不限");
        } else if (data.mStartNum != 0 && data.mEndNum != 0) {
            list.add(data.mStartNum == data.mEndNum ? (data.mStartNum + "岁") : (data.mStartNum + "-" + data.mEndNum + "岁"));
        }
        // List.toString gives "[a, b]". Swapping commas for · and stripping the brackets leaves
        // "a· b", with the space kept. A comma inside any part is turned into · as well, and an
        // empty list yields "".
        return list.toString().replace(',', '·').replace("[", "").replace("]", "");
    }
}

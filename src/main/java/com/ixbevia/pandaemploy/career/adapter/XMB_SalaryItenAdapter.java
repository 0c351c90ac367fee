/*
 * Read-only list of XMB_SubsidyBean entries, each showing the bean's value as its title and min
 * and max as a yuan range; for example, min 100.0 and max 200.0 show "100.0 ~ 200.0元".
 */
package com.ixbevia.pandaemploy.career.adapter;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.bean.XMB_SubsidyBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_SalaryItenAdapter extends BaseRecyclerAdapter<XMB_SubsidyBean> {
    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        XMB_SubsidyBean bean = getItem(position);
        holder.setText(R.id.title_tv,bean.value);
        holder.setText(R.id.value_tv,bean.min+" ~ "+bean.max+"元");
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_xmb_salary_iten;
    }
}

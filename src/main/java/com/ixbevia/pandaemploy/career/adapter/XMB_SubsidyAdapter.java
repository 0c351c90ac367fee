/*
 * Editable list of subsidy items, where each row shows the bean's value, two fields bound to its
 * min and max, and a delete control. Edits go straight into the bean through TextWatchers, so the
 * host reads edited amounts from the data list, not from the views. A delete first hands the bound
 * position to the CallBack and then removes the item.
 */
package com.ixbevia.pandaemploy.career.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.bean.XMB_SubsidyBean;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_SubsidyAdapter extends BaseRecyclerAdapter<XMB_SubsidyBean> {

    private CallBack mCallBack;

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        XMB_SubsidyBean bean = getItem(position);
        holder.setText(R.id.title_tv, bean.value);
        TextView delete = holder.getText(R.id.delete_tv);

        // The "保险" row cannot be deleted. Other rows set it back to visible, since rows are
        // recycled.
        if (bean.value.equals("保险")) {
            delete.setVisibility(View.INVISIBLE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }

        // The callback runs before delete(position), so it can still read the item at that
        // position; the position is the one captured at bind time.
        delete.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.callBack(position);
            }
            delete(position);
        });
        EditText view = (EditText) holder.getView(R.id.lift_et);
        EditText right_et = (EditText) holder.getView(R.id.right_et);

        // The listener from an earlier bind is removed before the field is refilled, so a
        // recycled field only carries the listener for its current bean.
        if (view.getTag(R.id.lift_et) instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) view.getTag(R.id.lift_et));
        }
        if (right_et.getTag(R.id.right_et) instanceof TextWatcher) {
            right_et.removeTextChangedListener((TextWatcher) right_et.getTag(R.id.right_et));
        }

        // The fields are filled after the old watchers are removed and before the new ones are
        // added, so this setText never writes back into a bean. For example, min 50.0 is shown as
        // "50.0".
        view.setText(bean.min + "");
        right_et.setText(bean.max + "");

        TextWatcher minWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, or text that is not yet a number, keeps the previous value.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        bean.min = Double.parseDouble(s.toString());
                    } catch (NumberFormatException ignored) {
                    }
                }

            }
        };
        view.addTextChangedListener(minWatcher);
        // The watcher is stored as a tag keyed by the field's own id so the next bind can find and
        // remove it.
        view.setTag(R.id.lift_et, minWatcher);
        TextWatcher maxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with min, empty or non-numeric text leaves bean.max unchanged. For example,
                // typing "-" keeps the old value, and "-5" then stores -5.0.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        bean.max = Double.parseDouble(s.toString());
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        };
        right_et.addTextChangedListener(maxWatcher);
        right_et.setTag(R.id.right_et, maxWatcher);
    }

    /**
     * Receives the bound position of a row whose delete control was tapped, before that row is
     * removed.
     */
    public interface CallBack {
        void callBack(int position);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_xmb_xmb_subsidy_dialog;
    }
}

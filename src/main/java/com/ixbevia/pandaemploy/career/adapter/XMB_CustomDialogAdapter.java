/*
 * Bottom-dialog list of CustomBottomBean choices supporting single select, multi select and, in
 * custom mode, a trailing input row for adding entries. Selection is kept in each bean's isSelect.
 * Row taps update those flags and rebind, while the CallBack hears oneSelect, size and
 * setVisibility so the host can follow the selected count from getSize and whether the input row
 * is being edited. Both mode flags start false until setType is called.
 */
package com.ixbevia.pandaemploy.career.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.bean.CustomBottomBean;
import com.ixbevia.pandaemploy.utils.SoftKeyboardHelper;
import com.ixbevia.pandaemploy.widget.BaseRecyclerAdapter;

public class XMB_CustomDialogAdapter extends BaseRecyclerAdapter<CustomBottomBean> {
    private Context mContext;
    private boolean mIsCustom;
    public boolean mIsMultiSelect;
    private CallBack mCallBack;


    public XMB_CustomDialogAdapter(final Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        CustomBottomBean bean = getItem(position);
        TextView title = holder.getText(R.id.title_tv);
        FrameLayout llq = (FrameLayout) holder.getView(R.id.ll);
        EditText title_et = (EditText) holder.getView(R.id.title_et);
        ImageView cancel = holder.getImage(R.id.image);
        ImageView typeImage = holder.getImage(R.id.typeimage);
        title.setText(bean.title);
        // In custom mode the last item is the input row: its EditText replaces the title and uses
        // the bean's title as hint. Every other row shows the cancel image only for beans with
        // isAdd set. Outside custom mode these visibilities are not touched here.
        if (mIsCustom) {
            if (position == mData.size() - 1) {
                title_et.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                title_et.setHint(bean.title);
                cancel.setVisibility(View.GONE);
                title_et.setHintTextColor(mContext.getResources().getColor(R.color.color_3));
            } else {
                title_et.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                cancel.setVisibility(bean.isAdd ? View.VISIBLE : View.GONE);
            }
        }

        if (bean.isSelect) {
            llq.setSelected(true);
            typeImage.setVisibility(View.VISIBLE);
        } else {
            llq.setSelected(false);
            typeImage.setVisibility(View.GONE);
        }

        // A new helper is created on each bind and captured by the click listener below.
        SoftKeyboardHelper softKeyboardHelper = new SoftKeyboardHelper(mContext);

        holder.itemView.setOnClickListener(v -> {
            // Single select leaves only the tapped row true; for example, tapping row 2 of 4 gives
            // false, false, true, false.
            if (!mIsMultiSelect) {
                for (int i = 0; i < mData.size(); i++) {
                    CustomBottomBean customBottomBean = mData.get(i);
                    if (i == position) {
                        customBottomBean.isSelect = true;
                    } else {
                        customBottomBean.isSelect = false;
                    }
                }
                if (mCallBack != null) {
                    mCallBack.oneSelect(position);
                }
            } else {
                // In plain multi-select, a tap on the "保险" row does nothing, and the return also
                // skips the size callback and the rebind.
                if (!mIsCustom && bean.title.equals("保险")) {
                    return;
                }
                // The title's selected state follows llq, which was set from bean.isSelect during
                // bind, because a ViewGroup passes setSelected on to its children.
                if (title.isSelected()) {
                    bean.isSelect = false;
                } else {
                    bean.isSelect = true;
                }
            }
            if (mCallBack != null) {

                mCallBack.size();
            }
            // In custom mode, a tap on any row but the last hides the keyboard, restores the idle
            // hint and asks the host to show its view again.
            if (position != mData.size() - 1) {
                if (mIsCustom) {
                    softKeyboardHelper.hideSoftKeyboard(title_et);
                    title_et.setHint(" + 自定义");
                    title_et.setHintTextColor(mContext.getResources().getColor(R.color.color_3));
                    if (mCallBack != null) {
                        mCallBack.setVisibility(View.VISIBLE);
                    }
                }
            }
            notifyDataSetChanged();
        });

        // Sending non-empty text inserts the new bean at mData.size() - 1, just before the input
        // row, so the input row stays last. Returning false lets the default editor action run as
        // well.
        title_et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String name = title_et.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    title.setVisibility(View.VISIBLE);
                    llq.setSelected(true);
                    mData.add(mData.size() - 1, new CustomBottomBean(name, true, true));
                    title_et.setVisibility(View.INVISIBLE);
                    notifyDataSetChanged();
                    if (mCallBack != null) {
                        mCallBack.setVisibility(View.VISIBLE);
                    }
                    title_et.setText("");
                    if (mCallBack != null) {

                        mCallBack.size();
                    }
                }
            }
            return false;
        });


        // Focus on the input switches to the typing hint and asks the host to hide its view.
        // Tapping another row or sending text reverses this.
        title_et.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                title_et.setHint("请输入自定义");
                title_et.setHintTextColor(mContext.getResources().getColor(R.color.color_9));
                if (mCallBack != null) {
                    mCallBack.setVisibility(View.GONE);
                }
            }
        });

        // Removes the row at its bound position, then rebinds and reports the new count.
        cancel.setOnClickListener(view -> {
            delete(position);
            notifyDataSetChanged();
            if (mCallBack != null) {

                mCallBack.size();
            }
        });
    }


    public interface CallBack {
        void setVisibility(int gone);


        void oneSelect(int position);

        void size();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }


    /**
     * Both flags are read on every bind and tap, so the rebind applies the new mode to all rows.
     */
    public void setType(boolean isMultiSelect, boolean isCustom) {
        mIsCustom = isCustom;
        mIsMultiSelect = isMultiSelect;
        notifyDataSetChanged();
    }

    /**
     * Counts beans whose isSelect is true, including the input row if its flag is set; for
     * example, flags true, false, true give 2.
     */
    public int getSize() {
        int index = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect) {
                index++;
            }
        }
        return index;
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_custom_dialog;
    }
}

/*
 * A dialog that shows balance and pay text, lets the user pick one position from a list, and hands
 * the chosen position to a callback on confirm. The constructor inflates the layout and binds the
 * views, so setData and setCallBack must come after it. setData preselects the first row; tapping
 * the job text opens AllPositionsDialog, and its selection replaces that choice.
 */
package com.ixbevia.pandaemploy.main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.view.AllPositionsDialog;
import com.ixbevia.pandaemploy.utils.CommonUtils;

import java.util.List;

public class XMB_GetPhoneDialog extends Dialog {
    private TextView mJobTv, mPayTv, mBalanceTv;
    private AllPositionsBean.RowsBean mBean;
    private List<AllPositionsBean.RowsBean> mList;
    private CallBack mCallBack;
    private LinearLayout mJob_ll;

    public XMB_GetPhoneDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_get_phone);
        initview(context);

    }

    private void initview(Context context) {
        TextView tvTitle = findViewById(R.id.title_tv);
        CommonUtils.setTextViewBold(tvTitle);
        mBalanceTv = findViewById(R.id.balance_tv);
        mJob_ll = findViewById(R.id.job_ll);
        mJobTv = findViewById(R.id.job_tv);
        mPayTv = findViewById(R.id.pay_tv);
        mJobTv.setOnClickListener(view -> {
            AllPositionsDialog mAllPositionsDialog = new AllPositionsDialog(context);
            mAllPositionsDialog.setData(mList);
            mAllPositionsDialog.show();
            // Each tap makes a new picker, and its choice replaces both the stored bean and the
            // shown name.
            mAllPositionsDialog.setCallBack(mBean1 -> {
                mBean = mBean1;
                mJobTv.setText(mBean1.posName);
            });
        });
        findViewById(R.id.dismiss_tv).setOnClickListener(view -> dismiss());
        findViewById(R.id.online_tv).setOnClickListener(view -> {
            // With no callback set, confirm does nothing and the dialog stays open; with an empty
            // list the callback gets whatever mBean held, null if it was never set.
            if (mCallBack != null) {
                mCallBack.callBack(mBean);
                dismiss();
            }
        });

    }

    public void setData(List<AllPositionsBean.RowsBean> list, String balance, String pay) {
        mList = list;
        // A null or empty list hides the job row and leaves mBean unchanged; otherwise the first
        // row, index 0, is the default choice.
        if (list == null || list.size() == 0) {
            mJob_ll.setVisibility(View.GONE);
        } else {
            mBean = mList.get(0);
            mJobTv.setText(mBean.posName);
        }
        mBalanceTv.setText(balance);
        mPayTv.setText(pay);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(AllPositionsBean.RowsBean bean);
    }
}

/*
 * Plain styled dialog that shows why a company audit was rejected. The caller creates it, passes
 * the company info to setdata and shows it; the OK button only dismisses.
 */
package com.ixbevia.pandaemploy.login.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.bean.BusBean;

/**
 * 企业审核未通过的原因
 */
public class AuditDialog extends Dialog {
    private final TextView mReasonTv;

    public AuditDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_audit);
        mReasonTv = findViewById(R.id.reason_tv);
        findViewById(R.id.ok_tv).setOnClickListener(v -> dismiss());
    }

    /**
     * A null info object shows an empty reason instead of failing.
     */
    public void setdata(BusBean.ComInfoBean comInfo) {
        mReasonTv.setText(comInfo == null ? "" : comInfo.reason);
    }
}

/*
 * Centred popup asking the user to grant a refused permission in system settings; confirming opens
 * this app's details page.
 */
package com.zt.basemodule.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.hysz.basemodule.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 权限被拒绝后提示去系统设置开启
 */
public class GotoSetTripDialog extends CenterPopupView {

    public GotoSetTripDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goto_set;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.goto_set_cancel_tv).setOnClickListener(v -> dismiss());
        findViewById(R.id.goto_set_ok_tv).setOnClickListener(v -> {
            dismiss();
            // A package: URI naming this app opens its own details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getContext().getPackageName(), null));
            // NEW_TASK lets startActivity work when getContext() is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        });
    }
}

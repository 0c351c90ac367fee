/*
 * Shows a fixed layout in the common dialog style. The close image and the save button both only
 * dismiss it, and it takes no data or callback.
 */
package com.ixbevia.pandaemploy.career.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixbevia.pandaemploy.R;

public class ShuaxinDialog extends Dialog {
    public ShuaxinDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.adapter_shuaxin);
        findViewById(R.id.closest_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

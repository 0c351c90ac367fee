/*
 * Shows a titled message dialog whose body text is set through setContentDate; both of its buttons
 * simply dismiss it.
 */
package com.ixbevia.pandaemploy.career.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.utils.CommonUtils;

public class ThatDealWithDialog extends Dialog {
    private final TextView mContent;

    public ThatDealWithDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_that_deal_with);
        TextView title_tv = findViewById(R.id.title_tv);
        mContent = findViewById(R.id.content);
        CommonUtils.setTextViewBold(title_tv);

        findViewById(R.id.quxiao_tv).setOnClickListener(view -> dismiss());
        findViewById(R.id.save_tv).setOnClickListener(view->dismiss());

    }

    /**
     * The views exist from the constructor on, so this can be called before or after show; each
     * call replaces the previous text.
     */
    public void setContentDate(String content) {
        mContent.setText(content);
    }


}

/*
 * Reuses the phone-number dialog from the main package with its views and behaviour, changing only
 * the title after the parent constructor has built the layout.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.content.Context;
import android.widget.TextView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.main.view.XMB_GetPhoneDialog;

/**
 * 发起直聊确认弹窗：与获取电话弹窗同一界面（选职位、余额、花费），确认后回调所选职位
 */
public class XMB_OnlineDialog extends XMB_GetPhoneDialog {

    public XMB_OnlineDialog(Context context) {
        super(context);
        ((TextView) findViewById(R.id.title_tv)).setText("发起直聊");
    }
}

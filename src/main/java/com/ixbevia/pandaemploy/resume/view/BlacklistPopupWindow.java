/*
 * Shows a popup sized to its content with two choices. Tapping lahei_tv reports type 0 to the
 * registered callback and tapping jibao_tv reports type 1; either way the popup then closes.
 */
package com.ixbevia.pandaemploy.resume.view;

import android.content.Context;
import android.view.ViewGroup;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.BasePopupWindow;

public class BlacklistPopupWindow extends BasePopupWindow {
    private CallBack mCallBack;

    public BlacklistPopupWindow(Context context){
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popup_window_blacklist,  context);
        // Listeners are attached after the super constructor because they read mLayoutView, which
        // must already be set by then.
        initViewData();

    }

    private void initViewData() {
        mLayoutView.findViewById(R.id.lahei_tv).setOnClickListener(view -> {
            // The popup still dismisses when no callback has been set.
            if (mCallBack != null) {
                mCallBack.callBack(0);
            }
            dismiss();
        });
        mLayoutView.findViewById(R.id.jibao_tv).setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.callBack(1);
            }
            dismiss();
        });
    }

    /**
     * Left empty because the view setup is done in initViewData instead.
     */
    @Override
    protected void initView(int layoutResId, Context context) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }



    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(int type);
    }
}

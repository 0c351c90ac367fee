/*
 * Screen for adding a new saved phrase, or for editing or deleting an existing one. The launch
 * intent's "name" extra decides the mode. With a PhraseBean it is edit mode: the title-bar right
 * text is shown as a delete action and the field is prefilled. Without one it is add mode and that
 * action is hidden. A live counter under the field tracks the text length, and both save and
 * delete go through the view model with a Callback that hides the loading view and, on success,
 * sets result code 1 and finishes.
 */
package com.ixbevia.pandaemploy.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbUpdateNameBinding;
import com.ixbevia.pandaemploy.main.Bean.PhraseBean;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewMode;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewModelFactory;
import com.ixbevia.pandaemploy.mine.view.BaseMyDialog;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class XMB_UpDateNameActivity extends BaseMvvmActivity<ActivityXmbUpdateNameBinding, XMB_MainViewMode> {
    @Override
    public Class<XMB_MainViewMode> onBindViewModel() {
        return XMB_MainViewMode.class;
    }

    /**
     * Stores the phrase under the same "name" key that initView reads back; passing null gives the
     * add mode.
     */
    public static Intent newIntent(Context context, PhraseBean phraseBean) {
        Intent intent = new Intent(context,
                XMB_UpDateNameActivity.class);
        intent.putExtra("name", phraseBean);
        return intent;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public TitleBar titleView() {
        // No title view is handed to the base class; this screen drives the bound titlebar itself
        // in initView.
        return null;
    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        // The extra is read once and reused by both click handlers below, so the mode cannot
        // change while the screen is open.
        PhraseBean phrase = (PhraseBean) getIntent().getSerializableExtra("name");
        if (phrase != null) {
            mBinding.titlebar.setTitle("编辑常用语");
            mBinding.titlebar.rightText.setVisibility(View.VISIBLE);
        } else {
            mBinding.titlebar.rightText.setVisibility(View.GONE);
            mBinding.titlebar.setTitle("添加常用语");
        }
        mBinding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows the literal 0/100; otherwise the length is formatted into the
                // qiyejieshao string and parsed as HTML, so typing "abc" passes "3".
                if (s.length() == 0) {
                    mBinding.valueTv.setText(0 + "/" + 100);
                } else {
                    mBinding.valueTv.setText(Html.fromHtml(getResources().getString(R.string.qiyejieshao, s.length() + "")));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (phrase != null) {
            // set after the watcher, so the counter shows the phrase's length
            mBinding.nameEt.setText(phrase.content);
        }
        mBinding.titlebar.rightText.setOnClickListener(v -> {
            // The delete action is visible only in edit mode; it still refuses an empty field and
            // shows the field's hint as the message.
            if (TextUtils.isEmpty(mBinding.nameEt.getText().toString())) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            // Deletion waits for confirmation: only the dialog's save callback deletes, and the
            // cancel callback does nothing.
            BaseMyDialog baseMyDialog = new BaseMyDialog(this);
            baseMyDialog.setCancelTv("警告提示", "是否删除该常用语？", "取消", "确认");
            baseMyDialog.show();
            baseMyDialog.setCallBack(new BaseMyDialog.CallBack() {
                @Override
                public void save() {
                    showLoading();
                    mViewModel.delete(phrase, new Callback() {
                        @Override
                        public void onSuccess(Object o) {
                            dismissLoading();
                            // The same result code 1 is set after a successful add, so the caller
                            // sees the same result either way.
                            setResult(1);
                            finish();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            dismissLoading();
                            // On failure the screen stays open with the text intact, and the
                            // callback's message is shown as a toast.
                            showOneToast(msg);
                        }
                    });
                }

                @Override
                public void quxiao() {

                }
            });
        });
        mBinding.addTv.setOnClickListener(v -> {
            String content = mBinding.nameEt.getText().toString();
            if (TextUtils.isEmpty(content)) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            showLoading();
            // The original phrase goes along with the new text; in add mode it is null.
            mViewModel.add(content, phrase, new Callback() {
                @Override
                public void onSuccess(Object o) {
                    dismissLoading();
                    setResult(1);
                    finish();
                }

                @Override
                public void onFailed(int code, String msg) {
                    dismissLoading();
                    showOneToast(msg);
                }
            });

        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_update_name;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}

/*
 * Editor for interview notes, prefilled from the "name" extra. A counter shows the text length
 * formatted into the qiyejieshao string resource and rendered as HTML. Tapping one of four preset
 * phrases appends it to the text. The title bar's right button returns non-empty text under the
 * "CompanyName" key with result code 1 and closes the screen.
 */
package com.ixbevia.pandaemploy.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityXmbNoteTheInterviewBinding;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewMode;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewModeFactory;
import com.ixbevia.pandaemploy.talents.adapter.XMB_NoteTheInterviewAdapter;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写面试注意事项
 */
public class XMB_NoteTheInterviewActivity extends BaseMvvmActivity<ActivityXmbNoteTheInterviewBinding, XMB_ResumeViewMode> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_note_the_interview;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<XMB_ResumeViewMode> onBindViewModel() {
        return XMB_ResumeViewMode.class;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_ResumeViewModeFactory.getInstance(getApplication());
    }

    /**
     * The text passed here is read back in initView under the "name" key and placed in the editor.
     */
    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, XMB_NoteTheInterviewActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        mBinding.nameEt.setText(name);
        mBinding.titlebar.leftExit(this);
        // The initial counter is set only for a non-empty prefill. Otherwise the layout's own
        // counter text stays until the first edit.
        if (!TextUtils.isEmpty(name)) {
            mBinding.valueTv.setText(Html.fromHtml(getResources().getString(R.string.qiyejieshao, name.length() + "")));
        }
        // Empty text blocks the return and shows the field's hint as a toast.
        mBinding.titlebar.setRightOnClickListener(v -> {
            String s = mBinding.nameEt.getText().toString();
            if (TextUtils.isEmpty(s)) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("CompanyName", s);
            // Result code 1 with the "CompanyName" extra is what the caller receives from this
            // screen.
            setResult(1, intent);
            finish();
        });
        mBinding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows the literal "0/3000". Any other length is formatted into the
                // string resource, for example 12 characters passes "12".
                if (s.length() == 0) {
                    mBinding.valueTv.setText("0/3000");
                } else {
                    mBinding.valueTv.setText(Html.fromHtml(getResources().getString(R.string.qiyejieshao, s.length() + "")));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initRecycle();
    }

    /**
     * 注意事项
     */
    private void initRecycle() {
        List<String> val = new ArrayList<>();
        val.add("请准时参加面试，如不能参加请提前沟通");
        val.add("请携带纸笔");
        val.add("请携带身份证");
        val.add("请携带行李");

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mBinding.recyclerView.setLayoutManager(flexboxLayoutManager);
        XMB_NoteTheInterviewAdapter adapter = new XMB_NoteTheInterviewAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(val);
        // The phrase is appended with no separator, so "abc" becomes "abc请携带纸笔". setText also
        // fires onTextChanged, so the counter is written twice with the same length.
        adapter.setOnItemClickListener((parent, view, position) -> {
            String item = adapter.getItem(position);
            mBinding.nameEt.setText(mBinding.nameEt.getText().toString() + item);
            if (!TextUtils.isEmpty(item)) {
                // 文本已包含追加的内容
                mBinding.valueTv.setText(Html.fromHtml(getResources().getString(R.string.qiyejieshao, mBinding.nameEt.getText().toString().length() + "")));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}

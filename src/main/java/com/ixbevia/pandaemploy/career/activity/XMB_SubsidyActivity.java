/*
 * Edits a list of named amount rows, either deductions or subsidies, depending on the title extra.
 * Each row has a min and max. The add button opens a bottom picker over mList, and its choice
 * rebuilds the rows, keeping amounts already entered. Row removals clear the matching option's
 * selection. Confirming checks every row's amounts and returns the list to the caller.
 */
package com.ixbevia.pandaemploy.career.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.adapter.XMB_SubsidyAdapter;
import com.ixbevia.pandaemploy.career.bean.CustomBottomBean;
import com.ixbevia.pandaemploy.career.bean.XMB_SubsidyBean;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewMode;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewModeFactory;
import com.ixbevia.pandaemploy.career.view.XMB_CustomBottomDialog;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSubsidyBinding;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XMB_SubsidyActivity extends BaseMvvmActivity<ActivityXmbSubsidyBinding, XMB_CareerViewMode> {
    /**
     * The picker options for the current mode; isSelect marks options that currently have a row.
     */
    private ArrayList<CustomBottomBean> mList;
    /**
     * Its getData list holds the rows that are edited and returned on confirm.
     */
    private XMB_SubsidyAdapter mAdapter;
    private List<CustomBottomBean> mCustomBottomBeanList;

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_subsidy;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public Class<XMB_CareerViewMode> onBindViewModel() {
        return XMB_CareerViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_CareerViewModeFactory.getInstance(getApplication());
    }

    /**
     * The list must be Serializable or the cast throws ClassCastException; null means no existing
     * rows.
     */
    public static Intent newIntent(Context context, String title, List<XMB_SubsidyBean> list) {
        Intent intent = new Intent(context, XMB_SubsidyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("list", (Serializable) list);
        return intent;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Returns the rows under "list" with result code 1. With no rows it returns code 1 and no
        // extra, so the caller reads a null list.
        mBinding.titlebar.setRightOnClickListener(v -> {
            List<XMB_SubsidyBean> list = mAdapter.getData();
            if (list.size() == 0) {
                setResult(1, new Intent());
                finish();
                return;
            }
            // Rows are checked in order and the first failure stops the confirm. A max of 0 asks
            // for an amount, and a max below the min is rejected (min 50, max 30). Min 0 with a
            // nonzero max passes.
            for (int i = 0; i < list.size(); i++) {
                XMB_SubsidyBean bean = list.get(i);
                if (bean.max == 0) {
                    showOneToast("请把相关项填入金额");
                    return;
                }
                if (bean.max < bean.min) {
                    CustomToaseUtils.getInstance().show("右边的金额不能小于左边金额");
                    return;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) list);
            setResult(1, intent);
            finish();
        });
    }

    @Override
    public void initView() {
        String mTitle = getIntent().getStringExtra("title");
        List<XMB_SubsidyBean> list = (List<XMB_SubsidyBean>) getIntent().getSerializableExtra("list");
        mList = new ArrayList<>();
        mBinding.titlebar.setTitle(mTitle);
        mBinding.titlebar.leftExit(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new XMB_SubsidyAdapter();

        // Only the exact title "代扣代缴" selects the deduction options; any other title selects
        // subsidies. The title extra must be non-null or equals throws.
        if (mTitle.equals("代扣代缴")) {//代扣代缴
            mBinding.addTv.setText("添加扣费项");
            mList.add(new CustomBottomBean("保险", true, true));
            mList.add(new CustomBottomBean("伙食费"));
            mList.add(new CustomBottomBean("宿舍费"));
            mList.add(new CustomBottomBean("水电费"));
            mList.add(new CustomBottomBean("其他费用"));
            // A new deduction screen starts with one "保险" row. It goes straight into the adapter's
            // data before the adapter is attached below.
            if (list == null) {
                List<XMB_SubsidyBean> daikouList = mAdapter.getData();
                XMB_SubsidyBean bean = new XMB_SubsidyBean();
                bean.value = "保险";
                daikouList.add(bean);
            }
        } else {//补贴
            mList.add(new CustomBottomBean("白班补贴"));
            mList.add(new CustomBottomBean("生活补贴"));
            mList.add(new CustomBottomBean("夜班补贴"));
            mList.add(new CustomBottomBean("高温补贴"));
            mList.add(new CustomBottomBean("早班补贴"));
            mList.add(new CustomBottomBean("中班补贴"));
            mList.add(new CustomBottomBean("环境补贴"));
            mList.add(new CustomBottomBean("晚班补贴"));
            mList.add(new CustomBottomBean("交通补贴"));
            mList.add(new CustomBottomBean("全勤奖"));
            mList.add(new CustomBottomBean("绩效补贴"));
            mList.add(new CustomBottomBean("岗位补贴"));
            mList.add(new CustomBottomBean("午饭补贴"));
            mList.add(new CustomBottomBean("伙食补贴"));
            mList.add(new CustomBottomBean("其他补贴"));


        }
        // Incoming rows mark the options whose title equals a row's value, so the picker opens
        // with them checked. Values matching no option stay as plain rows.
        if (list != null) {
            mCustomBottomBeanList = new ArrayList<>();
            mAdapter.setNewData(list);
            for (int i = 0; i < mList.size(); i++) {
                CustomBottomBean bean = mList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).value.equals(bean.title)) {
                        bean.isSelect = true;
                    }
                }
            }
        }
        mBinding.recyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mBinding.recyclerView, mBinding.emptyView);
        mAdapter.setCallBack(position -> {
            XMB_SubsidyBean item = mAdapter.getItem(position);
            // Removing a row clears its selection in the options the picker shows (the dialog
            // hands back this same list).
            for (int i = 0; i < mList.size(); i++) {
                CustomBottomBean bean = mList.get(i);
                if (bean.title.equals(item.value)) {
                    bean.isSelect = false;
                }
            }
        });

        mBinding.addTv.setOnClickListener(v -> {
            XMB_CustomBottomDialog bottomDialog = new XMB_CustomBottomDialog(this);
            bottomDialog.setData(mList, "添加补贴", "", true, false);
            bottomDialog.show();
            bottomDialog.setCallBack((beans, customBottomBeans, content, clickType) -> {
                mCustomBottomBeanList = customBottomBeans;
                List<XMB_SubsidyBean> subsidyBeans = mAdapter.getData();
                // Rows are rebuilt from the selected options in the order the picker returns them.
                // Deselected options lose their rows and new ones start at 0..0. For example, a
                // kept 夜班补贴 50..100 plus a new 高温补贴 gives 夜班补贴 50..100 and 高温补贴 0..0.
                List<XMB_SubsidyBean> newList = new ArrayList<>();
                for (int i = 0; i < customBottomBeans.size(); i++) {
                    CustomBottomBean bean = customBottomBeans.get(i);
                    if (bean.isSelect) {
                        XMB_SubsidyBean subsidyBean = new XMB_SubsidyBean();
                        subsidyBean.value = bean.title;
                        newList.add(subsidyBean);
                    }
                }
                // A kept option copies min and max from the old row with the same value; if old
                // rows repeat a value, the last one wins.
                for (int i = 0; i < newList.size(); i++) {
                    XMB_SubsidyBean bean1 = newList.get(i);
                    for (int j = 0; j < subsidyBeans.size(); j++) {
                        XMB_SubsidyBean bean2 = subsidyBeans.get(j);
                        if (bean1.value.equals(bean2.value)) {
                            bean1.min = bean2.min;
                            bean1.max = bean2.max;
                        }
                    }
                }
                mAdapter.setNewData(newList);
            });
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}

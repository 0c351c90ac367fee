/*
 * Shows one paged list of job positions for a single list type and turns the adapter's row actions
 * into type-specific operations. newInstance stores the type in the arguments, and initView reads
 * it and builds the recycler, adapter and refresh listeners, so initView must run before any
 * loading. The page field is shared by the refresh listener, onResume and getData, and getData
 * advances it only when a non-empty page arrives. Row removals, selected-row counts and edit-mode
 * changes are reported to the host through the CallBack set with setCallBack.
 */
package com.ixbevia.pandaemploy.career.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.activity.XMB_CareerDetailsActivity;
import com.ixbevia.pandaemploy.career.adapter.XMB_CareerTypeAdapter;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeBean;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewMode;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewModeFactory;
import com.ixbevia.pandaemploy.career.view.ShuaxinDialog;
import com.ixbevia.pandaemploy.career.view.Xmb_ShareDialog;
import com.ixbevia.pandaemploy.databinding.FragmentXmbCareerTypeBinding;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.mine.view.BaseMyDialog;
import com.ixbevia.pandaemploy.resume.bean.VasInfoBean;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;
import com.ixbevia.pandaemploy.utils.LinkUtils;
import com.ixbevia.pandaemploy.utils.WXShareUtils;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.List;

public class XMB_CareerTypeFragment extends BaseMvvmFragment<FragmentXmbCareerTypeBinding, XMB_CareerViewMode> {


    /**
     * List type read from the arguments. It picks the branch in quxiao and queren: type 0 shares
     * or refreshes, types 1 and 2 delete on quxiao, and type 1 takes the position down on queren.
     * Type 3 rows never open details.
     */
    private int mType;
    /**
     * Next page number to request. Refresh and onResume set it to 1 before loading, and getData
     * adds one after each page that returns rows.
     */
    private int page;
    public XMB_CareerTypeAdapter mAdapter;
    /**
     * Limits onResume reloads. It is cleared when a reload starts and set back by a background
     * thread three seconds later.
     */
    private boolean mCanReload=true;

    /**
     * Host listener; it may be null, so every use is guarded.
     */
    private CallBack mCallBack;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_xmb_career_type;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<XMB_CareerViewMode> onBindViewModel() {
        return XMB_CareerViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Needs the fragment to be attached, because it reads the application from getActivity().
        return XMB_CareerViewModeFactory.getInstance(getActivity().getApplication());
    }


    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

    /**
     * The type travels in the arguments bundle, so a fragment the system recreates gets the same
     * type back in initView.
     */
    public static XMB_CareerTypeFragment newInstance(int type) {

        Bundle args = new Bundle();
        XMB_CareerTypeFragment fragment = new XMB_CareerTypeFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(View view) {
        // getArguments() is only non-null when the fragment was built through newInstance; a
        // fragment created any other way fails here.
        mType = getArguments().getInt("type");
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.emptyView.setRightVisibility(View.GONE);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()
                , RecyclerView.VERTICAL, false));
        // The adapter gets the same type, so rows can render per list type.
        mAdapter = new XMB_CareerTypeAdapter(getActivity(),mType);
        mBinding.recycler.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mBinding.recycler, mBinding.emptyView);
        initRefresh();
        // The adapter reports four events: a selection change, the first row action (quxiao), the
        // second row action (queren), and a tap on a row.
        mAdapter.setCallBack(new XMB_CareerTypeAdapter.CallBack() {
            @Override
            public void selected() {
                selectedNumber();
            }

            @Override
            public void quxiao(final int position) {
                // The item is read before the dialog opens, so the later callbacks act on this
                // row's id and data.
                XMB_CareerTypeBean.RowsBean item = mAdapter.getItem(position);
                switch (mType) {
                    case 0:

                        Xmb_ShareDialog shareDialog = new Xmb_ShareDialog(getActivity());
                        shareDialog.show();
                        shareDialog.setCallBack(type -> {
                            // One link is built from the item's payType and id. Share type 2
                            // copies it to the clipboard and confirms with a toast; any other type
                            // is passed to the WeChat share helper together with the title,
                            // description and logo.
                            String labLink = LinkUtils.getLabLink(0, item.payType, item.id);
                            if (type != 2) {
                                WXShareUtils.shareWxDetailsLink(getActivity(), item.posName,
                                        item.posDesc, item.logoPath, labLink, type);
                            }else {
                                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Simple text", labLink);
                                cm.setPrimaryClip(mClipData);
                                CustomToaseUtils.getInstance().show("已复制");
                            }
                        });
                        break;
                    case 1:
                    case 2:
                        BaseMyDialog baseMyDialog = new BaseMyDialog(getActivity());
                        baseMyDialog.setCancelTv("温馨提示", "是否要删除该职位？", "取消", "确认");
                        baseMyDialog.show();
                        baseMyDialog.setCallBack(new BaseMyDialog.CallBack() {
                            @Override
                            public void save() {
                                // Loading is shown before the delete request, and both the success
                                // and failure branches dismiss it.
                                showLoading();
                                mViewModel.deletePosition(item.id, new Callback<Object>() {
                                    @Override
                                    public void onSuccess(Object bean) {
                                        dismissLoading();
                                        // The row is removed locally instead of reloading the
                                        // list. The host is then notified so it can update counts
                                        // kept elsewhere.
                                        mAdapter.delete(position);
                                        if (mCallBack != null) {
                                            mCallBack.delete();
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code, String msg) {
                                        dismissLoading();
                                        showOneToast(msg);
                                    }
                                });
                            }

                            @Override
                            public void quxiao() {

                            }
                        });
                        break;
                }
            }

            @Override
            public void queren(final int position) {
                XMB_CareerTypeBean.RowsBean item = mAdapter.getItem(position);
                switch (mType) {
                    case 0:
                        //刷新
                        showLoading();
                        // Refreshing first fetches the value-added info. If vo.reRefreshPosNum is
                        // zero, the saler info is fetched and a contact dialog is shown. Otherwise
                        // getBatch is called for this position.
                        mViewModel.getVasInfo(new Callback<VasInfoBean>() {
                            @Override
                            public void onSuccess(VasInfoBean bean) {
                                dismissLoading();
                                VasInfoBean.VoBean vo = bean.vo;
                                // A null vo ends the flow silently; the loading indicator has
                                // already been dismissed above.
                                if (vo!= null) {
                                    if (vo.reRefreshPosNum == 0) {
                                        mViewModel.getSalerInfo(new Callback<SalerInfoBean>() {
                                            @Override
                                            public void onSuccess(SalerInfoBean bean) {
                                                SalerInfoBean.SalerBean salerInfo = bean.salerInfo;

                                                XMB_OnlineServiceDialog dialog = new XMB_OnlineServiceDialog(getActivity());
                                                // Picks the contact number to show. If mobile is
                                                // empty, telephone is used. If telephone is empty,
                                                // mobile is used. Otherwise both are joined, so
                                                // mobile "123" and telephone "456" give "123 ｜ 456".
                                                // If both are empty, the first branch passes the
                                                // empty telephone.
                                                if (TextUtils.isEmpty(salerInfo.mobile)) {
                                                    dialog.setData(salerInfo.name, "您的专属招聘顾问"
                                                            , "亲，您的刷新点数不足\n请联系您的专属招聘顾问", salerInfo.telephone, "");
                                                } else if (TextUtils.isEmpty(salerInfo.telephone)) {
                                                    dialog.setData(salerInfo.name, "您的专属招聘顾问"
                                                            , "亲，您的刷新点数不足\n请联系您的专属招聘顾问", salerInfo.mobile, "");
                                                } else {
                                                    dialog.setData(salerInfo.name, "您的专属招聘顾问"
                                                            , "亲，您的刷新点数不足\n请联系您的专属招聘顾问", salerInfo.mobile + " ｜ " + salerInfo.telephone, "");
                                                }
                                                dialog.show();
                                                // The dialog's action opens the web view activity in
                                                // mode 3 on the online service page.
                                                dialog.setCallBack(() ->
                                                        startActivity(XMB_XieYiWebViewActivity.newIntent(getActivity(),
                                                                3, "https://tb.53kf.com/code/wx/YOUR_53KF_ID/7"))
                                                );
                                            }

                                            @Override
                                            public void onFailed(int code, String msg) {

                                            }
                                        });
                                    } else {
                                        mViewModel.getBatch(item.id, new Callback<Object>() {
                                            @Override
                                            public void onSuccess(Object bean) {
                                                // On success the list is refreshed through
                                                // autoRefresh, which resets to page 1, so the
                                                // refreshed position shows its new state. A
                                                // confirmation dialog is then shown.
                                                mBinding.refreshLayout.autoRefresh();
                                                ShuaxinDialog dialog = new ShuaxinDialog(mActivity);
                                                dialog.show();
                                            }

                                            @Override
                                            public void onFailed(int code, String msg) {
                                                dismissLoading();
                                                showOneToast(msg);
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                dismissLoading();
                                showOneToast(msg);
                            }
                        });
                        break;
                    case 1:
                        showLoading();
                        // Calls upOrDownPosition with 0 and, on success, drops the row from this
                        // list. The host is then told that a row was removed.
                        mViewModel.upOrDownPosition(item.id, 0, new Callback<Object>() {
                            @Override
                            public void onSuccess(Object bean) {
                                dismissLoading();
                                mAdapter.delete(position);
                                if (mCallBack != null) {
                                    mCallBack.delete();
                                }
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                dismissLoading();
                                showOneToast(msg);
                            }
                        });
                        break;
                    case 2:
                        break;
                }
            }

            @Override
            public void callBack(int position) {
                // Rows of type 3 do not open details. Request code 1 ties the result back to
                // onActivityResult.
                if (mType!=3) {
                    XMB_CareerTypeBean.RowsBean item = mAdapter.getItem(position);
                    // The row position is passed along so the details screen can return it when
                    // the row should be removed.
                    startActivityForResult(XMB_CareerDetailsActivity.newIntent(getActivity(),
                            mType, item, position), 1);
                }
            }
        });
    }

    /**
     * Counts the rows whose isSelect flag is set and always reports the count, including zero. For
     * example, five rows with two selected report 2.
     */
    private void selectedNumber() {
        List<XMB_CareerTypeBean.RowsBean> data = mAdapter.getData();
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            boolean select = data.get(i).isSelect;
            if (select) {
                count += 1;
            }
        }
        if (mCallBack!=null) {
            mCallBack.callBack(count);
        }
    }

    private void initRefresh() {
        // Load-more requests the current page as it stands, while refresh resets it to 1 first.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

    }

    private void getData() {
        mViewModel.getListPosition(page, mType, new Callback<XMB_CareerTypeBean>() {
            @Override
            public void onSuccess(XMB_CareerTypeBean bean) {
                List<XMB_CareerTypeBean.RowsBean> rows = bean.rows;
                // Page 1 replaces the adapter data, and clearing with null first resets it fully.
                // The page advances only on non-empty rows. A refresh with 10 rows moves to page
                // 2, a load-more with 10 rows moves to 3, and an empty load-more shows the
                // no-more-data toast and stays at 3.
                if (page == 1) {
                    mAdapter.setNewData(null);
                    mAdapter.setNewData(rows);
                    if (rows != null && rows.size() != 0) {
                        page += 1;
                    }
                    // Both indicators are finished, since page 1 can be reached from either a
                    // refresh or a load-more.
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    if (rows != null && rows.size() != 0) {
                        mAdapter.appendData(rows);
                        page += 1;
                    } else {
                        showOneToast(getResources().getString(R.string.meiyougengduoshuju));
                    }
                    mBinding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure page is left unchanged, so the next load retries the same page.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Refresh and load-more are enabled exactly when isEdit is true, and the flag is passed on to
     * the adapter. When isEdit is false, the selection is recounted so the host receives the
     * current count.
     */
    public void setdata(boolean isEdit) {
        mBinding.refreshLayout.setEnableRefresh(isEdit);
        mBinding.refreshLayout.setEnableLoadMore(isEdit);
        mAdapter.upData(isEdit);
        if (!isEdit) {
            selectedNumber();
        }
    }

    public void upData() {
        // Goes through onRefresh, so the list reloads from page 1.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload at most once every 3 seconds when the fragment resumes
        if (mCanReload) {
            mCanReload = false;
            page = 1;
            getData();
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(3000);
                        mCanReload = true;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 means the details screen removed the position. Its row index comes back in the
        // "position" extra, and -1 marks a missing extra, which is ignored.
        if (requestCode == 1 && resultCode == 1) {
            int intExtra = data.getIntExtra("position", -1);
            if (intExtra != -1) {
                mAdapter.delete(intExtra);
                if (mCallBack != null) {
                    mCallBack.delete();
                }
            }
        }
        // Result 2 reloads the whole list from page 1.
        if (requestCode == 1 && resultCode == 2) {
            mBinding.refreshLayout.autoRefresh();
        }
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Host notifications: callBack receives the number of selected rows, and delete is called
     * after a row leaves this list.
     */
    public interface CallBack {
        void callBack(int count);

        void delete();
    }
}

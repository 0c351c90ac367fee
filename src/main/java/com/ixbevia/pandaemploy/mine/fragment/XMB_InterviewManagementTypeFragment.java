/*
 * Shows one type of interview invitation in a list that supports pull-to-refresh and load-more.
 * newInstance stores the type in the arguments; initView reads it, wires the adapter and the empty
 * view, and starts an automatic refresh. Each refresh or load-more calls getData, which asks the
 * view model for the current page and type. page is reset to 1 on refresh and advances only when a
 * page returns rows. After each success, the server's total record count and the type go to an
 * optional callback.
 */
package com.ixbevia.pandaemploy.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.FragmentInterviewManagementTypeBinding;
import com.ixbevia.pandaemploy.mine.adapter.XMB_InterviewManagementTypeAdapter;
import com.ixbevia.pandaemploy.mine.bean.InterviewManagementTypeBean;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.EmptyView;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.List;

public class XMB_InterviewManagementTypeFragment extends BaseMvvmFragment<FragmentInterviewManagementTypeBinding, XMB_MineViewMode> {

    private XMB_InterviewManagementTypeAdapter mAdapter;
    /**
     * Next page to request. It is set to 1 on refresh and moves forward only when the requested
     * page returned rows.
     */
    private int page;

    private List<AllPositionsBean.RowsBean> mRows;

    /**
     * Lets the host receive the total record count for this fragment's type after each successful
     * load.
     */
    public interface CallBack {
        void callBack(int totalRecord, int type);
    }

    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    private int mType;

    /**
     * The type goes into the arguments rather than a constructor parameter so that it survives
     * when the system recreates the fragment.
     */
    public static XMB_InterviewManagementTypeFragment newInstance(int type) {
        Bundle args = new Bundle();
        XMB_InterviewManagementTypeFragment fragment = new XMB_InterviewManagementTypeFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView(View parent) {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        mType = getArguments().getInt("type");
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new XMB_InterviewManagementTypeAdapter(getActivity());
        mBinding.recycler.setAdapter(mAdapter);

        EmptyRecyclerView.bind(mBinding.recycler, mBinding.emptyView);

        initRefresh();
        mBinding.emptyView.setOnSelectListener(new EmptyView.OnSelectListener() {
            @Override
            public void queren() {
                // Confirming on the empty view starts the same refresh path, which resets to page
                // 1.
                mBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void quxiao() {

            }
        });
    }


    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current page value, which already points past the last page
                // that returned rows.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // The listener is set before autoRefresh so that the first load goes through onRefresh
        // with page set to 1.
        mBinding.refreshLayout.autoRefresh();
    }

    private void getData() {
        mViewModel.getinvitelist(page, mType, new Callback<InterviewManagementTypeBean>() {
            @Override
            public void onSuccess(InterviewManagementTypeBean bean) {
                List<InterviewManagementTypeBean.RowsBean> data = bean.rows;
                // Example: a refresh returns 10 rows and page becomes 2. A load-more that returns
                // 10 more makes it 3. A load-more that returns none leaves it at 3 and shows the
                // no-more-data toast.
                if (page == 1) {
                    // On refresh the adapter's list is replaced with this page, so rows from
                    // before the refresh do not remain.
                    mAdapter.setNewData(data);
                    if (data != null && data.size() != 0) {
                        page++;
                    }
                    mBinding.refreshLayout.finishRefresh();
                    // a load-more after an empty first page also asks for page 1
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    if (data != null && data.size() != 0) {
                        mAdapter.appendData(data);
                        page++;
                    } else {
                        showOneToast(getResources().getString(R.string.meiyougengduoshuju));
                    }
                    mBinding.refreshLayout.finishLoadMore();

                }

                // Fires after both refresh and load-more, and passes the server's total rather
                // than the number of rows shown.
                if (mCallBack != null) {
                    mCallBack.callBack(bean.totalRecord, mType);
                }
            }

            @Override
            public void onFailed(int status, String error) {
                // Both finish calls are made because the failed request may have come from either
                // a refresh or a load-more. page is left unchanged, so a retry asks for the same
                // page again.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                showOneToast(error);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_interview_management_type;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<XMB_MineViewMode> onBindViewModel() {
        return XMB_MineViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MineModeFactory.getInstance(getActivity().getApplication());
    }


    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }
}

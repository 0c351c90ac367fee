/*
 * Lets the user pick up to three districts of one city, or exactly one when the launch "type"
 * extra is 2, and returns the checked rows to the caller. initView reads the launch extras to
 * settle the city and any earlier picks. initData wires the district list and the chip list of
 * picks, then getCityAdList asks the view model for that city's districts. initDataView re-checks
 * rows whose id matches an earlier pick, and every tap reruns initButtomCount or initButtomCount2,
 * which rebuild mSelectList from the checked rows and refresh the confirm label. An EventBus event
 * swaps the city and reloads, and the confirm button sends back the checked rows with result code
 * 1.
 */
package com.ixbevia.pandaemploy.talents.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityLocationSelectBinding;
import com.ixbevia.pandaemploy.talents.adapter.JobIntentionLocationSelectAdapter;
import com.ixbevia.pandaemploy.talents.adapter.LocationRightAdapter;
import com.ixbevia.pandaemploy.talents.bean.CitySelsectAdBean;
import com.ixbevia.pandaemploy.talents.bean.EventBusCityBean;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewMode;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewModeFactory;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.utils.FlowLayoutManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the chip list's click callback, so tapping a chip unchecks the matching district row.
 */
public class LocationSelectActivity extends BaseMvvmActivity<ActivityLocationSelectBinding, XMB_TalentsViewMode> implements JobIntentionLocationSelectAdapter.OnItemClickListener {

    private LocationRightAdapter mLocationRightAdapter;//内容选择列表
    /**
     * District rows of the current city, handed to LocationRightAdapter and read back through its
     * getData(); cleared and refilled on each load.
     */
    private List<CitySelsectAdBean.RowsDTO> mRightBeanList = new ArrayList<>();//右侧地址列表
    /**
     * Picks shown as chips; seeded from the launch extras, used to re-check rows after a load,
     * then rebuilt from the checked rows by the counting methods.
     */
    private List<CitySelsectAdBean.RowsDTO> mSelectList = new ArrayList<>();//已选中的地址列表
    private JobIntentionLocationSelectAdapter mJobIntentionLocationSelectAdapter;//已选择列表adapter
    /**
     * City whose districts are loaded; also shown in tvName, whose text goes back in the result.
     */
    private String cityName = "";
    /**
     * 2 means single choice and any other value allows up to three; 0 also means the passed city
     * is ignored.
     */
    private int type = 0;
    /**
     * Current single pick for type 2; set to null when the city changes so initButtomCount2 falls
     * back to the first row.
     */
    private CitySelsectAdBean.RowsDTO mRowsDTO;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public Class<XMB_TalentsViewMode> onBindViewModel() {
        return XMB_TalentsViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_TalentsViewModeFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_location_select;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void onRightClick(View view) {
        // Started with startActivity, so no result returns here; this screen takes a new city only
        // through initEventBusListener.
        Intent intent = new Intent(this, CitySelectActivity.class);
        startActivity(intent);
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        // Paired with the unregister in onDestroy, so the subscriber stays live for the activity's
        // whole life.
        EventBus.getDefault().register(this);
        CommonUtils.setTextViewBold(mBinding.tvConfirm);
        CommonUtils.setTextViewBold(mBinding.tvName);

        type = getIntent().getIntExtra("type", 0);

        // Type 0 uses the login city, or 东莞 when that is empty, whatever city was passed.
        if (type == 0) {
            if (!TextUtils.isEmpty(LoginDTO.get().getCity())) {
                cityName = LoginDTO.get().getCity();
            } else {
                cityName = "东莞";
            }
        } else {
            cityName = getIntent().getStringExtra("cityName");
            if (!TextUtils.isEmpty(cityName)) {
                // A leading 全 is dropped, so a passed "全X" loads the districts of "X".
                if (cityName.startsWith("全")) {
                    cityName = cityName.substring(1);
                }
            } else {
                if (!TextUtils.isEmpty(LoginDTO.get().getCity())) {
                    cityName = LoginDTO.get().getCity();
                } else {
                    cityName = "东莞";
                }
            }
        }
        // Unchecked cast of the caller's earlier picks; null when none were passed, which leaves
        // mSelectList empty.
        List<CitySelsectAdBean.RowsDTO> selectList = (List<CitySelsectAdBean.RowsDTO>) getIntent().getSerializableExtra("mSelectList");
        if (selectList != null) {
            mSelectList.addAll(selectList);
        }
    }

    @Override
    public void initData() {
        mBinding.tvName.setText(cityName);
        mLocationRightAdapter = new LocationRightAdapter(mRightBeanList);
        mBinding.recyclerViewRight.setLayoutManager(new LinearLayoutManager(LocationSelectActivity.this));
        mBinding.recyclerViewRight.setAdapter(mLocationRightAdapter);
        //内容列表点击
        mLocationRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every row is unchecked, the tapped one checked and kept in
                // mRowsDTO.
                if (type == 2) {
                    for (int i = 0; i < mRightBeanList.size(); i++) {
                        mRightBeanList.get(i).setCheck(false);
                    }
                    mRightBeanList.get(position).setCheck(true);
                    mRowsDTO = mRightBeanList.get(position);
                    mLocationRightAdapter.notifyDataSetChanged();
                    initButtomCount2();
                } else {
                    // Counts the rows checked before this tap to enforce the limit of three.
                    List<CitySelsectAdBean.RowsDTO> mRowsDTOS = new ArrayList<>();
                    List<CitySelsectAdBean.RowsDTO> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isCheck()) {
                            mRowsDTOS.add(data.get(i));
                        }
                    }
                    //未选择，判断是否还能添加
                    if (!data.get(position).isCheck()) {
                        //还能添加
                        if (mRowsDTOS.size() < 3) {
                            // With room left, tapping an unchecked 全 row clears all checks and
                            // checks row 0, not the tapped position.
                            if (data.get(position).getName().startsWith("全") && !data.get(position).isCheck()) {
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setCheck(false);
                                }
                                data.get(0).setCheck(true);
                            } else {
                                if (data.get(position).isCheck()) {
                                    data.get(position).setCheck(false);
                                } else {
                                    data.get(position).setCheck(true);
                                }
                                // Picking any other district clears row 0.
                                data.get(0).setCheck(false);
                            }
                        } else {
                            //已满3个时仍可选择全部
                            if (data.get(position).getName().startsWith("全") && !data.get(position).isCheck()) {
                                // With three rows already checked, a 全 row can still be chosen:
                                // all checks are cleared and only the tapped row is checked.
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setCheck(false);
                                }
                                data.get(position).setCheck(true);
                            } else {
                                //不能添加
                                CustomToaseUtils.getInstance().show("最多只能选3个地址");
                            }
                        }
                    } else {
                        //已经选择了
                        if (!data.get(position).getName().startsWith("全")) {
                            // Tapping a checked row unchecks it unless its name starts with 全,
                            // which stays checked.
                            data.get(position).setCheck(false);
                        }

                    }

                    mLocationRightAdapter.notifyDataSetChanged();
                    // Recounts after every tap, which also refreshes mSelectList and the chips.
                    initButtomCount();
                }
            }
        });
        //已选择城市列表
        mJobIntentionLocationSelectAdapter = new JobIntentionLocationSelectAdapter(mSelectList);
        // FlowLayoutManager lets the chips wrap across lines.
        mBinding.recyclerViewSelect.setLayoutManager(new FlowLayoutManager());
        mBinding.recyclerViewSelect.setAdapter(mJobIntentionLocationSelectAdapter);
        mJobIntentionLocationSelectAdapter.setmOnItemClickListener(this);
        // Loading starts only after both adapters exist, because initDataView notifies both.
        getCityAdList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            this.finish();
        });
        //确定返回结果
        mBinding.tvConfirm.setOnClickListener(view -> {
            // The result is built from the checked rows of the district list rather than from
            // mSelectList.
            List<CitySelsectAdBean.RowsDTO> data = mLocationRightAdapter.getData();
            List<CitySelsectAdBean.RowsDTO> mRowsDTOS = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheck()) {
                    mRowsDTOS.add(data.get(i));
                }
            }
            Intent intent = new Intent();
            intent.putExtra("cityName", mBinding.tvName.getText().toString());
            intent.putExtra("mSelectList", (Serializable) mRowsDTOS);
            // Callers receive result code 1 with the extras "cityName" (the shown label) and
            // "mSelectList" (the checked rows).
            setResult(1, intent);
            Log.i("lxk", "initListener: "+ mRowsDTOS.toString());
            finish();
        });
    }

    /*
     * 获取城市地址列表
     * */
    private void getCityAdList() {
        showLoading();
        // Both callbacks dismiss the loading view; on failure only a toast shows and the list
        // keeps its old rows.
        mViewModel.getCityChildAreaDic(cityName, new Callback<CitySelsectAdBean>() {
            @Override
            public void onSuccess(CitySelsectAdBean bean) {
                dismissLoading();
                initDataView(bean);
            }

            @Override
            public void onFailed(int code, String message) {
                showOneToast(message);
                dismissLoading();
            }
        });
    }

    private void initDataView(CitySelsectAdBean mBean) {
        //初始化右侧列表
        mRightBeanList.clear();
        // Rows are replaced, and earlier picks are re-checked by id match, so a pick survives only
        // if its id appears in the new rows.
        mRightBeanList.addAll(mBean.getRows());
        if (mSelectList.size() != 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                for (int j = 0; j < mRightBeanList.size(); j++) {
                    if (mSelectList.get(i).getId().equals(mRightBeanList.get(j).getId())) {
                        mRightBeanList.get(j).setCheck(true);
                    }
                }
            }
        }
        mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
        mLocationRightAdapter.notifyDataSetChanged();
        // Counts with the method matching the mode, which also picks a default row when nothing is
        // checked.
        if (type == 2) {
            initButtomCount2();
        } else {
            initButtomCount();
        }
    }

    /*
     * 确定按钮统计已选择城市
     * */
    private void initButtomCount() {
        // Shared by the tap handler, initDataView and onItemClick to recount the checked rows.
        List<CitySelsectAdBean.RowsDTO> data = mLocationRightAdapter.getData();
        if (data == null) {
            return;
        }
        List<CitySelsectAdBean.RowsDTO> mRowsDTOS = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                mRowsDTOS.add(data.get(i));
            }
        }
        // With nothing checked, row 0 is checked and shown as 1/3; with two checked the label
        // reads "确认2/3".
        if (mRowsDTOS.size() == 0) {
            data.get(0).setCheck(true);
            mBinding.tvConfirm.setText("确认1/3");
            mLocationRightAdapter.notifyDataSetChanged();
        } else {
            mBinding.tvConfirm.setText("确认" + mRowsDTOS.size() + "/" + 3);
        }
        // mSelectList is rebuilt from the checked rows in list order, so the chips always mirror
        // the district list.
        mSelectList.clear();
        for (int i = 0; i < mLocationRightAdapter.getData().size(); i++) {
            if (mLocationRightAdapter.getData().get(i).isCheck()) {
                mSelectList.add(mLocationRightAdapter.getData().get(i));
            }
        }
        mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
    }


    /*
     * 确定按钮统计已选择城市（单选）
     * */
    private void initButtomCount2() {
        List<CitySelsectAdBean.RowsDTO> data = mLocationRightAdapter.getData();
        if (data == null) {
            return;
        }
        // Takes the first checked row as the single pick.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                mRowsDTO = data.get(i);
                break;
            }
        }
        // When no row is checked and mRowsDTO is null, row 0 becomes the pick; the label is 1/1 in
        // both cases.
        if (mRowsDTO == null) {
            data.get(0).setCheck(true);
            mRowsDTO = data.get(0);
            mBinding.tvConfirm.setText("确认1/1");
            mLocationRightAdapter.notifyDataSetChanged();
        } else {
            mBinding.tvConfirm.setText("确认1/1");
        }
        mSelectList.clear();
        for (int i = 0; i < mLocationRightAdapter.getData().size(); i++) {
            if (mLocationRightAdapter.getData().get(i).isCheck()) {
                mSelectList.add(mLocationRightAdapter.getData().get(i));
            }
        }
        mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
    }

    /*
     * 点击已选择的列表
     * */
    @Override
    public void onItemClick(CitySelsectAdBean.RowsDTO entity) {
        // Chips whose name starts with 全 ignore taps.
        if (entity.getName().startsWith("全")){
            return;
        }
        //直接删除已选列表
        mSelectList.remove(entity);
        //修改右侧列表
        for (int i = 0; i < mLocationRightAdapter.getData().size(); i++) {
            // Matched by id rather than by object, so the row is found even if the chip holds a
            // different instance with the same id.
            if (mLocationRightAdapter.getData().get(i).getId().equals(entity.getId())) {
                mLocationRightAdapter.getData().get(i).setCheck(false);
            }
        }
        mLocationRightAdapter.notifyDataSetChanged();
        // Recounting may check row 0 again if removing this chip left nothing checked.
        initButtomCount();
    }

    /*
     * 事件总线
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusCityBean mBean) {
        // Only events whose state is 1022 are handled: the child's name becomes the city, the
        // picks are cleared and the districts reload.
        if (mBean.getmState() == 1022) {
            cityName = mBean.getChildDTO().getName();
            mBinding.tvName.setText(cityName);
            mRowsDTO = null;
            mSelectList.clear();
            mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
            getCityAdList();
        }
    }
}

/*
 * Hosts the employer home screen: five fragments in a ViewPager kept in step with a five-tab
 * BottomBar, all built once in initTab. Startup asks for the location permission group, and a
 * grant starts a Baidu location client whose first non-null fix writes the city onto the stored
 * login and stops the client. When a stored login exists but the Hyphenate chat client is logged
 * out or disconnected, it logs in again. initData fetches company info, the resume-library unread
 * count and update info, and EventBus messages switch tabs, refresh that count or open the talent
 * screening page.
 */
package com.ixbevia.pandaemploy.main.activity;

import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.activity.XMB_PostAjobActivity;
import com.ixbevia.pandaemploy.career.fragment.XMB_CareerManagementFragment;
import com.ixbevia.pandaemploy.databinding.ActivityMainBinding;
import com.ixbevia.pandaemploy.login.activity.XMB_BusinessRegisterActivity;
import com.ixbevia.pandaemploy.login.bean.BusBean;
import com.ixbevia.pandaemploy.main.Bean.MessageEvent;
import com.ixbevia.pandaemploy.main.Bean.UpdateBean;
import com.ixbevia.pandaemploy.main.EventBusBean;
import com.ixbevia.pandaemploy.main.XMB_HomeFragment;
import com.ixbevia.pandaemploy.main.adapter.CommonPagerAdapter;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewMode;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewModelFactory;
import com.ixbevia.pandaemploy.main.view.BottomBar;
import com.ixbevia.pandaemploy.main.view.BottomBarTab;
import com.ixbevia.pandaemploy.main.view.UpdateDialog;
import com.ixbevia.pandaemploy.mine.fragment.XMB_MineFragment;
import com.ixbevia.pandaemploy.resume.fragment.XMB_ResumeFragment;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenResultActivity;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;
import com.ixbevia.pandaemploy.talents.fragment.XMB_NearTheTalentFragment;
import com.ixbevia.pandaemploy.utils.XMJCUtils;
import com.lxj.xpopup.XPopup;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.permissions.OnPermissionCallback;
import com.zt.basemodule.view.permissions.Permission;
import com.zt.basemodule.view.permissions.XXPermissions;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvvmActivity<ActivityMainBinding, XMB_MainViewMode> {
    /**
     * init 监听过的 fragment list
     */
    private List<String> initList;

    @Override
    public Class<XMB_MainViewMode> onBindViewModel() {
        return XMB_MainViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MainViewModelFactory.getInstance(getApplication());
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
    public int onBindLayout() {
        return R.layout.activity_main;
    }


    @Override
    public void initView() {
        setMainActivity(true);
        initTab();
        checkPermissions();
        // The extra defaults to 0; only 0x1 << 10 | 4, which is 1028, opens the post-a-job page at
        // once with request code 1, and that type is passed on to it.
        int type = getIntent().getIntExtra("type", 0);
        if (type == (0x1 << 10 | 4)) {
            startActivityForResult(XMB_PostAjobActivity.newIntent(this, null, type), 1);
        }
        // A login is tried only when a stored LoginDTO exists and the chat client is either not
        // logged in or not connected; with no stored user nothing is attempted.
        if ((!EMClient.getInstance().isLoggedIn() && LoginDTO.get() != null) || (!EMClient.getInstance().isConnected() && LoginDTO.get() != null)) {
            loginHX();
        }
    }

    /**
     * 环信
     */
    private void loginHX() {
        // Reached only after initView has checked that LoginDTO.get() is non-null; the error
        // callback reads it again later, when the login fails.
        Log.i("lxk", "loginHX: " + LoginDTO.get().getEasemobName());
        EMClient.getInstance().login(LoginDTO.get().getEasemobName(), LoginDTO.get().getEasemobWord(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // After a successful login the locally stored conversations are loaded into the
                // chat manager; a failure is only logged and no retry is made.
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.e("TAG", "登录成功");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e("TAG", "登录失败" + "--" + message + "code=" + code + "  name:   " + LoginDTO.get().getEasemobName());
            }
        });
    }


    /**
     * Starts the location once the permissions are granted, at once or from the system dialog.
     */
    private void checkPermissions(String[] temp) {
        XXPermissions.with(this)
                .permission(temp)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> grantedList, boolean allGranted, int[] grantResults) {
                        initBaiduMapLocation();
                    }

                    // On denial nothing happens, so location never starts and the city stays as it
                    // was.
                    @Override
                    public void onDenied(List<String> grantedList1, boolean doNotAskAgain, int[] grantResults) {
                    }
                });
    }

    //权限
    private void checkPermissions() {
        // Location starts once the location group is granted, at once or from the system dialog.
        checkPermissions(Permission.Group.LOCATION);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusBean eventBusBean) {
        // Event codes: 1025 and 1029 jump to tab 3, 1026 reloads the resume library unread count, 1027
        // opens the talent screening page.
        switch (eventBusBean.mState) {
            // 1029: a job was posted or deleted; the job tab shows the changed list
            case 1029:
            case 1025: {
                // 切换主页bottom
                mBinding.bottomBar.setCurrentItem(3);
                mBinding.mainViewPage.setCurrentItem(3);
                break;
            }
            case 1026: {
                // 刷新简历库未读数
                getjianlikuDate();
                break;
            }
            case 1027:
                // 筛选人才Activity
                startActivity(XMB_ScreenResultActivity.newIntent(this, null));
            default:
                break;
        }
    }

    /**
     * Fetches the resume-type summary and puts its unreadNum on tab 2's badge. A failure leaves
     * the badge unchanged. Runs from initData and again on event 1026.
     */
    private void getjianlikuDate() {
        mViewModel.getManagement(new Callback<XMB_ResumeTypeBean>() {
            @Override
            public void onSuccess(XMB_ResumeTypeBean data) {
                int number = data.unreadNum;
                mBinding.bottomBar.getItem(2).setUnreadCount(number);
            }

            @Override
            public void onFailed(int code, String errMsg) {

            }
        });
    }

    private void initTab() {
        // This order fixes the tab indexes used across the class: 0 messages, 1 nearby talent, 2
        // resume library, 3 job management, 4 mine. fragmentList below must stay in the same
        // order.
        mBinding.bottomBar.addItem(new BottomBarTab(this, R.drawable.tab_xiaoxi_selector, "消息"))
                .addItem(new BottomBarTab(this, R.drawable.tab_rencai_selector, "附近人才"))
                .addItem(new BottomBarTab(this, R.drawable.tab_jianliku_selector, "简历库"))
                .addItem(new BottomBarTab(this, R.drawable.tab_zhiyeguanli_selector, "职位管理"))
                .addItem(new BottomBarTab(this, R.drawable.tab_wode_selector, "我的"));
        XMB_HomeFragment homeFragment = new XMB_HomeFragment();
        // The home fragment reports its unread count through this callback, and the count becomes
        // tab 0's badge.
        homeFragment.setCallBack(new XMB_HomeFragment.CallBack() {
            @Override
            public void callBack(int number) {
                BottomBarTab item = mBinding.bottomBar.getItem(0);
                item.setUnreadCount(number);
            }
        });
        XMB_NearTheTalentFragment xmb_nearTheTalentFragment = new XMB_NearTheTalentFragment();
        XMB_ResumeFragment xmb_resumeFragment = new XMB_ResumeFragment();
        XMB_CareerManagementFragment xmb_careerManagementFragment = new XMB_CareerManagementFragment();
        XMB_MineFragment xmb_mineFragment = new XMB_MineFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(xmb_nearTheTalentFragment);
        fragmentList.add(xmb_resumeFragment);
        fragmentList.add(xmb_careerManagementFragment);
        fragmentList.add(xmb_mineFragment);

        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.mainViewPage.setAdapter(adapter);
        // With five pages, a limit of 5 keeps every other page in memory, so switching tabs does
        // not rebuild fragments.
        mBinding.mainViewPage.setOffscreenPageLimit(5);
        // The screen opens on tab 1 for both bar and pager; setLayoutParams(1) shows that tab's
        // title and sizes its icon to 28 dp.
        mBinding.bottomBar.setCurrentItem(1);
        mBinding.mainViewPage.setCurrentItem(1);
        setLayoutParams(1);
        mBinding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                if (position == 0) {
                    // Tab 0 swaps its icon image by hand on select and unselect; the other tabs
                    // rely on their selector drawables.
                    mBinding.bottomBar.getItem(position).getmIcon().setImageResource(R.mipmap.ic_xx_yes);
                }
                mBinding.mainViewPage.setCurrentItem((position));
                // The flag is true only on the first selection of a position, which is then added
                // to initList. Selecting tab 2 twice posts true, then false.
                EventBus.getDefault().post(new MessageEvent("TYPE_IndexSelectTab", position, !initList.contains(String.valueOf(position))));
                if (initList.contains(String.valueOf(position))) {
                } else {
                    initList.add(String.valueOf(position));
                }
            }

            @Override
            public void onTabUnselected(int position) {
                if (position == 0) {
                    mBinding.bottomBar.getItem(position).getmIcon().setImageResource(R.mipmap.ic_xx_no);
                }
                // The tab being left gets its title shown and its icon resized to 28 dp.
                setLayoutParams(position);
            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * 百度定位
     */
    private LocationClient mLocationClient;
    /**
     * Only the first non-null fix writes the city; later fixes skip that step.
     */
    private boolean isFirstLocation = true;

    private void initBaiduMapLocation() {
        try {
            // Any exception during setup is printed and location is skipped, with no retry.
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(new BaiDuLocationListener());
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            // A 1000 ms scan span would repeat the fix every second, but the listener stops the
            // client after its first non-null fix.
            option.setScanSpan(1000);
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLayoutParams(int position) {
        mBinding.bottomBar.getItem(position).getmTvTitle().setVisibility(View.VISIBLE);
        int dp = 28;
        // Converts 28 dp to pixels using the current display density, e.g. 84 px at density 3.0.
        // The value is used for both width and height.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(px, px);
        mBinding.bottomBar.getItem(position).getmIcon().setLayoutParams(params);
    }

    @Override
    public void initData() {
        initList = new ArrayList<>();
        mViewModel.getInfo(new Callback<BusBean>() {
            @Override
            public void onSuccess(BusBean data) {
                // Only a comInfo status of "2" opens business registration in mode 1. A null
                // comInfo, any other status or a failed request leaves the user here.
                if (data.comInfo != null) {
                    String status = data.comInfo.status;
                    if (!TextUtils.isEmpty(status)

                            && status.equals("2")) {
                        startActivity(XMB_BusinessRegisterActivity.newIntent(MainActivity.this, null, 1));
                    }

                }
            }

            @Override
            public void onFailed(int code, String errMsg) {

            }
        });
        getjianlikuDate();
        getVersionInfo();

    }


    private void getVersionInfo() {

        // Sends the installed version name; any non-null reply is passed to showUpdateDialog.
        mViewModel.getCheckUpdate(AppUtils.getAppVersionName(), new Callback<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean data) {
                if (data != null) {
                    showUpdateDialog(data);
                }

            }

            @Override
            public void onFailed(int code, String errMsg) {

            }
        });
    }


    private void showUpdateDialog(UpdateBean updateBean) {
        // A mandatory update (isMandatory 1) shows a dialog that outside taps and the back key
        // cannot close.
        if (updateBean.getIsMandatory() == 1) {
            //强制更新
            UpdateDialog updateDialog = new UpdateDialog(this, updateBean);
            new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(updateDialog).show();
        } else {
            //24小时可提示一次
            long updateTime = SPUtils.getInstance().getLong("VERSION_UPDATE_TIME", 0);
            if (System.currentTimeMillis() - updateTime > (24 * 60 * 60 * 1000)) {
                SPUtils.getInstance().put("VERSION_UPDATE_TIME", System.currentTimeMillis());
                UpdateDialog updateDialog = new UpdateDialog(this, updateBean);
                new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(updateDialog).show();
            }
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, a false checkHistory() only shows the toast and returns false. A true
        // result finishes every activity through ActivityManager and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!XMJCUtils.checkHistory()) {
                CustomToaseUtils.getInstance().show("再按一次退出应用");
                return false;
            } else {
                ActivityManager.create().finishAllActivity();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 定位回调监听
     */
    public class BaiDuLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored and the client keeps running until a real one arrives.
            if (location == null) {
                return;
            }
            if (isFirstLocation) {
                isFirstLocation = false;
                // The city is written only when a login is stored; without one the first fix is
                // used up and nothing is saved.
                if (LoginDTO.get() != null) {
                    LoginDTO.get().setCity(location.getCity());
                }
            }
            mLocationClient.stop();
        }
    }
}

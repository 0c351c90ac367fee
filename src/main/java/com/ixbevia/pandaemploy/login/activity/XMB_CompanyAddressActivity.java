/*
 * Lets the user pick a company address on a Baidu map and returns it as an AddressBean under
 * result code 1. Region data is loaded first through the view model, and only after that load
 * succeeds are the map, location client, geocoder and suggestion search set up, so every
 * map-related listener depends on it. Four inputs can change the address: the first location fix,
 * a map drag, a tapped suggestion and a region chosen in the address-selection screen. Each of
 * them ends in a geocode or reverse geocode whose callback updates the shared coordinate fields.
 * getCityData then matches the region text against the region tree to fill the province, city and
 * area names and codes that the save button copies into the result.
 */
package com.ixbevia.pandaemploy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyAddressBinding;
import com.ixbevia.pandaemploy.login.adapter.CompanyAddressAdapter;
import com.ixbevia.pandaemploy.login.bean.AddressBean;
import com.ixbevia.pandaemploy.login.bean.CityBean;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class XMB_CompanyAddressActivity extends BaseMvvmActivity<ActivityXmbCompanyAddressBinding, XMB_LoginViewMode> {
    /**
     * mSearch holds the last street text the code put into nameEt itself; onTextChanged compares
     * against it so that programmatic text does not start a new suggestion query. The three code
     * fields and mProvince/mArea are filled only by getCityData.
     */
    private String mCity, mProvince, mArea, mSearch = "", mCityCode, mProvinceCode, mAreaCode;
    private LocationClient mLocationClient;
    /**
     * isFirstLoc lets the next location fix recentre the map; it starts true, is cleared by that
     * fix or by a prefilled bean, and is set again by the relocate button. isMoveMap is set by a
     * user drag gesture and cleared by the next nameEt text change or by a suggestion tap.
     */
    private boolean isFirstLoc = true, isMoveMap;
    /**
     * Coordinates sent back with the result; geocode results, reverse geocode results, suggestion
     * points and a prefilled bean all overwrite them.
     */
    private double mLatitude, mLongitude;
    /**
     * Region tree from the view model; its isSelect flags are rewritten in place by getCityData,
     * and the same object is passed to the address-selection screen.
     */
    private CityBean mCityBean;
    private SuggestionSearch mSuggestionSearch;
    private BaiduMap mMap;
    private GeoCoder mGeoCoder;

    public static Intent newIntent(Context context, AddressBean bean) {
        Intent intent = new Intent(context, XMB_CompanyAddressActivity.class);
        // initMap reads this extra back with getSerializableExtra; a null bean leaves the map to
        // follow the device location.
        intent.putExtra("bean", bean);
        return intent;
    }


    @Override
    public Class<XMB_LoginViewMode> onBindViewModel() {
        return XMB_LoginViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_LoginModeFactory.getInstance(getApplication());
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the addressTv tap, and result code 1 carries the chosen region
        // under "CompanyName".
        if (resultCode == 1 && requestCode == 1) {
            String area = data.getStringExtra("CompanyName");
            mBinding.addressTv.setText(area);
            // Clearing the street field fires onTextChanged with empty text, so no suggestion
            // query is sent.
            mBinding.nameEt.setText("");
            // getCityData runs before the geocode so that mCity already names the newly chosen
            // city when it is passed as the geocode's city.
            getCityData(area);
            mGeoCoder.geocode(new GeoCodeOption().city(mCity).address(mBinding.addressTv.getText().toString()));
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.addressTv.setOnClickListener(v -> {
            // mCityBean is null until region data has loaded, so taps before then, or after a
            // failed load, do nothing.
            if (mCityBean == null) {
                return;
            }
            startActivityForResult(XMB_CompanySelectAddressActivity.newIntent(this, mCityBean), 1);
        });
        mBinding.titlebar.setRightOnClickListener(v -> {
            // The street field must be non-empty; when it is, this concatenation is non-empty as
            // well, so the second check also passes.
            String companyName = mBinding.addressTv.getText().toString() + mBinding.nameEt.getText().toString();
            if (TextUtils.isEmpty(mBinding.nameEt.getText().toString())) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(companyName)) {
                showOneToast(mBinding.nameEt.getHint().toString());
                return;
            }
            AddressBean bean = new AddressBean();
            // Only the street part goes into address; the region parts come from the fields set by
            // getCityData, which stay null if no region text ever matched.
            bean.address = mBinding.nameEt.getText().toString();
            bean.province = mProvince;
            bean.provinceCode = mProvinceCode;
            bean.city = mCity;
            bean.cityCode = mCityCode;
            bean.area = mArea;
            bean.areaCode = mAreaCode;
            bean.latitude = mLatitude + "";
            bean.longitude = mLongitude + "";
            Intent intent = new Intent();
            intent.putExtra("address", bean);
            // Result code 1 with the "address" extra is what the calling screen receives.
            setResult(1, intent);
            finish();
        });

        mBinding.chongxingDingweiTv.setOnClickListener(v -> {
            // The location client keeps reporting about once a second, so the next fix recentres
            // the map and reverse-geocodes it.
            isFirstLoc = true;
        });

        mBinding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // mSuggestionSearch is created at the end of initMap, so typing before region data
                // loads sends no query.
                if (mSuggestionSearch != null) {
                    if(!isMoveMap){
                        // A query needs non-empty text that differs from mSearch and a known city;
                        // for example, after a suggestion tap sets mSearch to its key, the setText
                        // that follows matches mSearch and is skipped.
                        if(!TextUtils.isEmpty(s.toString()) && !mSearch.equals(s.toString()) && !TextUtils.isEmpty(mCity)){
                            mBinding.recyclerViewLl.setVisibility(View.VISIBLE);
                            mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city(mCity).keyword(s.toString())
                            );
                        }
                    }else {
                        // Text set by a drag's reverse geocode arrives here with isMoveMap true;
                        // it is skipped and the flag is consumed.
                        isMoveMap = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initMap() {

        AddressBean bean = (AddressBean) getIntent().getSerializableExtra("bean");
        mMap = mBinding.mapView.getMap();
        // FOLLOWING mode with direction enabled and the default marker icon.
        mMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        // 开启定位图层
        mMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // bd09ll coordinates match what the map and geocoder use; a 1000 ms scan span keeps fixes
        // arriving so a later relocate request is honoured.
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        mGeoCoder = GeoCoder.newInstance();


        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation == null) {
                    return;
                }
                // Only one fix per isFirstLoc cycle moves the map; the rest are ignored while the
                // client keeps running until onDestroy.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    MyLocationData data = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            .direction(bdLocation.getDirection())
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude())
                            .build();

                    mMap.setMyLocationData(data);
                    MapStatus mMapStatus = new MapStatus.Builder()
                            .target(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                            .zoom(20)
                            .build();
                    //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    //改变地图状态
                    mMap.setMapStatus(mMapStatusUpdate);
                    // Reverse geocoding the fix fills the region text and mSearch, but with
                    // isMoveMap false the street field is left unchanged.
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                            .newVersion(1)
                            .radius(1000));

                }
            }
        });
        if (bean != null) {
            // A prefilled address wins over the device location, so later fixes do not move the
            // map.
            isFirstLoc = false;
            mBinding.addressTv.setText(bean.province + bean.city + bean.area);
            // mSearch is set before setText so the street text does not count as new input.
            mSearch = bean.address;
            mCity = bean.city;
            mBinding.nameEt.setText(bean.address);
            if (!TextUtils.isEmpty(bean.latitude) && !TextUtils.isEmpty(bean.longitude)) {
                mLatitude = Double.parseDouble(bean.latitude);
                mLongitude = Double.parseDouble(bean.longitude);
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(new LatLng(Double.parseDouble(bean.latitude), Double.parseDouble(bean.longitude)))
                        .zoom(20)
                        .build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                //改变地图状态
                mMap.setMapStatus(mMapStatusUpdate);
                // The map move here is programmatic and not a gesture, so no reverse geocode
                // follows; only the region codes are resolved.
                getCityData(bean.province + bean.city + bean.area);
            } else {
                // Without stored coordinates the address is geocoded, and onGetGeoCodeResult then
                // supplies the coordinates and centres the map.
                mGeoCoder.geocode(new GeoCodeOption().city(bean.city).address(bean.address));
            }


        }
        mMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // A drag ends here: the map centre it left is reverse-geocoded.
                if(isMoveMap){
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(mapStatus.target)
                            .newVersion(1)
                            .radius(1000));
                }
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                // Only user gestures count: they mark the change as a map move.
                if (i == BaiduMap.OnMapStatusChangeListener.REASON_GESTURE) {
                    // Programmatic moves from setMapStatus report other reasons, so they never
                    // trigger the reverse geocode in onMapStatusChangeFinish.
                    isMoveMap = true;

                }
            }
        });
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                Log.i("CompanyAddress", "onGetGeoCodeResult: " + geoCodeResult);
                // A result without a location is dropped before the error check, leaving the
                // previous coordinates.
                if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                    return;
                }
                if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    mLatitude = geoCodeResult.getLocation().latitude;
                    mLongitude = geoCodeResult.getLocation().longitude;
                    // Recentring here is not a gesture, so it does not start another reverse
                    // geocode.
                    LatLng mapStatus = new LatLng(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
                    //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                            .target(mapStatus)
                            .zoom(20)
                            .build());
                    //改变地图状态

                    mMap.setMapStatus(mMapStatusUpdate);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                Log.i("CompanyAddress", "onGetReverseGeoCodeResult: " + isMoveMap);
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // The result's location replaces the coordinates even when it came from a fix
                    // or a suggestion point.
                    mLatitude = reverseGeoCodeResult.getLocation().latitude;
                    mLongitude = reverseGeoCodeResult.getLocation().longitude;
                    ReverseGeoCodeResult.AddressComponent addressComponent = reverseGeoCodeResult.getAddressDetail();

                    // When district is empty, town is appended instead; for example, an empty
                    // district gives province + city + town. Otherwise the text is province + city
                    // + district.
                    mBinding.addressTv.setText(TextUtils.isEmpty(addressComponent.district)
                            ? addressComponent.province + addressComponent.city + addressComponent.district + addressComponent.town
                            : addressComponent.province + addressComponent.city + addressComponent.district);
                    if(isMoveMap){
                        // Only a drag overwrites the street field; this setText reaches
                        // onTextChanged with isMoveMap true, which clears the flag.
                        mBinding.nameEt.setText(addressComponent.street + addressComponent.streetNumber);
                        mBinding.nameEt.setSelection(mBinding.nameEt.getText().toString().length());
                    }
                    mSearch = addressComponent.street + addressComponent.streetNumber;
                    mBinding.recyclerViewLl.setVisibility(View.GONE);
                    // town is always appended here so that getCityData can match an area even when
                    // the displayed text leaves it out.
                    getCityData(addressComponent.province + addressComponent.city + addressComponent.district + addressComponent.town);
                }

            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        CompanyAddressAdapter companyAddressAdapter = new CompanyAddressAdapter();
        mBinding.recyclerView.setAdapter(companyAddressAdapter);

        companyAddressAdapter.setOnItemClickListener((group, holder, position) -> {
            // The list is hidden and mSearch is set before setText, so the new text does not
            // reopen it or start another query.
            mBinding.recyclerViewLl.setVisibility(View.GONE);
            SuggestionResult.SuggestionInfo suggestionInfo = companyAddressAdapter.getItem(position);
            mSearch = suggestionInfo.key;
            mBinding.nameEt.setText(suggestionInfo.key);
            mBinding.nameEt.setSelection(suggestionInfo.key.length());
            if (suggestionInfo.pt != null) {
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(suggestionInfo.pt)
                        .zoom(20)
                        .build();
                mLatitude = suggestionInfo.pt.latitude;
                mLongitude = suggestionInfo.pt.longitude;
                // Region codes are resolved from the current region text before the reverse
                // geocode result replaces that text.
                getCityData(mBinding.addressTv.getText().toString());
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                //改变地图状态
                mMap.setMapStatus(mMapStatusUpdate);
                // The reverse geocode runs after isMoveMap is cleared below, so its result updates
                // the region text and mSearch but keeps the tapped street text.
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(suggestionInfo.pt).newVersion(1).radius(500));
            } else {
                // Without a point, the suggestion is geocoded with the displayed region text as
                // the city, and the geocode callback supplies the coordinates.
                mGeoCoder.geocode(new GeoCodeOption().city(mBinding.addressTv.getText().toString()).address(suggestionInfo.key));
            }
            isMoveMap = false;
        });
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(suggestionResult -> {
            // Every response replaces the list contents, so a slow reply to an older keyword can
            // overwrite a newer one.
            companyAddressAdapter.setNewData(suggestionResult.getAllSuggestions());
        });
    }

    /**
     * 获取当前城市的编码
     */
    private void getCityData(String str) {
        Log.i("CompanyAddress", "getCityData: ");
        // Nothing is resolved before region data loads; the name and code fields keep their
        // earlier values.
        if (mCityBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(str)) {
            // Every province is scanned, and the cities of non-matching provinces too, so a later
            // containment match overwrites the names and codes set by an earlier one.
            for (int i = 0; i < mCityBean.cityList.size(); i++) {
                CityBean.ProvinceDataBean provinceDataBean = mCityBean.cityList.get(i);
                if (str.contains(provinceDataBean.name)) {
                    provinceDataBean.isSelect = true;
                    mProvinceCode = provinceDataBean.id;
                    // s is appended to the stored name when present, while matching uses name
                    // alone.
                    mProvince = TextUtils.isEmpty(provinceDataBean.s) ? provinceDataBean.name : provinceDataBean.name + provinceDataBean.s;
                } else {
                    provinceDataBean.isSelect = false;
                }
                for (int j = 0; j < provinceDataBean.child.size(); j++) {
                    CityBean.ProvinceDataBean.cityDataBean cityDataBean = provinceDataBean.child.get(j);
                    if (str.contains(cityDataBean.name)) {
                        cityDataBean.isSelect = true;
                        mCityCode = cityDataBean.id;
                        mCity = TextUtils.isEmpty(cityDataBean.s) ? cityDataBean.name : cityDataBean.name + cityDataBean.s;
                        // A matched city without a town list ends the whole search, leaving mArea
                        // and mAreaCode as they were.
                        if (cityDataBean.child == null) {
                            return;
                        }
                        for (int z = 0; z < cityDataBean.child.size(); z++) {
                            CityBean.ProvinceDataBean.cityDataBean.TownDataBean townDataBean = cityDataBean.child.get(z);
                            // Towns are matched on their names with the suffix characters removed;
                            // for example, a town named 南山区 becomes 南山, which the text …南山区
                            // contains.
                            String takeOut = takeOut(townDataBean.name);
                            if (!TextUtils.isEmpty(takeOut)) {
                                if (str.contains(takeOut)) {
                                    townDataBean.isSelect = true;
                                    mAreaCode = townDataBean.id;
                                    mArea = TextUtils.isEmpty(townDataBean.s) ? townDataBean.name : townDataBean.name + townDataBean.s;
                                    // A matched town whose stripped name is 其他 stops the search at
                                    // once.
                                    if (takeOut.equals("其他")) {
                                        return;
                                    }
                                } else {
                                    townDataBean.isSelect = false;
                                }
                            } else {
                                // A name made only of suffix characters strips to empty and is
                                // never selected.
                                townDataBean.isSelect = false;
                            }
                        }

                    } else {
                        cityDataBean.isSelect = false;
                    }
                }
            }
        }
    }


    /**
     * 去除地址的一些关键字
     */
    private String takeOut(String str) {
        // Each of 区, 镇 and 县 is removed wherever it occurs, not only at the end.
        List<String> list = new ArrayList<>();
        list.add("区");
        list.add("镇");
        list.add("县");

        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (str.contains(s)) {
                str = str.replace(s, "");
            }
        }
        return str;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_company_address;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        showLoading();
        mViewModel.getCity(new Callback<CityBean>() {
            @Override
            public void onSuccess(CityBean bean) {
                dismissLoading();
                mCityBean = bean;
                // initMap runs only after the region tree is stored, so the prefilled bean's
                // getCityData call can already resolve codes.
                initMap();
            }

            @Override
            public void onFailed(int code, String error) {
                // On failure mCityBean stays null and initMap never runs, so the address row
                // ignores taps and no map or search listeners are attached.
                dismissLoading();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume and pause forwarded to it.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the map objects only exist once the city data has loaded
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mMap != null) {
            mMap.setMyLocationEnabled(false);
        }
        // The MapView comes from the binding, so it is destroyed even when initMap never ran.
        mBinding.mapView.onDestroy();
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
    }
}

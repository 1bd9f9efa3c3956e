/*
 * Shows a province picker whose first row is a GPS address header and whose other rows are
 * provinces fetched from the server, sorted and indexed by a side index bar with floating section
 * titles. initView builds the adapters, starts a single-shot AMap location and posts the province
 * request. The location listener refills the header entity in place and rebinds row 0, while
 * onSuccess sorts the provinces and appends them to mSourceList, the list that the index bar and
 * the suspension decoration share. Tapping a province opens SelectCityActivity; tapping a located
 * header posts an AddressIdEvent and closes the screen.
 */
package com.galritor.supplier.view.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.recyclerview.HeaderRecyclerAndFooterWrapperAdapter;
import com.jalravex.common.widgets.recyclerview.SimpleDividerItemDecoration;
import com.jalravex.common.widgets.recyclerview.ViewHolder;
import com.galritor.supplier.R;
import com.galritor.supplier.common.suspension.IndexBar.bean.BaseIndexPinyinBean;
import com.galritor.supplier.common.suspension.IndexBar.widget.IndexBar2;
import com.galritor.supplier.common.suspension.suspension.SuspensionDecoration;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.order.ProvinceAdapter;
import com.galritor.supplier.view.entity.order.AddressEntity;
import com.galritor.supplier.view.entity.order.AddressHeaderEntity;
import com.galritor.supplier.view.entity.supply.AddressIdEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.order_select_province_activity)
public class SelectProvinceActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;

    @BindView(R.id.address_rv)
    RecyclerView mAddressRv;
    @BindView(R.id.indexBar)
    IndexBar2 mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mSideBarHintTv;

    /**
     * Read from the "type" extra, 0 when absent, and only ever forwarded: to SelectCityActivity
     * and inside the posted AddressIdEvent.
     */
    private int type;

    /**
     * Created on the first location() call and reused by later calls; onDestroy stops, releases
     * and nulls it.
     */
    AMapLocationClient mLocationClient;
    AMapLocationClientOption mLocationOption;

    private LinearLayoutManager mManager;
    private ProvinceAdapter mProvinceAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private SuspensionDecoration mDecoration;

    /**
     * Header entity at index 0 followed by the sorted provinces, so its indexes line up with the
     * wrapper adapter's rows; both the index bar and SuspensionDecoration read it.
     */
    private List<BaseIndexPinyinBean> mSourceList;

    /**
     * Holds the single GPS header entity; the location listener mutates its city list, and index 0
     * is bound as the wrapper's header view.
     */
    private List<AddressHeaderEntity> mHeaderList;

    /**
     * Null until onSuccess assigns the parsed province list.
     */
    private List<AddressEntity> mBodyList;

    @Override
    protected void initPresenter() {
        // Wires the presenter to this view so results of mPresenter.post arrive in onSuccess or
        // onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, R.string.select_province);
        type=getIntent().getIntExtra("type",0);
        mSourceList = new ArrayList<>();
        mHeaderList = new ArrayList<>();

        mManager = new LinearLayoutManager(this);
        mAddressRv.setLayoutManager(mManager);

        // The header's city list starts with one placeholder entry; a one-entry list is how the
        // header binder recognises the not-yet-located state.
        List<String> headerViewList1 = new ArrayList<>();
        headerViewList1.add("定位中···");
        mHeaderList.add(new AddressHeaderEntity(headerViewList1, "GPS定位", "定"));

        // Added before any province so the header occupies index 0 of the indexed data.
        mSourceList.addAll(mHeaderList);

        mProvinceAdapter = new ProvinceAdapter(this, mBodyList);
        mAddressRv.setAdapter(mProvinceAdapter);

        // Wraps the province adapter so header rows come before the list; only the GPS header
        // layout is bound here.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mProvinceAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int viewType, Object o) {
                if (viewType == R.layout.order_select_province_header_layout) {
                    final AddressHeaderEntity addressHeaderEntity = (AddressHeaderEntity) o;
                    final TextView textView = holder.getView(R.id.city_tv);
                    // After a successful fix the listener leaves exactly three entries (province,
                    // city, district), which the else branch reads by index.
                    if (addressHeaderEntity.getCityList().size() == 1) {
                        holder.setText(R.id.city_tv, "定位中···");
                    } else {
                        holder.setText(R.id.city_tv, addressHeaderEntity.getCityList().get(0) + " "
                                + addressHeaderEntity.getCityList().get(1) + " " + addressHeaderEntity.getCityList().get(2));

                    }
                    // Re-runs a single-shot location request, whose result updates this same
                    // entity.
                    holder.getView(R.id.refresh_iv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            location();
                        }
                    });
                    holder.getView(R.id.base_ll).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 0 is the province, or the placeholder until a fix arrives, so
                            // an unlocated header, including one whose location failed, ignores
                            // taps.
                            String shengname=addressHeaderEntity.getCityList().get(0);
                           if(StringUtils.isEmpty(shengname)||shengname.equals("定位中···")){
                               return;
                           }
                            // Drops the last character of the province name, so a three-character
                            // name becomes its first two; the empty check above keeps this from
                            // failing on a zero-length name.
                            String cityName=shengname.substring(0,shengname.length()-1);
                            String countyName=addressHeaderEntity.getCityList().get(1);
                            String areaName=addressHeaderEntity.getCityList().get(2);

                            holder.setText(R.id.city_tv,cityName+" "+countyName+" "+areaName);
                            ViseLog.e("type============"+type);
                            // Fields are filled by position: the trimmed province as cityName, the
                            // located city as countyName and the district as areaName, with the
                            // rest empty; the screen then finishes.
                            EventBus.getDefault().post(new AddressIdEvent(type,"","",countyName,cityName,"",areaName));
                            finish();
                        }
                    });
                }
            }
        };

        // A province row opens the city picker with the province id, its name and the type,
        // leaving this screen on the stack.
        mProvinceAdapter.setOnFastItemClickListener(new ProvinceAdapter.onFastItemClickListener() {
            @Override
            public void onItemClick(AddressEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putString("provinceId", entity.getId());
                bundle.putString("provinceName", entity.getName());
                bundle.putInt("type",type);
                startNewActivity(SelectCityActivity.class, bundle);
            }
        });

        // Registers the header entity as header view 0 with the header layout; the wrapper then
        // replaces the plain adapter on the RecyclerView.
        mHeaderAdapter.setHeaderView(0, R.layout.order_select_province_header_layout, mHeaderList.get(0));
        mAddressRv.setAdapter(mHeaderAdapter);

        // The header count passed is getHeaderViewCount() minus mHeaderList.size(), e.g. 1 - 1 =
        // 0, because the header entity itself sits in mSourceList; titles are 35dp tall on a
        // 0xFFEFEFEF band with 16sp black text, converted to pixels.
        mAddressRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSourceList)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xFFEFEFEF)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setColorTitleFont(mContext.getResources().getColor(android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderList.size()));

        mAddressRv.addItemDecoration(new SimpleDividerItemDecoration(mContext,
                LinearLayoutManager.VERTICAL, 40));
        // Gets the hint view, the layout manager and the same header offset as the decoration, so
        // both map adapter positions to mSourceList entries in the same way.
        mIndexBar.setmPressedShowTextView(mSideBarHintTv)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderList.size());

        // Location and the province request run independently, and either may finish first, since
        // the header and the province rows are updated separately.
        location();
        // Sends a fixed id parameter; the reply is handled in onSuccess under this same url key.
        mPresenter.post(HttpUtils.params("id", "203218052814001"), "SupplierOrder/selectProvinceList");
    }

    /**
     * 高德定位
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored; error code 0 means success, so the list is cleared and
            // refilled with province, city and district before row 0 is rebound. Any other code is
            // only logged, which leaves the placeholder and keeps the header tap inert.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    AddressHeaderEntity entity = mHeaderList.get(0);
                    entity.getCityList().clear();
                    entity.getCityList().add(location.getProvince());
                    entity.getCityList().add(location.getCity());
                    entity.getCityList().add(location.getDistrict());
                    mHeaderAdapter.notifyItemChanged(0);
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * Reuses one client and this listener but builds fresh options on every call: high accuracy,
     * address lookup on, a single fix and mock locations refused. It is called from initView,
     * onResume and the header's refresh icon.
     */
    private void location() {
        //初始化定位
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);

        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);

        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onSuccess(JSONObject o, String url) {
        // Only the province-list url is handled; any other url falls through and does nothing.
        switch (url) {
            case "SupplierOrder/selectProvinceList":
                mBodyList = CJSON.getResultsArray(o, AddressEntity.class);
                // Sorting happens before the list goes to the adapter and into mSourceList, so the
                // adapter rows and the index data share one order.
                mIndexBar.getDataHelper()
                        .sortSourceDatas(mBodyList);//根据省的List<T>排序
                mProvinceAdapter.setDatas(mBodyList);
                // The wrapper is notified rather than the inner adapter, so positions shifted by
                // the header are refreshed.
                mHeaderAdapter.notifyDataSetChanged();

                // The provinces are appended after the header entity, and the combined list is
                // then handed to the index bar and the decoration.
                mSourceList.addAll(mBodyList);
                //更新右边圆形索引栏数据
                mIndexBar.setmSourceDatas(mSourceList)
                        .invalidate();
                mDecoration.setmDatas(mSourceList);
                break;
        }
    }

    @Override
    public void onError(String message, String url) {
        // Any request failure is shown as a toast, with no retry.
        showToast(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-locates each time the screen returns to the foreground, in addition to the call in
        // initView.
        location();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before the client is destroyed and the field nulled; a
        // later location() call would then build a new client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}

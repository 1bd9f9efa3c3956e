/*
 * Runs an address picker built from an AMap map view, a one-shot location client and POI searches.
 * A successful fix writes the city into mAddressTv and the point into mLocation, centres the map
 * and runs an empty search; each edit of the address field runs a keyword search within that city.
 * Both paths fill the same adapter, whose item tap builds the result. Each activity lifecycle
 * callback is forwarded to the MapView, and the location client is destroyed with the activity.
 */
package com.galritor.supplier.view.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.adapter.order.LocationAdapter;

/**
 * Picks an address on the map: locates the user, lists the places around them, or, while a
 * keyword is typed, the places matching it in the located city. Tapping a place returns it to the
 * caller (String extra address, double extras latitude and longitude) and closes.
 */
@ContentView(R.layout.order_select_address_activity)
public class SelectAddressActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.address_et)
    EditText mAddressEt;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.map)
    MapView mMapView;

    /**
     * Shared by both search paths; each successful search replaces what it shows.
     */
    private LocationAdapter mAdapter;
    private AMapLocationClient mLocationClient;
    /**
     * Null until the first successful fix; while null, empty searches run without a distance
     * bound.
     */
    private LatLonPoint mLocation;

    @Override
    protected void initPresenter() {
        // Links the generic presenter and model to this view; onSuccess ignores every reply, so
        // only onError has any visible effect.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "选择地址");
        // MapView needs the activity lifecycle forwarded by hand, starting with onCreate before
        // the map is moved by the location listener.
        mMapView.onCreate(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocationAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<PoiItem>() {
            @Override
            public void onItemClick(PoiItem item) {
                Intent intent = new Intent();
                // Joins province, city, district and snippet with no separators, so parts A, B, C
                // and D give ABCD.
                intent.putExtra("address", item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
                intent.putExtra("latitude", item.getLatLonPoint().getLatitude());
                intent.putExtra("longitude", item.getLatLonPoint().getLongitude());
                // The activity finishes right after setting RESULT_OK, so the caller gets the
                // address, latitude and longitude extras at once.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each typed character starts a new asynchronous search.
                search(s.toString());
            }
        });

        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Error code 0 is success; a failed fix changes nothing, so the city label and
                // mLocation keep their earlier values.
                if (location != null && location.getErrorCode() == 0) {
                    mAddressTv.setText(location.getCity());
                    mLocation = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    // Centres the map on the fix at zoom level 15.
                    mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(location.getLatitude(), location.getLongitude()), 15));
                    // With mLocation now set, this empty search is limited to the 1000 m circle
                    // around the fix.
                    search("");
                }
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One-shot mode stops after a single fix, which is why the city row calls startLocation
        // again for a new one.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    /**
     * The city row locates the user again.
     */
    @OnClick(R.id.address_ll)
    public void onViewClicked() {
        mLocationClient.startLocation();
    }

    /**
     * An empty keyword lists the places within 1 km of the located point.
     */
    private void search(String keyword) {
        // The city filter is the label's text, so a search before the first fix uses whatever the
        // label shows initially; the empty second argument sets no category.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", mAddressTv.getText().toString());
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Only the empty-keyword search is bounded and keyword searches cover the whole city;
        // clearing the field after a fix brings back the 1000 m list.
        if (keyword.isEmpty() && mLocation != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(mLocation, 1000));
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // On failure or a null result the previous list stays in place and only a toast is
                // shown.
                if (code == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    mAdapter.setDataFirst(result.getPois());
                } else {
                    showToast("未找到相关地址");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onSuccess(JSONObject object, String action) {
    }

    @Override
    public void onError(String error, String action) {
        showToast(error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The location client is released before the map and before super, while both fields are
        // still set.
        mLocationClient.onDestroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
}

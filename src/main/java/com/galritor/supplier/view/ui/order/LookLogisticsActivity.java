/*
 * Tracks an order's delivery on an AMap map. initView prepares the map and posts two requests
 * keyed by the order id, and onSuccess handles each reply by its action name. The selectLogistics
 * reply fills the driver panel and parses origin, destination and current position from "lat,lng"
 * strings. It then places start, end and vehicle markers and draws the past track as a textured
 * polyline. The realtime reply only stores a CarInfoEntity, which the info-window adapter reads
 * when a vehicle marker's window opens. A call button confirms with the user, requests CALL_PHONE
 * and dials the driver.
 */
package com.galritor.supplier.view.ui.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.aries.ui.view.title.TitleBarView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.order.CarInfoEntity;
import com.galritor.supplier.view.entity.order.SelectLogisticsEntity;
import com.galritor.supplier.widgets.FastDialog;
import com.galritor.supplier.widgets.map.AMapUtil;
import com.galritor.supplier.widgets.map.DrivingRouteOverlay;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.order_look_logistics)
public class LookLogisticsActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    /**
     * Read from the "orderId" extra and sent as the orderId parameter on both requests.
     */
    private String mOrderId;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    private AMap aMap;
    @BindView(R.id.head_img_iv)
    ImageView mHeadImgIv;
    @BindView(R.id.name_and_phone_tv)
    TextView mNameAndPhoneTv;
    @BindView(R.id.car_type_tv)
    TextView mCarTypeTv;
    @BindView(R.id.plate_numbers_tv)
    TextView mPlateNumbersTv;
    @BindView(R.id.hauled_weight_tv)
    TextView mHauledWeightTv;
    @BindView(R.id.map)
    MapView mapView;
    private DriveRouteResult mDriveRouteResult;
    /**
     * Zoom level used by both camera moves in onSuccess.
     */
    private float mZoom = 14;
    /**
     * Default start and end points. They are replaced only when the reply carries a non-empty
     * coordinate string with both parts present.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(31.235687, 121.465217);
    private LatLonPoint mEndPoint = new LatLonPoint(31.164397, 121.577110);

    /**
     * Set only when the reply has a usable current coordinate; otherwise it stays null.
     */
    private LatLonPoint mLocalLatLng;
    private RouteSearch mRouteSearch;
    private Marker screenMarker = null;

    List<LatLonPoint> lonPointList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "物流监控");
        mOrderId = getIntent().getStringExtra("orderId");
        // The MapView must receive onCreate with the saved state before getMap; the lifecycle
        // overrides below forward the remaining calls.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setLogoBottomMargin(-80);
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);

        // Both replies come back through onSuccess with the same path string as action, which the
        // switch matches on.
        mPresenter.post(HttpUtils.params("orderId", mOrderId), "SupplierOrder/selectLogistics");
        /*物流实时信息*/
        mPresenter.post(HttpUtils.params("orderId", mOrderId), "SupplierOrder/logisticsRealTimeInfo");
    }

    /**
     * Latest selectLogistics result. The call button and the info window both read it, so both do
     * nothing useful until it is set.
     */
    SelectLogisticsEntity mEntity;
    Marker marker;

    private CarInfoEntity carInfoEntity;

    @Override
    public void onSuccess(JSONObject object, String action) {
        switch (action) {
            case "SupplierOrder/selectLogistics":
                /*根据订单ID查询物流配置*/
                mEntity = CJSON.getResults(object, SelectLogisticsEntity.class);
                if (null != mEntity) {
                    // Clearing first removes markers and polylines from an earlier reply, so a
                    // repeated reply does not stack overlays.
                    aMap.clear();
                    mNameAndPhoneTv.setText(mEntity.getDriverName() + "：" + mEntity.getPhone());
                    mCarTypeTv.setText("车辆类型：" + mEntity.getCarType() + mEntity.getCarLength());
                    mPlateNumbersTv.setText("车牌号：" + mEntity.getCarId());
                    mHauledWeightTv.setText("最大运输重量：" + mEntity.getMaxLoad());
                    mHauledWeightTv.setVisibility(View.GONE);
                    GlideUtils.loadCircleImage(this, mEntity.getHeadImg(), mHeadImgIv, R.mipmap.head_img_def);
                    if (null != mEntity.getLocationList()) {
                        ViseLog.e(mEntity.getLocationList().length);
                    }
                    // A failure anywhere in this block, such as a non-numeric part or a string
                    // with no comma, skips the rest of the drawing; the exception is only printed.
                    try {
                        if (!StringUtils.isEmpty(mEntity.getOriginCoordinates())) {
                            // Format is "lat,lng": "31.2,121.4" gives LatLonPoint(31.2, 121.4). A
                            // string with no comma splits to one element, so strings[1] throws
                            // into the outer catch.
                            String[] strings = mEntity.getOriginCoordinates().split(",");
                            if (!StringUtils.isEmpty(strings[0]) && !StringUtils.isEmpty(strings[1])) {
                                mStartPoint = new LatLonPoint(Double.parseDouble(strings[0]), Double.parseDouble(strings[1]));
                            }
                        }

                        if (!StringUtils.isEmpty(mEntity.getDestinationCoordinates())) {
                            String[] strings = mEntity.getDestinationCoordinates().split(",");
                            if (!StringUtils.isEmpty(strings[0]) && !StringUtils.isEmpty(strings[1])) {
                                mEndPoint = new LatLonPoint(Double.parseDouble(strings[0]), Double.parseDouble(strings[1]));
                            }
                        }

                        // The current coordinate picks the case. If both parts are present, the
                        // camera centres on the vehicle. If one part is empty, it centres on the
                        // start point. With no coordinate at all, only the start and end markers
                        // are placed and the camera does not move.
                        if (!StringUtils.isEmpty(mEntity.getCoordinate())) {
                            String[] strings = mEntity.getCoordinate().split(",");
                            if (!StringUtils.isEmpty(strings[0]) && !StringUtils.isEmpty(strings[1])) {
                                mLocalLatLng = new LatLonPoint(Double.parseDouble(strings[0]), Double.parseDouble(strings[1]));

                                LatLng mLatLng = new LatLng(mLocalLatLng.getLatitude(), mLocalLatLng.getLongitude());
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, mZoom));
                                // addMoreMarket also places the start and end markers before
                                // adding the vehicle marker at this position.
                                addMoreMarket(mLatLng);

                            } else {
                                LatLng mLatLng = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, mZoom));
                                addMoreMarket(mLatLng);
                            }
                            // This listener handles drive-route results. On success it redraws the
                            // start and end markers and draws the first returned path as an
                            // overlay.
                            mRouteSearch = new RouteSearch(this);
                            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                                @Override
                                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                                }

                                @Override
                                public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                                    setFromAndToMarker();
                                    if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null) {
                                        // Only the first path of the result is drawn.
                                        if (result.getPaths().size() > 0) {
                                            mDriveRouteResult = result;
                                            final DrivePath drivePath = mDriveRouteResult.getPaths()
                                                    .get(0);
                                            if (drivePath == null) {
                                                return;
                                            }
                                           DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                                    mContext, aMap, drivePath,
                                                    mDriveRouteResult.getStartPos(),
                                                    mDriveRouteResult.getTargetPos(), null);
                                            drivingRouteOverlay.setNodeIconVisibility(false);
                                            drivingRouteOverlay.setIsColorfulline(true);
                                            drivingRouteOverlay.removeFromMap();
                                            drivingRouteOverlay.addToMap();

                                        } else if (result != null) {
                                            result.getPaths();
                                        }
                                    }

                                }


                                @Override
                                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                                }

                                @Override
                                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                                }
                            });
                        } else {
                            setFromAndToMarker();
                        }

                        // Each track entry is "lat,lng" and is parsed on its own. A bad entry is
                        // skipped by the inner catch, so ["31.1,121.4","x","31.2,121.5"] still
                        // yields two points.
                        List<LatLng> latLngs = new ArrayList<>();
                        if (null != mEntity.getLocationList()) {
                            for (int i = 0; i < mEntity.getLocationList().length; i++) {
                                String[] strings = mEntity.getLocationList()[i].split(",");
                                LatLng latlng = null;
                                try {
                                    latlng = new LatLng(Double.parseDouble(strings[0]), Double.parseDouble(strings[1]));
                                    latLngs.add(latlng);
                                } catch (Exception e) {

                                }
                            }
                        }
                        // The polyline is added even when no points were parsed. It uses the
                        // line.png texture from assets at width 25.
                        aMap.addPolyline(new PolylineOptions().
                                setCustomTexture(BitmapDescriptorFactory.fromAsset("line.png")).
                                addAll(latLngs).width(25f));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                break;
            case "SupplierOrder/logisticsRealTimeInfo":
                // Only stored. WindowAdapter.getInfoWindow reads it, and if this reply has not
                // arrived the window keeps its layout's default text.
                carInfoEntity = CJSON.getResults(object, CarInfoEntity.class);

                break;
        }
    }

    @Override
    public void onError(String error, String action) {
        // Errors from either request are shown as a toast.
        showToast(error);

    }

    @OnClick(R.id.call_phone_tv)
    public void onViewClicked() {
        // Until a selectLogistics reply has produced a non-null entity, the click does nothing.
        if (null != mEntity) {
            new FastDialog(this).setContent("您确认拨打电话吗？").setListener(new FastDialog.listener() {
                @Override
                @SuppressLint("CheckResult")
                public void affirm() {
                    // The permission is requested only after the user confirms the dialog; accept
                    // receives true only if it is granted.
                    new RxPermissions(LookLogisticsActivity.this)
                            .request(Manifest.permission.CALL_PHONE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                @SuppressLint("MissingPermission")
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (!aBoolean) {
                                        showToast("App未获取打电话权限，请进入设置开通相应权限");
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        // Dials the same number the panel shows next to the
                                        // driver's name.
                                        intent.setData(Uri.parse("tel:" + mEntity.getPhone()));
                                        startActivity(intent);
                                    }
                                }
                            });
                }
            }).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding pause and resume keeps the MapView's rendering in step with the activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The mapView field can already be null here, and the null check skips the call in that
        // case.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Adds a new start marker and a new end marker on each call without removing earlier ones.
     * Only aMap.clear at the start of a selectLogistics reply resets them.
     */
    private void setFromAndToMarker() {
        LatLng mLatLng = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
        aMap.addMarker(new MarkerOptions()
                .position(mLatLng)
                .title("")
                .setFlat(true)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qidian))
                .infoWindowEnable(false));

        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.zhongdian))
                .infoWindowEnable(false));
    }

    public void searchRouteResult() {

    }

    private List<SelectLogisticsEntity> marketList;

    /**
     * Lazily creates marketList and appends the current entity. It then adds the vehicle marker
     * and installs a fresh WindowAdapter as the map's info-window adapter and click listener.
     * mEntity must be non-null when this is called.
     */
    private void addMoreMarket(LatLng latLng) {
        if (null == marketList) {
            marketList = new ArrayList<>();
        }
        setFromAndToMarker();
        marketList.add(mEntity);
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latLng.latitude, latLng.longitude))
                .title("")
                .setFlat(true)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromResource(mEntity.getCarDirection())));

        final WindowAdapter windowAdapter = new WindowAdapter(this);
        aMap.setInfoWindowAdapter(windowAdapter);
        aMap.setOnInfoWindowClickListener(windowAdapter);
        aMap.setOnMarkerClickListener(windowAdapter);

    }

    /**
     * Builds the vehicle's info window from the outer activity's carInfoEntity and mEntity each
     * time the map asks for it.
     */
    public class WindowAdapter implements AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener {
        private static final String TAG = "WindowAdapter";
        private Context context;

        public WindowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getInfoWindow(final Marker marker) {
            // A new view is inflated on every request, so the text reflects carInfoEntity as it is
            // at the moment the window opens.
            View view = LayoutInflater.from(context).inflate(R.layout.order_look_logistics_markers, null);
            TextView carNum = view.findViewById(R.id.car_num);
            TextView carDriver = view.findViewById(R.id.car_driver);
            TextView carEnd = view.findViewById(R.id.car_end);
            TextView carCompany = view.findViewById(R.id.car_company);
            TextView carTime = view.findViewById(R.id.car_time);
            TextView carType = view.findViewById(R.id.car_type);
            TextView carSpeed = view.findViewById(R.id.car_speed);
            TextView carPosition = view.findViewById(R.id.car_position);

            View closeTv = view.findViewById(R.id.close_tv);
            closeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != aMap) {
                        // Hides the window on the marker this window was built for.
                        marker.hideInfoWindow();
                    }
                }
            });
            if (carInfoEntity != null) {
                carNum.setText(carInfoEntity.getCarId());
                // The name comes from the realtime entity but the phone from mEntity. mEntity is
                // set before this adapter is installed.
                carDriver.setText(carInfoEntity.getDriverName() + "  " + mEntity.getDriverPhone());
                carEnd.setText(carInfoEntity.getAddress());
                carCompany.setText(carInfoEntity.getOneSupplierName());
                carTime.setText(DateUtils.getTime(0));
                carType.setText(carInfoEntity.getTravelStatus());
                carSpeed.setText(carInfoEntity.getSpd());
                carPosition.setText(carInfoEntity.getCurrentPosition());
            }
            return view;
        }

        /**
         * 我们可以在这个方法里填充窗口里面的内容。
         */
        @Override
        public View getInfoContents(Marker marker) {

            // getInfoWindow returns a complete view, so this content hook supplies nothing.
            return null;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returning false leaves the map's default marker-click handling in place, which opens
            // this info window.
            return false;
        }

        @Override
        public void onInfoWindowClick(Marker marker) {

        }

    }

}

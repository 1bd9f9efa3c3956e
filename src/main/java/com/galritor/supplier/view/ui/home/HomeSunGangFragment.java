/*
 * Home screen with a banner, a horizontal strip of ZlbjEntity items, a horizontal row of
 * AddressEntity filters and a paged two-column grid of OfferEntity items, plus date and keyword
 * inputs that feed a search screen. Each request goes out through mPresenter.post with an endpoint
 * path. The result comes back through onSuccess, which switches on that same path to fill the
 * matching adapter, or through onError. pageNo, listType and province are shared state:
 * pull-to-refresh, the tab clicks and a filter tap each reset or advance pageNo before calling
 * queryInitData. initUI builds mStatusLayoutManager and the adapters that onSuccess and onError
 * use, so those callbacks depend on it having run.
 */
package com.galritor.supplier.view.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.permissions.RxPermissions;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.fragment.BaseMvpFragment;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.common.springview.container.DefaultFooter;
import com.jalravex.common.common.springview.container.DefaultHeader;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.library.ConfirmSelectDateCallback;
import com.jalravex.common.library.DayTimeEntity;
import com.jalravex.common.library.Util;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.jalravex.common.widgets.recyclerview.OnStatusChildClickListener;
import com.jalravex.common.widgets.recyclerview.StatusLayoutManager;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.home.AdressAdapter;
import com.galritor.supplier.view.adapter.home.ZlbaojiaAdapter;
import com.galritor.supplier.view.adapter.offer.OfferAdapter;
import com.galritor.supplier.view.entity.home.AddressEntity;
import com.galritor.supplier.view.entity.home.ZlbjEntity;
import com.galritor.supplier.view.entity.offer.OfferEntity;
import com.galritor.supplier.view.ui.FastWebViewActivity;
import com.galritor.supplier.view.ui.offer.QuotationDetailActivity;
import com.galritor.supplier.widgets.InterFilerUtils;
import com.galritor.supplier.widgets.SelectionDateTimeDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.home_new_fragment)
public class HomeSunGangFragment extends BaseMvpFragment<FastPresenter, FastModel> implements FastContract.IView {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @BindView(R.id.loca)
    LinearLayout loca;
    @BindView(R.id.city_view)
    RecyclerView cityView;
    @BindView(R.id.zlbj_recycler)
    RecyclerView zlbjRecycler;
    @BindView(R.id.more_zlbj_layout)
    LinearLayout moreZlbjLayout;
    Unbinder unbinder;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.no_data_ll)
    RelativeLayout nodate_ll;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.zhuzaoTv)
    TextView zhuzaoTv;
    @BindView(R.id.allTv)
    TextView allTv;
    private OfferAdapter mOfferAdapter;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.shaixuan_view)
    LinearLayout shaixuanView;
    @BindView(R.id.dingwei)
    TextView dingwei;
    /**
     * Switches the no_data_ll area between the loading, success, empty and error layouts; it is
     * built in initUI and driven by showLoading, onSuccess and onError.
     */
    protected StatusLayoutManager mStatusLayoutManager;
    /**
     * One-based page sent by queryInitData. It is reset to 1 whenever the tab or filter changes,
     * and onSuccess uses pageNo == 1 to choose between replacing and appending rows.
     */
    private int pageNo = 1;

    /**
     * Created only once, inside location()'s permission callback; later calls reuse it and only
     * replace its options.
     */
    AMapLocationClient mLocationClient;

    AMapLocationClientOption mLocationOption;
    AdressAdapter adressAdapter;
    @BindView(R.id.todayTv)
    TextView todayTv;
    @BindView(R.id.yesterdayTv)
    TextView yesterdayTv;
    @BindView(R.id.zlbj_layout)
    LinearLayout zlbjLayout;

    ZlbaojiaAdapter zlbaojiaAdapter;

    /**
     * Dates handed to the search screen. Both start as today's date; a single-date pick clears
     * endDate, and a range pick fills both.
     */
    String startDate;
    String endDate;

    /**
     * Sent as the type parameter: 1 after the allTv tab and 2 after the zhuzaoTv tab. It is kept
     * so that refreshes and retry clicks reload the same tab.
     */
    int listType = 1;
    /**
     * Name of the AddressEntity last tapped in cityView; it starts as "全国".
     */
    String province = "全国";
    /**
     * City from the latest successful location fix; the loca click sets it to empty while a new
     * fix is requested.
     */
    private String searchProvince = "全国";

    /**
     * Routes each response by the path it was posted to, so these strings must match the ones
     * passed to mPresenter.post; a path with no case is ignored.
     */
    @Override
    public void onSuccess(JSONObject jsonObject, String url) {

        switch (url) {
            case "supplierIndex/indexRegionFilterCriteria":
                List<AddressEntity> zhulaoJson = CJSON.getResultsArray(jsonObject, "list", AddressEntity.class);
                // Marks the "全国" entry as selected so the filter row opens with it highlighted.
                // equals is called on each entry's name, so every entry needs a non-null name.
                for (AddressEntity addressEntity : zhulaoJson) {
                    if (addressEntity.getMaterialTypeName().equals("全国")) {
                        addressEntity.setSelection(true);
                    }
                }

                adressAdapter.setDataFirst(zhulaoJson);
                adressAdapter.notifyDataSetChanged();
                break;
            case "supplierOffer/getNewMillList":

                List<OfferEntity> millList = CJSON.getResultsArray(jsonObject, "list", OfferEntity.class);

                // A non-empty page 1 replaces the grid and shows the success layout, and a later
                // page appends. An empty page 1 hides the grid and shows the empty layout, while
                // an empty later page only shows a toast. For example, an empty pageNo 3 leaves
                // pages 1–2 on screen.
                if (!CollectionUtils.isNullOrEmpty(millList)) {
                    if (pageNo == 1) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mOfferAdapter.setNewData(millList);
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mOfferAdapter.addData(millList);
                    }
                } else {
                    if (pageNo == 1) {
                        mRecyclerView.setVisibility(View.GONE);
                        mStatusLayoutManager.showEmptyLayout();
                    } else {
                        showToast(R.string.no_more_data);
                    }
                }
                // Ends the SpringView header or footer animation whether or not rows came back.
                mSpringView.onFinishFreshAndLoadDelay();

                break;
            case "supplierIndex/transactionPrice":
                // The strip's whole data set is replaced on every response, with no paging.
                List<ZlbjEntity> zhulaoOfferJson = CJSON.getResultsArray(jsonObject, "list", ZlbjEntity.class);
                zlbaojiaAdapter.setDataFirst(zhulaoOfferJson);
                zlbaojiaAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Any failed request, including the strip request, switches the main area to the error layout.
     * Its retry click reloads the offer list with the current listType.
     */
    @Override
    public void onError(String message, String url) {
        showToast(message);
        mStatusLayoutManager.showErrorLayout();

    }

    @Override
    protected void initPresenter() {
        // Connects the model and this view to the presenter so that mPresenter.post can report
        // back through onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }

    public static HomeSunGangFragment newInstance() {
        return new HomeSunGangFragment();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }


    }

    @Override
    public void initUI(View root, @Nullable Bundle savedInstanceState) {


        // The location request starts first, so the location label can fill in while the rest of
        // the screen loads.
        location();


        // Both the empty and the error layouts retry in the same way: show loading, then reload
        // the current page for the current listType.
        mStatusLayoutManager = new StatusLayoutManager.Builder(nodate_ll)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        showLoading();
                        queryInitData(listType);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        showLoading();
                        queryInitData(listType);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();

        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setFooter(new DefaultFooter(getActivity()));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down goes back to page 1, so onSuccess replaces the grid, and it also
                // reloads the strip and the filter row.
                pageNo = 1;
                queryInitData(listType);
                getZlbaojiaData();
                getAdressData();
            }

            @Override
            public void onLoadMore() {
                // Loading more moves to the next page before the request, so pageNo 1 becomes 2
                // and the rows are appended; the other two requests are repeated as well.
                pageNo = pageNo + 1;
                queryInitData(listType);
                getZlbaojiaData();
                getAdressData();
            }
        });
        // Text and image shown by the empty layout when page 1 comes back with no rows.
        mStatusLayoutManager.setDefaultEmptyText("暂无报价");
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.gangchangx);


        // Three image addresses in banner order. fillBannerItem picks a placeholder mipmap by
        // position, and it loads nothing for positions past 2.
        List<String> localData = new ArrayList<>();

        localData.add("https://manage.supplier.example/file/banner_one.png");
        localData.add("https://manage.supplier.example/file/banner_three.png");
        localData.add("https://manage.supplier.example/file/banner_two.png");

        bannerGuideContent.setData(localData, null);
        // Every banner item opens the same web page, whatever the position, passing the title and
        // address under page_title and web_url.
        bannerGuideContent.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("page_title", "供应商操作流程");
                bundle.putString("web_url", "https://manage.supplier.example/file/process/supplier.html");
                startNewActivity(FastWebViewActivity.class, bundle);


            }
        });
        bannerGuideContent.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                ImageView imageView = (ImageView) itemView;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Positions 0 and 2 load through loadImage and position 1 through loadImage6, and
                // each has its own placeholder resource.
                if (position == 0) {

                    GlideUtils.loadImage(mContext, ""+ model, imageView, R.mipmap.banner_one);

                }
                if (position == 1) {

GlideUtils.loadImage6(mContext, ""+ model, imageView, R.mipmap.banner_two);

                }
                if (position == 2) {


                    GlideUtils.loadImage(mContext, ""+ model, imageView, R.mipmap.banner_three);


                }

            }

        });

        // The label starts at today's date, and startDate and endDate are read back from it, so
        // until the user picks a date the search sends the same day as both start and end.
        time.setText(DateUtils.getToDay());
        startDate = time.getText().toString();
        endDate = time.getText().toString();


        // Input is capped at 20 characters at entry; the watcher below trims again after
        // filtering.
        search_et.setFilters(new InputFilter[]{new InterFilerUtils.MaxTextLengthFilter(20)});
        // onTextChanged runs the text through InterFilerUtils.stringFilter and writes it back only
        // when filtering changed it. Because of that, the nested call caused by setText sees equal
        // text and stops. cou then holds the full length, and afterTextChanged deletes from index
        // 20 up to the cursor. For example, with 23 characters and the cursor at 23, indices 20 to
        // 23 are removed.
        search_et.addTextChangedListener(new TextWatcher() {

            private int cou = 0;
            int selectionEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cou = before + count;
                String editable = search_et.getText().toString();
                String str = InterFilerUtils.stringFilter(editable.toString());
                if (!editable.equals(str)) {
                    search_et.setText(str);
                }
                cou = search_et.length();
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (cou > 20) {


                    selectionEnd = search_et.getSelectionEnd();
                    s.delete(20, selectionEnd);


                }
            }
        });

        // Horizontal strip. Tapping an item opens MoreZhuLiuBaojiaActivity with the item's
        // material type name under "type".
        zlbaojiaAdapter = new ZlbaojiaAdapter();
        zlbjRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        zlbjRecycler.setAdapter(zlbaojiaAdapter);

        zlbaojiaAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<ZlbjEntity>() {
            @Override
            public void onItemClick(ZlbjEntity item) {
                Bundle bundle = new Bundle();
                bundle.putString("type", item.getMaterialTypeName());
                startNewActivity(MoreZhuLiuBaojiaActivity.class, bundle);
            }
        });

        getZlbaojiaData();


        // Horizontal row of filters fed by the indexRegionFilterCriteria response.
        adressAdapter = new AdressAdapter();
        cityView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        cityView.setAdapter(adressAdapter);

        // Single selection: every entry is cleared, the tapped one is marked and the row redrawn,
        // then page 1 is reloaded and province records the choice.
        adressAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<AddressEntity>() {
            @Override
            public void onItemClick(AddressEntity item) {

                for (AddressEntity addressEntity : adressAdapter.getData()) {
                    addressEntity.setSelection(false);
                }

                item.setSelection(true);
                adressAdapter.notifyDataSetChanged();
                pageNo = 1;
                province = item.getMaterialTypeName();
                queryInitData(listType);
            }
        });


        getAdressData();

        queryInitData(listType);
        // Two-column grid with nested scrolling turned off, so it does not take part in nested
        // scrolling with its parent.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setNestedScrollingEnabled(false);
        //使用适配器

        mOfferAdapter = new OfferAdapter();


        // The offer's id goes under "millId" as a string, because the bundle uses putString.
        mOfferAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<OfferEntity>() {
            @Override
            public void onItemClick(OfferEntity item) {

                Bundle bundle = new Bundle();
                bundle.putString("millId", "" + item.getId());
                startNewActivity(QuotationDetailActivity.class, bundle);

            }
        });
        // The loading layout stays up until the first offer response switches it to success, empty
        // or error.
        showLoading();
        mRecyclerView.setAdapter(mOfferAdapter);

    }

    protected void showLoading() {
        mStatusLayoutManager.showLoadingLayout();
    }

    /**
     * Held in a field so that the dialog's own callbacks can dismiss it.
     */
    SelectionDateTimeDialog dateTimeDialog = null;

    /**
     * Mode passed to SelectionDateTimeDialog.show; the todayTv tab sets it to 1 and the
     * yesterdayTv tab sets it to 2.
     */
    int isSingLe = 1;

    /**
     * One ButterKnife handler for all the listed ids. Only the tab cases (zhuzaoTv and allTv)
     * reload the offer list; the date tabs only change the label and the stored dates.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.yaxin_cv, R.id.base_cv, R.id.loca, R.id.time, R.id.more_zlbj_layout, R.id.search_btn,
            R.id.todayTv, R.id.yesterdayTv, R.id.zhuzaoTv, R.id.allTv})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            // The yaxin_cv and base_cv cards each open the quotation detail screen with a fixed
            // millId.
            case R.id.yaxin_cv:
                bundle = new Bundle();
                bundle.putString("millId", "107");
                startNewActivity(QuotationDetailActivity.class, bundle);
                break;
            // The zhuzaoTv and allTv tabs swap highlight and text colour, set listType to 2 or 1,
            // and reload from page 1.
            case R.id.zhuzaoTv:
                allTv.setBackgroundColor(0);
                allTv.setTextColor(ResourcesUtils.getColor(R.color.white));
                zhuzaoTv.setBackgroundResource(R.mipmap.home_top);
                zhuzaoTv.setTextColor(ResourcesUtils.getColor(R.color.color_4b));
                listType = 2;
                pageNo = 1;
                queryInitData(listType);
                break;
            case R.id.allTv:
                zhuzaoTv.setBackgroundColor(0);
                zhuzaoTv.setTextColor(ResourcesUtils.getColor(R.color.white));
                allTv.setBackgroundResource(R.mipmap.home_top);
                allTv.setTextColor(ResourcesUtils.getColor(R.color.color_4b));
                listType = 1;
                pageNo = 1;
                queryInitData(listType);
                break;
            case R.id.base_cv:
                bundle = new Bundle();
                bundle.putString("millId", "1");
                startNewActivity(QuotationDetailActivity.class, bundle);
                break;
            // Shows a placeholder in the label and clears searchProvince. location() then asks for
            // a fresh single fix, whose address replaces the label.
            case R.id.loca:
                dingwei.setText("定位中...");
                searchProvince = "";
                location();


                break;
            case R.id.more_zlbj_layout:
                bundle = new Bundle();
                bundle.putString("type", "全部");
                startNewActivity(MoreZhuLiuBaojiaActivity.class, bundle);
                break;
            case R.id.search_btn:
                // An empty keyword shows a toast and stops. Otherwise the keyword and the stored
                // date range go to PriceParityActivity, with searchProvince sent as an empty
                // string.
                String serach = search_et.getText().toString();

                if (StringUtils.isEmpty(serach)) {
                    ToastUtils.showToast("关键字不能为空！");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("param", search_et.getText().toString());
                bundle.putString("startDate", startDate);
                bundle.putString("endDate", endDate);
                bundle.putString("searchProvince", "");

                startNewActivity(PriceParityActivity.class, bundle);
                break;
            case R.id.time:


                 // month is displayed one higher than stored, so a pick with month 0 and day 5
                 // shows as month 1 after fillZero. A single pick clears endDate; a range pick
                 // writes both dates with " 至 " between them in the label.
                 dateTimeDialog = SelectionDateTimeDialog.show(getActivity(), new ConfirmSelectDateCallback() {
                    @Override
                    public void selectSingleDate(DayTimeEntity selectedDay) {
                        time.setText(selectedDay.year + "-" + Util.fillZero(selectedDay.month + 1) + "-" + Util.fillZero(selectedDay.day));
                        startDate = time.getText().toString();
                        endDate = "";


                        dateTimeDialog.dismiss(getActivity());
                        dateTimeDialog.dismiss();

                    }

                    @Override
                    public void selectMultDate(DayTimeEntity startDay, DayTimeEntity endDay) {
                        time.setText(startDay.year + "-" + Util.fillZero(startDay.month + 1) + "-" + Util.fillZero(startDay.day) + " 至 " + endDay.year + "-" + Util.fillZero(endDay.month + 1) + "-" + Util.fillZero(endDay.day));
                        dateTimeDialog.dismiss(getActivity());
                        dateTimeDialog.dismiss();
                        startDate = startDay.year + "-" + Util.fillZero(startDay.month + 1) + "-" + Util.fillZero(startDay.day);
                        endDate = endDay.year + "-" + Util.fillZero(endDay.month + 1) + "-" + Util.fillZero(endDay.day);

                    }

                    @Override
                    public void cancel() {
                        dateTimeDialog.dismiss(getActivity());
                        dateTimeDialog.dismiss();
                    }
                }, isSingLe);

                dateTimeDialog.show();
                break;
            // Clears the keyword, highlights todayTv and goes back to today's single date in mode
            // 1.
            case R.id.todayTv:
                search_et.setText("");
                yesterdayTv.setBackgroundColor(0);
                yesterdayTv.setTextColor(ResourcesUtils.getColor(R.color.white));
                todayTv.setBackgroundResource(R.mipmap.home_top);
                todayTv.setTextColor(ResourcesUtils.getColor(R.color.color_4b));
                time.setText(DateUtils.getToDay());
                isSingLe = 1;
                startDate = time.getText().toString();
                endDate = "";
                break;
            // Highlights yesterdayTv, switches to mode 2 and stores a range from getOldDate(-2) to
            // getOldDate(-1), which the label shows joined by " 至 ".
            case R.id.yesterdayTv:
                todayTv.setBackgroundColor(0);
                todayTv.setTextColor(ResourcesUtils.getColor(R.color.white));
                yesterdayTv.setBackgroundResource(R.mipmap.home_top);
                yesterdayTv.setTextColor(ResourcesUtils.getColor(R.color.color_4b));
                isSingLe = 2;
                endDate = DateUtils.getOldDate(-1);
                startDate = DateUtils.getOldDate(-2);
                time.setText(startDate + " 至 " + endDate);
                search_et.setText("");
                break;
        }
    }

    public void getAdressData() {
    }

    public void getZlbaojiaData() {
        // Sends no parameters; the answer fills the strip through the transactionPrice case.
        mPresenter.post(HttpUtils.params(), "supplierIndex/transactionPrice");
    }

    /**
     * Asks for one page of 14 offers for the given type at the current pageNo; false is passed
     * through as the post call's third argument.
     */
    protected void queryInitData(int type) {

        mPresenter.post(HttpUtils.params("pageNo", pageNo, "pageSize", 14, "type", type), "supplierOffer/getNewMillList",false);
    }

    /**
     * Requests coarse location through RxPermissions. In the callback it goes on even after a
     * denial, which only shows a toast. It creates the client once, applies fresh single-shot,
     * high-accuracy options with address lookup on and mock locations off, and restarts the
     * client.
     */
    private void location() {

        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean s) throws Exception {
                if (!s) {
                    showToast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.");
                }

                if (mLocationClient == null) {
                    mLocationClient = new AMapLocationClient(getActivity());
                    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation location) {
                            // Error code 0 counts as success: the label gets the address and
                            // searchProvince gets the city. Any other code is logged with its code
                            // and info, and a null location is ignored.
                            if (location != null) {
                                if (location.getErrorCode() == 0) {
                                    String latitude = location.getLatitude() + "," + location.getLongitude();
                                    dingwei.setText(location.getAddress());
                                    searchProvince = location.getCity();
                                    ViseLog.e("faddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddd" + location);
                                } else {
                                    //记录错误信息，ErrCode是错误码，errInfo是错误信息
                                    Log.e("AmapError", "location Error, ErrCode:"
                                            + location.getErrorCode() + ", errInfo:"
                                            + location.getErrorInfo());
                                }
                            }
                        }
                    };
                    mLocationClient.setLocationListener(aMapLocationListener);
                }
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationOption.setNeedAddress(true);
                //设置为单次定位
                mLocationOption.setOnceLocation(true);
                mLocationOption.setMockEnable(false);
                // Stops any run still in progress before applying the new options and starting
                // again, so repeated loca taps reuse the one client.
                mLocationClient.stopLocation();
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();


            }
        });
    }


}

/*
 * Shows a paged, two-column list of mills that the user can filter by region, fetched from
 * supplierOffer/getMillList through the presenter. The shared pageNo and province fields drive
 * every request. Pull-to-refresh, a region tap and error retry reset pageNo to 1, and load-more
 * increments it. onSuccess and onError read pageNo to decide whether to replace or append, show
 * the empty or error layout, or step the page back. A status layout manager over the no-data area
 * swaps between loading, empty, error and content states, and tapping a mill opens its quotation
 * detail.
 */
package com.galritor.supplier.view.ui.offer;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.utils.UIUtils;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.common.springview.container.DefaultFooter;
import com.jalravex.common.common.springview.container.DefaultHeader;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.ScreenUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.jalravex.common.widgets.recyclerview.FullyGridLayoutManager;
import com.jalravex.common.widgets.recyclerview.HeaderRecyclerAndFooterWrapperAdapter;
import com.jalravex.common.widgets.recyclerview.OnStatusChildClickListener;
import com.jalravex.common.widgets.recyclerview.StatusLayoutManager;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.offer.OfferAdapter;
import com.galritor.supplier.view.adapter.supply.CarLengthAndTypeAdapter;
import com.galritor.supplier.view.entity.offer.OfferEntity;
import com.galritor.supplier.view.entity.supply.CarLengthAndTypeEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@ContentView(R.layout.offer_list_activity)
public class OfferListActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.city_view)
    RecyclerView city_view;
    private OfferAdapter mOfferAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;

    protected StatusLayoutManager mStatusLayoutManager;

    private List<String> mLengthList = new ArrayList<>();
    private CarLengthAndTypeAdapter mLengthAdapter = new CarLengthAndTypeAdapter();
    private List<CarLengthAndTypeEntity> mLengthList1 = new ArrayList<>();

    @BindView(R.id.no_data_ll)
    RelativeLayout nodate_ll;


    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    String province = "全国";

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar,"更多钢厂");
        // The no-data area fills the screen width and the screen height less 130dp. At a density
        // of 3, 130dp becomes 390px, so a 1920px-high screen gives it 1530px.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) nodate_ll.getLayoutParams();
        linearParams.width = ScreenUtils.getScreenWidth(getApplication());
        linearParams.height = ScreenUtils.getScreenHeight(getApplication()) - UIUtils.dip2px(getApplication(),130);
        nodate_ll.setLayoutParams(linearParams);
        nodate_ll.requestLayout();
        mStatusLayoutManager = new StatusLayoutManager.Builder(nodate_ll)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        showLoading();
                        queryInitData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        // The empty layout only appears when pageNo is 1, but an error can follow
                        // a failed later page, so this retry starts again from page 1.
                        showLoading();
                        pageNo = 1;
                        queryInitData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();

        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                queryInitData();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request is sent, and onError steps it
                // back if that request fails.
                pageNo++;
                queryInitData();
            }
        });
        mStatusLayoutManager.setDefaultEmptyText("暂无钢厂");
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.gangchangx);


        // These are the region filter labels. The first entry equals province's initial value, so
        // the preselected chip matches the first request.
        mLengthList.add("全国");
        mLengthList.add("山东/安徽");
        mLengthList.add("河北/天津");
        mLengthList.add("唐山");
        mLengthList.add("福建/江西");
        mLengthList.add("广东/广西");
        mLengthList.add("湘鄂豫");
        mLengthList.add("晋蒙西北");
        mLengthList.add("江浙沪");
        mLengthList.add("黑吉辽");
        mLengthList.add("川渝云贵");
        mLengthList.add("铸造厂");

        mLengthList1 = new ArrayList<>();
        // Only index 0 starts selected, so exactly one region is highlighted before any tap.
        for(int i=0;i<mLengthList.size();i++){
            if(i == 0){
                mLengthList1.add(i,new CarLengthAndTypeEntity(mLengthList.get(i),true));
            }else{
                mLengthList1.add(i,new CarLengthAndTypeEntity(mLengthList.get(i),false));
            }
        }
        // The grid has four columns, so the twelve regions lay out as three rows.
        city_view.setLayoutManager(new FullyGridLayoutManager(this, 4));
        city_view.setAdapter(mLengthAdapter);
        mLengthAdapter.setDataFirst(mLengthList1);

        mLengthAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<CarLengthAndTypeEntity>() {
            @Override
            public void onItemClick(CarLengthAndTypeEntity carLengthAndTypeEntity) {
                // The flag is cleared on every region first, so only the tapped one stays selected
                // after the redraw.
                Iterator iterator = mLengthAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    ((CarLengthAndTypeEntity) iterator.next()).selectionPostion = false;
                }
                carLengthAndTypeEntity.selectionPostion = true;
                mLengthAdapter.notifyDataSetChanged();
                pageNo = 1;
                // The tapped region's text becomes the province filter, and the earlier pageNo
                // reset makes the new filter start at its first page.
                province = carLengthAndTypeEntity.getType();
                queryInitData();
            }
        });





        queryInitData();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setNestedScrollingEnabled(false);
        mOfferAdapter = new OfferAdapter();
        mOfferAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<OfferEntity>(){
            @Override
            public void onItemClick(OfferEntity itemData) {
                Bundle bundle=new Bundle();
                // The id is turned into a string and passed under millId for
                // QuotationDetailActivity to read.
                bundle.putString("millId",itemData.getId()+"");
                startNewActivity(QuotationDetailActivity.class,bundle);
            }
        });

        // The loading layout stays up until onSuccess or onError replaces it.
        showLoading();
        mRecyclerView.setAdapter(mOfferAdapter);
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter both the model and this view, so responses come back through
        // onSuccess, onError and showNetworkError.
        mPresenter.setVM(mModel, this);
    }

    protected void showLoading() {
        mStatusLayoutManager.showLoadingLayout();
    }

    /**
     * Holds the 1-based page number of the latest request, shared by the refresh, load-more,
     * region and retry paths and by the response handlers.
     */
    private int pageNo = 1;

    @Override
    public void onSuccess(JSONObject json, String msg) {
        // The response's "list" array is parsed into OfferEntity items. Whether it is empty picks
        // the branch, and pageNo tells a first page from a later one.
        List<OfferEntity> mRvList = CJSON.getResultsArray(json, "list", OfferEntity.class);
        if (!CollectionUtils.isNullOrEmpty(mRvList)) {
            if (pageNo == 1) {
                mRecyclerView.setVisibility(View.VISIBLE);
                // A nonempty first page replaces whatever was shown, for example after a region
                // switch, while later pages are appended.
                mOfferAdapter.setNewData(mRvList);
                mStatusLayoutManager.showSuccessLayout();
            } else {
                mOfferAdapter.addData(mRvList);
            }
        } else {
            if (pageNo == 1) {
                mRecyclerView.setVisibility(View.GONE);
                mStatusLayoutManager.showEmptyLayout();
            } else {
                // An empty later page only shows the no-more-data toast, and the list stays as it
                // was.
                showToast(R.string.no_more_data);
            }
        }
        // This runs on every success path, so the refresh or load-more animation always stops.
        mSpringView.onFinishFreshAndLoadDelay();
    }

    @Override
    public void onError(String msg, String code) {
        showToast(msg);
        // A failed page is not counted, so the next load-more asks for it again.
        if (pageNo > 1) {
            pageNo--;
        }
        mStatusLayoutManager.showErrorLayout();
        // Ends the refresh or load-more animation after a failed response too.
        mSpringView.onFinishFreshAndLoadDelay();
    }

    @Override
    public void showNetworkError() {
        // A network failure takes the same path as a server error, with a null error code.
        onError(getString(R.string.common_network_error), null);
    }

    /**
     * 获取钢厂列表
     */
    protected void queryInitData() {
        // Each call sends the current pageNo and province with a fixed page size of 14.
        mPresenter.post(HttpUtils.params(
                "pageNo", pageNo,
                "pageSize", 14,
                "province", province
        ), "supplierOffer/getMillList", false);
    }
}

/*
 * Lists scrap-steel transaction prices, with a horizontal row of material-type filters above the
 * list. initView reads the "type" extra and requests the filter list. When the filters arrive,
 * onSuccess chooses and marks the filter that matches type, and only then requests the first price
 * page. Tapping a filter changes paras, resets to page 1 and requests again. Price responses
 * replace the list on page 1 and append on later pages. The paras, id, type and xuanEntityList
 * fields carry this state between the callbacks.
 */
package com.galritor.supplier.view.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycleActivity;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.home.PriceParityAdapter;
import com.galritor.supplier.view.adapter.home.PriceParityShaixuanAdapter;
import com.galritor.supplier.view.entity.home.PriceParityItemEntity;
import com.galritor.supplier.view.entity.home.PriceParityShaiXuanEntity;
import com.galritor.supplier.view.entity.offer.ContractListEntity;
import com.galritor.supplier.view.ui.offer.QuotationDetailActivity;
import com.galritor.supplier.widgets.JayCommonUtil;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.home_more_zlbj_layout)
public class MoreZhuLiuBaojiaActivity extends
        BaseRecycleActivity<FastPresenter, FastModel, ContractListEntity.ContractDtosBean> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.sx_recyclerview)
    RecyclerView sx_recyclerview;

    /**
     * Intent extra "type". It is compared against filter ids and also against the literal 全部, so
     * it may hold either an id or that name.
     */
    String type;
    List<PriceParityShaiXuanEntity> xuanEntityList = new ArrayList<>();
    /**
     * Material type name sent with each price request. Tapping the 全部 filter sets it to the empty
     * string.
     */
    String paras = "";
    /**
     * Id of the filter to mark as selected when the filters first load.
     */
    String id;
    /**
     * Id of the filter named 全部, recorded during the scan of the filter list.
     */
    String allID = "";
    PriceParityShaixuanAdapter priceParityShaixuanAdapter;

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        switch (url) {
            case "supplierIndex/transactionPriceDetails"://详情
                List<PriceParityItemEntity> entityList = CJSON.getResultsArray(jsonObject, PriceParityItemEntity.class);
                if (!CollectionUtils.isNullOrEmpty(entityList)) {
                    // Page 1 replaces the adapter data and shows the list; later pages append.
                    if (pageNum == 1) {
                        mAdapter.setNewData(entityList);
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mAdapter.addData(entityList);
                    }
                } else {
                    // An empty page 1 shows the empty layout, while an empty later page only shows
                    // a "no more data" toast.
                    if (pageNum == 1) {
                        mStatusLayoutManager.showEmptyLayout();
                        mStatusLayoutManager.setDefaultEmptyText("暂无数据，换个搜索内容或地区试试");
                    } else {
                        showToast(R.string.no_more_data);
                    }


                }
                // Called after every price response, empty or not, so the refresh or load-more
                // indicator always stops.
                mSpringView.onFinishFreshAndLoadDelay();
                break;
            case "supplierIndex/indexFilterCriteria"://筛选条件
                xuanEntityList = CJSON.getResultsArray(jsonObject, "list", PriceParityShaiXuanEntity.class);
                // Example: type "3" with the entries {id "1", 全部} and {id "3", X} gives paras X,
                // id "3" and allID "1". The continue skips the 全部 check for the matched entry.
                for (PriceParityShaiXuanEntity entity : xuanEntityList) {
                    if (entity.getId().equals(type)) {
                        paras = entity.getMaterialTypeName();
                        id = entity.getId();
                        continue;
                    }
                    if (entity.getMaterialTypeName().equals("全部")) {
                        allID = entity.getId();
                    }
                }
                // If no id matched and type is literally 全部, the 全部 entry becomes the selection.
                if (paras.equals("") && type.equals("全部")) {
                    paras = "全部";
                    id = allID;
                }
                // If type matched no id and is not 全部, type itself is sent as paras, and id
                // becomes "0". Only an entry with id "0" would then be marked.
                if (!type.equals("全部") && StringUtils.isEmpty(id)) {
                    paras = type;
                    id = "0";
                }
                // The selection is marked, and the list grouped, before the first price request is
                // sent. This makes the filters the gate for loading prices.
                priceParityShaixuanAdapter.setDataFirst(listToTwoList(xuanEntityList, id));
                queryInitData();
                break;
        }
    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return new PriceParityAdapter(1);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected View bindReplaceView() {
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        // Sends the current paras with pageNumber set to pageNum and 10 rows per page.
        mPresenter.post(HttpUtils.params("paras", paras, "pageNumber", pageNum, "pageSize", 10), "supplierIndex/transactionPriceDetails");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mStatusLayoutManager.setDefaultEmptyText("暂无数据，换个搜索内容或地区试试");
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_bijia)
                .setDefaultEmptyText("暂无数据，换个搜索内容或地区试试");
        type = getIntent().getStringExtra("type");
        initTitleBarView(mTitleBar, "废钢成交价");
        priceParityShaixuanAdapter = new PriceParityShaixuanAdapter();
        sx_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sx_recyclerview.setAdapter(priceParityShaixuanAdapter);
        // No price request is sent here; the first one follows the filter response in onSuccess.
        queryShaixuanData();

        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<PriceParityItemEntity>() {
            @Override
            public void onItemClick(PriceParityItemEntity t) {
                Bundle bundle = new Bundle();
                // The mill id is turned into a string by concatenating it with "".
                bundle.putString("millId", t.getSteelMillId() + "");
                MoreZhuLiuBaojiaActivity.this.startNewActivity(QuotationDetailActivity.class, bundle);
            }
        });

        priceParityShaixuanAdapter.setListener(new PriceParityShaixuanAdapter.listener() {
            @Override
            public void click(PriceParityShaiXuanEntity bean) {
                // The filter rows are rebuilt so that only the tapped entry's id is marked as
                // selected.
                priceParityShaixuanAdapter.setDataFirst(listToTwoList(xuanEntityList, bean.getId()));
                MoreZhuLiuBaojiaActivity.this.paras = bean.getMaterialTypeName();
                // Picking 全部 sends an empty paras rather than the name itself.
                if (MoreZhuLiuBaojiaActivity.this.paras.equals("全部")) {
                    MoreZhuLiuBaojiaActivity.this.paras = "";
                }
                // Resetting to page 1 makes the next response replace the list instead of
                // appending to it.
                MoreZhuLiuBaojiaActivity.this.pageNum = 1;
                queryInitData();
            }
        });
    }

    public void queryShaixuanData() {
        mPresenter.post(HttpUtils.params(), "supplierIndex/indexFilterCriteria");
    }


    /**
     * Clears the selection flag on every entity, then sets it on each entity whose id equals the
     * given id. This changes the shared entities in place. The list is then passed to
     * JayCommonUtil.splitList with 2 and returned as the adapter's nested list.
     */
    public List<List<PriceParityShaiXuanEntity>> listToTwoList(List<PriceParityShaiXuanEntity> list, String id) {
        new ArrayList<List<PriceParityShaiXuanEntity>>();
        for (int i = 0; i < list.size(); i++) {
            PriceParityShaiXuanEntity bean = list.get(i);
            bean.setSelection(false);
            if (bean.getId().equals(id)) {
                bean.setSelection(true);
            }
        }
        // splitList returns a raw List, so the conversion to List<List<...>> is unchecked.
        List result = JayCommonUtil.splitList(list, 2);
        return result;
    }
}

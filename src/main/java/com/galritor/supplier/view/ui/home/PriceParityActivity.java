/*
 * Shows a paged list of price comparison results with a search box, a region picker and a
 * horizontal strip of filter chips. initView reads the search text, date range and region from the
 * launching Intent, then requests the filter criteria and the first result page. Both replies
 * arrive in onSuccess, which tells them apart by action path. A search submit, a filter tap or a
 * type-5 AddressIdEvent each reset pageNum to 1 and call queryInitData. That method always sends
 * params, startDate, endDate and searchProvince together, so these fields form the shared query
 * state.
 */
package com.galritor.supplier.view.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycleActivity;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.home.PriceParityAdapter;
import com.galritor.supplier.view.adapter.home.PriceParityShaixuanAdapter;
import com.galritor.supplier.view.entity.home.PriceParityItemEntity;
import com.galritor.supplier.view.entity.home.PriceParityShaiXuanEntity;
import com.galritor.supplier.view.entity.offer.ContractListEntity;
import com.galritor.supplier.view.entity.supply.AddressIdEvent;
import com.galritor.supplier.view.ui.offer.QuotationDetailActivity;
import com.galritor.supplier.view.ui.order.SelectProvinceActivity;
import com.galritor.supplier.widgets.InterFilerUtils;
import com.galritor.supplier.widgets.JayCommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.home_price_parity)
public class PriceParityActivity extends BaseRecycleActivity<FastPresenter, FastModel, ContractListEntity.ContractDtosBean> implements FastContract.IView {

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.diqu)
    TextView diqu;
    @BindView(R.id.diqulayout)
    LinearLayout diqulayout;
    //筛选条件列表
    @BindView(R.id.sx_recyclerview)
    RecyclerView sx_recyclerview;
    private String cityID = "";
    private String goodsYardAdress = "";
    private String provinceName = "";
    PriceParityShaixuanAdapter priceParityShaixuanAdapter;
    /**
     * Filter entities from the last indexFilterCriteria reply. They are kept so a later tap can
     * re-mark the selection on the same objects and regroup them. The list starts empty, so a tap
     * before the reply arrives regroups nothing.
     */
    List<PriceParityShaiXuanEntity> xuanEntityList = new ArrayList<>();

    @Override
    protected FastBaseAdapter initAdapter() {
        return new PriceParityAdapter(0);
    }



    @Override
    protected View bindReplaceView() {
        return mSpringView;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    /**
     * The current keyword sent as "param". It starts from the Intent extra and is replaced by a
     * submitted search or by a tapped filter's material type name.
     */
    String params;
    String startDate;
    String endDate;
    /**
     * The "" start value is overwritten in initView by the Intent extra, which is null when that
     * extra is absent.
     */
    String searchProvince = "";
    @Override
    protected void initView(Bundle savedInstanceState) {
        mStatusLayoutManager.setDefaultEmptyText("暂无数据，换个搜索内容或地区试试");
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_bijia)
                .setDefaultEmptyText("暂无数据，换个搜索内容或地区试试");
         params = getIntent().getStringExtra("param");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        searchProvince = getIntent().getStringExtra("searchProvince");
        // The InputFilter and TextWatcher are attached only further down, so this Intent text is
        // shown without the 20-character limit or the character filtering.
        search_et.setText(params);
        priceParityShaixuanAdapter = new PriceParityShaixuanAdapter();
        sx_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sx_recyclerview.setAdapter(priceParityShaixuanAdapter);
        // Both requests go out back to back, and their replies may arrive in either order because
        // onSuccess dispatches on the action string.
        queryShaixuanData();
        queryInitData();

        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<PriceParityItemEntity>() {
            @Override
            public void onItemClick(PriceParityItemEntity item) {
                Bundle bundle = new Bundle();
                // Concatenating with "" turns whatever type getMillId returns into the String the
                // detail screen reads.
                bundle.putString("millId", "" + item.getMillId());
                startNewActivity(QuotationDetailActivity.class, bundle);
            }
        });

        priceParityShaixuanAdapter.setListener(new PriceParityShaixuanAdapter.listener() {
            @Override
            public void click(PriceParityShaiXuanEntity item) {
                // params takes the material type name directly rather than the search box text, so
                // the sent keyword does not pass through the watcher's filter even though setText
                // below runs it.
                pageNum = 1;
                priceParityShaixuanAdapter.setDataFirst(listToTwoList(xuanEntityList,item.getId()));
                search_et.setText(item.getMaterialTypeName());
                params = item.getMaterialTypeName();
                queryInitData();
            }
        });
        search_et.setFilters(new InputFilter[]{new InterFilerUtils.MaxTextLengthFilter(20)});
        search_et.addTextChangedListener(new TextWatcher() {
            // After onTextChanged, cou holds the box length, so afterTextChanged can tell whether
            // the text passed 20 characters.
            private int cou = 0;
            int selectionEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cou = i1 + i2;
                // Re-reads the whole box, runs it through InterFilerUtils.stringFilter, and writes
                // it back only when the result differs. The inequality check stops the recursion,
                // because setText fires this watcher again, this time with text that is already
                // filtered.
                String s = search_et.getText().toString();
                String trim = InterFilerUtils.stringFilter(s);
                if (!s.equals(trim)) {
                    search_et.setText(trim);
                }
                cou = search_et.length();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: with 23 characters and the cursor at the end, selectionEnd is 23, so
                // characters 20 to 22 are deleted and 20 remain.
                if (cou > 20) {
                    selectionEnd = search_et.getSelectionEnd();
                    editable.delete(20, selectionEnd);

                }
            }
        });
    }

    @OnClick({R.id.back, R.id.search_tv,R.id.diqulayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_tv:
                // A submit takes the box text as the new keyword and restarts at the first page,
                // so stale pages are not appended to.
                params = search_et.getText().toString();
                pageNum = 1;
                queryInitData();
                break;
            case R.id.diqulayout://地区
                Bundle bundle = new Bundle();
                // Type 5 is the case addressEvent handles, which ties the picked region back to
                // this screen's reload.
                bundle.putInt("type",5);
                startNewActivity(SelectProvinceActivity.class,bundle);
                break;
        }
    }



    @Override
    protected void queryInitData() {
        // Requests page pageNum with 10 rows using the current keyword, date range and region.
        // startDate and endDate are only ever set from the Intent.
        mPresenter.post(HttpUtils.params("pageNumber", pageNum, "pageSize", 10, "param", params, "startDate", startDate, "endDate", endDate,"region",searchProvince), "supplierIndex/steelPriceComparison");
    }
    //获取筛选条件
    public void  queryShaixuanData(){
        // Sends an empty parameter map; the reply is handled under the same path string in
        // onSuccess.
        mPresenter.post(HttpUtils.params(), "supplierIndex/indexFilterCriteria");
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String action) {
        switch (action){
            case "supplierIndex/steelPriceComparison":
                List<PriceParityItemEntity> list = CJSON.getResultsArray(jsonObject,PriceParityItemEntity.class);
                // On page 1, non-empty results replace the list and show the content layout, while
                // an empty result shows the empty layout. On later pages, results are appended,
                // and an empty page only shows a toast with the same message, so the list already
                // loaded stays visible.
                if (!CollectionUtils.isNullOrEmpty(list)) {
                    if (pageNum == 1) {
                        mAdapter.setNewData(list);
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mAdapter.addData(list);
                    }
                } else {
                    if (pageNum == 1) {
                        mStatusLayoutManager.showEmptyLayout();
                        mStatusLayoutManager.setDefaultEmptyText("暂无数据，换个搜索内容或地区试试");
                    } else {
                        showToast("暂无数据，换个搜索内容或地区试试");
                    }
                }
                // Called whether or not rows came back, so the SpringView is told to finish after
                // every price reply.
                mSpringView.onFinishFreshAndLoadDelay();
                break;
            case "supplierIndex/indexFilterCriteria":
                // Replaces the kept filter list with the reply's "list" array. Passing "-1" leaves
                // every chip unselected unless an entity's id is exactly "-1".
                xuanEntityList = CJSON.getResultsArray(jsonObject,"list",PriceParityShaiXuanEntity.class);
                priceParityShaixuanAdapter.setDataFirst(listToTwoList(xuanEntityList,"-1"));
                break;

        }
    }

    /**
     * 标记选中项，并按每两个一组拆分返回
     * @param id 被选中的id
     */
    public List<List<PriceParityShaiXuanEntity>> listToTwoList(List<PriceParityShaiXuanEntity> list,String id){
        List<List<PriceParityShaiXuanEntity>> childList = new ArrayList<>();
        // Mutates the given entities in place, clearing every flag and setting it wherever the id
        // string equals the argument, so duplicate ids would both be selected. getId() must be
        // non-null, or equals throws NullPointerException.
        for(int i=0;i<list.size();i++){
            PriceParityShaiXuanEntity occupation =list.get(i);
            occupation.setSelection(false);
            if (occupation.getId().equals(id)){
                occupation.setSelection(true);
            }

        }
        // The marked list is passed to JayCommonUtil.splitList with a group size of 2, and its
        // result is what the chip adapter receives.
        List<List<PriceParityShaiXuanEntity>> arrayList = JayCommonUtil.splitList(list,2);
        return arrayList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEvent(AddressIdEvent event) {
        // Runs on the main thread, so it can update diqu directly. The city name is both shown and
        // sent as "region", and the query restarts at page 1.
        if (event != null) {
            switch (event.getType()) {
                case 5:
                    diqu.setText(event.getCityName());
                    searchProvince = event.getCityName();
                    pageNum = 1;
                    queryInitData();
                    break;
            }
        }
    }
}

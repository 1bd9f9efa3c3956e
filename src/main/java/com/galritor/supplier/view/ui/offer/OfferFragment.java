/*
 * Pages through the mill offer list in a two-column grid with pull-to-refresh and load-more. The
 * pageNo field acts as a cursor that every step shares. Refresh resets it to 1, load-more
 * increments it, and queryInitData sends it with a page size of 10. onSuccess reads it to decide
 * whether a reply replaces or extends the adapter data, and whether an empty reply means an empty
 * screen or the end of the list. onError rolls it back after a failed load-more. Tapping a card
 * opens QuotationDetailActivity with the item's id.
 */
package com.galritor.supplier.view.ui.offer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.fragment.BaseRecycleFragment;
import com.jalravex.common.common.springview.container.DefaultFooter;
import com.jalravex.common.common.springview.container.DefaultHeader;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.offer.OfferAdapter;
import com.galritor.supplier.view.entity.offer.OfferEntity;

import java.util.List;

@ContentView(R.layout.offer_fragment)
public class OfferFragment extends BaseRecycleFragment<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    private OfferAdapter mOfferAdapter;
    /**
     * Page cursor starting at 1; page 1 means replace the data and show the success or empty
     * layout, any higher page means append.
     */
    private int pageNo = 1;

    public static OfferFragment newInstance() {
        return new OfferFragment();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        mTitleBar.setTitleMainText(R.string.offer)
                .setTitleMainTextColor(Color.WHITE)
                .setBgResource(R.drawable.bg_cff8e00_cfe5105_solid);

        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setFooter(new DefaultFooter(getActivity()));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, so the next success replaces the
                // whole list.
                pageNo = 1;
                queryInitData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; onError undoes this if the request fails.
                pageNo += 1;
                queryInitData();
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mOfferAdapter = new OfferAdapter();
        mRecyclerView.setAdapter(mOfferAdapter);
        mOfferAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<OfferEntity>() {
            @Override
            public void onItemClick(OfferEntity entity) {
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string by concatenation and passed under
                // "millId".
                bundle.putString("millId", "" + entity.getId());
                startNewActivity(QuotationDetailActivity.class, bundle);
            }
        });
        // The loading state shown here is replaced in onSuccess by the success or empty layout, or
        // in onError by the error layout.
        showLoading();
        queryInitData();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A second request is sent when the base class lazily initialises the view, in addition to
        // the one sent from initUI.
        queryInitData();
    }

    @Override
    public void onSuccess(JSONObject data, String serviceCode) {
        List<OfferEntity> mOfferList = CJSON.getResultsArray(data, "list", OfferEntity.class);
        // Example: pageNo 3 with ten items appends them, while pageNo 3 with no items shows the
        // no-more-data toast and leaves pageNo at 3, so the next load-more asks for page 4.
        if (!CollectionUtils.isNullOrEmpty(mOfferList)) {
            if (pageNo == 1) {
                mOfferAdapter.setNewData(mOfferList);
                mStatusLayoutManager.showSuccessLayout();
            } else {
                mOfferAdapter.addData(mOfferList);
            }
        } else {
            if (pageNo == 1) {
                mStatusLayoutManager.showEmptyLayout();
            } else {
                showToast(R.string.no_more_data);
            }
        }
        // Called on every success path so the header or footer animation always stops.
        mSpringView.onFinishFreshAndLoadDelay();
    }

    @Override
    protected View getBindView() {
        return mSpringView;
    }

    @Override
    public void onError(String errorMsg, String serviceCode) {
        showToast(errorMsg);
        // Example: a failed load-more of page 2 restores pageNo to 1, so the next pull asks for
        // page 2 again; a failed first page shows the error layout only when the adapter has no
        // items to keep showing.
        if (pageNo > 1) {
            pageNo -= 1;
        } else if (mOfferAdapter.getItemCount() == 0) {
            mStatusLayoutManager.showErrorLayout();
        }
        mSpringView.onFinishFreshAndLoadDelay();
    }

    @Override
    public void showNetworkError() {
        // Network failures go through onError under the list's service code, so they get the same
        // page rollback and error layout.
        onError(getString(R.string.common_network_error), "supplierOffer/getMillList");
    }


    @Override
    protected void queryInitData() {
        // pageSize is sent as the int 10, together with a false flag for the presenter.
        mPresenter.post(HttpUtils.params("pageNo", pageNo, "pageSize", 10), "supplierOffer/getMillList", false);
    }
}

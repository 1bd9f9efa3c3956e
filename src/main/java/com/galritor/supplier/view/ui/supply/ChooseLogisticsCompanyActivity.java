/*
 * Shows a paged list of logistics companies from the orderTwice2/selectLogistics endpoint and
 * hands the tapped entry back to whichever screen opened it. initView reads the caller's type,
 * requests a page and installs the item listener. onSuccess fills or extends the adapter depending
 * on the base class's pageNum. The chosen entity is tagged with the caller's type and posted on
 * the default EventBus, and then the screen closes. Only subscribers registered at that moment
 * receive the choice.
 */
package com.galritor.supplier.view.ui.supply;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycle2Activity;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.offer.ChooseLogisticsCompanyAdapter;
import com.galritor.supplier.view.entity.order.SelectLogisticsCompanyEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.choose_logistics_company_activity)
public class ChooseLogisticsCompanyActivity extends BaseRecycle2Activity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.spring_view)
    SpringView springView;

    /**
     * Caller-supplied tag copied onto the chosen entity so receivers can tell which request it
     * answers; 0 when the intent carries no "type" extra.
     */
    private int type;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "物流公司");

        type = getIntent().getIntExtra("type", 0);

        // The reply arrives later in onSuccess under the same action string.
        queryInitData();

        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<SelectLogisticsCompanyEntity>() {
            @Override
            public void onItemClick(SelectLogisticsCompanyEntity o) {
                // The type is stamped onto the entity before posting, so the event already carries
                // it when subscribers see it.
                o.setType(type);
                EventBus.getDefault().post(o);
                finish();
            }
        });
    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return new ChooseLogisticsCompanyAdapter();
    }

    @Override
    protected View bindReplaceView() {
        // Returns mSpringView, inherited from the base class, not the springView field this class
        // binds itself.
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        // pageNo is the base class's pageNum; pageSize is fixed at the string "15".
        mPresenter.post(HttpUtils.params("pageNo", pageNum, "pageSize", "15"), "orderTwice2/selectLogistics");

    }

    @Override
    public void onSuccess(JSONObject jsonObject, String action) {
        switch (action) {
            case "orderTwice2/selectLogistics":
                // Entities are read from the array under "list"; isNullOrEmpty treats a missing
                // array like an empty one.
                List<SelectLogisticsCompanyEntity> list = CJSON.getResultsArray(jsonObject, "list", SelectLogisticsCompanyEntity.class);
                if (!CollectionUtils.isNullOrEmpty(list)) {
                    // Page 1 replaces the adapter contents and switches to the list layout; any
                    // later page is appended to what is shown.
                    if (pageNum == 1) {
                        mAdapter.setNewData(list);
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mAdapter.addData(list);
                    }
                } else {
                    // An empty first page shows the empty layout, while an empty later page only
                    // tells the user there is no more data.
                    if (pageNum == 1) {
                        mStatusLayoutManager.showEmptyLayout();
                    } else {
                        showToast(R.string.no_more_data);
                    }
                }
                // Runs for both filled and empty pages, so the refresh and load indicators stop
                // either way.
                mSpringView.onFinishFreshAndLoadDelay();
                break;
        }
    }
}

/*
 * Shows the user's bank cards in a pull-to-refresh list and lets the user add, edit or delete a
 * card. Every load goes through queryInitData, which posts the list request; the presenter answers
 * through onSuccess or onError, keyed by API name. A delete confirmed in the dialog posts the
 * delete request, and its success triggers another list load, as does a pull-down or a delivered
 * MyBankCardEntity event. Adding and editing both open AddBankCardActivity and are told apart by
 * the type extra: 0 to add, 1 to edit.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.common.springview.container.DefaultHeader;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.mine.MyBankCardAdapter;
import com.galritor.supplier.view.entity.mine.MyBankCardEntity;
import com.galritor.supplier.widgets.FastDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.mine_my_bank_card_activity)
public class MyBankCardActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;
    @BindView(R.id.add_banK_card_tv)
    TextView mAddBanKCardTv;
    /**
     * Single adapter instance, cleared and refilled on each list response.
     */
    private MyBankCardAdapter mAdapter = new MyBankCardAdapter();
    List<MyBankCardEntity> list=new ArrayList<>();

    @Override
    protected void initPresenter() {
        // Connects the presenter to the model and to this view, so results of post calls come back
        // to onSuccess or onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, R.string.my_bank_card);
        mTitleBar.setTitleMainTextColor(ResourcesUtils.getColor(R.color.white));
        mSpringView.setHeader(new DefaultHeader(this));
        // The footer is disabled, so only the pull-down header triggers a reload.
        mSpringView.setEnableFooter(false);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                queryInitData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new MyBankCardAdapter.listener() {
            @Override
            public void deleteCard(MyBankCardEntity item) {
                // The delete request is posted only after the user confirms in the dialog, with
                // the card id as its sole parameter.
                new FastDialog(MyBankCardActivity.this).setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        mPresenter.post(HttpUtils.params("id", item.getId()), "personal/deleteBankCard");
                    }
                }).setContent("您确定要删除此银行卡吗？").show();

            }

            @Override
            public void updateCard(MyBankCardEntity entity) {
                Bundle bundle = new Bundle();
                // Edit mode is type 1, sent along with the card's id and the parcelled entity; the
                // add button sends type 0 and no card.
                bundle.putInt("type", 1);
                bundle.putInt("mId", entity.getId());
                bundle.putParcelable("MyBankCardEntity",entity);
                startNewActivity(AddBankCardActivity.class, bundle);
            }
        });
        // Loads the list once when the screen opens.
        queryInitData();
    }

    @Override
    public void onSuccess(JSONObject object, String apiName) {
        // Responses are routed by the API name that was posted; any other name is ignored.
        switch (apiName) {
            case "personal/userBankCardList":
                // Cleared first, so an empty result leaves no stale cards on screen.
                mAdapter.clearData();
                List<MyBankCardEntity> results = CJSON.getResultsArray(object,MyBankCardEntity.class);
                ViseLog.e(results);
                if (!CollectionUtils.isNullOrEmpty(results)) {
                    mAdapter.setDataFirst(results);
                }
                // Visibility follows the card count. With 0 cards, the empty view and the add
                // button are both shown. With 1 or 2 cards, the empty view is hidden but the add
                // button stays. With 3 or more, both are hidden, so a user with three cards cannot
                // add another from here.
                if(CollectionUtils.isNullOrEmpty(results)) {
                    mAddBanKCardTv.setVisibility(View.VISIBLE);
                    mNoDataLl.setVisibility(View.VISIBLE);
                }else if(mAdapter.getData().size()>2){
                    mAddBanKCardTv.setVisibility(View.GONE);
                    mNoDataLl.setVisibility(View.GONE);
                }else{
                    mNoDataLl.setVisibility(View.GONE);
                    mAddBanKCardTv.setVisibility(View.VISIBLE);
                }
                // Ends the refresh animation whether or not any cards came back.
                mSpringView.onFinishFreshAndLoadDelay();
                break;
            case "personal/deleteBankCard":
                // A successful delete reloads the whole list instead of removing the row locally.
                queryInitData();
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String apiName) {
        showToast(errorMsg);
        // The refresh is finished on failure too, so the pull header is released after an error.
        mSpringView.onFinishFreshAndLoadDelay();
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        mSpringView.onFinishFreshAndLoadDelay();
    }

    protected void queryInitData() {
        mPresenter.post(HttpUtils.params(), "personal/userBankCardList");
    }

    @OnClick(R.id.add_banK_card_tv)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        startNewActivity(AddBankCardActivity.class, bundle);

    }

    /**
     * Any MyBankCardEntity event delivered here triggers a reload on the main thread; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMainTabEvent(MyBankCardEntity event) {
        queryInitData();
    }
}

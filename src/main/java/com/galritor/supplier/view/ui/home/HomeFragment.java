/*
 * Shows a home screen that loads one index request and fills three areas from its response: a grid
 * of mill offers, a list of headline items and a scrolling text banner of notice titles. initUI
 * wires the pull-to-refresh header, both adapters and the click handlers, then calls
 * queryInitData, and each pull-down refresh makes the same call. The presenter answers through
 * onSuccess or onError, and these paths, like showNetworkError, end the refresh animation. The
 * last response is kept in homeEntity so a banner click can map its position back to a notice. The
 * fragment also listens on the default EventBus to start or stop the banner, registering in initUI
 * and unregistering in onDestroy.
 */
package com.galritor.supplier.view.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.base.fragment.BaseMvpFragment;
import com.jalravex.common.common.springview.container.DefaultHeader;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.home.TaoHeadlinesAdapter;
import com.galritor.supplier.view.adapter.offer.OfferAdapter;
import com.galritor.supplier.view.entity.event.MainEvent;
import com.galritor.supplier.view.entity.event.SelectMainTabEvent;
import com.galritor.supplier.view.entity.home.HomeEntity;
import com.galritor.supplier.view.entity.home.TaoHeadlinesEntity;
import com.galritor.supplier.view.entity.offer.OfferEntity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.offer.QuotationDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.home_fragment)
public class HomeFragment extends BaseMvpFragment<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.tao_headlines_rv)
    RecyclerView mTaoHeadlinesRv;
    @BindView(R.id.tv_banner)
    TextBannerView mTvBanner;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;

    /**
     * Created with the fragment, unlike mOfferAdapter, which is built in initUI.
     */
    private TaoHeadlinesAdapter mHeadlinesAdapter = new TaoHeadlinesAdapter();
    private OfferAdapter mOfferAdapter;
    /**
     * Latest parsed response; stays null until the first handled load and is replaced, possibly by
     * null, on each later one.
     */
    HomeEntity homeEntity;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initPresenter() {
        // Links the presenter to the model and to this view so that post results come back through
        // onSuccess or onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // StartFlippingEvent receives MainEvent only between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        mTitleBar.setTitleMainText("淘废废")
                .setTitleMainTextColor(Color.WHITE)
                .setBgResource(R.drawable.bg_cff8e00_cfe5105_solid);

        mSpringView.setHeader(new DefaultHeader(getActivity()));
        // Only pull-down refresh is used, which is why onLoadMore below does nothing.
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

        /**
         * 优惠
         */
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mOfferAdapter = new OfferAdapter();
        mRecyclerView.setAdapter(mOfferAdapter);
        mOfferAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<OfferEntity>() {
            @Override
            public void onItemClick(OfferEntity data) {
                Bundle bundle = new Bundle();
                // The id is turned into a string by concatenation and sent under the key millId,
                // so an id of 42 arrives as "42".
                bundle.putString("millId", data.getId() + "");
                startNewActivity(QuotationDetailActivity.class, bundle);
            }
        });

        /**
         * 淘头条
         */
        mTaoHeadlinesRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTaoHeadlinesRv.setAdapter(mHeadlinesAdapter);
        mHeadlinesAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<TaoHeadlinesEntity>() {
            @Override
            public void onItemClick(TaoHeadlinesEntity data) {
                // Opening a headline needs a logged-in user; with none, any open LoginActivity is
                // finished before a new one starts, so the fresh one replaces it.
                if (App.getUser_2() == null) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.getId());
                    bundle.putString("title", data.getTitle());
                    startNewActivity(TaoHeadlinesDetailActivity.class, bundle);
                }
            }
        });

        mTvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                // The banner reports only text and position, so the position is looked up in the
                // stored notice list; a click before data arrives, or with a position outside the
                // list, such as position 3 with 3 notices, is ignored.
                if (homeEntity == null || homeEntity.getNoticeList() == null
                        || position < 0 || position >= homeEntity.getNoticeList().size()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", homeEntity.getNoticeList().get(position).getId());
                bundle.putString("title", homeEntity.getNoticeList().get(position).getTitle());
                startNewActivity(TaoHeadlinesDetailActivity.class, bundle);
            }
        });

        queryInitData();
    }

    @Override
    public void onSuccess(JSONObject results, String URL) {

        // Only the index URL is handled; a response for any other URL changes nothing and does not
        // close the refresh header.
        switch (URL) {
            case "supplierIndex/supplierIndexData":
                // Headlines are cleared before parsing, so a response with an empty or missing
                // informationList leaves that list empty, while the offer grid and the banner keep
                // their earlier items in the same case.
                mHeadlinesAdapter.clearData();
                homeEntity = CJSON.getResults(results, HomeEntity.class);
                if (homeEntity != null) {
                    if (!CollectionUtils.isNullOrEmpty(homeEntity.getInformationList())) {
                        mHeadlinesAdapter.setDataFirst(homeEntity.getInformationList());
                    }
                    if (!CollectionUtils.isNullOrEmpty(homeEntity.getNoticeList())) {
                        // Titles are copied in noticeList order; that shared order is what lets a
                        // banner click position index back into noticeList.
                        List<String> strings = new ArrayList<>();
                        for (TaoHeadlinesEntity entity : homeEntity.getNoticeList()) {
                            strings.add(entity.getTitle());
                        }
                        mTvBanner.setDatas(strings);
                    }

                }

                if (homeEntity != null && !CollectionUtils.isNullOrEmpty(homeEntity.getSteelMillList())) {
                    mOfferAdapter.setDataFirst(homeEntity.getSteelMillList());
                }
                // Runs for every handled response, even when homeEntity is null, so the refresh
                // header closes.
                mSpringView.onFinishFreshAndLoadDelay();
                break;

        }

    }

    @Override
    public void onError(String message, String URL) {
        // Shows the failure message and closes the refresh header so a failed pull-down does not
        // stay open.
        showToast(message);
        mSpringView.onFinishFreshAndLoadDelay();
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        mSpringView.onFinishFreshAndLoadDelay();
    }

    protected void queryInitData() {
        // The URL string must match the case in onSuccess, otherwise the result is never shown.
        mPresenter.post(HttpUtils.params(), "supplierIndex/supplierIndexData", false);
    }

    @OnClick({R.id.tao_headlines_ll, R.id.quotation_number_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tao_headlines_ll:
                startNewActivity(TaoHeadlinesActivity.class);
                break;
            case R.id.quotation_number_ll:
                // Posts a tab-selection event with index 0 rather than opening a screen; the
                // subscriber of SelectMainTabEvent performs the switch.
                EventBus.getDefault().post(new SelectMainTabEvent(0));
                break;
        }
    }

    /**
     * Delivered on the main thread because it drives the banner view; type 0 starts flipping and
     * any other type stops it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartFlippingEvent(MainEvent mainEvent) {
        if (mainEvent.getType() == 0) {
            mTvBanner.startViewAnimator();
        } else {
            mTvBanner.stopViewAnimator();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUI so the bus stops delivering events to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

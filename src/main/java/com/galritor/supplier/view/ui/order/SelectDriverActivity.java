/*
 * Lists drivers page by page, ten at a time, with an optional search term, and lets the user call,
 * favourite or pick a driver. The base class supplies pageNum, mSpringView and
 * mStatusLayoutManager, and it takes the adapter and replace view from initAdapter and
 * bindReplaceView. queryInitData sends the list request, and onSuccess either replaces or appends
 * rows by page number, or shows the empty layout. Picking a driver posts the entity on EventBus
 * and closes the screen. A favourite change sends a request and then reloads from page 1, and the
 * shared collect field decides which toast its reply shows.
 */
package com.galritor.supplier.view.ui.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycle2Activity;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.order.SelectDriverAdapter;
import com.galritor.supplier.view.entity.order.SelectDriverEntity;
import com.galritor.supplier.widgets.FastDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.order_select_driver_activity)
public class SelectDriverActivity extends BaseRecycle2Activity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    /**
     * Created with the field, so it exists before initAdapter hands it to the base class.
     */
    private SelectDriverAdapter mDriverAdapter = new SelectDriverAdapter();
    /**
     * Null until the search button is first tapped, so the first load sends no search term.
     */
    private String mSearch;
    /**
     * Holds the type value, 0 or 1, sent by the latest favourite request. Both onSuccess and
     * onError read it to choose their message.
     */
    private int collect = 0;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "选择司机");

        mDriverAdapter.setListener(new SelectDriverAdapter.listener() {
            @Override
            public void callPhone(SelectDriverEntity item) {
                FastDialog dialog = new FastDialog(SelectDriverActivity.this);
                dialog.setContent("您确认拨打电话吗？");
                // The permission check runs only after the user confirms. Without CALL_PHONE it
                // shows a toast and returns without dialing or asking for the permission.
                dialog.setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        dialog.dismiss();
                        // ACTION_CALL places the call directly instead of opening the dialer.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + item.getPhone()));
                        if (ActivityCompat.checkSelfPermission(SelectDriverActivity.this, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            showToast("你没有开通拨打电话权限,请前往设置开启此权限");
                            return;
                        }
                        startActivity(intent);
                    }
                });
                dialog.show();
            }

            @Override
            public void selectTa(SelectDriverEntity entity) {
                // The entity object itself is the event, so subscribers must listen for
                // SelectDriverEntity.
                EventBus.getDefault().post(entity);
                finish();
            }

            @Override
            public void collect(SelectDriverEntity entity) {
                // A driver already marked 1 is sent type 0, and any other value is sent type 1.
                // The request therefore always flips the current state.
                if (entity.getCollect() == 1) {
                    collect = 0;
                    mPresenter.post(HttpUtils.params("driverUserId", entity.getUserId(), "type", 0), "SupplierOrder/collectDriver");
                } else {
                    collect = 1;
                    mPresenter.post(HttpUtils.params("driverUserId", entity.getUserId(), "type", 1), "SupplierOrder/collectDriver");
                }
            }
        });

        // The loading layout stays up until onSuccess or onError swaps in the content, empty or
        // error layout.
        mStatusLayoutManager.showLoadingLayout();
        queryInitData();
    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return mDriverAdapter;
    }

    @Override
    protected View bindReplaceView() {
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        // The page size is sent as the string "10", and pageNum comes from the base class, so
        // paging code there decides which page this loads.
        mPresenter.post(HttpUtils.params2("pageSize", "10",
                "pageNumber", pageNum,
                "identification", mSearch), "orderTwice/selectDriverList", false);
    }

    @Override
    public void onSuccess(JSONObject result, String api) {
        ViseLog.e(result);
        switch (api) {
            case "orderTwice/selectDriverList":
                // The rows sit under the "list" key of the result.
                List<SelectDriverEntity> selectDriverEntities = CJSON.getResultsArray(result, "list", SelectDriverEntity.class);
                // Page 1 with rows replaces the data and shows content, and a later page with rows
                // appends them. Page 1 with no rows shows the empty layout, and a later empty page
                // only toasts, so existing rows stay.
                if (!CollectionUtils.isNullOrEmpty(selectDriverEntities)) {
                    if (pageNum == 1) {
                        mDriverAdapter.setNewData(selectDriverEntities);
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mDriverAdapter.addData(selectDriverEntities);
                    }
                } else {
                    if (pageNum == 1) {
                        mStatusLayoutManager.showEmptyLayout();
                    } else {
                        showToast(R.string.no_more_data);
                    }
                }
                // Runs for both full and empty replies so the pull-to-refresh and load-more
                // indicators stop.
                mSpringView.onFinishFreshAndLoadDelay();
                break;
            case "SupplierOrder/collectDriver":
                if (collect == 0) {
                    showToast("收藏成功");
                } else {
                    showToast("取消收藏成功");
                }
                // Reloading from page 1 refreshes the favourite marks but drops any pages appended
                // so far.
                pageNum = 1;
                queryInitData();
                break;
        }
    }

    @Override
    public void onError(String msg, String api) {
        switch (api) {
            case "orderTwice/selectDriverList":
                // The error layout replaces the list even when the failed request was for a later
                // page.
                mStatusLayoutManager.showErrorLayout();
                mSpringView.onFinishFreshAndLoadDelay();
                break;
            case "SupplierOrder/collectDriver":
                if (collect == 0) {
                    showToast("收藏失败");
                } else {
                    showToast("取消收藏失败");
                }
                break;
        }
    }

    @OnClick(R.id.search_tv)
    public void onViewClicked() {
        // Only non-empty text is trimmed. Blank text becomes an empty search, which lists without
        // a term.
        mSearch = mSearchEt.getText().toString();
        if (!StringUtils.isEmpty(mSearch)) {
            mSearch = mSearch.trim();
        }
        pageNum = 1;
        // Same request as queryInitData with the page reset to 1, so a parameter change must be
        // made in both places. No loading layout is shown here.
        mPresenter.post(HttpUtils.params2("pageSize", "10",
                "pageNumber", pageNum,
                "identification", mSearch), "orderTwice/selectDriverList", false);
    }
}

/*
 * Lets the user pick a driver from a paged, searchable list, or pick no driver at all, and returns
 * the choice on the default EventBus. Each list request sends the car length and car type passed
 * in the intent. initView reads the intent, wires the row callbacks for calling, selecting and
 * favouriting, then loads a page from orderTwice2/selectDriverList. onSuccess fills or extends the
 * list, and after a favourite change it reloads from page 1; onError reports failures. The collect
 * field carries the kind of the last favourite request into onSuccess.
 */
package com.galritor.supplier.view.ui.supply;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.galritor.supplier.view.adapter.supply.SelectDriverAdapter;
import com.galritor.supplier.view.entity.supply.SelectDriverEntity;
import com.galritor.supplier.widgets.FastDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择司机
 */
@ContentView(R.layout.supply_select_driver_activity)
public class SelectDriverActivity extends BaseRecycle2Activity<FastPresenter, FastModel> implements FastContract.IView {


    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * The adapter set on mRecyclerView in initView and filled by onSuccess. It is a separate
     * instance from the one initAdapter returns to the base class.
     */
    private SelectDriverAdapter mTypeAdapter;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.choose_no_driver)
    RelativeLayout choose_no_driver;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_tv)
    TextView searchTv;

    int pageNumber = 1;

    /**
     * Sent as the pageSize parameter on every list request.
     */
    String pageSize = "18";

    /**
     * Replaced in initView by the intent extra, which is null if the caller omitted it.
     */
    String carType = "";//车型

    String carLength = "";//车长

    /**
     * Search text, empty at first. The search button copies searchEt's text into it, and it then
     * stays on every later page or reload request.
     */
    String identification = "";

    /**
     * 0 after an add-favourite request and 1 after a remove; read only by onSuccess to choose the
     * toast.
     */
    private int collect = 0;
    private String steelMillId;
    private String oneSupplierId;
    /**
     * Caller's tag, 0 if absent. It is stamped onto every posted entity, and the values 2 and 5
     * hide the no-driver option.
     */
    private int type;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "选择司机");
        Intent intent = getIntent();
        carLength = intent.getStringExtra("carLength");
        carType = intent.getStringExtra("carType");
        type = getIntent().getIntExtra("type", 0);
        // Types 2 and 5 hide the no-driver row, so those callers can only get a real driver back
        // from this screen.
        if (type == 2) {
            choose_no_driver.setVisibility(View.GONE);
        }
        if (type == 5) {
            choose_no_driver.setVisibility(View.GONE);
        }
        // The recycler gets its own layout manager and mTypeAdapter, which all the row callbacks
        // below act on.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter = new SelectDriverAdapter();
        mRecyclerView.setAdapter(mTypeAdapter);
        mTypeAdapter.setListener(new SelectDriverAdapter.listener() {
            @Override
            public void callPhone(SelectDriverEntity item) {
                // A confirmation dialog guards the call; nothing is dialled until affirm runs.
                FastDialog dialog = new FastDialog(SelectDriverActivity.this);
                dialog.setContent("您确认拨打电话吗？");
                dialog.setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        dialog.dismiss();
                        // ACTION_CALL places the call directly rather than opening the dialer, so
                        // it needs the CALL_PHONE permission. If that is missing, the user gets a
                        // toast and no call is made.
                        Intent phoneIntent = new Intent("android.intent.action.CALL");
                        phoneIntent.setData(Uri.parse("tel:" + item.getPhone()));
                        // The permission is only checked, never requested here, so the user must
                        // grant it in system settings as the toast says.
                        if (ActivityCompat.checkSelfPermission(SelectDriverActivity.this, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            showToast("你没有开通拨打电话权限,请前往设置开启此权限");
                        } else {
                            startActivity(phoneIntent);
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void selectTa(SelectDriverEntity item) {
                // Same hand-back as the no-driver option: stamp the caller's type, post, then
                // close.
                item.setType(type);
                EventBus.getDefault().post(item);
                finish();
            }

            @Override
            public void collect(SelectDriverEntity item) {
                // the result toast is shown once the request succeeds
                if (item.getCollect()) {
                    // collect records which request was sent so onSuccess can choose the toast. A
                    // driver shown with "+收藏" (collect true) is sent type 0, which adds the
                    // favourite; otherwise type 1, which removes it.
                    collect = 0;
                    mPresenter.post(HttpUtils.params("driverUserId", item.getUserId(), "type", 0), "SupplierOrder/collectDriver");

                } else {
                    collect = 1;
                    mPresenter.post(HttpUtils.params("driverUserId", item.getUserId(), "type", 1), "SupplierOrder/collectDriver");
                }

            }
        });
        queryInitData();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String action) {
        switch (action) {
            case "SupplierOrder/collectDriver":
                // collect holds the value set by the most recent favourite tap.
                if (collect == 0) {
                    showToast("收藏成功");
                } else {
                    showToast("取消收藏成功");
                }
                // Restarting at page 1 reloads the list from the start, so the changed favourite
                // state shows. Rows from later pages are replaced by page 1.
                pageNum = 1;
                queryInitData();
                break;
            case "orderTwice2/selectDriverList":
                // Driver rows are read from the array under "list"; a null and an empty result are
                // handled alike.
                List<SelectDriverEntity> list1 = CJSON.getResultsArray(jsonObject, "list", SelectDriverEntity.class);
                if (!CollectionUtils.isNullOrEmpty(list1)) {
                    // Page 1 replaces the rows and shows the list. For example, after a search
                    // resets pageNum to 1, the old results are dropped. Later pages append.
                    if (pageNum == 1) {
                        mTypeAdapter.setNewData(list1);
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mTypeAdapter.addData(list1);
                    }
                } else {
                    // An empty first page shows the empty layout; an empty later page only shows
                    // the no-more-data toast.
                    if (pageNum == 1) {
                        mStatusLayoutManager.showEmptyLayout();
                    } else {
                        showToast(R.string.no_more_data);
                    }
                }
                // Runs for filled and empty pages alike, so the indicators always stop after a
                // list reply.
                mSpringView.onFinishFreshAndLoadDelay();
                break;
        }

    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return new SelectDriverAdapter();
    }

    @Override
    protected View bindReplaceView() {
        // Returns the mSpringView field bound by this class's @BindView.
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        // Every list request carries the current page, the fixed page size, both car values from
        // the intent and the search text, so a search keeps the car values.
        mPresenter.post(HttpUtils.params("pageNo", pageNum, "pageSize", pageSize, "carType", carType, "carLength", carLength, "identification", identification), "orderTwice2/selectDriverList");
    }

    @Override
    public void onError(String error, String action) {
        // Every failed request shows the error text; a failed list request also stops the
        // indicators.
        showToast(error);
        if ("orderTwice2/selectDriverList".equals(action)) {
            mSpringView.onFinishFreshAndLoadDelay();
        }
    }


    @OnClick({R.id.choose_no_driver, R.id.search_tv})
    public void setChooseNoDriver(View view) {
        switch (view.getId()) {
            case R.id.choose_no_driver://选择无司机
                // The no-driver choice is a bare entity with userId "1" and an empty phone. Only
                // these values set it apart from a real driver.
                SelectDriverEntity entity = new SelectDriverEntity();
                entity.setType(type);
                entity.setUserId("1");
                entity.setPhone("");
                EventBus.getDefault().post(entity);
                finish();
                break;
            case R.id.search_tv:
                // Search restarts at page 1 with the typed text, so onSuccess replaces the current
                // rows. An empty box sends the same empty value as the first load.
                pageNum = 1;
                identification = searchEt.getText().toString();
                queryInitData();
                break;
        }
    }
}

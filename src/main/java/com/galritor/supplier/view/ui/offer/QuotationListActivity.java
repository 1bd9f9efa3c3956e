/*
 * Shows a paged list of quotations for one mill, whose id arrives in the intent, and lets the user
 * narrow it by material type and then by model through two drop-down popup windows. initView wires
 * the row, phone and supply callbacks, then posts the type-list request and the first page
 * request. Every response comes back through onSuccess or onError, keyed by the request path
 * string. Picking a type or a model stores its id and name in fields, resets pageNum to 1 and
 * reposts through queryInitData, which builds its parameters from those fields. The model filter
 * needs a type first, and a new type clears the model choice and fetches its model list.
 */
package com.galritor.supplier.view.ui.offer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycle2Activity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.ServiceActivityUtils;
import com.jalravex.common.utils.SpUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.jalravex.common.widgets.recyclerview.MaxHeightRecyclerView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.offer.QuotationListAdapter;
import com.galritor.supplier.view.adapter.offer.QuotationModelAdapter;
import com.galritor.supplier.view.adapter.offer.QuotationTypeAdapter;
import com.galritor.supplier.view.entity.mine.RealNameAuthenticationEntity;
import com.galritor.supplier.view.entity.offer.QuotationListEntity;
import com.galritor.supplier.view.entity.offer.QuotationModelEntity;
import com.galritor.supplier.view.entity.offer.QuotationTypeEntity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.mine.RealNameAuthenticationChooseTypeActivity;
import com.galritor.supplier.view.ui.supply.ApplySupplyActivity;
import com.galritor.supplier.widgets.FastDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description 报价列表
 */
@ContentView(R.layout.offer_quotation_list_activity)
public class QuotationListActivity extends BaseRecycle2Activity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;

    @Override
    protected void initPresenter() {
        // Links the presenter to the model and to this view, so each post later reports back to
        // onSuccess or onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "报价列表");

        // Sent as millId with every page request built in queryInitData.
        mMillId = getIntent().getStringExtra("millId");

        mQuotationListAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<QuotationListEntity>() {
            @Override
            public void onItemClick(QuotationListEntity item) {
                Bundle bundle = new Bundle();
                // The detail screen reads the mill id as a string under the key "millId".
                bundle.putString("millId", item.getMillId() + "");
                startNewActivity(QuotationDetailActivity.class, bundle);
            }
        });

        mQuotationListAdapter.setListener(new QuotationListAdapter.listener() {
            @Override
            public void callPhone(final QuotationListEntity item) {
                // The call starts only from affirm, so nothing dials unless the user confirms this
                // dialog.
                FastDialog fastDialog = new FastDialog(QuotationListActivity.this).setListener(new FastDialog.listener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void affirm() {
                        // ACTION_CALL places the call directly rather than opening the dialer, so
                        // the dialog is the only confirmation step.
                        Intent phoneIntent = new Intent("android.intent.action.CALL");
                        phoneIntent.setData(Uri.parse("tel:" + item.getContactWay()));
                        startActivity(phoneIntent);
                    }
                });
                fastDialog.setContent("您确认拨打电话吗？");
                fastDialog.show();
            }

            @Override
            public void applySupply(QuotationListEntity entity) {
                // Three-way gate. With no user and the login screen not in front, login is
                // restarted. With a cached real-name record whose passType is 2, the supply form
                // opens. Every other case, including a missing cached record, goes to the
                // authentication type chooser.
                if (null == App.getUser_2() && !ServiceActivityUtils.isActivityForeground(getApplication(), LoginActivity.class.getName())) {
                    // Finishing any existing LoginActivity before starting a new one leaves a
                    // single login screen in the stack.
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else if (mRealNameEntity != null && mRealNameEntity.getPassType() == 2) {
                    Bundle bundle = new Bundle();
                    // The supply form gets the mill id as an int under "MillId", unlike the string
                    // "millId" the detail screen reads.
                    bundle.putInt("MillId", entity.getMillId());
                    bundle.putString("SteelMillName", entity.getSteelMillName());
                    startNewActivity(ApplySupplyActivity.class, bundle);
                } else {
                    startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                }

            }
        });

        // The loading layout stays until the first page response switches it to success, empty or
        // error.
        mStatusLayoutManager.showLoadingLayout();
        queryData();
        queryInitData();

        // Only read when the supply button is tapped, so loading it after the requests are posted
        // does not affect their handling. A null result is treated as unverified.
        mRealNameEntity = (RealNameAuthenticationEntity) SpUtils.getDataEntity("RealNameAuthentication", RealNameAuthenticationEntity.class);
    }

    @Override
    public void onSuccess(JSONObject data, String type) {
        // type is the path given to mPresenter.post, so each case handles one request. Paths not
        // listed are ignored.
        switch (type) {
            case "supplierOffer/getOfferList":
                List<QuotationListEntity> realNameEntities = CJSON.getResultsArray(data, "list", QuotationListEntity.class);
                if (CollectionUtils.isNullOrEmpty(realNameEntities)) {
                    // An empty first page shows the empty layout. An empty later page only shows a
                    // toast and keeps the rows already loaded, e.g. pageNum 3 with no results.
                    if (pageNum == 1) {
                        mStatusLayoutManager.showEmptyLayout();
                    } else {
                        showToast(R.string.no_more_data);
                    }
                } else {
                    if (pageNum == 1) {
                        // Page 1 replaces the adapter data, covering a filter change. Later pages
                        // append.
                        mQuotationListAdapter.setNewData(realNameEntities);
                        mRecyclerView.setAdapter(mAdapter);
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mQuotationListAdapter.addData(realNameEntities);
                    }
                }
                // Runs after both the empty and non-empty branches, so the refresh or load-more
                // indicator always stops.
                mSpringView.onFinishFreshAndLoadDelay();
                break;
            case "supplierOffer/getMaterialTypeList":
                // Rebuilt on each response with a leading entry whose id -1 is the no-filter
                // sentinel checked by queryInitData and initModelPopupWindow.
                mTypeList.clear();
                List<QuotationTypeEntity> typeEntities = CJSON.getResultsArray(data, QuotationTypeEntity.class);
                mTypeList.add(new QuotationTypeEntity("全部", true, -1));
                mTypeList.addAll(typeEntities);
                break;
            case "supplierOffer/getMaterialTypeModel":
                mModelList.clear();
                // Filled by the request posted when a real type is picked. It gets the same
                // leading -1 entry as the type list.
                List<QuotationModelEntity> modelEntities = CJSON.getResultsArray(data, QuotationModelEntity.class);
                mModelList.add(new QuotationModelEntity("全部", true, -1));
                mModelList.addAll(modelEntities);
                break;
        }
    }

    @Override
    public void onError(String message, String type) {
        super.onError(message, type);
        // Only a failed page request replaces the list with the error layout. Type and model
        // failures just show a toast.
        switch (type) {
            case "supplierOffer/getOfferList":
                mStatusLayoutManager.showErrorLayout();
                break;
            default:
                showToast(message);
        }
    }

    @Override
    protected FastBaseAdapter initAdapter() {
        // Returns the same instance the row, phone and supply listeners were attached to in
        // initView.
        return mQuotationListAdapter;
    }

    @Override
    protected View bindReplaceView() {
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        // Parameters depend on the filters. With no type, only mill and paging are sent. With a
        // type but model -1, materialTypeName is added. With both, materialTypeModel is added as
        // well. For example, type chosen and model unset sends millId, pageNo 1, pageSize 10 and
        // materialTypeName. Filters are sent by name, not id.
        if (mTypeId == -1) {
            mPresenter.post(HttpUtils.params2("millId", mMillId, "pageNo", pageNum, "pageSize", 10)
                    , "supplierOffer/getOfferList");
        } else {
            if (mModelId == -1) {
                mPresenter.post(HttpUtils.params2("millId", mMillId, "pageNo", pageNum, "pageSize", 10, "materialTypeName", mTypeName)
                        , "supplierOffer/getOfferList");
            } else {
                mPresenter.post(HttpUtils.params2("millId", mMillId, "pageNo", pageNum, "pageSize", 10, "materialTypeName", mTypeName,
                        "materialTypeModel", mModelName)
                        , "supplierOffer/getOfferList");
            }
        }
    }

    protected void queryData() {
        // Only the type list is fetched up front. Model lists are fetched per type when one is
        // chosen.
        mPresenter.post(HttpUtils.params(), "supplierOffer/getMaterialTypeList");
    }

    private QuotationListAdapter mQuotationListAdapter = new QuotationListAdapter();
    private String mMillId;

    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.type_iv)
    ImageView mTypeIv;
    @BindView(R.id.type_ll)
    LinearLayout mTypeLl;
    @BindView(R.id.model_tv)
    TextView mModelTv;
    @BindView(R.id.model_iv)
    ImageView mModelIv;
    @BindView(R.id.model_ll)
    LinearLayout mModelLl;
    @BindView(R.id.type_model_ll)
    LinearLayout mTypeModelLl;
    @BindView(R.id.interval_v)
    View mIntervalView;

    @OnClick({R.id.type_ll,
            R.id.model_ll
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_ll:
                initTypePopupWindow();
                break;
            case R.id.model_ll:
                initModelPopupWindow();
                break;
        }
    }

    /**
     * Each popup is built on its first tap and reused afterwards.
     */
    private PopupWindow mtypePw, mModelPw;
    private QuotationTypeAdapter mTypeAdapter;
    private QuotationModelAdapter mModelAdapter;

    RealNameAuthenticationEntity mRealNameEntity;
    List<QuotationTypeEntity> mTypeList = new ArrayList<>();
    List<QuotationModelEntity> mModelList = new ArrayList<>();

    /**
     * -1 means no type filter. mTypeName is only sent while mTypeId is not -1.
     */
    private int mTypeId = -1;
    private String mTypeName = "";

    private int mModelId = -1;
    /**
     * Null until a model is picked or a type change resets it to "". It is only sent while
     * mModelId is not -1.
     */
    private String mModelName;

    private void initTypePopupWindow() {
        if (mtypePw == null) {
            View popupWindowView = LayoutInflater.from(this).inflate(R.layout.offer_quotation_type, null);
            // A tap on the popup's root view, outside the grid items, closes it.
            popupWindowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mtypePw.dismiss();
                }
            });
            MaxHeightRecyclerView menuRv = popupWindowView.findViewById(R.id.menu_rv);
            menuRv.setLayoutManager(new GridLayoutManager(this, 3));
            mTypeAdapter = new QuotationTypeAdapter();

            menuRv.setAdapter(mTypeAdapter);

            mTypeAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<QuotationTypeEntity>() {
                @Override
                public void onItemClick(QuotationTypeEntity item) {

                    // Tapping the current choice does nothing, so no request is repeated.
                    if (item.isSelect()) {
                        return;
                    }

                    // Single selection: every entry is cleared before the tapped one is marked.
                    for (QuotationTypeEntity entity : mTypeAdapter.getData()) {
                        entity.setSelect(false);
                    }

                    item.setSelect(true);

                    mTypeAdapter.notifyDataSetChanged();

                    mTypeId = item.getId();
                    mTypeName = item.getMaterialTypeName();

                    //重置型号
                    mModelTv.setText("选择型号");
                    mModelId = -1;
                    mModelName = "";

                    // A real type fetches its models. Choosing the -1 entry collapses the model
                    // list to only its own -1 entry, since modelEntities is empty.
                    if (mTypeId != -1) {
                        mPresenter.post(HttpUtils.params("materialTypeName", item.getMaterialTypeName()), "supplierOffer/getMaterialTypeModel");
                    } else {
                        mModelList.clear();
                        List<QuotationModelEntity> modelEntities = new ArrayList<>();
                        mModelList.add(new QuotationModelEntity("全部", true, -1));
                        mModelList.addAll(modelEntities);
                    }

                    // Back to page 1 so onSuccess replaces the list instead of appending the
                    // filtered results.
                    pageNum = 1;
                    queryInitData();

                    mTypeTv.setText(item.getMaterialTypeName());
                    mtypePw.dismiss();
                }
            });

            mtypePw = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Runs on every dismissal (item pick, outside touch, second tap on the row) and
            // restores the label colour and arrow set when the popup opened.
            mtypePw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mTypeTv.setTextColor(ResourcesUtils.getColor(R.color.c333));
                    mTypeIv.setImageResource(R.mipmap.an_haircut);
                }
            });

            // Focusable plus outside-touchable lets outside taps and the back key close the popup.
            mtypePw.setOutsideTouchable(true);
            mtypePw.setFocusable(true);
        }

        // Data is passed on every open, not only at creation, so the grid reflects mTypeList as
        // rebuilt by the latest response.
        mTypeAdapter.setDataFirst(mTypeList);

        // A second tap on the row closes an open popup instead of reopening it.
        if (mtypePw.isShowing()) {
            mtypePw.dismiss();
        } else {
            mtypePw.showAsDropDown(mIntervalView);
            mTypeTv.setTextColor(ResourcesUtils.getColor(R.color.sys2));
            mTypeIv.setImageResource(R.mipmap.put_haircut);
        }
    }

    private void initModelPopupWindow() {

        // Models belong to a type, so the popup will not open while the type filter is still -1.
        if (mTypeId == -1) {
            showToast("请先选择料型");
            return;
        }

        if (mModelPw == null) {
            View popupWindowView = LayoutInflater.from(this).inflate(R.layout.offer_quotation_type, null);
            popupWindowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mModelPw.dismiss();
                }
            });
            MaxHeightRecyclerView menuRv = popupWindowView.findViewById(R.id.menu_rv);
            menuRv.setLayoutManager(new GridLayoutManager(this, 3));
            mModelAdapter = new QuotationModelAdapter();

            menuRv.setAdapter(mModelAdapter);

            mModelAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<QuotationModelEntity>() {
                @Override
                public void onItemClick(QuotationModelEntity item) {

                    // Same single-select rule as the type popup: a repeated tap is ignored.
                    if (item.isSelect()) {
                        return;
                    }

                    for (QuotationModelEntity entity : mModelAdapter.getData()) {
                        entity.setSelect(false);
                    }

                    item.setSelect(true);
                    mModelAdapter.notifyDataSetChanged();

                    mModelTv.setText(item.getMaterialTypeModel());
                    // Both are stored, but queryInitData sends only the model name.
                    mModelId = item.getId();
                    mModelName = item.getMaterialTypeModel();

                    pageNum = 1;
                    queryInitData();
                    mModelPw.dismiss();
                }
            });

            mModelPw = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mModelPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mModelTv.setTextColor(ResourcesUtils.getColor(R.color.c333));
                    mModelIv.setImageResource(R.mipmap.an_haircut);
                }
            });

            mModelPw.setOutsideTouchable(true);
            mModelPw.setFocusable(true);
        }

        // mModelList holds either the latest model response for the chosen type or only the -1
        // entry left after choosing "all".
        mModelAdapter.setDataFirst(mModelList);

        if (mModelPw.isShowing()) {
            mModelPw.dismiss();
        } else {
            mModelPw.showAsDropDown(mIntervalView);
            mModelTv.setTextColor(ResourcesUtils.getColor(R.color.sys2));
            mModelIv.setImageResource(R.mipmap.put_haircut);
        }
    }
}

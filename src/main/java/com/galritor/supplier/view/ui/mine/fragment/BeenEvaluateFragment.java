/*
 * Shows the supplier's orders that have already been evaluated, in a pull-to-refresh recycler
 * screen provided by BaseRecycle2Fragment. queryInitData posts a paged request through the
 * presenter using the base class's pageNum, a page size of "15" and isEvaluate fixed to "1". The
 * reply comes back in onSuccess, which parses the "list" array into BeenEvaluateEntity items and
 * passes them to setData, to be shown by the adapter from initAdapter. The request is sent again
 * on every onResume.
 */
package com.galritor.supplier.view.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.fragment.BaseRecycle2Fragment;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.mine.BeenEvaluateAdapter;
import com.galritor.supplier.view.entity.mine.BeenEvaluateEntity;

@ContentView(R.layout.fast_layout_spring_recycler_view)
public class BeenEvaluateFragment extends BaseRecycle2Fragment<FastPresenter, FastModel, BeenEvaluateEntity> implements FastContract.IView {

    public static BeenEvaluateFragment newInstance(int type) {
        BeenEvaluateFragment fragment = new BeenEvaluateFragment();
        return fragment;
    }


    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onSuccess(JSONObject data, String serviceCode) {
        // Replies are told apart by service code; only the evaluate list request is handled, and
        // any other code is ignored.
        switch (serviceCode) {
            case "logistics/evaluate/supplerOrderEvaluateList":
                // An absent or empty "list" array is still passed to setData, so how it is shown
                // is decided by the base class.
                setData(CJSON.getResultsArray(data, "list", BeenEvaluateEntity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String serviceCode) {

    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return new BeenEvaluateAdapter();
    }

    @Override
    protected View getBindView() {
        // Hands the base class the spring-refresh container as the view to bind to.
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        // All three parameters besides pageNo are sent as string literals.
        mPresenter.post(HttpUtils.params("pageNo", pageNum, "pageSize", "15", "isEvaluate", "1"), "logistics/evaluate/supplerOrderEvaluateList");
    }

    @Override
    protected void initPresenter() {
        // Connects the model and this view to the presenter so its replies reach onSuccess and
        // onError here; this has to happen before any post.
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requerying on each resume lets the list reflect changes made while the screen was
        // hidden.
        queryInitData();
    }
}

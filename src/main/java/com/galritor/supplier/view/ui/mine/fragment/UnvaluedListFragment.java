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
import com.galritor.supplier.view.adapter.mine.UnvaluedListAdaper;
import com.galritor.supplier.view.entity.mine.UnvaluedListEntity;
import com.galritor.supplier.view.ui.mine.SubmitCommentActivity;

@ContentView(R.layout.fast_layout_spring_recycler_view)
public class UnvaluedListFragment extends BaseRecycle2Fragment<FastPresenter, FastModel,UnvaluedListEntity> implements FastContract.IView {

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<UnvaluedListEntity>() {
            @Override
            public void onItemClick(UnvaluedListEntity entity) {
                Bundle bundle=new Bundle();
                bundle.putString("ordersId",entity.getId());
                startNewActivity(SubmitCommentActivity.class,bundle);
            }
        });
    }

    @Override
    public void onSuccess(JSONObject data, String serviceCode) {
        switch (serviceCode) {
            case "logistics/evaluate/supplerOrderEvaluateList":
                setData(CJSON.getResultsArray(data,"list",UnvaluedListEntity.class));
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
        return new UnvaluedListAdaper();
    }

    @Override
    protected View getBindView() {
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        mPresenter.post(HttpUtils.params("pageNo", pageNum, "pageSize", "15","isEvaluate",0), "logistics/evaluate/supplerOrderEvaluateList");
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        queryInitData();
    }
}

/*
 * Shows a paged list of headline items below a fixed header view, loaded from
 * supplierIndex/moreInformationList. initView sets the title, adds the header, wires item taps to
 * TaoHeadlinesDetailActivity and sends the first request. Each reply's "list" array is passed to
 * the setData method of BaseRecycleActivity.
 */
package com.galritor.supplier.view.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycleActivity;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.home.TaoHeadlinesAdapter;
import com.galritor.supplier.view.entity.home.TaoHeadlinesEntity;

import java.util.List;

/**
 * @Describe 淘头条
 */
@ContentView(R.layout.home_tao_headlines_activity)
public class TaoHeadlinesActivity extends BaseRecycleActivity<FastPresenter, FastModel, TaoHeadlinesEntity> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;


    @Override
    protected FastBaseAdapter initAdapter() {
        return new TaoHeadlinesAdapter();
    }

    @Override
    protected View bindReplaceView() {
        // mSpringView is not declared in this class, so the view returned here comes from the base
        // class.
        return mSpringView;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "淘头条");

        // Inflated with a null parent, so the header gets no layout params from a parent before
        // the adapter adds it.
        View headView = LinearLayout.inflate(this, R.layout.home_tao_headlines_head_view, null);
        mAdapter.addHeaderView(headView);
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<TaoHeadlinesEntity>() {
            @Override
            public void onItemClick(TaoHeadlinesEntity item) {
                // The keys "id" (an int) and "title" match the ones TaoHeadlinesDetailActivity
                // reads from its Intent.
                Bundle bundle = new Bundle();
                bundle.putInt("id",item.getId());
                bundle.putString("title",item.getTitle());
                startNewActivity(TaoHeadlinesDetailActivity.class,bundle);
            }
        });

        // Set before the first request, so the empty text is already in place if the first reply
        // has no rows.
        mStatusLayoutManager.setDefaultEmptyText("暂无淘头条");
        queryInitData();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String action) {
        // The action is not checked, because moreInformationList is the only request this screen
        // sends.
        List<TaoHeadlinesEntity> list =  CJSON.getResultsArray(jsonObject,"list",TaoHeadlinesEntity.class);
        setData(list);

    }

    @Override
    public void onError(String message, String url) {
        super.onError(message, url);
    }


    @Override
    protected void queryInitData() {
        // Uses the key "pageNo" with 10 rows per page. The trailing false is passed through to the
        // presenter's post.
        mPresenter.post(HttpUtils.params("pageNo", pageNum, "pageSize", 10)
                , "supplierIndex/moreInformationList", false);
    }

}

/*
 * Shows one headline as a web page. initView reads the id and title from the Intent, shows the
 * title, and loads HttpUtils.MESSAGE_HTML followed by the id into a CustomWebView. queryInitData
 * posts the id to supplierIndex/informationNoticeInfo, and onSuccess replaces the shown title with
 * the one in the reply. onError does nothing, so on failure the page and title stay as they were.
 */
package com.galritor.supplier.view.ui.home;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.CustomWebView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.home.TaoHeadlinesEntity;

@ContentView(R.layout.home_tao_headlines_detail_activity)
public class TaoHeadlinesDetailActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    private int mType;
    private int mId;
    @BindView(R.id.web_view)
    CustomWebView mWebView;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    String title;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "头条详情");
          // Defaults to 0 when the extra is absent, so the loaded address then ends in 0.
          mId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        mTitleBar.setTitleMainText(title);
        ViseLog.e("资讯地址===》》》》"+HttpUtils.MESSAGE_HTML + mId);
        mWebView.load(HttpUtils.MESSAGE_HTML + mId);
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String action) {
        // The title from the reply overrides the one passed in the Intent; the action is not
        // checked.
        TaoHeadlinesEntity entity = CJSON.getResults(jsonObject, TaoHeadlinesEntity.class);
        mTitleBar.setTitleMainText(entity.getTitle());
    }

    @Override
    public void onError(String message, String url) {
    }

    protected void queryInitData() {
        mPresenter.post(HttpUtils.params("id", mId), "supplierIndex/informationNoticeInfo");
    }

}

/*
 * Collects free-text feedback and posts it to personal/userFreeBack with userType "1". A success
 * shows a fixed message and closes the screen; a failure shows the message passed to onError.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;

@ContentView(R.layout.mine_feedback_activity)
public class FeedbackActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.feedback_et)
    EditText mFeedbackEt;

    @Override
    protected void initPresenter() {
        // Connects the presenter to the model and to this activity, so responses come back to
        // onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, R.string.feedback);
    }

    @Override
    public void onSuccess(JSONObject responseBody, String url) {
        // Only one request is ever posted here, so every success is treated as a submitted
        // feedback, whatever the URL.
        showToast("您的反馈意见已提交，感谢您提出的宝贵意见");
        finish();
    }

    @Override
    public void onError(String message, String url) {
        showToast(message);
    }

    @OnClick(R.id.submit_tv)
    public void onViewClicked() {
        String content = mFeedbackEt.getText().toString();
        // Empty input shows a message and sends nothing.
        if (StringUtils.isEmpty(content)) {
            showToast("意见不能为空");
            return;
        }
        // The parameters are alternating keys and values, so this sends userType=1 and content=the
        // typed text.
        mPresenter.post(HttpUtils.params("userType", "1", "content",content), "personal/userFreeBack");
    }
}

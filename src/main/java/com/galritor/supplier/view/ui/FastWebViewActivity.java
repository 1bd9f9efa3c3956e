/*
 * Shows a web page under a title bar, taking both the title and the address from the launching
 * Intent's extras.
 */
package com.galritor.supplier.view.ui;

import android.os.Bundle;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.CustomWebView;
import com.galritor.supplier.R;

@ContentView(R.layout.fast_web_view_activity)
public class FastWebViewActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.web_view)
    CustomWebView mWebView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Extras are read by the keys page_title and web_url; a caller that omits either one
        // passes null on to the title bar or to loadUrl.
        String pageTitle = getIntent().getStringExtra("page_title");
        initTitleBarView(mTitleBar, pageTitle);
        String webUrl = getIntent().getStringExtra("web_url");
        mWebView.loadUrl(webUrl);

    }
}

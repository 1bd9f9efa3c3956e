/*
 * Screen that shows a title bar with a fixed legal-statement title and loads one hard-coded remote
 * page into a WebView; the layout comes from the ContentView annotation and ButterKnife binds both
 * views.
 */
package com.galritor.supplier.view;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;

@ContentView(R.layout.low_word_activity)
public class LowWordActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "法律声明");
        // The address is fixed in code, so the legal text can only change on the server side,
        // never through this activity.
        webview.loadUrl("https://manage.supplier-portal.example/file/law/law.html");
    }
}

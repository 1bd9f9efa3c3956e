/*
 * Binds the title bar and web view of FastWebViewActivity to their fields, and releases them again
 * in unbind.
 */
package com.galritor.supplier.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.widgets.CustomWebView;
import com.galritor.supplier.R;

public class FastWebViewActivity_ViewBinding implements Unbinder {
  private FastWebViewActivity target;

  @UiThread
  public FastWebViewActivity_ViewBinding(FastWebViewActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastWebViewActivity_ViewBinding(FastWebViewActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastWebViewActivity target = this.target;
    // Because target is cleared right after this check, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mWebView = null;
  }
}

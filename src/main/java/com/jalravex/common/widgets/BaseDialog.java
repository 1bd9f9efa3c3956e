/*
 * Base for dialogs whose layout comes from @ContentView: onCreate removes the title bar, sets the
 * annotated layout, clears the window background, binds ButterKnife, then hands off to initView.
 */
package com.jalravex.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.jalravex.common.utils.annotations.ContentView;

import butterknife.ButterKnife;

/**
 * 弹窗基类：无标题、透明背景，设置@ContentView布局并绑定ButterKnife后调用initView。
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the window rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getClass().getAnnotation(ContentView.class).value());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);
}

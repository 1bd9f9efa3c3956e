/*
 * Sets up each page in a fixed order in onCreate: layout, view binding, EventBus registration, the
 * AppManager entry, then the beforeInitView hook and initView. onDestroy closes the dialog and
 * releases the EventBus registration, the AppManager entry and the binding. The class also gives
 * pages shared helpers for the title bar, toasts and starting pages, plus one reusable loading
 * dialog that presenters drive through IBaseView.
 */
package com.jalravex.common.base.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.R;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：设置@ContentView布局、绑定ButterKnife、有@Subscribe方法时注册EventBus、加入AppManager，然后调用initView。
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page class must carry @ContentView; a value of 0 skips setContentView.
        int layout = getClass().getAnnotation(ContentView.class).value();
        if (layout != 0) {
            setContentView(layout);
        }
        // Binding runs after the layout is set so that ButterKnife finds the views; they can then
        // be used in beforeInitView and initView.
        mUnbinder = ButterKnife.bind(this);
        // getMethods sees only public methods, inherited ones included. One @Subscribe method is
        // enough to register the page, and the break keeps it to a single registration.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        AppManager.getAppManager().addActivity(this);
        // beforeInitView lets the MVP and list base classes build the presenter and views before
        // the page's own initView.
        beforeInitView(savedInstanceState);
        initView(savedInstanceState);
    }

    /**
     * 布局绑定之后、initView之前，供子基类做准备。
     */
    protected void beforeInitView(Bundle savedInstanceState) {
    }

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the loading dialog here keeps it from outliving its page; the isRegistered
        // check skips pages that never registered.
        hideDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
        mUnbinder.unbind();
    }

    /**
     * 设置标题，左侧返回箭头关闭页面。
     */
    protected void initTitleBarView(TitleBarView titleBar, String title) {
        titleBar.setTitleMainText(title);
        titleBar.getTextView(Gravity.LEFT).setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_ic_back, 0, 0, 0);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    protected void initTitleBarView(TitleBarView titleBar, @StringRes int title) {
        initTitleBarView(titleBar, getString(title));
    }

    protected void back() {
        finish();
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public void showToast(@StringRes int msg) {
        ToastUtils.showToast(getString(msg));
    }

    public void startNewActivity(Class<?> cls) {
        startNewActivity(cls, null);
    }

    public void startNewActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog() {
        // Created on first use and then reused. Touching outside doesn't close it, but the back
        // key still can, since the dialog stays cancelable.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage(getString(R.string.common_loading));
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    public void hideDialog() {
        // Does nothing when no dialog was created or it is already closed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}

/*
 * Inflates and binds the fragment's view, then runs initUI. onLazyInitView runs once, the first
 * time the fragment is resumed, visible by hint and not hidden. Three lifecycle callbacks each
 * call lazyInit, which covers ViewPager pages that report visibility through setUserVisibleHint
 * and fragments switched with show and hide. The saved state from onViewCreated is kept so that
 * the lazy call gets the same Bundle.
 */
package com.jalravex.common.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载@ContentView布局并绑定ButterKnife，然后调用initUI；第一次可见时调用onLazyInitView。
 * EventBus由子类自己注册。
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;
    private Bundle mSavedInstanceState;
    private boolean mLazyInited;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike BaseActivity, there is no check for 0 here: the @ContentView value is always
        // inflated, so the class must carry a valid layout.
        View view = inflater.inflate(getClass().getAnnotation(ContentView.class).value(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 子基类重写时先做准备，最后调用super（即initUI）。
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        initUI(view, savedInstanceState);
    }

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);

    //第一次对用户可见时调用一次
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyInit();
    }

    private void lazyInit() {
        // All three conditions must hold at once. A call from setUserVisibleHint before the
        // fragment is resumed does nothing, and onResume tries again later. The flag is never
        // reset, so a recreated view doesn't trigger onLazyInitView again for the same fragment
        // instance.
        if (!mLazyInited && isResumed() && getUserVisibleHint() && !isHidden()) {
            mLazyInited = true;
            onLazyInitView(mSavedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views of the destroyed view; a later onCreateView binds the new ones.
        mUnbinder.unbind();
    }

    //只设置标题（Tab页没有返回）
    protected void initTitleBarView(TitleBarView titleBar, String title) {
        titleBar.setTitleMainText(title);
    }

    protected void initTitleBarView(TitleBarView titleBar, @StringRes int title) {
        initTitleBarView(titleBar, getString(title));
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
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}

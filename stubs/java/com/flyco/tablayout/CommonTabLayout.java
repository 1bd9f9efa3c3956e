// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib, not served):
// a row of equal-width tabs (icon above title); with fragments it shows the selected one in a container.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FragmentUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFF1E88E5;
    private static final int COLOR_NORMAL = 0xFF999999;

    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;

    /**
     * Only the parent reads attrs, so the library's tl_ attributes (colours, indicator, text
     * sizes) have no effect and the tab colours are fixed.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * An empty list just clears the tabs here, unlike the library, which throws
     * IllegalStateException for null or empty tab data.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        removeAllViews();
        for (CustomTabEntity entity : tabEntitys) {
            addTab(entity.getTabTitle(), entity.getTabSelectedIcon(), entity.getTabUnselectedIcon());
        }
        selectTab(Math.min(mCurrentTab, Math.max(getChildCount() - 1, 0)));
    }

    /**
     * 标签对应的 fragment 全部加入 containerId, 只显示当前标签的那个
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, @IdRes int containerId,
                           ArrayList<Fragment> fragments) {
        mFragmentManager = fa.getSupportFragmentManager();
        mFragments = fragments;
        FragmentUtils.add(mFragmentManager, fragments, containerId, mCurrentTab);
        setTabData(tabEntitys);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        selectTab(currentTab);
    }

    void addTab(String title, int selectedIcon, int unselectedIcon) {
        final int position = getChildCount();
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tab.setText(title);
        tab.setTag(new int[]{selectedIcon, unselectedIcon});
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == mCurrentTab) {
                    if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                    return;
                }
                setCurrentTab(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * 高亮 position 的标签; 有 fragment 时显示它、隐藏其余
     */
    void selectTab(int position) {
        mCurrentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            int[] icons = (int[]) tab.getTag();
            boolean selected = i == position;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, selected ? icons[0] : icons[1], 0, 0);
        }
        if (mFragments != null) {
            // Uses one transaction with commitAllowingStateLoss, unlike the library, which commits
            // with commit() and so throws once the activity state is saved.
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                if (i == position) {
                    ft.show(mFragments.get(i));
                } else {
                    ft.hide(mFragments.get(i));
                }
            }
            // 页面在后台时也可能切换标签 (EventBus)
            ft.commitAllowingStateLoss();
        }
    }
}

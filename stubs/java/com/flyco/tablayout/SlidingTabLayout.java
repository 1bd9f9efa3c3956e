// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib, not served):
// text tabs that follow a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends CommonTabLayout {

    private ViewPager mViewPager;
    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 每页一个标题; 可重复调用, 标签按新标题重建
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        // Nothing checks that titles matches the pager's page count, unlike the library, which
        // throws IllegalStateException.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = vp;
        vp.addOnPageChangeListener(mPageListener);
        removeAllViews();
        for (String title : titles) {
            addTab(title, 0, 0);
        }
        selectTab(vp.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        mViewPager.setCurrentItem(currentTab);
        selectTab(currentTab);
    }
}

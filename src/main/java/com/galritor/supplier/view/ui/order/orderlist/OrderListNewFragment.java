/*
 * Shows six order-list pages behind a tab strip and keeps three things in step: the selected tab,
 * the visible page and a SubscribeLogisticsEvent posted on the default EventBus. initUI builds one
 * OrderItemFragment per status code in type and labels each tab from strings at the same index. It
 * then opens on the index passed to newInstance. A tab tap and setData both move the tab and the
 * pager to an index and post the status code stored in type at that index. The arrays type and
 * strings and the list fragmentList are all read by the same index, so they must keep the same
 * length and order.
 */
package com.galritor.supplier.view.ui.order.orderlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.aries.ui.view.title.TitleBarView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalravex.common.base.fragment.BaseFragment;
import com.jalravex.common.entity.TabEntity;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.NoScrollViewPager;
import com.galritor.supplier.R;
import com.galritor.supplier.view.adapter.order.ViewPagerAadpter;
import com.galritor.supplier.view.entity.event.RefreshDataEvent;
import com.galritor.supplier.view.entity.event.SubscribeLogisticsEvent;
import com.galritor.supplier.view.ui.order.SearchTypeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.orderlist_fragment_new)
public class OrderListNewFragment extends BaseFragment {
    @BindView(R.id.tl)
    CommonTabLayout mTab;
    @BindView(R.id.Viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    List<Fragment> fragmentList;

    ViewPagerAadpter viewPagerAadpter;
    Unbinder unbinder;

    /**
     * Status code for each tab index. onTabSelect and setData post type[index], so index 2 posts
     * 30. An index of 6 or more throws ArrayIndexOutOfBoundsException.
     */
    int[] type={22,26,30,38,42,60};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab labels, read by the same index as fragmentList. The loop in initUI reads strings[i] once
     * per fragment, so adding a seventh fragment without a seventh label would throw.
     */
    private String[] strings={"待接单","待发车","运输中","待结算","已完成","全部"};
    /**
     * The value is stored under "type" but is a tab index from 0 to 5, not a status code. initUI
     * uses it directly as the starting tab and page.
     */
    public static OrderListNewFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        OrderListNewFragment fragment = new OrderListNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

        initTitleBarView(titleBar, "订单");
        titleBar.setRightTextDrawable(R.mipmap.sousuo);
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewActivity(SearchTypeActivity.class);
            }
        });
        // getArguments() returns null when the fragment was not created through newInstance, and
        // this line would then throw.
        int position = getArguments().getInt("type");
        fragmentList = new ArrayList<>();
        fragmentList.add(OrderItemFragment.newInstance(22));
        fragmentList.add(OrderItemFragment.newInstance(26));
        fragmentList.add(OrderItemFragment.newInstance(30));
        fragmentList.add(OrderItemFragment.newInstance(38));
        fragmentList.add(OrderItemFragment.newInstance(42));
        fragmentList.add(OrderItemFragment.newInstance(60));
        // The child fragment manager makes this fragment the owner of the page fragments.
        viewPagerAadpter = new ViewPagerAadpter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPagerAadpter);
        // mTabEntities is a field that is filled only here. Clearing it first keeps the tabs from
        // doubling if initUI runs again on the same instance.
        mTabEntities.clear();
        for (int i = 0; i < fragmentList.size(); i++) {
            mTabEntities.add(new TabEntity(strings[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab strip is not attached to the pager, so every selection has to move the
                // pager by hand.
                mViewPager.setCurrentItem(position);
                EventBus.getDefault().post(new SubscribeLogisticsEvent(type[position]));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Tab and pager are set separately to the same starting index, because neither one follows
        // the other.
        mTab.setCurrentTab(position);
        mViewPager.setCurrentItem(position);
        mViewPager.setOffscreenPageLimit(0);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Moves the tab and the pager to entity.getType(), which is read as a tab index, and posts the
     * matching status code. For example, getType() 4 shows the fifth page and posts 42.
     */
    public void setData(RefreshDataEvent entity) {
        mTab.setCurrentTab(0);
        mViewPager.setCurrentItem(0);
        mTab.setCurrentTab(entity.getType());
        mViewPager.setCurrentItem(entity.getType());
        EventBus.getDefault().post(new SubscribeLogisticsEvent(type[entity.getType()]));
    }
}

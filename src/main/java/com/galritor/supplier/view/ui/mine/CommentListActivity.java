/*
 * Shows the supplier's reviews on two pages, unreviewed and reviewed orders, each a fragment
 * created once in initView. Each onResume requests the two counts. onSuccess writes the counts
 * into the tab titles, binds the SlidingTabLayout to the pager and goes back to the first tab. The
 * tabs get their titles only when the count reply arrives.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.NoScrollViewPager;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.order.ViewPagerAadpter;
import com.galritor.supplier.view.entity.mine.EvaluateNumEntity;
import com.galritor.supplier.view.ui.mine.fragment.BeenEvaluateFragment;
import com.galritor.supplier.view.ui.mine.fragment.UnvaluedListFragment;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.comment_layout)
public class CommentListActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tl)
    SlidingTabLayout mTab;
    @BindView(R.id.Viewpager)
    NoScrollViewPager mViewPager;

    UnvaluedListFragment unvaluedListFragment;
    BeenEvaluateFragment beenEvaluateFragment;

    /**
     * The order matters: index 0 is the unreviewed page and 1 the reviewed page, matching the
     * titles in strings.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAadpter viewPagerAadpter;
    /**
     * One title per fragment, filled in onSuccess; the entries stay null until the first count
     * reply.
     */
    private String[] strings = new String[2];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void initView(Bundle state) {

        initTitleBarView(titleBar, "我的评价");

        unvaluedListFragment = new UnvaluedListFragment();
        beenEvaluateFragment = new BeenEvaluateFragment();
        fragmentList.add(unvaluedListFragment);
        fragmentList.add(beenEvaluateFragment);
        viewPagerAadpter = new ViewPagerAadpter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPagerAadpter);
        // With two pages, a limit of 2 keeps both fragments alive while the other is shown, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);
    }
    /**
     * 获取评价数量
     */

    public void getData() {
        mPresenter.post(HttpUtils.params(), "logistics/evaluate/supplerOrderEvaluateCount");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are fetched again each time the screen returns to the foreground, so the
        // titles reflect reviews made elsewhere in the meantime.
        getData();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }


    @Override
    public void onSuccess(JSONObject json, String url) {
        switch (url) {
            case "logistics/evaluate/supplerOrderEvaluateCount"://获取评价数量
                // Each title is a label followed by the count; for example, 3 unreviewed and 5
                // reviewed give the two labels ending in 3 and 5.
                EvaluateNumEntity evaluateNumEntity = CJSON.getResults(json, EvaluateNumEntity.class);
                strings[0] = "未评价" + evaluateNumEntity.getNoEvaluateNum();
                strings[1] = "已评价" + evaluateNumEntity.getYesEvaluateNum();
                // The explicit titles array must hold one entry per pager page; calling this on
                // every reply rebuilds the tabs with the new counts.
                mTab.setViewPager(mViewPager, strings);
                // A new listener replaces the previous one on each reply, and a tab tap moves the
                // pager explicitly to that position.
                mTab.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        mViewPager.setCurrentItem(position);
                    }

                    @Override
                    public void onTabReselect(int i) {

                    }
                });

                // Both the tab and the page are reset to 0 on every reply, so returning to this
                // screen always shows the unreviewed list.
                mTab.setCurrentTab(0);
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    @Override
    public void onError(String message, String url) {

    }
}

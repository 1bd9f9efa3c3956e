/*
 * Hosts four tabs (home, supply, orders, mine) in a CommonTabLayout that swaps fragments inside
 * the frg container. initView builds the titles, icons and fragments in matching order, so index 0
 * to 3 names the same tab in every list. Tab selection, resume and stop each post a MainEvent with
 * a position. The SelectMainTabEvent and RefreshDataEvent subscribers let other code switch tabs
 * or push refresh data into the order list.
 */
package com.galritor.supplier.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.entity.TabEntity;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.event.MainEvent;
import com.galritor.supplier.view.entity.event.RefreshDataEvent;
import com.galritor.supplier.view.entity.event.SelectMainTabEvent;
import com.galritor.supplier.view.ui.home.HomeSunGangFragment;
import com.galritor.supplier.view.ui.mine.MineFragment;
import com.galritor.supplier.view.ui.order.orderlist.OrderListNewFragment;
import com.galritor.supplier.view.ui.supply.SupplyFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    @BindView(R.id.tl)
    CommonTabLayout mTabLayout;
    /**
     * Kept as a field so RefreshDataEvent handling can pass data straight to this same order list
     * instance.
     */
    OrderListNewFragment orderListNewFragment;

    /**
     * Last position reported by onTabSelect, which onResume reposts as a MainEvent.
     */
    private int selectPosition = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The starting tab and the order-list type both come from Intent extras and default to 0,
        // which opens the home tab.
        int position = getIntent().getIntExtra("position", 0);
        int type = getIntent().getIntExtra("type", 0);

        String[] mTitles = {
                getString(R.string.home), getString(R.string.supply),
                getString(R.string.orders), getString(R.string.mine)};
        orderListNewFragment = OrderListNewFragment.newInstance(type);
        listFragment.add(HomeSunGangFragment.newInstance());
        listFragment.add(SupplyFragment.newInstance());
        listFragment.add(orderListNewFragment);
        listFragment.add(MineFragment.newInstance());

        // Title i pairs with the selected and unselected icons at index i, so the icon arrays need
        // at least as many entries as mTitles, in the same order.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        mTabLayout.setTabData(mTabEntities, this, R.id.frg, listFragment);
        // Only a change of tab updates selectPosition and posts a MainEvent; reselecting the
        // current tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPosition = position;
                EventBus.getDefault().post(new MainEvent(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mTabLayout.setCurrentTab(position);


    }


    /**
     * Field initializers run at construction, before initView, so these arrays are ready even
     * though they appear below it in the source.
     */
    private int[] mIconUnSelectIds = {
            R.mipmap.tab_icon_home_inactive, R.mipmap.tab_icon_supply_inactive,
            R.mipmap.tab_icon_order_inactive, R.mipmap.tab_icon_mine_inactive};
    private int[] mIconSelectIds = {
            R.mipmap.tab_icon_home_active, R.mipmap.tab_icon_supply_active,
            R.mipmap.tab_icon_order_active, R.mipmap.tab_icon_mine_active};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> listFragment = new ArrayList<>();

    /**
     * Switches to tab 1, 2 or 3 when the event type names it. Type 0 and any other value are
     * ignored, and a null mTabLayout, as after unbind, skips the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMainTabEvent(SelectMainTabEvent event) {
        if (event.getType() == 1 && mTabLayout != null) {
            mTabLayout.setCurrentTab(event.getType());
        } else if (event.getType() == 2 && mTabLayout != null) {
            mTabLayout.setCurrentTab(event.getType());
        } else if (event.getType() == 3 && mTabLayout != null) {
            mTabLayout.setCurrentTab(event.getType());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new MainEvent(selectPosition));
    }

    /**
     * Stopping always announces position 1, whatever selectPosition holds.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().post(new MainEvent(1));
    }

    /**
     * Every result is forwarded to the fragment at index 3, the mine tab, whichever fragment
     * started the request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        listFragment.get(3).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For event types 0, 1, 2, 3 and 5, hands the event to the order list and shows the orders tab
     * at index 2; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
      public void setData(RefreshDataEvent event) {
          if (event.getType() == 2) {
              orderListNewFragment.setData(event);
            mTabLayout.setCurrentTab(2);
          } else if (event.getType() == 1) {
              orderListNewFragment.setData(event);
            mTabLayout.setCurrentTab(2);
          }else if (event.getType() == 5) {
              orderListNewFragment.setData(event);
            mTabLayout.setCurrentTab(2);
        }else if (event.getType() == 3) {
              orderListNewFragment.setData(event);
            mTabLayout.setCurrentTab(2);
          } else if (event.getType() == 0) {
              orderListNewFragment.setData(event);
            mTabLayout.setCurrentTab(2);
          }
      }

}

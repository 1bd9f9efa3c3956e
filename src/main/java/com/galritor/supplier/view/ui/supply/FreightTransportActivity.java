/*
 * Shows a title bar and three rows that the layout ids and inline comments label as with driver,
 * without driver and company. ButterKnife binds the fields and routes a click on any of the three
 * rows to onClick, which tells the rows apart by view id.
 */
package com.galritor.supplier.view.ui.supply;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;

@ContentView(R.layout.activity_freight_transport_type)
public class FreightTransportActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.has_driver_layout)
    RelativeLayout hasDriverLayout;
    @BindView(R.id.nohas_driver_layout)
    RelativeLayout nohasDriverLayout;
    @BindView(R.id.hascompany_layout)
    RelativeLayout hascompanyLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
    }


    @OnClick({R.id.has_driver_layout, R.id.nohas_driver_layout, R.id.hascompany_layout})
    public void onClick(View view) {
        // The view passed in is the clicked row, so its id picks the case; only these three ids
        // are ever routed here.
        switch (view.getId()) {
            case R.id.has_driver_layout://有司机
                break;
            case R.id.nohas_driver_layout://无司机
                break;
            case R.id.hascompany_layout:  //公司

                break;
        }
    }


}

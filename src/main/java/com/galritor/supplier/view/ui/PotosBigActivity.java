/*
 * Declares an activity whose ContentView annotation names no layout and whose initView does
 * nothing.
 */
package com.galritor.supplier.view.ui;

import android.os.Bundle;

import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.annotations.ContentView;

@ContentView
public class PotosBigActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {



    }
}

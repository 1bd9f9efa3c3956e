/*
 * Shows the legal statement screen with its title bar and lets the user call a fixed phone number
 * by tapping a text view.
 */
package com.galritor.supplier.view.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;

@ContentView(R.layout.legal_statement_actvity)
public class LegalStatementActvity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "法律声明");
    }



    @OnClick(R.id.call_phone_tv)
    public void onViewClicked() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + "4000000000");
        intent.setData(data);
        // Without the CALL_PHONE permission the call intent would fail. The user instead gets a
        // toast asking to enable it in settings and nothing is started; the permission is not
        // requested here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showToast("你没有开通拨打电话权限,请前往设置开启此权限");
            return;
        }
        startActivity(intent);
    }
}

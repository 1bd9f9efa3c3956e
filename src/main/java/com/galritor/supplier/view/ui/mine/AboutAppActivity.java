/*
 * Shows the about screen. initView fills the title bar, the installed version name and the
 * customer-service number taken from App.getUser_2(). A tap on the number line asks the phone to
 * dial that number directly. The call starts only if the CALL_PHONE permission is already granted;
 * otherwise a toast tells the user to turn it on in settings.
 */
package com.galritor.supplier.view.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;

@ContentView(R.layout.mine_about_app_activity)
public class AboutAppActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.version_textview)
    TextView version_textview;
    @BindView(R.id.call_phone_tv)
    TextView call_phone_tv;

    @Override
    protected void initView(Bundle state) {
        initTitleBarView(mTitleBar, R.string.about_app);
        version_textview.setText("版本号："+ AppUtils.getAppVersionName(getApplicationContext()));
        // The number shown here is read again on click to build the tel: URI, so both always come
        // from the same user object.
        call_phone_tv.setText("客服电话："+ App.getUser_2().getServiceNumber());
    }

    @OnClick(R.id.call_phone_tv)
    public void onViewClicked() {

        // ACTION_CALL places the call at once instead of opening the dialer, which is why the
        // CALL_PHONE check must come before startActivity.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + App.getUser_2().getServiceNumber());
        intent.setData(data);

        //判断拨打电话权限
        if (ActivityCompat.checkSelfPermission(AboutAppActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showToast("你没有开通拨打电话权限,请前往设置开启此权限");
        } else {
            startActivity(intent);
        }
    }
}

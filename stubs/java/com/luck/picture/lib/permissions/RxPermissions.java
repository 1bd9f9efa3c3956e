// Stand-in for RxPermissions as bundled with PictureSelector v2 (com.luck.picture.lib.permissions):
// Android's runtime permission API behind an Observable.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {

    private static final int REQUEST_CODE = 0x52;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * true 当且仅当全部已授权; 否则向系统申请, 本次回答 false (授权后再次操作即可)
     */
    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_CODE);
        }
        return Observable.just(granted);
    }
}

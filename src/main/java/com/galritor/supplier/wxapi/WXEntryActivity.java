/*
 * Receives the intent WeChat sends back and lets the SDK's handleIntent dispatch it to onReq or
 * onResp here.
 */
package com.galritor.supplier.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galritor.supplier.app.App;
import com.galritor.supplier.view.entity.event.WxLoginEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen with its answer to LoginActivity's SendAuth request. A granted request
 * posts its auth code as WxLoginEntity (LoginActivity signs in with it). Shows nothing and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, App.AppID);
        // handleIntent returns false when the intent is not one the SDK can handle; the screen
        // then closes at once instead of staying open and empty.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when this activity is reused.
        setIntent(intent);
        if (!mApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted SendAuth answer posts the code. A cancelled or denied request, or any
        // other response type, just closes the screen, so the login page gets no event.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxLoginEntity(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}

/*
 * When the screen starts, opens a socket connection to HttpUtils.IP on port 6666 and logs connect,
 * disconnect and every received message. Pressing the button sends a fixed OPEN message. Setup and
 * start both happen in initView, so the connection has been started before the button can be
 * pressed.
 */
package com.galritor.supplier.view.ui;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.socket.TestServer;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.FastEntity;
import com.virtue.socketlibrary.manager.Socketer;
import com.virtue.socketlibrary.type.ReceiveType;
import com.virtue.socketlibrary.utils.OnReceiveListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@ContentView(R.layout.test_activity)
public class TestActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.btn)
    Button mBtn;

    private Calendar mSelectedDate;
    private int mSelectPosition;
    private List<FastEntity> mCardEntityList = new ArrayList<>();

    private TestServer testServer;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mCardEntityList.add(new FastEntity("-666"));
        // Messages are received in fixed-length frames of 2 * 1024 = 2048 bytes and strings are
        // encoded as UTF_8. At most 1500 bytes go out per send, and the timeout is set to 15.
        Socketer.getInstance(getApplicationContext())
                .bindServerConnect(HttpUtils.IP, 6666)
                .setTimeout(15)
                .setEncode("UTF_8")
                .setReceiveType(ReceiveType.FIXED_LENGTH)
                //最大消息量
                .setMsgLength(2 * 1024)
                .setSendMaxByteLength(1500)
                .start();
        Socketer.getInstance(this).setOnReceiveListener(new OnReceiveListener() {
            @Override
            public void onConnected(Socketer socketer) {
                ViseLog.e("服务器连接成功");
            }

            @Override
            public void onDisconnected(Socketer socketer) {
                ViseLog.e("服务器断开连接");
            }

            @Override
            public void onResponse(final String data) {
                TestActivity.this.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                ViseLog.e("数据===》》" + data);
                            }
                        });
            }
        });
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Sends a JSON message with type OPEN and clientName 123456 through the socket started in
        // initView.
        Socketer.getInstance(this).sendStrData("{\"type\":\"OPEN\",\"clientName\":\"123456\"}");
    }
}

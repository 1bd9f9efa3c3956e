/*
 * Centred confirmation dialog on the shared dialog_fast layout: initView sizes and places the
 * window, writes the logout question into the content text and wires the two buttons. setListener
 * returns the dialog so it can be chained before show.
 */
package com.galritor.supplier.widgets;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.BaseDialog;
import com.galritor.supplier.R;

/**
 * Asks to confirm the logout. 确定 runs the listener and closes, 取消 only closes.
 */
@ContentView(R.layout.dialog_fast)
public class LogoutDialog extends BaseDialog {
    /**
     * Optional; null means 确定 only closes the dialog.
     */
    private listener mListener;

    public LogoutDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 80 per cent of the screen width, truncated by the cast; a 1080-pixel-wide screen gives
        // 864.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        ((TextView) findViewById(R.id.content_tv)).setText("确定要退出登录吗？");
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener 确定 behaves the same as 取消.
                if (mListener != null) {
                    mListener.affirm();
                }
                // The dialog closes after the listener returns, whatever it did.
                dismiss();
            }
        });
    }

    public LogoutDialog setListener(listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * setListener takes this lower-case interface type; affirm has no arguments and no result.
     */
    public interface listener {
        void affirm();
    }
}

/*
 * Dialog that inflates its progress layout in the constructor; the caller shows it and later calls
 * setClearOver on the main thread, since that method changes views.
 */
package com.galritor.supplier.widgets;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.galritor.supplier.R;

/**
 * Progress dialog of the clear-cache action. setClearOver() shows the done state and closes the
 * dialog a second later.
 */
public class Loading2Dialog extends Dialog {

    public Loading2Dialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.widget_loading2_dialog);
    }

    public void setClearOver() {
        // Hiding the progress bar and changing the text together switch the dialog to its done
        // state.
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        TextView contentTv = findViewById(R.id.content_tv);
        contentTv.setText("清理完成");
        // Posted on the text view, so it runs on the UI thread; the isShowing check skips the
        // dismiss if the dialog was closed during the one-second wait.
        contentTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 1000);
    }
}

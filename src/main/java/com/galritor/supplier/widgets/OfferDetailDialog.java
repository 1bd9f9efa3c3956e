/*
 * Centred message dialog: setDetail stores the text, and initView sizes the window, copies that
 * text into the content view once and makes 知道了 dismiss.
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
 * Shows the description of a material; 知道了 closes it. Set the text before show().
 */
@ContentView(R.layout.widget_offer_detail_dialog)
public class OfferDetailDialog extends BaseDialog {
    /**
     * Null until setDetail; read only in initView, so later changes do not reach the view.
     */
    private String mDetail;

    public OfferDetailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 80 per cent of the screen width, truncated by the cast.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        ((TextView) findViewById(R.id.content_tv)).setText(mDetail);
        findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so building, setting the text and showing can be one chained expression.
     */
    public OfferDetailDialog setDetail(String detail) {
        mDetail = detail;
        return this;
    }
}

/*
 * Binds the OK button of OperateSuccessfullyDialog to both its mOkTv field and its onViewClicked
 * handler, and undoes both in unbind. A single lookup serves both purposes, and castView checks
 * that the view is a TextView.
 */
package com.galritor.supplier.widgets.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritor.supplier.R;

public class OperateSuccessfullyDialog_ViewBinding implements Unbinder {
    private OperateSuccessfullyDialog target;

    private View view2131296948;

    @UiThread
    public OperateSuccessfullyDialog_ViewBinding(OperateSuccessfullyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperateSuccessfullyDialog_ViewBinding(final OperateSuccessfullyDialog target, View source) {
        this.target = target;

        View view;
        // The same view is cast for the field and given the click listener. unbind later clears
        // mOkTv, which the countdown's onNext checks before writing.
        view = Utils.findRequiredView(source, R.id.ok_tv, "field 'mOkTv' and method 'onViewClicked'");
        target.mOkTv = Utils.castView(view, R.id.ok_tv, "field 'mOkTv'", TextView.class);
        view2131296948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OperateSuccessfullyDialog target = this.target;
        // Throws on a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOkTv = null;

        view2131296948.setOnClickListener(null);
        view2131296948 = null;
    }
}

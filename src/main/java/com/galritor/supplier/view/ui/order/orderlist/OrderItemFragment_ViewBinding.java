/*
 * Connects OrderItemFragment's two view fields to an inflated layout: the constructor finds
 * recycler_view and spring_view in source, checks their types and assigns them to the target, and
 * unbind nulls both fields and the target so that the views are no longer held.
 */
package com.galritor.supplier.view.ui.order.orderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class OrderItemFragment_ViewBinding implements Unbinder {
    private OrderItemFragment target;

    @UiThread
    public OrderItemFragment_ViewBinding(OrderItemFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderItemFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSpringView = null;
    }
}

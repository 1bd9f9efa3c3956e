/*
 * Shows each menu entry's name in an order_popwindow_item row and hands the row's base_ll, with
 * its entry, to the base adapter's clickListener helper.
 */
package com.galritor.supplier.view.adapter.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.OrderMenuEntity;

@ContentView(R.layout.order_popwindow_item)
public class OrderMenuAdapter extends FastBaseAdapter<OrderMenuEntity> {
    @Override
    protected void convert(BaseViewHolder helper, OrderMenuEntity item) {
        helper.setText(R.id.name_tv,item.getName());
        clickListener(helper,R.id.base_ll,item);
    }
}

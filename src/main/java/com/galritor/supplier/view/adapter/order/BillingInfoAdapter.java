/*
 * Binds one settlement line of a billing record to an order_billing_info_item row, showing its
 * order id and the amount after the "金额：" prefix, concatenated with no number formatting.
 */
package com.galritor.supplier.view.adapter.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.BillingInfoEntity;

@ContentView(R.layout.order_billing_info_item)
public class BillingInfoAdapter extends FastBaseAdapter<BillingInfoEntity.OrderDetailBean> {
    @Override
    protected void convert(BaseViewHolder helper, BillingInfoEntity.OrderDetailBean item) {
        helper.setText(R.id.order_no_tv, item.getOrdersId())
                .setText(R.id.price_tv, "金额：" + item.getSettlementPice());
    }
}

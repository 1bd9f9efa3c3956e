/*
 * Binds address entries to order_select_city_item rows showing each name. A tap anywhere on
 * base_ll passes that entry to the inherited mOnFastItemClickListener.
 */
package com.galritor.supplier.view.adapter.order;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.AddressEntity;

@ContentView(R.layout.order_select_city_item)
public class SelectCityAdapter extends FastBaseAdapter<AddressEntity> {

    @Override
    protected void convert(BaseViewHolder helper, final AddressEntity item) {
        helper.setText(R.id.city_tv, item.getName());
        // The listener is looked up at tap time, so a tap made before one is set does nothing.
        helper.getView(R.id.base_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.onItemClick(item);
                }
            }
        });
    }
}

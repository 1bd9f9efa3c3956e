/*
 * Lists logistics companies by name in a city-item layout. A tap on a row's base_ll goes straight
 * to the inherited mOnFastItemClickListener with that row's company entity.
 */
package com.galritor.supplier.view.adapter.offer;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.SelectLogisticsCompanyEntity;

/**
 * @描述 选择物流公司Adapter
 */
@ContentView(R.layout.order_select_city_item)
public class ChooseLogisticsCompanyAdapter extends FastBaseAdapter<SelectLogisticsCompanyEntity> {
    @Override
    protected void convert(BaseViewHolder holder, SelectLogisticsCompanyEntity item) {
        holder.setText(R.id.city_tv, item.getCompanyName());

        holder.getView(R.id.base_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No callback fires while the item-click listener is unset.
                if (mOnFastItemClickListener != null) {
                    mOnFastItemClickListener.onItemClick(item);
                }
            }
        });
    }
}

/*
 * Binds freight offers into order_select_freight_item rows, showing the bidder's name and price
 * per ton, and styles each row by the entity's select flag.
 */
package com.galritor.supplier.view.adapter.order;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.SelectFreightEntity;

@ContentView(R.layout.order_select_freight_item)
public class SelectFreightAdapter extends FastBaseAdapter<SelectFreightEntity> {
    @Override
    protected void convert(BaseViewHolder holder, SelectFreightEntity entity) {
        holder.setText(R.id.name_tv, entity.getRealName());
        // The price gets a per-ton suffix, e.g. 35 becomes 35元/吨.
        holder.setText(R.id.offer_tv, entity.getFreightPrice() + "元/吨");

        // Both branches set color, icon and typeface, so a recycled view never keeps the other
        // state's styling.
        if (entity.isSelect()) {
            holder.setTextColor(R.id.name_tv, ResourcesUtils.getColor(R.color.c333));
            holder.setImageResource(R.id.img_iv, R.mipmap.select_bg);
            holder.setTypeface(R.id.name_tv, Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        } else {
            holder.setTextColor(R.id.name_tv, ResourcesUtils.getColor(R.color.c555));
            holder.setImageResource(R.id.img_iv, R.mipmap.select_false);
            holder.setTypeface(R.id.name_tv, Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Hands base_ll and this entity to the base adapter's clickListener helper; selection
        // lives in each entity's flag, not in the adapter.
        clickListener(holder, R.id.base_ll, entity);
    }
}

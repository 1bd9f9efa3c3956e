/*
 * Renders material types as chips in the same layout as the model chips. A set select flag gives
 * white text on the highlighted drawable, and an unset flag gives c555 text on the plain drawable.
 * Taps go to clickListener.
 */
package com.galritor.supplier.view.adapter.offer;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.offer.QuotationTypeEntity;

/**
 * @描述 材料类型Adapter
 */
@ContentView(R.layout.offer_quotation_type_item)
public class QuotationTypeAdapter extends FastBaseAdapter<QuotationTypeEntity> {
    @Override
    protected void convert(BaseViewHolder holder, QuotationTypeEntity item) {
        holder.setText(R.id.name_tv, item.getMaterialTypeName());
        if (item.isSelect()){
            holder.setTextColor(R.id.name_tv, Color.WHITE)
                    .setBackgroundRes(R.id.base_ll, R.drawable.bg_cff4100_radius5_solid);
        }else {
            holder.setTextColor(R.id.name_tv, ResourcesUtils.getColor(R.color.c555))
                    .setBackgroundRes(R.id.base_ll, R.drawable.bg_c00000_radius5_c555555_solid);
        }
        // The select flag is only read here, never written, so the highlight changes only after
        // the flag is set elsewhere and the row is bound again.
        clickListener(holder,R.id.base_ll,item);

    }
}

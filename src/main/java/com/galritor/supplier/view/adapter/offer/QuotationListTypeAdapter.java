/*
 * Displays material types as a selectable list. The selected name is white and the others use the
 * c555 colour; a tap clears every entity's flag, marks the tapped one, and hands it to the
 * inherited mOnFastItemClickListener.
 */
package com.galritor.supplier.view.adapter.offer;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.offer.QuotationTypeEntity;

@ContentView(R.layout.offer_quotation_list_type)
public class QuotationListTypeAdapter extends FastBaseAdapter<QuotationTypeEntity> {
    @Override
    protected void convert(BaseViewHolder holder, QuotationTypeEntity item) {
        holder.setText(R.id.name_tv, item.getMaterialTypeName());
        if (item.isSelect()) {
            holder.setTextColor(R.id.name_tv, Color.WHITE);
        } else {
            holder.setTextColor(R.id.name_tv, ResourcesUtils.getColor(R.color.c555));
        }
        holder.getView(R.id.base_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection lives in the entities, not in the views: this loop clears every flag
                // in getData() before the tapped item is set. Row colours follow the flags only
                // when convert runs again for each row.
                for (QuotationTypeEntity entity : QuotationListTypeAdapter.this.getData()) {
                    entity.setSelect(false);
                }

                item.setSelect(true);

                if (mOnFastItemClickListener != null) {
                    mOnFastItemClickListener.onItemClick(item);
                }
            }
        });


    }

}

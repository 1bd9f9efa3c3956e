/*
 * Lists material types in supply_select_material_type_item rows, marking any entity whose select
 * flag is set with bold dark text and a visible check image.
 */
package com.galritor.supplier.view.adapter.supply;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.supply.SelectMaterialTypeEntity;

@ContentView(R.layout.supply_select_material_type_item)
public class SelectMaterialTypeAdapter extends FastBaseAdapter<SelectMaterialTypeEntity> {
    @Override
    protected void convert(BaseViewHolder holder, SelectMaterialTypeEntity selectMaterialTypeEntity) {
        holder.setText(R.id.name_tv, selectMaterialTypeEntity.getText());
        if (selectMaterialTypeEntity.isSelect()) {
            holder.setTextColor(R.id.name_tv, ResourcesUtils.getColor(R.color.c333));
            // setVisible false makes the image INVISIBLE rather than GONE, so it keeps its space
            // and the row layout does not shift when selection changes.
            holder.setVisible(R.id.img_iv, true);
            holder.setTypeface(R.id.name_tv, Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        } else {
            holder.setTextColor(R.id.name_tv, ResourcesUtils.getColor(R.color.c555));
            holder.setVisible(R.id.img_iv, false);
            holder.setTypeface(R.id.name_tv, Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Hands base_ll and this entity to the base adapter's clickListener helper; selection
        // state lives in each entity's select flag.
        clickListener(holder, R.id.base_ll, selectMaterialTypeEntity);
    }
}

/*
 * Renders truck length or type options as rounded chips in mine_car_length_and_type_item,
 * highlighting entries whose selectionPostion flag is true.
 */
package com.galritor.supplier.view.adapter.supply;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.supply.CarLengthAndTypeEntity;

@ContentView(R.layout.mine_car_length_and_type_item)
public class CarLengthAndTypeAdapter extends FastBaseAdapter<CarLengthAndTypeEntity> {
    int select = 0;

    @Override
    protected void convert(BaseViewHolder holder, CarLengthAndTypeEntity entity) {
        holder.setText(R.id.car_type_tv, entity.type);

        // Selection comes from the entity field, so changing a chip means updating the entities
        // and rebinding; both branches reset background and text color for recycled views.
        if (entity.selectionPostion) {
            holder.setBackgroundRes(R.id.car_type_tv, R.drawable.bg_c00000000_radius25_cff4100_solid);
            holder.getView(R.id.car_type_tv);
            holder.setTextColor(R.id.car_type_tv, ResourcesUtils.getColor(R.color.cFE5F04));

        } else {
            holder.setBackgroundRes(R.id.car_type_tv, R.drawable.bg_c00000000_radius25_c979797_solid);
            holder.setTextColor(R.id.car_type_tv,ResourcesUtils.getColor(R.color.c797978));

        }
        // Hands base_ll and this entity to the base adapter's clickListener helper.
        clickListener(holder, R.id.base_ll, entity);

    }
}

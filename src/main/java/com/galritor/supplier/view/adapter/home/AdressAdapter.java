/*
 * Shows each material-type name as a tappable chip. When the entity's own selection flag is set,
 * the chip gets the highlighted background and white text; otherwise it gets the plain background
 * and grey text. Taps on the row are forwarded through clickListener.
 */
package com.galritor.supplier.view.adapter.home;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.home.AddressEntity;

@ContentView(R.layout.address_item)
public class AdressAdapter extends FastBaseAdapter<AddressEntity> {
    int select = 0;

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.car_type_tv, item.getMaterialTypeName());
        // Selection is read from the entity itself, so the adapter holds no selection state and
        // callers change the flag on the entity and then refresh the list.
        if (item.isSelection()) {
            helper.setBackgroundRes(R.id.car_type_tv, R.mipmap.item_bj_true);
            helper.getView(R.id.car_type_tv);
            helper.setTextColor(R.id.car_type_tv, ResourcesUtils.getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.car_type_tv, R.mipmap.item_bj);
            helper.setTextColor(R.id.car_type_tv, ResourcesUtils.getColor(R.color.c797978));
        }
        clickListener(helper, R.id.base_ll, item);

    }

}

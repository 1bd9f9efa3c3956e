/*
 * Shows discount entries as yh_layout rows, each a type label beside its value.
 */
package com.galritor.supplier.view.adapter.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.YhInfoEntity;

/*****
 * 优惠信息
 */
@ContentView(R.layout.yh_layout)
public class YhAdapter extends FastBaseAdapter<YhInfoEntity> {

    @Override
    protected void convert(BaseViewHolder holder, YhInfoEntity entity) {
        // Type and value are shown as given, with no prefix or unit.
        holder.setText(R.id.type_tv,entity.getType())
         .setText(R.id.value_tv,entity.getValue());
    }
}

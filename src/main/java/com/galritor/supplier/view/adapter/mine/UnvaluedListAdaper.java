/*
 * Binds each waybill still awaiting evaluation to a comment_unvalued_item row showing its number,
 * counterpart company, material type, weight in tons, vehicle and time. The to-comment button is
 * routed through the base class's clickListener together with the bound item.
 */
package com.galritor.supplier.view.adapter.mine;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.mine.UnvaluedListEntity;

@ContentView(R.layout.comment_unvalued_item)
public class UnvaluedListAdaper extends FastBaseAdapter<UnvaluedListEntity> {
    @Override
    protected void convert(BaseViewHolder holder, UnvaluedListEntity item) {
        holder.setText(R.id.order_no_tv, "运单号：" + item.getId())
                .setText(R.id.company_name_tv, item.getAppraisee())
                .setText(R.id.type_tv, item.getMaterialTypeName())
                .setText(R.id.num_tv, item.getCargoWeight() + "吨")
                .setText(R.id.car_num_tv, item.getCarId())
                .setText(R.id.time_tv, item.getTime());
        clickListener(holder, R.id.to_comment_tv, item);
    }
}

/*
 * Binds supply-source rows into the source_item layout: order id, start and end places, price per
 * ton, material type, weight, truck length and type, loading date and distance. A listener for
 * order actions can be stored through setListener, but convert installs no click handlers.
 */
package com.galritor.supplier.view.adapter.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.OrderEntity;
import com.galritor.supplier.view.entity.order.SourceItemEntity;

@ContentView(R.layout.source_item)
public class SourceItemAdapter extends FastBaseAdapter<SourceItemEntity> {

    private listener mListener;

    @Override
    protected void convert(BaseViewHolder holder, SourceItemEntity entity) {

        // The start place joins province and city with no separator, while the end place is the
        // single address field.
        holder.setText(R.id.order_no_tv, entity.getId())
                .setText(R.id.begin_address_tv, entity.getStartProvince() + entity.getStartCity())
                .setText(R.id.end_address_tv, entity.getAddress())
                .setText(R.id.price_tv, entity.getTransportationCost() + "/吨")
                .setText(R.id.type_tv, "料型：" + entity.getMaterialTypeName())
                .setText(R.id.weight_tv, "供货重量：" + entity.getCargoWeight() + "吨")
                .setText(R.id.car_size_tv, "车长：" + entity.getCarLength() + "米")
                .setText(R.id.car_type_tv, "车型：" + entity.getCarType())
                .setText(R.id.time_tv, entity.getTransportationDate() + "  装货")
                .setText(R.id.distance_tv, "约" + entity.getDistance() + "装货");

        // getDistance must not be null here or equals throws; only the exact text 0KM hides the
        // distance line (setGone false means GONE), and any other value shows it.
        if (entity.getDistance().equals("0KM")) {
            holder.setGone(R.id.distance_tv, false);
        } else {
            holder.setGone(R.id.distance_tv, true);
        }


    }

    public void setListener(listener listener) {
        mListener = listener;
    }

    /**
     * Each callback receives an OrderEntity, not the SourceItemEntity that rows are built from.
     */
    public interface listener {
        //取消运单
        void cancelOrder(OrderEntity entity);

        //申请结算
        void applySettlement(OrderEntity entity);

        //查看物流
        void lookLogistics(OrderEntity entity);

        //修改物流
        void updateLogistics(OrderEntity entity);

        //物流信息订阅
        void subscribeLogistics(OrderEntity entity);

        void confirmationIssued(OrderEntity entity);

    }
}

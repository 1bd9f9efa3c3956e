/*
 * Binds one driver row per SelectDriverEntity and sends taps on its call, select and collect
 * buttons to one registered listener. convert fills the texts and the collect-button style from
 * the entity, then attaches click handlers that capture that row's entity. The listener is read at
 * tap time, so setListener may run before or after rows are bound.
 */
package com.galritor.supplier.view.adapter.order;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.SelectDriverEntity;

@ContentView(R.layout.order_select_driver_item)
public class SelectDriverAdapter extends FastBaseAdapter<SelectDriverEntity> {

    /**
     * Null until setListener runs; every handler checks it, so taps before registration do
     * nothing.
     */
    private listener mListener;

    @Override
    protected void convert(BaseViewHolder holder, SelectDriverEntity item) {
        // Only a collect value of exactly 1 takes orange text on the outlined background; 0 or any
        // other value gives white text on the filled orange background.
        if (item.getCollect() == 1) {
            holder.setText(R.id.collect_tv, "收藏他")
                    .setTextColor(R.id.collect_tv, Color.parseColor("#FF6B03"))
                    .setBackgroundRes(R.id.collect_tv, R.drawable.bg_c00000_radius5_cff6b03_solid);
        } else {
            holder.setText(R.id.collect_tv, "已收藏")
                    .setTextColor(R.id.collect_tv, Color.WHITE)
                    .setBackgroundRes(R.id.collect_tv, R.drawable.bg_cff6b03_radius5_solid);
        }

        // Name and phone are joined by a full-width colon; a null field prints as the text null
        // through string concatenation.
        holder.setText(R.id.name_and_phone_tv, item.getRealName() + "：" + item.getPhone())
                .setText(R.id.car_type_tv, "车辆类型：" + item.getCarType())
                .setText(R.id.plate_numbers_tv, "车牌号：" + item.getCarId())
                .setText(R.id.hauled_weight_tv, "最大运输重量：" + item.getMaxLoad() + "吨");

        // Handlers are set again on each bind, so a recycled view reports the entity it shows now,
        // not the one it showed before.
        holder.getView(R.id.call_phone_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.callPhone(item);
                }
            }
        });

        holder.getView(R.id.select_ta_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.selectTa(item);
                }
            }
        });

        holder.getView(R.id.collect_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.collect(item);
                }
            }
        });
    }

    public void setListener(listener listener) {
        mListener = listener;
    }

    public interface listener {
        void callPhone(SelectDriverEntity entity);

        void selectTa(SelectDriverEntity entity);

        void collect(SelectDriverEntity entity);
    }
}

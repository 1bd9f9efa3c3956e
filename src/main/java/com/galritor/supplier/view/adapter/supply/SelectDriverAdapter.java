/*
 * Binds drivers for the supply flow into the order_select_driver_item layout, adding an avatar, a
 * separate phone line and length and type lines shown only when present. Call, select and collect
 * taps go to one listener set through setListener and checked at tap time.
 */
package com.galritor.supplier.view.adapter.supply;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.supply.SelectDriverEntity;

@ContentView(R.layout.order_select_driver_item)
public class SelectDriverAdapter extends FastBaseAdapter<SelectDriverEntity> {

    private listener mListener;

    @Override
    protected void convert(BaseViewHolder holder, SelectDriverEntity item) {
        // Here the collect flag is a boolean: true gives orange text with the +收藏 label, false
        // grey text with the 取消收藏 label.
        if (item.getCollect()) {
            holder.setTextColor(R.id.collect_tv, ResourcesUtils.getColor(R.color.cFE5F04));
            holder.setText(R.id.collect_tv, "+收藏");
        } else {
            holder.setTextColor(R.id.collect_tv, ResourcesUtils.getColor(R.color.ca1a1a1));
            holder.setText(R.id.collect_tv, "取消收藏");
        }
        // Loads the avatar as a circle through GlideUtils, using the application context and the
        // head_image_boy resource.
        GlideUtils.loadCircleImage(AppUtils.getContext(), item.getHeadImg(), holder.getView(R.id.head_img_iv), R.mipmap.head_image_boy);
        //姓名
        holder.setText(R.id.name_and_phone_tv, "姓     名：" + item.getRealName())
                .setText(R.id.car_type_tv, "车辆类型：" + item.getCarType() + ":" + item.getCarLength())
                .setText(R.id.plate_numbers_tv, "车牌号：" + item.getCarId())
                .setText(R.id.hauled_weight_tv, "最大运输重量：" + item.getMaxLoad() + "吨");
        holder.setText(R.id.phone_tv, "手     机：" + item.getPhone());
        holder.setText(R.id.car_lenght_tv, "车    长：" + (item.getCarLength() == null ? "" : item.getCarLength()));
        // This replaces the car_type_tv text set in the chain above, so the joined type-and-length
        // string does not stay; a null type leaves just the label.
        holder.setText(R.id.car_type_tv, "车    型：" + (item.getCarType() == null ? "" : item.getCarType()));

        // setGone(id, true) keeps a view visible, so each line shows only when its field is
        // non-null; a null car length hides car_lenght_tv.
        holder.setGone(R.id.car_lenght_tv, item.getCarLength() != null);
        holder.setGone(R.id.car_type_tv, item.getCarType() != null);
        // Each bind attaches the three handlers again with the current item, so recycled rows
        // report the right driver.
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

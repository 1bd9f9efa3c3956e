/*
 * Binds address entries to order_select_province_item rows built by CommonAdapter, which receives
 * the layout and data list in its constructor. Tapping an entry's name text forwards that entry to
 * the onFastItemClickListener set through setOnFastItemClickListener. The listener is read at tap
 * time, so it may be set after rows are bound.
 */
package com.galritor.supplier.view.adapter.order;

import android.content.Context;
import android.view.View;

import com.jalravex.common.widgets.recyclerview.CommonAdapter;
import com.jalravex.common.widgets.recyclerview.ViewHolder;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.AddressEntity;

import java.util.List;

public class ProvinceAdapter extends CommonAdapter<AddressEntity> {
    public ProvinceAdapter(Context context, List<AddressEntity> datas) {
        super(context, R.layout.order_select_province_item, datas);
    }

    @Override
    public void convert(ViewHolder holder, final AddressEntity addressEntity) {
        holder.setText(R.id.city_tv, addressEntity.getName());
        // Only city_tv is clickable, not the whole row, and a tap does nothing while no listener
        // is set.
        holder.getView(R.id.city_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.onItemClick(addressEntity);
                }
            }
        });
    }

    public interface onFastItemClickListener {
        void onItemClick(AddressEntity entity);
    }

    public onFastItemClickListener mOnFastItemClickListener;

    public void setOnFastItemClickListener(onFastItemClickListener onItemClickListener) {
        this.mOnFastItemClickListener = onItemClickListener;
    }
}

/*
 * Fills each entry of a mill's ranking with material name, price and model. A rank badge is placed
 * behind type_tv according to the row's adapter position in the inner list.
 */
package com.galritor.supplier.view.adapter.offer;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.home.HomeEntity;

/**
 * @描述 报价排名Item
 */
@ContentView(R.layout.offer_quotation_number_item_item)
public class QuotationNumberItemAdapter extends FastBaseAdapter<HomeEntity.MillListBean.ListBean> {
    @Override
    protected void convert(BaseViewHolder holder, HomeEntity.MillListBean.ListBean bean) {
        holder.setText(R.id.name_tv, bean.getMaterialTypeName())
                .setText(R.id.price_tv, "￥" + bean.getPrice())
                .setText(R.id.bianhao, bean.getMaterialTypeModel());

        // Positions 0 to 3 get rank badges one to four. Rows at position 4 or later have the
        // type_tv background cleared here.
        if (holder.getAdapterPosition() == 0) {
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when no position
            // is known; none of these branches then runs and the badge is left unchanged.
            holder.setBackgroundRes(R.id.type_tv, R.mipmap.top_one_icon);
        }
        if (holder.getAdapterPosition() == 1) {
            holder.setBackgroundRes(R.id.type_tv, R.mipmap.top_two_icon);
        }
        if (holder.getAdapterPosition() == 2) {
            holder.setBackgroundRes(R.id.type_tv, R.mipmap.top_three_icon);
        }
        if (holder.getAdapterPosition() == 3) {
            holder.setBackgroundRes(R.id.type_tv, R.mipmap.top_four_icon);
        }
        if (holder.getAdapterPosition() > 3) {
            // Resource id 0 clears the background, so a recycled row that held a badge does not
            // keep it.
            holder.setBackgroundRes(R.id.type_tv, 0);
        }

    }
}

/*
 * Shows each quotation with mill name, price, first-level supplier and description. Each row has
 * three tap targets: the call and apply buttons report to this adapter's listener, and the whole
 * base_ll row goes through the base class's clickListener.
 */
package com.galritor.supplier.view.adapter.offer;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.offer.QuotationListEntity;

@ContentView(R.layout.offer_quotation_list_item)
public class QuotationListAdapter extends FastBaseAdapter<QuotationListEntity> {
    /**
     * Receives call and apply taps; it is set through setListener, and while it is null both
     * buttons do nothing.
     */
    private listener mListener;

    @Override
    protected void convert(BaseViewHolder holder, QuotationListEntity item) {
        holder.setText(R.id.name_tv, "" + item.getSteelMillName())
                .setText(R.id.price_tv, "￥" + item.getPrice())
                .setText(R.id.company_tv, "一级供应商：" + item.getCompanyName())
                .setText(R.id.content_tv, item.getMaterialTypeDescription());

        // Both button handlers are replaced on each bind, so a recycled row always reports its
        // current item.
        holder.getView(R.id.call_phone_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.callPhone(item);
                }
            }
        });
        holder.getView(R.id.apply_supply_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.applySupply(item);
                }
            }
        });
        clickListener(holder, R.id.base_ll, item);
    }


    public void setListener(listener listener) {
        mListener = listener;
    }

    public interface listener {
        void callPhone(QuotationListEntity item);

        void applySupply(QuotationListEntity item);
    }
}

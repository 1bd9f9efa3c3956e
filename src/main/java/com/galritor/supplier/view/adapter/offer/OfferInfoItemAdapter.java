/*
 * Renders the entries of one material group inside OfferInfoAdapter's nested list, showing name,
 * model, price and thickness. An apply-button tap is reported with the bound entry to the listener
 * that the outer adapter installs.
 */
package com.galritor.supplier.view.adapter.offer;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.offer.OfferInfoEntity;

@ContentView(R.layout.offer_quotation_info_item)
public class OfferInfoItemAdapter extends FastBaseAdapter<OfferInfoEntity.MillListBean.ListBean> {

    /**
     * Set by setListener; while it is null, apply taps are dropped. The interface's detail method
     * is never called from this class.
     */
    private listener mListener;

    @Override
    protected void convert(BaseViewHolder holder, OfferInfoEntity.MillListBean.ListBean item) {
        // The price is shown after a currency sign, and the thickness goes into mesage_tv
        // unchanged.
        holder.setText(R.id.name_tv, item.getMaterialTypeName())
                .setText(R.id.model_tv, "型号：" + item.getMaterialTypeModel())
                .setText(R.id.price_tv, "￥" + item.getPrice())
                .setText(R.id.mesage_tv,item.getThickness());

        holder.getView(R.id.apply_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.apply(item);
                }
            }
        });


    }

    public void setListener(listener listener) {
        mListener = listener;
    }

    public interface listener {
        void detail(OfferInfoEntity.MillListBean.ListBean bean);

        void apply(OfferInfoEntity.MillListBean.ListBean bean);
    }

}

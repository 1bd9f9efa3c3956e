/*
 * Builds a two-level list. Each outer row shows one material group with a detail button and hosts
 * its own RecyclerView, bound to a fresh OfferInfoItemAdapter filled with that group's sub-list.
 * Apply taps in the inner rows bubble up to this adapter's listener with the inner bean, while
 * detail taps come from the outer button with the whole group.
 */
package com.galritor.supplier.view.adapter.offer;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.offer.OfferInfoEntity;

@ContentView(R.layout.offer_quotation_info_item_recycle)
public class OfferInfoAdapter extends FastBaseAdapter<OfferInfoEntity.MillListBean> {

    /**
     * Outer callback that receives both group-level detail taps and forwarded inner apply taps;
     * while it is null, both are ignored.
     */
    private listener mListener;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder holder, OfferInfoEntity.MillListBean item) {
        holder.setText(R.id.name_tv, item.getMaterialTypeName());
        holder.getView(R.id.detail_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.detail(item);
                }
            }
        });
        RecyclerView recyclerView = holder.getView(R.id.item_rv);
        // A new layout manager and inner adapter are created on each bind, so a recycled outer row
        // never shows the previous group's entries.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        OfferInfoItemAdapter adapter = new OfferInfoItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setDataFirst(item.getList());
        adapter.setListener(new OfferInfoItemAdapter.listener() {
            @Override
            public void apply( OfferInfoEntity.MillListBean.ListBean bean) {
                if (mListener!=null){
                    mListener.apply(bean);
                }
            }

            @Override
            public void detail(OfferInfoEntity.MillListBean.ListBean bean) {
            }
        });
        clickListener(holder, R.id.base_22, item);
    }

    public void setListener(listener listener) {
        mListener = listener;
    }

    public interface listener {
        void detail(OfferInfoEntity.MillListBean list);

        void apply(OfferInfoEntity.MillListBean.ListBean bean);
    }


}

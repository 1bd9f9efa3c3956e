/*
 * Shows a ranking card per mill, each holding an inner RecyclerView of that mill's quoted
 * materials bound to a fresh QuotationNumberItemAdapter. Touches ending on the inner list become a
 * click on the card's base_ll, which clickListener wires to the bound mill. The whole card
 * therefore acts as one tap target while the inner list can still scroll.
 */
package com.galritor.supplier.view.adapter.offer;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.home.HomeEntity;

@ContentView(R.layout.offer_quotation_number_item)
public class QuotationNumberAdapter extends FastBaseAdapter<HomeEntity.MillListBean> {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(final BaseViewHolder holder, HomeEntity.MillListBean bean) {
        RecyclerView recyclerView = holder.getView(R.id.item_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Creating the inner adapter on every bind keeps a recycled card from showing another
        // mill's entries.
        QuotationNumberItemAdapter adapter = new QuotationNumberItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setDataFirst(bean.getList());

        // 点击内部列表时转为整行的点击
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_UP clicks base_ll once per gesture, unless the gesture scrolled the list.
                // Returning false leaves the event to the RecyclerView so it can still scroll.
                if (event.getAction() == MotionEvent.ACTION_UP
                        && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    holder.getView(R.id.base_ll).performClick();

                }
                return false;
            }
        });
        clickListener(holder, R.id.base_ll, bean);
    }
}

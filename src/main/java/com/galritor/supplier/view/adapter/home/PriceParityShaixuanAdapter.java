/*
 * Lays out filter chips two per row. Each adapter item is a list of one or two material-type
 * entities, rendered into item_name1 and, for a pair, item_name2. A selected entity is drawn with
 * the highlighted background and orange text. Tapping a chip passes that chip's single entity to
 * the callback registered with setListener.
 */
package com.galritor.supplier.view.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.home.PriceParityShaiXuanEntity;
import com.galritor.supplier.view.entity.order.SourceItemEntity;

import java.util.List;

@ContentView(R.layout.home_price_parity_sx_item)
public class PriceParityShaixuanAdapter extends FastBaseAdapter<List<PriceParityShaiXuanEntity>> {
    public onFastItemClickListener mOnItemClickListener;
    /**
     * Receives chip taps. It is null until setListener is called, and taps are ignored while it is
     * null.
     */
    private listener mOnFastItemClickListener;

    @Override
    protected void convert(BaseViewHolder helper, List<PriceParityShaiXuanEntity> item) {
        // Both chips are made visible first, so a recycled row that hid item_name2 for a
        // one-element list shows it again.
        helper.setGone(R.id.item_name1, true);
        helper.setGone(R.id.item_name2, true);
        // The parity of the list size picks the branch: size 2 fills both chips, and size 1 shows
        // only the first. Index 1 is read only on the even path. An empty list would still fail at
        // get(0), so lists must have one or two entries.
        if (item.size() % 2 == 0) {//偶数
            // Both chips are reset to the unselected style before the selection is applied,
            // because holders are recycled.
            helper.setBackgroundRes(R.id.item_name1, R.drawable.bg_ce8e8e8_radius25_solid);
            helper.setBackgroundRes(R.id.item_name2, R.drawable.bg_ce8e8e8_radius25_solid);
            helper.setTextColor(R.id.item_name1, ResourcesUtils.getColor(R.color.c797978));
            helper.setTextColor(R.id.item_name2, ResourcesUtils.getColor(R.color.c797978));
            if (item.get(0).isSelection()) {
                helper.setBackgroundRes(R.id.item_name1, R.drawable.bg_cffefe5_radius25_cff4100_solid);
                helper.setTextColor(R.id.item_name1, ResourcesUtils.getColor(R.color.cFE5F04));
                helper.setTextColor(R.id.item_name2, ResourcesUtils.getColor(R.color.c797978));
                helper.setBackgroundRes(R.id.item_name2, R.drawable.bg_ce8e8e8_radius25_solid);

            }
            // If both entities are flagged, this check runs last and wins, so only item_name2
            // stays highlighted.
            if (item.get(1).isSelection()) {
                helper.setBackgroundRes(R.id.item_name2, R.drawable.bg_cffefe5_radius25_cff4100_solid);
                helper.setTextColor(R.id.item_name2, ResourcesUtils.getColor(R.color.cFE5F04));
                helper.setTextColor(R.id.item_name1, ResourcesUtils.getColor(R.color.c797978));
                helper.setBackgroundRes(R.id.item_name1, R.drawable.bg_ce8e8e8_radius25_solid);

            }

            helper.setText(R.id.item_name1, item.get(0).getMaterialTypeName())
                    .setText(R.id.item_name2, item.get(1).getMaterialTypeName());
        } else {
            helper.setBackgroundRes(R.id.item_name1, R.drawable.bg_ce8e8e8_radius25_solid);
            helper.setTextColor(R.id.item_name1, ResourcesUtils.getColor(R.color.c797978));
            // In the single-chip case only item_name1 is highlighted; the item_name2 updates have
            // no visible effect because that chip is hidden below.
            if (item.get(0).isSelection()) {
                helper.setTextColor(R.id.item_name1, ResourcesUtils.getColor(R.color.c797978));
                helper.setBackgroundRes(R.id.item_name1, R.drawable.bg_cffefe5_radius25_cff4100_solid);
                helper.setTextColor(R.id.item_name1, ResourcesUtils.getColor(R.color.cFE5F04));
                helper.setTextColor(R.id.item_name2, ResourcesUtils.getColor(R.color.c797978));
                helper.setBackgroundRes(R.id.item_name2, R.drawable.bg_ce8e8e8_radius25_solid);

            }
            helper.setText(R.id.item_name1, item.get(0).getMaterialTypeName());
            // Hiding item_name2 here also keeps its click listener from firing on one-element
            // lists, so item.get(1) is never reached for them.
            helper.setGone(R.id.item_name2, false);
        }
        // Listeners are attached again on every bind, so each chip reports an entity from the list
        // now bound, not from the row the holder showed before.
        helper.getView(R.id.item_name1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnFastItemClickListener != null) {
                    mOnFastItemClickListener.click(item.get(0));
                }
            }
        });
        helper.getView(R.id.item_name2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnFastItemClickListener != null) {
                    mOnFastItemClickListener.click(item.get(1));
                }
            }
        });
    }

    public listener getListener() {
        return mOnFastItemClickListener;
    }

    public void setListener(listener mOnFastItemClickListener) {
        this.mOnFastItemClickListener = mOnFastItemClickListener;
    }

    public void setOnFastItemClickListener(PriceParityShaixuanAdapter.onFastItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Chip-tap callback. It receives the single tapped entity, not the whole row list.
     */
    public interface listener {
        void click(PriceParityShaiXuanEntity item);
    }
    /**
     * Separate item callback typed for SourceItemEntity, stored through
     * setOnFastItemClickListener.
     */
    public interface onFastItemClickListener {
        void onItemClick(SourceItemEntity item);
    }
}

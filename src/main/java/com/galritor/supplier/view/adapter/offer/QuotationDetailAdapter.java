/*
 * Binds each quoted material to a card showing name, price and model. One detail line is built
 * from thickness and description, and card taps are passed to clickListener.
 */
package com.galritor.supplier.view.adapter.offer;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.offer.QuotationDetailEntity;

/**
 * @描述 报价详情Adapter
 */
@ContentView(R.layout.offer_quotation_detail_item)
public class QuotationDetailAdapter extends FastBaseAdapter<QuotationDetailEntity.ListBean> {
    @Override
    protected void convert(BaseViewHolder holder, QuotationDetailEntity.ListBean bean) {
        holder.setText(R.id.name_tv, bean.getMaterialTypeName())
                .setText(R.id.price_tv, "¥" + bean.getPrice())
                .setText(R.id.xh_tv, bean.getMaterialTypeModel());
        // An empty description gives the thickness label alone, even when the thickness is empty
        // as well. Otherwise an empty thickness gives the bare description. When both are present,
        // the text is the label, the thickness, a space, then the description: thickness 2 and
        // description "cold rolled" give label + "2 cold rolled".
        if(StringUtils.isEmpty(bean.getMaterialTypeDescription())){
            holder.setText(R.id.detail_tv, "厚度：" + bean.getThickness());
        }else{
            if(StringUtils.isEmpty(bean.getThickness())){
                holder.setText(R.id.detail_tv, bean.getMaterialTypeDescription());
            }else {
                holder.setText(R.id.detail_tv, "厚度：" + bean.getThickness() + " " + bean.getMaterialTypeDescription());
            }
        }
        clickListener(holder, R.id.base_cv, bean);
    }
}

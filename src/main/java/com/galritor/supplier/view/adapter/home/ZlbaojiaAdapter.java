/*
 * Binds quote rows: a material-type name plus up to three steel-mill price slots, filled in order
 * from the entity's price list. Slots past the end of the list stay hidden. Row taps go through
 * clickListener on base_cv.
 */
package com.galritor.supplier.view.adapter.home;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.home.ZlbjEntity;

@ContentView(R.layout.home_new_zlbj_item)
public class ZlbaojiaAdapter extends FastBaseAdapter<ZlbjEntity> {

    @Override
    protected void convert(BaseViewHolder helper, ZlbjEntity item) {
        helper.setText(R.id.lx_name, item.getMaterialTypeName());
        // All three slots are hidden first, so a recycled row never keeps stale mills when the new
        // list is shorter.
        helper.setGone(R.id.gangchang1, false);
        helper.setGone(R.id.gangchang2, false);
        helper.setGone(R.id.gangchang3, false);
        // Only indexes 0 to 2 map to slots. With five prices the first three are shown and the
        // rest are skipped; with one price only gangchang1 appears. A null list would throw at
        // size().
        for (int i = 0; i < item.getTransactionPriceTwoDtos().size(); i++) {
            ZlbjEntity.TransactionPriceTwoDtosBean dtosBean = item.getTransactionPriceTwoDtos().get(i);
            if (i == 0) {
                helper.setGone(R.id.gangchang1, true);
                helper.setText(R.id.gangchangname1, dtosBean.getSteelName()).setText(R.id.baojia1, "¥" + dtosBean.getPrice());
            } else if (i == 1) {
                helper.setGone(R.id.gangchang2, true);
                helper.setText(R.id.gangchangname2, dtosBean.getSteelName()).setText(R.id.baojia2, "¥" + dtosBean.getPrice());
            } else if (i == 2) {
                helper.setGone(R.id.gangchang3, true);
                helper.setText(R.id.gangchangname3, dtosBean.getSteelName()).setText(R.id.baojia3, "¥" + dtosBean.getPrice());
            }
        }
        clickListener(helper, R.id.base_cv, item);
    }

}

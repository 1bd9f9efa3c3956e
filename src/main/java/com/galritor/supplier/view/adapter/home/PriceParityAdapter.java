/*
 * Binds price-comparison rows that show a circular logo, the mill name, the material type, the
 * price, the execution time and a model and description line. The type given to the constructor
 * picks which of two layout groups inside the item is visible, so one adapter serves two list
 * styles. Row taps go through clickListener.
 */
package com.galritor.supplier.view.adapter.home;


import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.home.PriceParityItemEntity;

@ContentView(R.layout.home_price_parity_item)
public class PriceParityAdapter extends FastBaseAdapter<PriceParityItemEntity> {
    /**
     * Layout mode, fixed at construction. Only 0 is tested, and every other value gets the second
     * layout.
     */
    private int type = 0;

    public PriceParityAdapter(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceParityItemEntity item) {
        // The setGone flag means visible, so type 0 hides zlLayout and shows sousuLayout and hig,
        // while any other type does the reverse.
        if (type == 0) {
            helper.setGone(R.id.zlLayout, false)
                    .setGone(R.id.sousuLayout, true)
                    .setGone(R.id.hig, true);
        } else {
            helper.setGone(R.id.zlLayout, true)
                    .setGone(R.id.sousuLayout, false)
                    .setGone(R.id.hig, false);
        }
        GlideUtils.loadCircleImage(AppUtils.getContext(), item.getLogo(), helper.getView(R.id.head_img_iv), R.mipmap.head_image_boy);

        // The price is written into both price_tvz and price_tv, so it appears whichever layout
        // group is visible. Model "Q235" produces text that starts with "型号：Q235," followed by the
        // description.
        helper.setText(R.id.name, item.getSteelMillName())
                .setText(R.id.cailiao_tv, item.getMaterialTypeName())
                .setText(R.id.price_tvz, "¥" + item.getPrice())
                .setText(R.id.time, item.getExecutionTime())
                .setText(R.id.txt_msg, "型号：" + item.getMaterialTypeModel() + "," + StringUtils.replaceBlank(item.getMaterialTypeDescription()))
                .setText(R.id.price_tv, "¥" + item.getPrice());
        clickListener(helper, R.id.base_ll, item);
    }
}

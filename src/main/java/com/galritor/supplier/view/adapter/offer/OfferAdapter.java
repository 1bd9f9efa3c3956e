/*
 * Binds each mill offer row: it loads the logo through GlideUtils, passing the white colour
 * resource, shows the mill name and province plus city, and passes base_ll taps to clickListener.
 */
package com.galritor.supplier.view.adapter.offer;


import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.offer.OfferEntity;

@ContentView(R.layout.offer_item)
public class OfferAdapter extends FastBaseAdapter<OfferEntity> {
    @Override
    protected void convert(BaseViewHolder holder, OfferEntity item) {
        GlideUtils.loadImage(mContext, item.getLogo(), holder.getView(R.id.img),R.color.white);

        // Concatenating with "" turns a null mill name into the text "null" instead of handing
        // null to setText.
        holder.setText(R.id.name_tv, "" + item.getSteelMillName());
        holder.setText(R.id.address_tv, item.getAddressProvinceName() + item.getAddressCityName());


        clickListener(holder, R.id.base_ll, item);

    }


}

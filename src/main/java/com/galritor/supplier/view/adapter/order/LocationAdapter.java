/*
 * Lists AMap search results (PoiItem) as address rows and hands each row's base_ll with its item
 * to the base adapter's clickListener helper.
 */
package com.galritor.supplier.view.adapter.order;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;

@ContentView(R.layout.order_select_address_location_item)
public class LocationAdapter extends FastBaseAdapter<PoiItem> {
    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The detail text joins province, city, getAdName() and snippet with no separators between
        // them.
        helper.setText(R.id.address_name_tv,item.getTitle())
                .setText(R.id.address_detail_tv,item.getProvinceName()+item.getCityName()+item.getAdName()+item.getSnippet());
        clickListener(helper,R.id.base_ll,item);
    }
}

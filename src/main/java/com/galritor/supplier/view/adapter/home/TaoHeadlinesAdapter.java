/*
 * Binds headline rows with a title, a creation date and a rounded list photo loaded through
 * GlideUtils. Row taps are forwarded through clickListener.
 */
package com.galritor.supplier.view.adapter.home;


import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.home.TaoHeadlinesEntity;

@ContentView(R.layout.home_tao_headlines_item)
public class TaoHeadlinesAdapter extends FastBaseAdapter<TaoHeadlinesEntity> {
    @Override
    protected void convert(BaseViewHolder helper, TaoHeadlinesEntity item) {
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.time_tv, item.getCreateDate());
        // Image loading uses mContext, the context kept by the base adapter, whereas
        // PriceParityAdapter passes the application context.
        GlideUtils.loadImageRadius(mContext, item.getListPhoto(), helper.getView(R.id.img));
        clickListener(helper, R.id.base_ll, item);
    }

}

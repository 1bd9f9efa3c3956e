/*
 * Renders contract entries as rows with title, contract state and expiry date, and passes each
 * row's base_ll with its contract to the base adapter's clickListener helper.
 */
package com.galritor.supplier.view.adapter.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.offer.ContractListEntity;

@ContentView(R.layout.contract_list_item)
public class ContractListAdapter extends FastBaseAdapter<ContractListEntity.ContractDtosBean> {
    @Override
    protected void convert(BaseViewHolder helper, ContractListEntity.ContractDtosBean item) {
        // Type "0" reads as signed ("已签署") and any other value as expired ("已过期"); getType() must
        // be non-null, since equals is called on it.
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.type_tv,item.getType().equals("0")?"合同状态：已签署":"合同状态：已过期")
                .setText(R.id.time_tv, "有效期至："+item.getEndTime());
            clickListener(helper,R.id.base_ll,item);
    }
}

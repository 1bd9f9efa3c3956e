/*
 * Binds message rows: a type label picked from the message type, the creation time and the
 * content. Row taps are forwarded through clickListener.
 */
package com.galritor.supplier.view.adapter.home;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.home.MessageEntity;

@ContentView(R.layout.home_message_item)
public class MessageAdapter extends FastBaseAdapter<MessageEntity> {
    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        // Only type 1 gets the review-notice label. Every other value, including unknown ones,
        // falls back to the order-message label.
        if (item.getMessageType()==1){
            helper.setText(R.id.message_type_tv,"审核通知");
        }else {
            helper.setText(R.id.message_type_tv,"订单消息");
        }

        helper.setText(R.id.time_tv,item.getCreateDate())
                .setText(R.id.content_tv,item.getMessageContent());
        clickListener(helper, R.id.base_ll, item);
    }

}

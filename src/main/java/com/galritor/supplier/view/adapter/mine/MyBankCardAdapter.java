/*
 * Renders each bank card entry as a row showing bank name joined to bank info, the holder's name,
 * and a card number formatted by StringUtils.bankCard. Delete and update taps on the row are
 * forwarded with the bound entry to a single listener set from outside.
 */
package com.galritor.supplier.view.adapter.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.mine.MyBankCardEntity;

@ContentView(R.layout.mine_my_bank_card_item)
public class MyBankCardAdapter extends FastBaseAdapter<MyBankCardEntity> {

    /**
     * Callback set through setListener; while it is null, taps on both buttons do nothing.
     */
    private listener mListener;

    @Override
    protected void convert(BaseViewHolder holder, MyBankCardEntity item) {
        holder.setText(R.id.card_address_tv, item.getBankName() + "—" + item.getBankInfo())
                .setText(R.id.name_tv, "姓名：" + item.getName())
                .setText(R.id.card_numbers_tv, "银行卡号 " + StringUtils.bankCard(item.getBankCard()));
        // A new click handler is attached on every bind and replaces the one a recycled row held,
        // so each tap reports the item currently bound to that row.
        holder.getView(R.id.delete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.deleteCard(item);
                }
            }
        });
        holder.getView(R.id.update_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.updateCard(item);
                }
            }
        });
    }

    public void setListener(listener listener) {
        mListener = listener;
    }

    public interface listener {
        void deleteCard(MyBankCardEntity cardEntity);

        void updateCard(MyBankCardEntity cardEntity);
    }

}

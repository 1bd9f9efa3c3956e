/*
 * Fills each withdrawal-detail row with pay type, status, balance, amount and creation time, taken
 * as ready-made strings from the entity. The status text is coloured by its pay status code, and
 * row taps on base_ll are passed to the base class's clickListener.
 */
package com.galritor.supplier.view.adapter.mine;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.mine.WithdrawDetailsEntity;

@ContentView(R.layout.activity_withdraw_details_item)
public class WithdrawListAdapter extends FastBaseAdapter<WithdrawDetailsEntity> {
    @Override
    protected void convert(BaseViewHolder holder, WithdrawDetailsEntity item) {
        holder.setText(R.id.withdraw,item.getPayTypeStr());
        holder.setText(R.id.withdraw_type,item.getPayStatusStr());
        holder.setText(R.id.withdraw_money_num_text,item.getPayeeBalance());
        holder.setText(R.id.money_text,item.getAmount());
        holder.setText(R.id.time,item.getCreateTime());

        // Status "0" turns the status text red, "1" uses the c999 colour resource, and every other
        // value, null included, falls to color_cfb. Calling equals on the constant keeps a null
        // status from throwing.
        if("0".equals(item.getPayStatus())){
            holder.setTextColor(R.id.withdraw_type, Color.RED);
        }else if("1".equals(item.getPayStatus())){
            holder.setTextColor(R.id.withdraw_type, ResourcesUtils.getColor(R.color.c999));
        }else {
            holder.setTextColor(R.id.withdraw_type, ResourcesUtils.getColor(R.color.color_cfb));
        }

        clickListener(holder, R.id.base_ll, item);
    }

    /**
     * 支付类型代码对应的名称
     */
    public String payType(String str){
        // Codes other than 0, 1, 5 and 6 return an empty name; a null str makes the string switch
        // throw NullPointerException.
        String name = "";
        switch (str){
            case "0":
                name = "交易转账";
                break;
            case "1":
                name = "物流转账";
                break;
            case "5":
                name = "司机提现";
                break;
            case "6":
                name = "供应商提现";
                break;
        }
        return name;

    }

}

/*
 * Binds each order record to an order card, filling fixed text fields and then choosing, from the
 * numeric order status, which action buttons, labels and payment details appear. Because holders
 * are recycled, convert() first hides every action button, and each status case turns on only its
 * own set. Card taps go to an onFastItemClickListener kept in mOnItemClickListener, while
 * action-button taps go to a listener kept in mOnFastItemClickListener. Both fields are read at
 * tap time, so either can be set before or after rows are bound.
 */
package com.galritor.supplier.view.adapter.order;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.order.SourceItemEntity;

@ContentView(R.layout.source_item)
public class OrderAdapter extends FastBaseAdapter<SourceItemEntity> {

    /**
     * Callback for a tap anywhere on the card (base_cv). It is stored in mOnItemClickListener
     * through setOnFastItemClickListener, not in the similarly named mOnFastItemClickListener.
     */
    public interface onFastItemClickListener{
        void onItemClick(SourceItemEntity entity);
    }

    /**
     * Holds the action-button callbacks and is set through setListener. Each button handler in
     * convert() reads this field when tapped and does nothing while it is null.
     */
    private listener mOnFastItemClickListener;
    /**
     * Each callback receives the order of the row whose button was tapped. convert() wires
     * contentDriver, cancelOrder, updateLogistics, lookLogistics, confirmationIssued, editIssued,
     * toComment and UpdatePaidStatus to their buttons.
     */
    public interface listener{
        void updateLogistics(SourceItemEntity entity);      //修改物流
        void lookLogistics(SourceItemEntity  entity);      //查看物流
        void cancelOrder(SourceItemEntity  entity);      //取消订单
        void subscribeLogistics(SourceItemEntity entity);    //预约物流
        void Contract(SourceItemEntity entity);
        void ConfirmationOfFreight(SourceItemEntity entity);
        void contentDriver(SourceItemEntity entity);
        void  lookMoreOffer(SourceItemEntity entity);
        void toComment(SourceItemEntity entity);  //去评价
        void confirmationIssued(SourceItemEntity entity);  //确认发货
        void editIssued(SourceItemEntity entity);  //编辑发货信息
        void UpdatePaidStatus(SourceItemEntity entity);  //修改支付状态
    }

    public listener getListener() {
        return mOnFastItemClickListener;
    }

    public void setListener(listener mOnFastItemClickListener) {
        this.mOnFastItemClickListener = mOnFastItemClickListener;
    }

    public onFastItemClickListener mOnItemClickListener;


    /**
     * Runs on every bind, including rebinding a recycled holder, so any visibility it relies on
     * must be set here rather than taken from layout defaults. Text is filled first, then the
     * status switch adjusts buttons and labels, and last, click listeners are attached that
     * capture this row's item.
     */
    @Override
    protected void convert(BaseViewHolder helper, SourceItemEntity item) {

        // Values are concatenated without formatting; for example, a cost of 35 shows as "运费:
        // 35元/吨" and a weight of 30 shows as "供货重量：30吨".
        helper.setText(R.id.order_no_tv, item.getId())
                .setText(R.id.begin_address_tv, item.getStartProvince() + "  ---  " + item.getStartCity())
                .setText(R.id.end_address_tv, item.getAddress())
                .setText(R.id.price_tv, "运费: " + item.getTransportationCost() + "元/吨")
                .setText(R.id.type_tv, "料型：" + item.getMaterialTypeName())
                .setText(R.id.weight_tv, "供货重量：" + item.getCargoWeight() + "吨")
                .setText(R.id.car_size_tv, "车长：" + item.getCarLength())
                .setText(R.id.car_type_tv, "车型：" + item.getCarType())
                .setText(R.id.time_tv, item.getTransportationDate() + "  装货")
                .setText(R.id.chepai_tv, "车牌号：" + item.getCarId())
                .setText(R.id.distance_tv, "约" + item.getDistance()+"装货")
        ;

        // In this helper, setGone(id, true) shows a view and false hides it. The distance row is
        // hidden only when the text is exactly "0KM"; "12KM" shows as "约12KM装货". getDistance()
        // must not be null here.
        helper.setGone(R.id.distance_tv,!item.getDistance().equals("0KM"));
        // The start row is reset to shown on every bind, because cases 16, 19 and 46 hide it and
        // the holder may next show another status.
        helper.setGone(R.id.order_start_ll10,true);

        View itemView = helper.getView(R.id.base_cv);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(item);
                }
            }
        });


        // base_cv is also handed to the base adapter's clickListener helper. If that helper sets
        // its own OnClickListener on base_cv, it replaces the one above, because a View keeps only
        // one.
        clickListener(helper, R.id.base_cv, item);

        // The action buttons and the payment row start hidden, so a recycled holder never keeps
        // buttons from the previous order's status. chepai_tv and pay_type_tv are not reset here;
        // they are set inside the cases that touch them.
        helper.setGone(R.id.confirmation_issued_tvll10,false);
        helper.setGone(R.id.content_tv_ll10,false);
        helper.setGone(R.id.cancel_order_tvll10,false);
        helper.setGone(R.id.update_logistics_tvll10,false);
        helper.setGone(R.id.look_logistics_tvll10,false);
        helper.setGone(R.id.ediit_issued_tvll10,false);
        helper.setGone(R.id.to_comment_tvll10,false);
        helper.setGone(R.id.to_isPay_tvll10,false);
        helper.setGone(R.id.pay_money_ll,false);
        // Each case picks the status text, the number label and the buttons. The label is order
        // number ("订单号：") for 16 to 22 and in default, and waybill number ("运单号：") from 26 onward.
        switch (item.getIndentType()){
            // Cancelled before dispatch: the contact, cancel and update-logistics buttons are
            // shown, and the plate and start rows are hidden. A driver id of "1" hides contact
            // again; "1".equals tolerates a null id.
            case 16://已取消
                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.content_tv_ll10,true);
                helper.setGone(R.id.cancel_order_tvll10,true);
                helper.setGone(R.id.update_logistics_tvll10,true);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setGone(R.id.chepai_tv,false);
                helper.setText(R.id.order_type,"订单号：");
                if ("1".equals(item.getDriverId())){
                    helper.setGone(R.id.content_tv_ll10,false);
                }
                helper.setText(R.id.order_type_tv,"已取消");
                helper.setGone(R.id.order_start_ll10,false);
                break;
            // Awaiting assignment: contact is shown only for a driver id that is neither empty nor
            // "1". For example, "1052" shows it, while "" or "1" hides it. Cancel and
            // update-logistics are shown and the plate row is hidden.
            case 18://待分配
                if (StringUtils.isEmpty(item.getDriverId())||item.getDriverId().equals("1")){
                    helper.setGone(R.id.content_tv_ll10,false);
                }else {
                    helper.setGone(R.id.content_tv_ll10,true);
                }
                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.cancel_order_tvll10,true);
                helper.setGone(R.id.update_logistics_tvll10,true);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setGone(R.id.chepai_tv,false);
                helper.setText(R.id.order_type,"订单号：");

                if ("1".equals(item.getDriverId())){
                    helper.setGone(R.id.content_tv_ll10,false);
                }
                helper.setText(R.id.order_type_tv,"待分配");
                break;
            // Assigning: only the status text, the label and the hidden start row change, so all
            // action buttons stay hidden from the reset above.
            case 19://分配中
                helper.setGone(R.id.order_start_ll10,false);
                helper.setText(R.id.order_type,"订单号：");
                helper.setText(R.id.order_type_tv,"分配中");
                break;
            // Awaiting acceptance: the same buttons as case 16, but the start row stays shown.
            // getDriverId() must be non-null here.
            case 22://待接单

                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.content_tv_ll10,true);
                helper.setGone(R.id.cancel_order_tvll10,true);
                helper.setGone(R.id.update_logistics_tvll10,true);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setGone(R.id.chepai_tv,false);
                helper.setText(R.id.order_type_tv,"待接单");
                helper.setText(R.id.order_type,"订单号：");

                if (item.getDriverId().equals("1")){
                    helper.setGone(R.id.content_tv_ll10,false);
                }
                break;
            // Awaiting departure is the only status with the confirm-shipment button. Contact and
            // cancel are shown, and the plate row appears only when a car id is present.
            case 26://待发车
                helper.setGone(R.id.chepai_tv,!StringUtils.isEmpty(item.getCarId()));
                helper.setGone(R.id.confirmation_issued_tvll10,true);
                helper.setGone(R.id.content_tv_ll10,true);
                helper.setGone(R.id.cancel_order_tvll10,true);
                helper.setGone(R.id.update_logistics_tvll10,false);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setText(R.id.order_type_tv,"待发车");
                helper.setText(R.id.order_type,"运单号：");
                break;
            // In transit: the contact, view-logistics and edit-shipment buttons are shown. The
            // paid-amount row appears only when getPaidAmount() is non-null; when it is null the
            // text becomes "null", but its row is hidden. The payment status label is hidden.
            case 30://运输中
                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.content_tv_ll10,true);
                helper.setGone(R.id.cancel_order_tvll10,false);
                helper.setGone(R.id.update_logistics_tvll10,false);
                helper.setGone(R.id.look_logistics_tvll10,true);
                helper.setGone(R.id.ediit_issued_tvll10,true);
                helper.setText(R.id.order_type_tv,"运输中");
                helper.setText(R.id.order_type,"运单号：");
                helper.setGone(R.id.chepai_tv,!StringUtils.isEmpty(item.getCarId()));
                helper.setGone(R.id.pay_money_ll,item.getPaidAmount()!=null);
                helper.setGone(R.id.pay_type_tv,false);
                helper.setText(R.id.pay_money_tv,item.getPaidAmount()+"");

                break;
            // Awaiting inspection: like in transit, but contact is the only button; the payment
            // row follows the same null rule.
            case 34://待验货
                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.content_tv_ll10,true);
                helper.setGone(R.id.cancel_order_tvll10,false);
                helper.setGone(R.id.update_logistics_tvll10,false);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setText(R.id.order_type_tv,"待验货");
                helper.setText(R.id.order_type,"运单号：");
                helper.setGone(R.id.chepai_tv,!StringUtils.isEmpty(item.getCarId()));
                helper.setGone(R.id.pay_money_ll,item.getPaidAmount()!=null);
                helper.setGone(R.id.pay_type_tv,false);
                helper.setText(R.id.pay_money_tv,item.getPaidAmount()+"");
                break;
            // Awaiting settlement: the same layout as case 34, with its own status text.
            case 38://待结算
                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.content_tv_ll10,true);
                helper.setGone(R.id.cancel_order_tvll10,false);
                helper.setGone(R.id.update_logistics_tvll10,false);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setText(R.id.order_type_tv,"待结算");
                helper.setText(R.id.order_type,"运单号：");
                helper.setGone(R.id.chepai_tv,!StringUtils.isEmpty(item.getCarId()));
                helper.setGone(R.id.pay_money_ll,item.getPaidAmount()!=null);
                helper.setGone(R.id.pay_type_tv,false);
                helper.setText(R.id.pay_money_tv,item.getPaidAmount()+"");
                break;
            // Completed: the review button appears only when getIsEvaluate() is 0. A paid status
            // of "1" shows a blue "已支付" label and hides the update-paid button. Any other non-null
            // value shows a red "存在争议" label and also hides that button. A null status hides the
            // label and shows the update-paid button.
            case 42://已完成
                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.content_tv_ll10,true);
                helper.setGone(R.id.cancel_order_tvll10,false);
                helper.setGone(R.id.update_logistics_tvll10,false);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setText(R.id.order_type_tv,"已完成");
                helper.setGone(R.id.to_comment_tvll10,item.getIsEvaluate()==0);
                helper.setText(R.id.order_type,"运单号：");
                helper.setGone(R.id.chepai_tv,!StringUtils.isEmpty(item.getCarId()));
                helper.setGone(R.id.pay_money_ll,item.getPaidAmount()!=null);
                helper.setGone(R.id.pay_type_tv,item.getPaidStatus()!=null);
                helper.setText(R.id.pay_money_tv,item.getPaidAmount()+"");
                helper.setTextColor(R.id.pay_type_tv, ResourcesUtils.getColor(  item.getPaidStatus()!=null&&item.getPaidStatus().equals("1")?R.color.blue:R.color.Red));
                helper.setText(R.id.pay_type_tv,item.getPaidStatus()!=null&&item.getPaidStatus().equals("1")?"已支付":"存在争议");
                helper.setGone(R.id.to_isPay_tvll10,item.getPaidStatus()==null?true: false);
                break;
            // Cancelled after dispatch: contact is shown unless the driver id is "1", and the
            // start row is hidden. getDriverId() must be non-null.
            case 46://已取消
                helper.setGone(R.id.order_start_ll10,false);
                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.content_tv_ll10,true);
                helper.setGone(R.id.cancel_order_tvll10,false);
                helper.setGone(R.id.update_logistics_tvll10,false);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setText(R.id.order_type_tv,"已取消");
                helper.setText(R.id.order_type,"运单号：");
                helper.setGone(R.id.chepai_tv,!StringUtils.isEmpty(item.getCarId()));
                if (item.getDriverId().equals("1")){
                    helper.setGone(R.id.content_tv_ll10,false);
                }
                break;
            // Ended: the same as case 46, but the start row stays shown.
            case 48://已结束
                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.content_tv_ll10,true);
                helper.setGone(R.id.cancel_order_tvll10,false);
                helper.setGone(R.id.update_logistics_tvll10,false);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setText(R.id.order_type_tv,"已结束");
                helper.setText(R.id.order_type,"运单号：");
                helper.setGone(R.id.chepai_tv,!StringUtils.isEmpty(item.getCarId()));
                if (item.getDriverId().equals("1")){
                    helper.setGone(R.id.content_tv_ll10,false);
                }
                break;
            // Unknown status codes hide every action button and show an empty status text with the
            // order-number label.
            default:
                helper.setGone(R.id.chepai_tv,!StringUtils.isEmpty(item.getCarId()));
                helper.setGone(R.id.confirmation_issued_tvll10,false);
                helper.setGone(R.id.content_tv_ll10,false);
                helper.setGone(R.id.cancel_order_tvll10,false);
                helper.setGone(R.id.update_logistics_tvll10,false);
                helper.setGone(R.id.look_logistics_tvll10,false);
                helper.setGone(R.id.to_comment_tvll10,false);
                helper.setText(R.id.order_type,"订单号：");
                helper.setText(R.id.order_type_tv,"");
                break;
        }

        // Button listeners are reattached on every bind, replacing those of the holder's previous
        // item, so each button reports the order currently shown. Each one reads
        // mOnFastItemClickListener at tap time.
        helper.getView(R.id.content_tv_ll10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.contentDriver(item);
                }
            }
        });

        helper.getView(R.id.cancel_order_tvll10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.cancelOrder(item);
                }
            }
        });
        //修改物流

        helper.getView(R.id.update_logistics_tvll10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.updateLogistics(item);
                }
            }
        });

        helper.getView(R.id.look_logistics_tvll10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.lookLogistics(item);
                }
            }
        });

        helper.getView(R.id.confirmation_issued_tvll10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.confirmationIssued(item);
                }
            }
        });

        helper.getView(R.id.ediit_issued_tvll10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.editIssued(item);
                }
            }
        });

        helper.getView(R.id.to_comment_tvll10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.toComment(item);
                }
            }
        });

        // Only case 42 can show this button, and only for a completed order with no paid status.
        helper.getView(R.id.to_isPay_tvll10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnFastItemClickListener) {
                    mOnFastItemClickListener.UpdatePaidStatus(item);
                }
            }
        });
    }


    /**
     * Stores the card-tap callback in mOnItemClickListener.
     */
    public void setOnFastItemClickListener(onFastItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}

/*
 * Binds each evaluated waybill record to one row of the comment_valued_item layout. The row shows
 * waybill number, counterpart, material type, weight in tons, vehicle and time, plus four
 * sub-scores, each shown as a prefixed label with a points suffix.
 */
package com.galritor.supplier.view.adapter.mine;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.mine.BeenEvaluateEntity;

@ContentView(R.layout.comment_valued_item)
public class BeenEvaluateAdapter extends FastBaseAdapter<BeenEvaluateEntity> {
    @Override
    protected void convert(BaseViewHolder holder, BeenEvaluateEntity item) {
        // All setters chain on the holder. The content row falls back to a fixed prompt when
        // StringUtils.isEmpty reports the content empty. evaluateType 0 selects the
        // normal-evaluation label, and any other value selects the complaint label. isAnonymous 0
        // shows the evaluator's name, and any other value replaces it with the anonymous label.
        holder.setText(R.id.order_no_tv, "运单号：" + item.getId())
                .setText(R.id.company_name_tv, item.getAppraisee())
                .setText(R.id.type_tv, item.getMaterialTypeName())
                .setText(R.id.num_tv, item.getCargoWeight() + "吨")
                .setText(R.id.car_num_tv, item.getCarId())
                .setText(R.id.time_tv, item.getTime())
                .setText(R.id.service_score_tv, "服务态度：" + item.getServiceAttitude() + "分")
                .setText(R.id.safe_score_tv, "货物安全：" + item.getCargoSafety() + "分")
                .setText(R.id.speed_score_tv, "运输速度：" + item.getTransportSpeed() + "分")
                .setText(R.id.standard_score_tv, "工作规范：" + item.getWorkStandard() + "分")
                .setText(R.id.comment_msg, StringUtils.isEmpty(item.getContent()) ? "您未填写评价内容哦~" : item.getContent())
                .setText(R.id.comment_type, item.getEvaluateType() == 0 ? "正常评价" : "投诉")
                .setText(R.id.time_tv, item.getTime())
               .setText(R.id.comment_name, item.getIsAnonymous() == 0 ? item.getEvaluator() : "匿名评价");
    }
}

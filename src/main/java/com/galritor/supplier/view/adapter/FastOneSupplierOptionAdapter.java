/*
 * Renders supplier options in a dialog list, showing each supplier's name and subsidy and
 * highlighting the row whose id equals the selection set from outside. setSelection does not
 * refresh the list, so callers must notify the adapter before the highlight moves. Taps on the
 * card are forwarded through the base adapter's clickListener.
 */
package com.galritor.supplier.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.supply.SelectOneSupplierEntity;

@ContentView(R.layout.dialog_one_supplier_item)
public class FastOneSupplierOptionAdapter extends FastBaseAdapter<SelectOneSupplierEntity> {

    /**
     * Id of the selected supplier. It starts empty, so no row matches until a value is set. It
     * must not be null, because convert calls equals on it.
     */
    private String selection = "";

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOneSupplierEntity item) {
        helper.setText(R.id.name_tv, item.getSupplierName());
        // An empty subsidy is shown as 0; any other value is turned into text by appending an
        // empty string, so "12.5" is shown as "12.5".
        helper.setText(R.id.bt_tv, (StringUtils.isEmpty(item.getSubsidy()) ? 0 : item.getSubsidy()) + "");
        ViseLog.e("选中的一级供应商" + selection + "item id ==>> " + item.getSupplierId());
        // The selected row is fully opaque on the line color, and every other row is dimmed to 60%
        // alpha on white. Both branches set alpha and color because recycled holders keep the last
        // row's styling.
        if (selection.equals(item.getSupplierId())) {
            helper.setAlpha(R.id.base_cv, 1.0f);
            helper.setBackgroundColor(R.id.base_cv, ResourcesUtils.getColor(R.color.line_color));
        } else {
            helper.setAlpha(R.id.base_cv, 0.6f);
            helper.setBackgroundColor(R.id.base_cv, ResourcesUtils.getColor(R.color.white));
        }
        clickListener(helper, R.id.base_cv, item);
    }

}

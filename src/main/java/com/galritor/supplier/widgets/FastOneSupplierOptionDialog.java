/*
 * Shows a bottom-anchored, full-width list dialog where the user picks one supplier and confirms
 * the choice. builder() inflates the layout, sets up a RecyclerView with a divider and a
 * FastOneSupplierOptionAdapter, and creates the Dialog. It must therefore run before setData, the
 * cancel setters, show() or dimiss(). Tapping a row stores that entity's supplier id as the
 * adapter's selection and redraws the list. Done then finds that id in the adapter's data and
 * hands the matching entity to a FastOptionDialog.listener. Cancel and Done both close the dialog,
 * and the dismissal is forwarded to the optional dismiss listener.
 */
package com.galritor.supplier.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.adapter.FastOneSupplierOptionAdapter;
import com.galritor.supplier.view.entity.supply.SelectOneSupplierEntity;

import java.util.ArrayList;
import java.util.List;

public class FastOneSupplierOptionDialog {
    private Context                   mContext;
    private Display                   mDisplay;
    private Dialog                    dialog;
    private RecyclerView mPickerView;
    private TextView                  mDoneTv;
    private TextView                  mCancelTv;
    private DialogInterface.OnDismissListener mDismissListener;
    /**
     * Typed as FastOptionDialog.listener, so callers register the same callback shape used by the
     * wheel-based option dialog.
     */
    private FastOptionDialog.listener mListener;
    private int mSelectedItemPosition;
    FastOneSupplierOptionAdapter adapter;

    /**
     * Starts as an empty list so builder() can give the adapter a non-null list before setData is
     * called.
     */
    private List<SelectOneSupplierEntity> data = new ArrayList<>();

    public FastOneSupplierOptionDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    public FastOneSupplierOptionDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_one_supplier, null);
        mPickerView = view.findViewById(R.id.pickerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mPickerView.addItemDecoration(dividerItemDecoration);
        adapter = new FastOneSupplierOptionAdapter();
        adapter.setDataFirst(data);
        mPickerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPickerView.setAdapter(adapter);
        mDoneTv = view.findViewById(R.id.done);
        mCancelTv = view.findViewById(R.id.cancel);

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        adapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<SelectOneSupplierEntity>() {
            @Override
            public void onItemClick(SelectOneSupplierEntity tv) {
                // The selection is tracked by supplier id, not by row position, and Done matches
                // against that id later. notifyDataSetChanged redraws every row so the highlight
                // moves.
                adapter.setSelection(tv.getSupplierId());
                adapter.notifyDataSetChanged();
            }
        });
        mDoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Each entity whose supplier id equals the selection triggers affirm.
                    // Duplicate ids therefore give several callbacks, and no selection gives none.
                    // The position argument is always 0, wherever the entity sits in the list.
                    for (SelectOneSupplierEntity text : adapter.getData()) {
                        if (text.getSupplierId() .equals( adapter.getSelection())){
                            mListener.affirm(text,0);
                        }
                    }
                }
                // Runs whether or not a listener was set or a match was found.
                dimiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Reads mDismissListener at dismissal time, so a listener set after builder() is still
        // called.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mDismissListener != null) {
                    mDismissListener.onDismiss(dialogInterface);
                }
            }
        });
        // 调整dialog背景大小
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Full screen width in pixels, so with bottom gravity the sheet spans edge to edge.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);

        return this;
    }

    public FastOneSupplierOptionDialog setCancleable(boolean cancleable) {
        dialog.setCancelable(cancleable);
        return this;
    }

    public FastOneSupplierOptionDialog setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
        return this;
    }

    /**
     * Needs builder() to have run, because it uses the adapter created there. The given list
     * reference is stored and passed to the adapter, and all rows are redrawn.
     */
    public FastOneSupplierOptionDialog setData(List<SelectOneSupplierEntity> text) {
        data = text;
        adapter.setDataFirst(data);
        adapter.notifyDataSetChanged();
        return this;
    }

    public FastOneSupplierOptionDialog setSelectedItemPosition(int position) {
        this.mSelectedItemPosition = position;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dimiss() {
        dialog.dismiss();
    }

    public FastOneSupplierOptionDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
        return this;
    }

    public FastOneSupplierOptionDialog setListener(FastOptionDialog.listener listener) {
        mListener = listener;
        return this;
    }

    public interface listener<T> {

        void affirm(T text, int position);
    }
}

/*
 * Shows a bottom-anchored, full-width wheel picker over a list of PickerView items and reports the
 * chosen item and its index. builder() inflates the layout, wires Done and Cancel, and creates the
 * Dialog. setData and setSelectedItemPosition push values straight into the PickerView that
 * builder() creates, so builder() must come first. Done calls the listener only when the picker
 * has items and then dismisses; Cancel only dismisses. Each dismissal is forwarded to the optional
 * dismiss listener.
 */
package com.galritor.supplier.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galritor.supplier.R;

import java.util.List;

import top.defaults.view.PickerView;

/**
 * T is bounded to PickerView.PickerItem so the list can be passed directly to PickerView.setItems.
 */
public class FastOptionDialog<T extends PickerView.PickerItem> {
    private Context                   mContext;
    private Display                   mDisplay;
    private Dialog                    dialog;
    private PickerView   mPickerView;
    private TextView                  mDoneTv;
    private TextView                  mCancelTv;
    private DialogInterface.OnDismissListener mDismissListener;
    private listener mListener;
    private int mSelectedItemPosition;

    private List<T> data = null;

    public FastOptionDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    public FastOptionDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_option, null);
        mPickerView = view.findViewById(R.id.pickerView);
        mDoneTv = view.findViewById(R.id.done);
        mCancelTv = view.findViewById(R.id.cancel);

        mPickerView.setCurved(false);

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mDoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item-count check stops an empty picker from reporting a selection; with no
                // data, Done only closes the dialog.
                if (mListener != null && mPickerView.getAdapter().getItemCount() != 0) {
                    // The listener receives the item under the wheel and its index within the list
                    // given to setData.
                    mListener.affirm(mPickerView.getSelectedItem(PickerView.PickerItem.class), mPickerView.getSelectedItemPosition());
                }
                dimiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Reads mDismissListener at dismissal time, so it can be set before or after builder().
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

    public FastOptionDialog setCancleable(boolean cancleable) {
        dialog.setCancelable(cancleable);
        return this;
    }

    public FastOptionDialog setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
        return this;
    }

    public FastOptionDialog setData(List<T> text) {
        data = text;
        // Replaces the picker's items with the given list; data keeps the same reference.
        mPickerView.setItems(data, null);
        return this;
    }

    public FastOptionDialog setSelectedItemPosition(int position) {
        this.mSelectedItemPosition = position;
        // Moves the wheel immediately, so the index applies to whatever items the picker holds at
        // that moment.
        mPickerView.setSelectedItemPosition(mSelectedItemPosition);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dimiss() {
        dialog.dismiss();
    }

    public FastOptionDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
        return this;
    }

    public FastOptionDialog setListener(listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Callback for Done: the selected item and its zero-based position.
     */
    public interface listener<T> {

        void affirm(T text, int position);
    }
}

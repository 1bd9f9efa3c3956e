/*
 * Builds and shows a bottom-anchored, full-width date-time picker dialog and hands the chosen
 * Calendar to a caller callback. The constructor only keeps the context. builder() inflates the
 * layout, configures the picker, wires the Done and Cancel buttons and creates the Dialog, so it
 * must run before any setter, show() or dimiss(), since they all use objects it creates. Setters
 * return this for chaining. The dismiss listener and the affirm callback are read from their
 * fields when the events fire, so they may be set before or after builder().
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

import java.util.Calendar;

import top.defaults.view.DateTimePickerView;

public class FastDateDialog {
    private Context                   mContext;
    private Display                   mDisplay;
    private Dialog                    dialog;
    private DateTimePickerView        mPickerView;
    private TextView                  mDoneTv;
    private TextView                  mCancelTv;
    private Calendar                  mSelectedDate = Calendar.getInstance();
    private DialogInterface.OnDismissListener mDismissListener;
    /**
     * Receives the picker's selection when Done is pressed; when null, Done only closes the
     * dialog.
     */
    private listener mListener;

    public FastDateDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a fresh layout and replaces the picker, buttons and Dialog held in the
     * fields.
     */
    public FastDateDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_date, null);
        mPickerView = view.findViewById(R.id.datePicker);
        mDoneTv = view.findViewById(R.id.done);
        mCancelTv = view.findViewById(R.id.cancel);
        // The start date and the initial selection are both the current moment; setSelectedDate
        // can move the selection afterwards.
        mPickerView.setStartDate(Calendar.getInstance());
        mPickerView.setSelectedDate(Calendar.getInstance());
        mPickerView.setCurved(false);
        mPickerView.setType(1);
        mPickerView.setMinutesInterval(10);

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mDoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.affirm(mPickerView.getSelectedDate());
                }
                // Dismissing also fires the dismiss listener installed below, so callers see
                // affirm first and then onDismiss.
                dimiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Reads mDismissListener when the dialog closes rather than capturing it, so a listener
        // set after builder() still gets the event, whether the dialog closes through Done, Cancel
        // or a cancel.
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

    public FastDateDialog setCancleable(boolean cancleable) {
        dialog.setCancelable(cancleable);
        return this;
    }

    public FastDateDialog setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
        return this;
    }

    /**
     * A null date is ignored and the picker keeps its current selection; otherwise the given
     * Calendar object is stored and passed to the picker.
     */
    public FastDateDialog setSelectedDate(Calendar date) {
        if (date != null) {
            this.mSelectedDate = date;
            mPickerView.setSelectedDate(this.mSelectedDate);
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dimiss() {
        dialog.dismiss();
    }

    public FastDateDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
        return this;
    }

    public FastDateDialog setListener(listener listener) {
        mListener = listener;
        return this;
    }

    public interface listener {

        void affirm(Calendar time);
    }
}

/*
 * Calendar bottom-sheet dialog whose constructor is private, so show is the only way to build one;
 * it returns the instance so the caller can close it later with dismiss(Activity). Picked dates
 * are read from the CalendarList's Calendar start and end, not from the date strings, and
 * converted to DayTimeEntity. A pick and 取消 leave the dialog open; only the back key closes it
 * here.
 */
package com.galritor.supplier.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalravex.common.library.ConfirmSelectDateCallback;
import com.jalravex.common.library.DayTimeEntity;
import com.galritor.supplier.R;
import com.galritor.supplier.view.calendarlist.CalendarList;

import java.util.Calendar;

/**
 * Bottom-sheet calendar that reports to a ConfirmSelectDateCallback: type 1 picks one day
 * (selectSingleDate), any other type a range (selectMultDate). 取消 and the back key call
 * cancel(). The callback closes the dialog itself.
 */
public class SelectionDateTimeDialog extends Dialog {

    private SelectionDateTimeDialog(Activity activity, final ConfirmSelectDateCallback callback, final int type) {
        super(activity, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.widget_date_dialog);
        final CalendarList calendarList = findViewById(R.id.calendar_list);
        // Only type 1 gives single mode; every other value, including 0, gives range mode.
        calendarList.setSingle(type == 1);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                // The two strings are ignored; the dates come from the calendar's Calendar
                // objects.
                if (type == 1) {
                    callback.selectSingleDate(toDay(calendarList.getStartDate()));
                } else {
                    callback.selectMultDate(toDay(calendarList.getStartDate()), toDay(calendarList.getEndDate()));
                }
            }
        });
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the cancel but leaves the dialog open; closing it is the callback's job.
                callback.cancel();
            }
        });
        // Back key or outside touch cancel the Dialog, which closes itself, so here
        // callback.cancel follows an automatic close.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.cancel();
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static SelectionDateTimeDialog show(Activity activity, ConfirmSelectDateCallback callback, int type) {
        SelectionDateTimeDialog dialog = new SelectionDateTimeDialog(activity, callback, type);
        dialog.show();
        return dialog;
    }

    /**
     * Closes the dialog unless the activity is already finishing (its window is then gone).
     */
    public void dismiss(Activity activity) {
        // The isShowing check also makes repeat calls do nothing.
        if (!activity.isFinishing() && isShowing()) {
            dismiss();
        }
    }

    /**
     * Calendar.MONTH is zero-based and is passed on unchanged, so a Calendar set to the third
     * month gives month 2.
     */
    private static DayTimeEntity toDay(Calendar calendar) {
        return new DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}

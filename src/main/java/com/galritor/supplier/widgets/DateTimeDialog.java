/*
 * Each call builds a new Dialog, passes the calendar's selection to the caller's listener, makes
 * the cancel text a plain dismiss, then pins the window to the bottom at full width. Nothing is
 * returned, so the caller cannot close the dialog themselves.
 */
package com.galritor.supplier.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galritor.supplier.R;
import com.galritor.supplier.view.calendarlist.CalendarList;

/**
 * Bottom sheet with a CalendarList. The dialog closes once the range (or, with single, the day)
 * is picked and passes the dates on as yyyy-MM-dd.
 */
public class DateTimeDialog {

    public static void show(Activity activity, final CalendarList.OnDateSelected listener, boolean single) {
        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.widget_date_dialog);
        CalendarList calendarList = dialog.findViewById(R.id.calendar_list);
        calendarList.setSingle(single);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                // The listener runs before dismiss, so it runs while the dialog is still showing;
                // closing by 取消 calls the listener not at all.
                listener.selected(startDate, endDate);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Gravity and width are applied after setContentView and before show, so the sheet appears
        // at the bottom across the full width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}

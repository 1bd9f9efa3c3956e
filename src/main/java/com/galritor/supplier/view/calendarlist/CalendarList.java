/*
 * Builds a calendar in code: a header with previous and next buttons around a year-month label, a
 * weekday row that starts on Sunday, and six rows of seven day cells. mMonth holds the month
 * shown, onDayClick updates mStart and mEnd, and refresh redraws every cell from those three.
 * Every change ends in refresh, and the listener hears only of selections that have an end day.
 */
package com.galritor.supplier.view.calendarlist;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month grid for picking a date range, with buttons for the month before and after. The first tap
 * sets the start day and the second the end day; a tap before the start, or after a finished
 * range, starts over. In single mode one tap picks one day (start = end). The listener gets both
 * days as yyyy-MM-dd.
 */
public class CalendarList extends LinearLayout {
    private static final int COLOR_EDGE = 0xFFFF6B03;
    private static final int COLOR_RANGE = 0xFFFFE1CC;
    private static final int COLOR_TEXT = 0xFF333333;

    /**
     * Used only for the strings passed to the listener.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Midnight of the first day of the month shown.
     */
    private Calendar mMonth = Calendar.getInstance();
    private Calendar mStart;
    private Calendar mEnd;
    private boolean mSingle;
    private TextView mMonthTv;
    /**
     * Six weeks of seven cells; a 31-day month starting on Saturday needs 6 + 31 = 37 cells.
     */
    private TextView[] mDayViews = new TextView[42];
    private OnDateSelected mOnDateSelected;

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Midnight of the first of this month, with milliseconds cleared next, so two clones set
        // to the same day compare equal.
        mMonth.set(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH), 1, 0, 0, 0);
        mMonth.set(Calendar.MILLISECOND, 0);

        LinearLayout head = addRow();
        head.addView(cell("<", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        }));
        mMonthTv = cell("", null);
        head.addView(mMonthTv);
        head.addView(cell(">", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        }));
        LinearLayout week = addRow();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(name, null));
        }
        LinearLayout row = null;
        for (int i = 0; i < mDayViews.length; i++) {
            // The index is final so each cell's listener keeps its own cell.
            final int index = i;
            // A new row starts every seven cells, so row is set before its first use at i = 0.
            if (i % 7 == 0) {
                row = addRow();
            }
            mDayViews[i] = cell("", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(index);
                }
            });
            row.addView(mDayViews[i]);
        }
        // Fills in the label and the day numbers before the view is first shown.
        refresh();
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        mOnDateSelected = onDateSelected;
    }

    /**
     * Affects only later taps; a selection already made stays.
     */
    public void setSingle(boolean single) {
        mSingle = single;
    }

    public Calendar getStartDate() {
        return mStart;
    }

    public Calendar getEndDate() {
        return mEnd;
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
        return row;
    }

    private TextView cell(String text, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(COLOR_TEXT);
        tv.setText(text);
        tv.setOnClickListener(listener);
        return tv;
    }

    private void moveMonth(int amount) {
        // Calendar.add rolls the year, so January -1 gives December of the year before; the
        // selection is kept and shows again when its month is back.
        mMonth.add(Calendar.MONTH, amount);
        refresh();
    }

    /**
     * Day of the month in grid cell index; 0 or less, or past the month's end, for an empty cell.
     */
    private int dayAt(int index) {
        // If the first falls on a Wednesday (DAY_OF_WEEK 4), the offset is 3, so cell 3 is day 1
        // and cell 0 gives -2.
        return index - (mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1;
    }

    private void onDayClick(int index) {
        int dayOfMonth = dayAt(index);
        // Taps on empty cells are ignored.
        if (dayOfMonth < 1 || dayOfMonth > mMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return;
        }
        // A clone keeps mMonth as it is and gives each pick its own object.
        Calendar day = (Calendar) mMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (mSingle) {
            mStart = day;
            mEnd = day;
        } else if (mStart == null || mEnd != null || day.before(mStart)) {
            mStart = day;
            mEnd = null;
        } else {
            mEnd = day;
        }
        refresh();
        // The first tap of a range does not notify.
        if (mEnd != null && mOnDateSelected != null) {
            mOnDateSelected.selected(mFormat.format(mStart.getTime()), mFormat.format(mEnd.getTime()));
        }
    }

    private void refresh() {
        mMonthTv.setText(mMonth.get(Calendar.YEAR) + "年" + (mMonth.get(Calendar.MONTH) + 1) + "月");
        int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // One clone is reused and moved to each day in turn.
        Calendar day = (Calendar) mMonth.clone();
        for (int i = 0; i < mDayViews.length; i++) {
            TextView tv = mDayViews[i];
            int dayOfMonth = dayAt(i);
            boolean inMonth = dayOfMonth >= 1 && dayOfMonth <= days;
            boolean edge = false;
            boolean inRange = false;
            if (inMonth) {
                day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                edge = day.equals(mStart) || day.equals(mEnd);
                // Both ends are left out here, because edge days get their own colour.
                inRange = mStart != null && mEnd != null && day.after(mStart) && day.before(mEnd);
            }
            tv.setText(inMonth ? String.valueOf(dayOfMonth) : "");
            tv.setTextColor(edge ? Color.WHITE : COLOR_TEXT);
            tv.setBackgroundColor(edge ? COLOR_EDGE : inRange ? COLOR_RANGE : Color.TRANSPARENT);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnDateSelected {
        void selected(String startDate, String endDate);
    }
}

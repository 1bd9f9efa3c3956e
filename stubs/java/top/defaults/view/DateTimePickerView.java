// Stand-in for DateTimePickerView (top.defaults:picker-view, not served): three PickerView columns,
// day (a year of days from the start date), hour and minute.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateTimePickerView extends LinearLayout {

    private static final int DAYS = 366;
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private final PickerView mDayPicker;
    private final PickerView mHourPicker;
    private final PickerView mMinutePicker;
    private Calendar mStartDate = Calendar.getInstance();
    private int mMinutesInterval = 1;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mDayPicker = addColumn(context, 2);
        mHourPicker = addColumn(context, 1);
        mMinutePicker = addColumn(context, 1);
        refresh(Calendar.getInstance());
    }

    /** 此替身总是显示 日期 + 时 + 分 (应用传 1) */
    public void setType(int type) {
    }

    public void setStartDate(Calendar startDate) {
        Calendar selected = getSelectedDate();
        mStartDate = (Calendar) startDate.clone();
        refresh(selected);
    }

    public void setMinutesInterval(int interval) {
        Calendar selected = getSelectedDate();
        mMinutesInterval = interval;
        refresh(selected);
    }

    public void setSelectedDate(Calendar date) {
        refresh(date);
    }

    public Calendar getSelectedDate() {
        Calendar date = startDay();
        date.add(Calendar.DAY_OF_MONTH, mDayPicker.getSelectedItemPosition());
        date.set(Calendar.HOUR_OF_DAY, mHourPicker.getSelectedItemPosition());
        date.set(Calendar.MINUTE, mMinutePicker.getSelectedItemPosition() * mMinutesInterval);
        return date;
    }

    /**
     * Has no visible effect in this stub, because PickerView here ignores curving, while the
     * library draws the columns as curved wheels.
     */
    public void setCurved(boolean curved) {
        mDayPicker.setCurved(curved);
        mHourPicker.setCurved(curved);
        mMinutePicker.setCurved(curved);
    }

    private PickerView addColumn(Context context, float weight) {
        PickerView picker = new PickerView(context);
        addView(picker, new LayoutParams(0, LayoutParams.MATCH_PARENT, weight));
        return picker;
    }

    /**
     * 按起始日与分钟间隔重建各列, 并选中 date (早于起始日则选第一天)
     */
    private void refresh(Calendar date) {
        List<Item> days = new ArrayList<>();
        Calendar day = startDay();
        for (int i = 0; i < DAYS; i++) {
            days.add(new Item(String.format(Locale.CHINA, "%tF", day)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        List<Item> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(new Item(String.format(Locale.CHINA, "%02d时", i)));
        }
        List<Item> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i += mMinutesInterval) {
            minutes.add(new Item(String.format(Locale.CHINA, "%02d分", i)));
        }
        mDayPicker.setItems(days, null);
        mHourPicker.setItems(hours, null);
        mMinutePicker.setItems(minutes, null);

        long offset = dayStart(date).getTimeInMillis() - startDay().getTimeInMillis();
        int dayIndex = (int) Math.round((double) offset / DAY_MS);
        mDayPicker.setSelectedItemPosition(Math.max(0, Math.min(DAYS - 1, dayIndex)));
        mHourPicker.setSelectedItemPosition(date.get(Calendar.HOUR_OF_DAY));
        mMinutePicker.setSelectedItemPosition(date.get(Calendar.MINUTE) / mMinutesInterval);
    }

    private Calendar startDay() {
        return dayStart(mStartDate);
    }

    /** date 当天的 0 点 */
    private static Calendar dayStart(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static class Item implements PickerView.PickerItem {
        private final String mText;

        Item(String text) {
            mText = text;
        }

        @Override
        public String getText() {
            return mText;
        }
    }
}

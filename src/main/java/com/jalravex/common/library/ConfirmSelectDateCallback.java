package com.jalravex.common.library;

/**
 * Reports a confirmed single date, a start-and-end range, or cancellation.
 */
public interface ConfirmSelectDateCallback {
    //单日
    void selectSingleDate(DayTimeEntity selectDate);
    //多日
    void selectMultDate(DayTimeEntity startDate, DayTimeEntity endDate);

    void cancel();

}

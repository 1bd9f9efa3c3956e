package com.jalravex.common.library;

/**
 * Callback to refresh a multi-select view and relocate to a year.
 */
public interface CalendarSelectUpdateCallback {

    void updateMultView();

    void refreshLocate(int year);

}

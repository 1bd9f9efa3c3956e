/*
 * Mutable holder of year, month and day as public ints, set by the constructor.
 */
package com.jalravex.common.library;

/**
 * 日历中的一天，month从0开始（与Calendar相同）。
 */
public class DayTimeEntity {
    public int year;
    public int month;
    public int day;

    public DayTimeEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}

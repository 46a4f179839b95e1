/*
 * Holder for one month: a year, a month and its CalendarDateInfoModel entries. Unlike the other
 * models here it is not Serializable.
 */
package com.norvitor.common.model;

import java.util.List;

public class CalendarMonthInfoModel {
    /**
     * Both default to 0 and get no range check, so whether month counts from 0 or 1 is set by
     * whoever fills it.
     */
    private int year, month;
    private List<CalendarDateInfoModel> dateList;

    public List<CalendarDateInfoModel> getDateList() {
        return dateList;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setDateList(List<CalendarDateInfoModel> dateList) {
        this.dateList = dateList;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

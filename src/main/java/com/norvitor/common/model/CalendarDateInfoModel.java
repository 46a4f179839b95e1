/*
 * Plain serializable data holder: every field has a matching getter and setter that store and
 * return it unchanged, with no checks. Only the two formatting methods compute anything, and both
 * read year, month and date as stored, so callers must fill those three before formatting. As a
 * Serializable type it can travel in Intent extras or Bundles. No serialVersionUID is declared, so
 * adding, removing or retyping a field changes the default one and older serialized forms no
 * longer load.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * One day cell of the booking calendar, or a month heading when type says so. year, month (1 to 12)
 * and date (day of month) place the day.
 */
public class CalendarDateInfoModel implements Serializable {
    /**
     * Day of the month alone; it is combined with year and month only in the formatting methods.
     */
    private int date;
    private int days;
    private String groupName;
    private int intervalType;
    /**
     * Price is kept as text, so nothing here parses or rounds it.
     */
    private String price;
    private String periodTypeNotDayPrice;
    private String recentDayName;
    private int reserveType;
    private int type;
    private boolean chooseDay;
    private boolean recentDay;
    private int year;
    private int month;
    private int id;
    /**
     * Unlike price, deposit is held as a double.
     */
    private double deposit;
    private String period_type;
    private int period_id;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPeriodTypeNotDayPrice() {
        return periodTypeNotDayPrice;
    }

    public void setPeriodTypeNotDayPrice(String periodTypeNotDayPrice) {
        this.periodTypeNotDayPrice = periodTypeNotDayPrice;
    }

    public String getRecentDayName() {
        return recentDayName;
    }

    public void setRecentDayName(String recentDayName) {
        this.recentDayName = recentDayName;
    }

    public int getReserveType() {
        return reserveType;
    }

    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChooseDay() {
        return chooseDay;
    }

    public void setChooseDay(boolean chooseDay) {
        this.chooseDay = chooseDay;
    }

    public boolean isRecentDay() {
        return recentDay;
    }

    public void setRecentDay(boolean recentDay) {
        this.recentDay = recentDay;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    /** The day as yyyy-MM-dd, the form orders are sent with. */
    public String dateToStandardString() {
        // Locale.ROOT keeps ASCII digits on any device locale. Example: year 2024, month 3 and
        // date 7 give 2024-03-07; unset fields give 0000-00-00, and a year above 9999 prints all
        // its digits, since the widths are minimums.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, date);
    }

    /** The day as yyyy.MM.dd, the form the chosen days are shown in. */
    public String dateToOtherString() {
        // Same padding as dateToStandardString, with dots instead of dashes: 2024, 3 and 7 give
        // 2024.03.07.
        return String.format(Locale.ROOT, "%04d.%02d.%02d", year, month, date);
    }
}

package app.community.filter;

import com.norvitor.common.model.CalendarDateInfoModel;
import com.norvitor.common.model.SellingPriseModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers (days are yyyy-MM-dd) and the month grid of the booking calendar.
 */
public class CalendarUtils {
    public static final String DAY_PATTERN = "yyyy-MM-dd";
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Calendar item types: a blank cell before the 1st, a month title, a day. */
    public static final int TYPE_BLANK = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_DAY = 2;
    /** Day states: bookable, before the first bookable day, not available. */
    public static final int RESERVE_FREE = 0;
    public static final int RESERVE_TOO_EARLY = 1;
    public static final int RESERVE_UNAVAILABLE = 2;

    private List<SellingPriseModel> prices;
    private int daysInAdvance;
    private List<String> expDates;

    /** The day a number of days after date (yyyy-MM-dd); days may be negative. */
    public static String addDays(String date, int days) {
        Calendar calendar = dayCalendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return dayFormat().format(calendar.getTime());
    }

    /** Whole days from start to end (both yyyy-MM-dd): 2024-01-01 to 2024-01-03 is 2. */
    public static int daysBetween(String start, String end) {
        return (int) ((dayCalendar(end).getTimeInMillis() - dayCalendar(start).getTimeInMillis()) / DAY_MILLIS);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(date);
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Now, as yyyy-MM-dd HH:mm:ss. */
    public static String getNowDateTime() {
        return formatTime(System.currentTimeMillis(), TIME_PATTERN);
    }

    public static int millisToDays(long millis) {
        return (int) (millis / DAY_MILLIS);
    }

    /** The date text read with pattern, or null when it does not fit the pattern. */
    public static Date parseDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** As parseDate, in ms since the epoch; 0 when the text does not fit the pattern. */
    public static long parseDateToMillis(String date, String pattern) {
        Date parsed = parseDate(date, pattern);
        return parsed == null ? 0L : parsed.getTime();
    }

    public void setPrices(List<SellingPriseModel> prices) {
        this.prices = prices;
    }

    /** How many days from today the first bookable day is (0: today). */
    public void setDaysInAdvance(int daysInAdvance) {
        this.daysInAdvance = daysInAdvance;
    }

    /** Days (yyyy-MM-dd) that cannot be booked. */
    public void setExpDates(List<String> expDates) {
        this.expDates = expDates;
    }

    /**
     * The calendar for a number of months: per month a title, blank cells up to the weekday of the
     * 1st (weeks start on Sunday) and one item per day. It starts with this month, or with the
     * month after last's. Every day carries the first price period; days before the first
     * bookable day and unavailable days are marked by their reserve type.
     */
    public List<CalendarDateInfoModel> buildCalendar(CalendarDateInfoModel last, int months) {
        List<CalendarDateInfoModel> items = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        clearTime(today);
        Calendar firstBookable = (Calendar) today.clone();
        firstBookable.add(Calendar.DAY_OF_MONTH, daysInAdvance);
        Calendar month = Calendar.getInstance();
        clearTime(month);
        if (last != null) {
            month.set(last.getYear(), last.getMonth() - 1, 1);
            month.add(Calendar.MONTH, 1);
        } else {
            month.set(Calendar.DAY_OF_MONTH, 1);
        }
        SellingPriseModel price = prices != null && !prices.isEmpty() ? prices.get(0) : null;
        for (int m = 0; m < months; m++) {
            int year = month.get(Calendar.YEAR);
            int monthNumber = month.get(Calendar.MONTH) + 1;
            String groupName = year + "年" + monthNumber + "月";
            CalendarDateInfoModel title = new CalendarDateInfoModel();
            title.setType(TYPE_TITLE);
            title.setYear(year);
            title.setMonth(monthNumber);
            title.setGroupName(groupName);
            items.add(title);
            for (int blank = Calendar.SUNDAY; blank < month.get(Calendar.DAY_OF_WEEK); blank++) {
                CalendarDateInfoModel cell = new CalendarDateInfoModel();
                cell.setType(TYPE_BLANK);
                cell.setGroupName(groupName);
                items.add(cell);
            }
            Calendar day = (Calendar) month.clone();
            int length = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= length; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                CalendarDateInfoModel item = new CalendarDateInfoModel();
                item.setType(TYPE_DAY);
                item.setYear(year);
                item.setMonth(monthNumber);
                item.setDate(d);
                item.setGroupName(groupName);
                item.setIntervalType(-1);
                if (day.getTimeInMillis() == today.getTimeInMillis()) {
                    item.setRecentDay(true);
                    item.setRecentDayName("今天");
                }
                if (day.before(firstBookable)) {
                    item.setReserveType(RESERVE_TOO_EARLY);
                } else if (expDates != null && expDates.contains(item.dateToStandardString())) {
                    item.setReserveType(RESERVE_UNAVAILABLE);
                }
                if (price != null) {
                    item.setPrice(price.getPrice());
                    item.setPeriodTypeNotDayPrice(price.getPrice());
                    item.setDays(price.getDays());
                    item.setId(price.getId());
                    item.setDeposit(price.getDeposit());
                    item.setPeriod_type(price.getPeriod_type());
                    item.setPeriod_id(price.getPeriod_id());
                }
                items.add(item);
            }
            month.add(Calendar.MONTH, 1);
        }
        return items;
    }

    /** Days from one calendar day to another: the next day is 1. */
    public long getDayDiff(CalendarDateInfoModel from, CalendarDateInfoModel to) {
        return daysBetween(from.dateToStandardString(), to.dateToStandardString());
    }

    private static SimpleDateFormat dayFormat() {
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** The day at the start of date (yyyy-MM-dd, anything after the day is ignored), in UTC. */
    private static Calendar dayCalendar(String date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
        try {
            calendar.setTime(dayFormat().parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd day: " + date, e);
        }
        return calendar;
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}

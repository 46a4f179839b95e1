/*
 * Tests CalendarUtils' date-string arithmetic, its fallbacks for unreadable input, and the month
 * grid that buildCalendar returns. The grid test works out the expected layout from the current
 * date, so it holds on any day it runs. It then checks each day's reservation state against the
 * price, the days-in-advance and the excluded-date settings it configured.
 */
package app.community.filter;

import com.norvitor.common.model.CalendarDateInfoModel;
import com.norvitor.common.model.SellingPriseModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CalendarUtilsTest {

    @Test
    public void dayArithmeticCrossesMonthsAndYears() {
        // 2024 is a leap year, so two days after Feb 28 passes Feb 29 and lands on Mar 1.
        assertEquals("2024-03-01", CalendarUtils.addDays("2024-02-28", 2));
        assertEquals("2025-01-02", CalendarUtils.addDays("2024-12-30", 3));
        assertEquals("2024-02-28", CalendarUtils.addDays("2024-03-01", -2));
        assertEquals(2, CalendarUtils.daysBetween("2024-01-01", "2024-01-03"));
        // 366 days, not 365, because the span includes Feb 29 2024.
        assertEquals(366, CalendarUtils.daysBetween("2024-01-01", "2025-01-01"));
        // The result is signed: a second date before the first gives a negative count.
        assertEquals(-1, CalendarUtils.daysBetween("2024-01-02", "2024-01-01"));
        // a time after the day is ignored
        assertEquals(1, CalendarUtils.daysBetween("2024-05-31 23:59:59", "2024-06-01"));
        // Three whole days plus 5 ms truncates to 3.
        assertEquals(3, CalendarUtils.millisToDays(3L * 24 * 60 * 60 * 1000 + 5));
    }

    @Test
    public void unreadableDatesGiveNoDate() {
        // A string that doesn't match the pattern gives null rather than an exception.
        assertNull(CalendarUtils.parseDate("31/12/2024", "yyyy-MM-dd"));
        // An empty string gives 0 millis as its no-date value.
        assertEquals(0L, CalendarUtils.parseDateToMillis("", "yyyy-MM-dd"));
    }

    @Test
    public void calendarMarksTheBookableDays() {
        CalendarUtils calendar = new CalendarUtils();
        SellingPriseModel price = new SellingPriseModel();
        price.setPrice("100");
        price.setDays(1);
        price.setId(9);
        calendar.setPrices(Collections.singletonList(price));
        // Days in advance of 2 makes today and tomorrow too early, which the loop below checks
        // against today plus 2.
        calendar.setDaysInAdvance(2);
        Calendar day = Calendar.getInstance();
        // Three days ahead lies past the first bookable day, so the unavailable state is checked
        // apart from the too-early state.
        day.add(Calendar.DAY_OF_MONTH, 3);
        String unavailable = CalendarUtils.formatDate(day.getTime());
        calendar.setExpDates(Arrays.asList(unavailable));

        // A null start builds from the current month, here for two months.
        List<CalendarDateInfoModel> items = calendar.buildCalendar(null, 2);

        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blanks put the 1st under its weekday in a Sunday-first grid. A 1st on a Wednesday (4)
        // minus SUNDAY (1) gives 3 blanks after the title.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        assertEquals(CalendarUtils.TYPE_TITLE, items.get(0).getType());
        for (int i = 1; i <= blanks; i++) {
            assertEquals(CalendarUtils.TYPE_BLANK, items.get(i).getType());
        }
        CalendarDateInfoModel firstDay = items.get(blanks + 1);
        assertEquals(1, firstDay.getDate());
        assertEquals(first.get(Calendar.MONTH) + 1, firstDay.getMonth());

        List<CalendarDateInfoModel> days = new ArrayList<>();
        for (CalendarDateInfoModel item : items) {
            if (item.getType() == CalendarUtils.TYPE_DAY) {
                days.add(item);
            }
        }
        String today = CalendarUtils.formatDate(Calendar.getInstance().getTime());
        String firstBookable = CalendarUtils.addDays(today, 2);
        for (CalendarDateInfoModel item : days) {
            String date = item.dateToStandardString();
            // yyyy-MM-dd strings sort in date order, so compareTo works as a date comparison.
            if (date.compareTo(firstBookable) < 0) {
                assertEquals(date, CalendarUtils.RESERVE_TOO_EARLY, item.getReserveType());
            } else if (date.equals(unavailable)) {
                assertEquals(date, CalendarUtils.RESERVE_UNAVAILABLE, item.getReserveType());
            } else {
                assertEquals(date, CalendarUtils.RESERVE_FREE, item.getReserveType());
            }
            // The single price entry applies to every day, bookable or not.
            assertEquals("100", item.getPrice());
            assertEquals(9, item.getId());
            assertEquals(date.equals(today), item.isRecentDay());
        }

        // more months continue the day after the last one
        CalendarDateInfoModel last = days.get(days.size() - 1);
        // Passing the last built day as the start makes the next page begin the following day,
        // even across a month end.
        List<CalendarDateInfoModel> more = calendar.buildCalendar(last, 1);
        CalendarDateInfoModel next = null;
        for (CalendarDateInfoModel item : more) {
            if (item.getType() == CalendarUtils.TYPE_DAY) {
                next = item;
                break;
            }
        }
        assertEquals(1, calendar.getDayDiff(last, next));
        assertTrue(more.get(0).getType() == CalendarUtils.TYPE_TITLE);
    }
}

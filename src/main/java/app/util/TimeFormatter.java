package app.util;

import android.content.Context;

import com.norvitor.imageselector.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The label shown over the picture grid while it scrolls: when the first visible picture was added.
 */
public class TimeFormatter {

    /**
     * time is in seconds (MediaStore's DATE_ADDED). Gives "Today", "This week", "This month", or the
     * year and month, e.g. "2023/05".
     */
    public static String format(Context context, long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time * 1000);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
                return context.getString(R.string.selector_this_today);
            }
            if (now.get(Calendar.WEEK_OF_YEAR) == then.get(Calendar.WEEK_OF_YEAR)
                    && Math.abs(now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)) < 7) {
                return context.getString(R.string.selector_this_week);
            }
            if (now.get(Calendar.MONTH) == then.get(Calendar.MONTH)) {
                return context.getString(R.string.selector_this_month);
            }
        }
        return new SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(new Date(time * 1000));
    }
}

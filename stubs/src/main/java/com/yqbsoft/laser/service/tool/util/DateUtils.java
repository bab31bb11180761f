// Stands in for the laser framework's DateUtils (no registry serves the framework).
package com.yqbsoft.laser.service.tool.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** The month of the date, 1 to 12. */
    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}

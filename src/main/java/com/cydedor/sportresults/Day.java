package com.cydedor.sportresults;

import java.util.Calendar;
import java.util.Date;

/**
 * The days whose results the sport results screen shows: today and the three days before; the
 * fetcher of a day hands it back with that day's results.
 */
public enum Day {
    TODAY(0), YESTERDAY(1), TWO_DAYS_AGO(2), THREE_DAYS_AGO(3);

    private final int daysBack;

    Day(int daysBack) {
        this.daysBack = daysBack;
    }

    public int getDaysBack() {
        return daysBack;
    }

    /** The date of the day, counted back from now. */
    public Date getDate() {
        // Keeps the current clock time. For example, TWO_DAYS_AGO called at 14:30 gives 14:30 two
        // days back.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -daysBack);
        return calendar.getTime();
    }
}

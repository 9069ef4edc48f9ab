/*
 * Extends the date picker so that it also dots days that have events and lets the caller choose
 * how the range is bounded. The static launchers pack the initial date, an events map, an Origin
 * and the MIN_DAYS flag into the intent. onCreate runs the parent setup first and then reads the
 * map back and adds the dot decorator. Results and the request code are the same as in the parent.
 */
package com.cydedor.common.screens.dates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.cydedor.common.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TransactionsDatePicker extends DatePickerActivity {

    /**
     * Keyed by CalendarDay.getMonth() values, holding day-of-month numbers; the year is not part
     * of the key, so a day listed for a month is dotted in that month of every year shown.
     */
    private HashMap<Integer, ArrayList<Integer>> eventsPerMoth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventsPerMoth = (HashMap<Integer, ArrayList<Integer>>) getIntent().getSerializableExtra("EVENTS_PER_MONTH");

        // Added after super.onCreate because `calendar` is only set there.
        calendar.addDecorator(new TicketDaysDecorator());
    }

    public static void showDatePicker(Activity activity, Date initialDate, HashMap<Integer, List<Integer>> eventsPerDate, Origin origin) {
        // Passes false for MIN_DAYS and sends no MINIMAL_DATE, so the parent falls through to the
        // branch that sets only a maximum of today.
        showDatePicker(activity, initialDate, eventsPerDate, origin, false);
    }

    /**
     * When b is true, the parent bounds the range with getMinDaysAgo, which picks the transactions
     * or tickets setting from `origin`.
     */
    public static void showDatePicker(Activity activity, Date initialDate, HashMap<Integer, List<Integer>> eventsPerDate, Origin origin, boolean b) {
        Intent i = new Intent(activity, TransactionsDatePicker.class);
        i.putExtra("INITIAL_DATE", initialDate);
        i.putExtra("EVENTS_PER_MONTH", eventsPerDate);
        i.putExtra("ORIGIN", origin);
        i.putExtra("MIN_DAYS", b);

        activity.startActivityForResult(i, 5041);
    }

    private class TicketDaysDecorator implements DayViewDecorator {

        public TicketDaysDecorator() {
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {


            // A month key mapped to null, or a missing key, leaves the day undotted instead of
            // failing.
            return eventsPerMoth.containsKey(day.getMonth())
                    && eventsPerMoth.get(day.getMonth()) != null
                    && eventsPerMoth.get(day.getMonth()).contains(day.getDay());
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Adds a 5-pixel dot under the day number and keeps the existing background, so it can
            // stack with the parent decorators.
            view.addSpan(new DotSpan(5, ContextCompat.getColor(TransactionsDatePicker.this, R.color.background_light)));
        }
    }
}

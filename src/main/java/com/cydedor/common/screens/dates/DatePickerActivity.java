/*
 * Shows a month calendar in a toolbar screen and returns the tapped day to the caller as a result.
 * onCreate injects the settings feature, reads the launch extras, attaches the highlight and
 * grey-out decorators, and then picks one of three date-range setups from the extras. Tapping any
 * day ends the screen with RESULT_OK; the cancel view and the toolbar home button end it without
 * setting a result. Subclasses reuse the `calendar` field after super.onCreate has run.
 */
package com.cydedor.common.screens.dates;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.cydedor.common.R;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;
import java.util.Date;

public class DatePickerActivity extends RootActivity implements OnDateSelectedListener {

    protected MaterialCalendarView calendar;
    /**
     * Set by the injector during onCreate; getMinDaysAgo reads it, so injection must come before
     * any range setup.
     */
    ApplicationSettingsFeature feature;

    public void cancel() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker);
        ((CommonApplicationInjector) getApplicationContext())
                .getCommonComponent()
                .inject(this);

        // Precondition: the launching intent carries extras, because getExtras() is used without a
        // check; INITIAL_DATE is the day painted by InitialDateDecorator.
        Date initialDate = (Date) getIntent().getExtras().get("INITIAL_DATE");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Clears the toolbar title, so only the calendar and the cancel view show.
        getSupportActionBar().setTitle(null);

        calendar = findViewById(R.id.calendarView);

        View cancel = findViewById(R.id.cancel);

        calendar.setOnDateChangedListener(this);
        calendar.addDecorator(new InitialDateDecorator(initialDate));
        calendar.addDecorator(new DisabledDecorator());

        // MIN_DAYS true gives a window ending today; for example, a transactions setting of 0
        // becomes -31, so the earliest selectable day is 31 days before now.
        if (getIntent().getBooleanExtra("MIN_DAYS", false)) {
            Calendar minDate = Calendar.getInstance();
            minDate.add(Calendar.DATE, getMinDaysAgo());

            calendar.state()
                    .edit()
                    .setMinimumDate(minDate)
                    .setMaximumDate(Calendar.getInstance())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        } else {
            // Without MIN_DAYS, a MINIMAL_DATE extra sets only a lower bound, so every future day
            // stays selectable.
            if (getIntent().getExtras().get("MINIMAL_DATE") != null) {
                Date minimalDate = (Date) getIntent().getExtras().get("MINIMAL_DATE");

                calendar.state()
                        .edit()
                        .setMinimumDate(minimalDate)
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
            } else {
                // With neither extra present, only an upper bound of today is set, so past days
                // stay open without limit.
                calendar.state()
                        .edit()
                        .setMaximumDate(Calendar.getInstance())
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
            }
        }

        cancel.setOnClickListener(v -> cancel());
    }

    // Negative day offset for the earliest selectable date; a setting of 0 falls back to 31 days.
    protected int getMinDaysAgo() {
        // The enum is read back as a Serializable extra; a missing
        // ORIGIN yields null and falls to the tickets branch.
        Origin o = (Origin) getIntent().getSerializableExtra("ORIGIN");

        if (o == Origin.TRANSACTIONS) {
            int days = feature.getSettings().getMinDaysAgoTransactions();
            if (days == 0) {
                days = 31;
            }

            return -1 * days;
        } else {
            int days = feature.getSettings().getMinDaysAgoTickets();
            if (days == 0) {
                days = 31;
            }

            return -1 * days;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without a result, just like cancel.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sends the same date as both the initial and the minimal date, so onCreate takes the
     * MINIMAL_DATE branch: no day before initialDate can be picked.
     */
    public static void showDatePicker(Activity activity, Date initialDate) {
        Intent i = new Intent(activity, DatePickerActivity.class);
        i.putExtra("INITIAL_DATE", initialDate);
        i.putExtra("MINIMAL_DATE", initialDate);

        // Uses the same request code as TransactionsDatePicker, so a caller matches both pickers
        // with one code.
        activity.startActivityForResult(i, 5041);
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Intent response = new Intent();
        // Returns the chosen day as epoch milliseconds in a long extra, not as a Date; the
        // `selected` flag is ignored, so any tap ends the picker.
        response.putExtra("SELECTED_DATE", date.getCalendar().getTimeInMillis());
        setResult(Activity.RESULT_OK, response);

        finish();
    }

    /**
     * Paints the day that matches the launch date, comparing year and day-of-year so the time of
     * day plays no part.
     */
    private class InitialDateDecorator implements DayViewDecorator {

        Date initialDate;

        public InitialDateDecorator(Date date) {
            this.initialDate = date;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {

            Calendar cl1 = Calendar.getInstance();
            cl1.setTime(initialDate);

            Calendar cl2 = day.getCalendar();


            // For example, 10 March 14:30 and 10 March 00:00 share both fields, so that day is
            // highlighted.
            return cl1.get(Calendar.YEAR) == cl2.get(Calendar.YEAR)
                    && cl1.get(Calendar.DAY_OF_YEAR) == cl2.get(Calendar.DAY_OF_YEAR);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(DatePickerActivity.this, R.color.medium_blue)));
        }
    }

    // Greys out the days of the current year that come after today.
    private class DisabledDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            Calendar now = Calendar.getInstance();
            Calendar day1 = day.getCalendar();

            return now.get(Calendar.YEAR) == day1.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) < day1.get(Calendar.DAY_OF_YEAR);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // This only changes the background colour; which days can actually be tapped is set by
            // the minimum and maximum dates in onCreate.
            view.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(DatePickerActivity.this, R.color.color_disabled)));
        }
    }
}

package com.cydedor.ui.acivities;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.presenters.DatePickerPresenter;

import javax.inject.Inject;

/**
 * The date picker of the v2 screens: the common date picker (same extras, same result), whose
 * days with the user's tickets are marked with a dot.
 */
public class DatePickerActivity extends com.cydedor.common.screens.dates.DatePickerActivity implements DatePickerPresenter.View {

    @Inject
    DatePickerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Added only after injection, so hasTicketsOnDay has a presenter when the calendar first
        // asks about each day.
        calendar.addDecorator(new TicketDaysDecorator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter holds this view only between resume and pause.
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /** A dot under the days with tickets. */
    private class TicketDaysDecorator implements DayViewDecorator {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // The presenter is injected before this decorator is added, so it should be set by
            // then; without one the day is left undotted rather than failing.
            return presenter != null && presenter.hasTicketsOnDay(day.getCalendar());
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new DotSpan(5, ContextCompat.getColor(DatePickerActivity.this, R.color.background_light)));
        }
    }
}

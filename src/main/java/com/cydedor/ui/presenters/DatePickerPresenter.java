/*
 * Tells a date picker whether tickets exist on a day by passing the calendar's moment as a Date to
 * the tickets feature. The view is attached on resume and cleared only on destroy.
 */
package com.cydedor.ui.presenters;

import com.cydedor.ui.features.TicketsFeature;

import java.util.Calendar;

public class DatePickerPresenter {

    public interface View {
    }

    private View parentView;
    private TicketsFeature feature;

    public DatePickerPresenter(TicketsFeature feature){
        this.feature = feature;
    }

    public void onResume(View view){
        parentView = view;
    }

    public void onPause(){
    }

    public void onDestroy(){
        parentView = null;
    }

    public boolean hasTicketsOnDay(Calendar calendar){
        return feature.hasDataForDate(calendar.getTime());
    }
}

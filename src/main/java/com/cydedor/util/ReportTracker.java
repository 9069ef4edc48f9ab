/*
 * Holds a user session provider and a Config, and records at construction the date as dd-MM-yyyy
 * and the week of the year. sendEvent returns at once when no session provider was given, and
 * otherwise checks whether the session is alive.
 */
package com.cydedor.util;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.data.models.TrackingEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ReportTracker {

    private String currentDay;
    private String weekInYear;
    private UserSessionProvider user;
    private Config config;

    public ReportTracker(UserSessionProvider user, Config config) {

        this.user = user;
        this.config = config;
        // Both strings are fixed when the tracker is built, so a tracker kept past midnight keeps
        // the earlier day and week.
        currentDay = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        weekInYear = new SimpleDateFormat("w", Locale.getDefault()).format(Calendar.getInstance().getTime());

    }

    public void sendEvent(TrackingEvent event) throws Exception {
        if (user == null) return;

        if (user.isSessionAlive()) {
        }
    }
}

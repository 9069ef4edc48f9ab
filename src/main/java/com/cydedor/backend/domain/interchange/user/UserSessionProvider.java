/*
 * Keeps the current User, which createSession creates and destroySession clears. Every method
 * synchronizes on the provider, so threads see a consistent user reference.
 */
package com.cydedor.backend.domain.interchange.user;

import android.util.Log;

import com.cydedor.backend.domain.interchange.dashboard.DashboardInfo;
import com.cydedor.util.CrashlyticsWrapper;

public class UserSessionProvider {
    private User user;

    /**
     * Replaces any existing user with a fresh one that holds an empty DashboardInfo.
     */
    public synchronized User createSession() {
        user = new User(new DashboardInfo());
        return user;
    }

    public synchronized User getUser() {
        return user;
    }

    public synchronized void destroySession() {
        CrashlyticsWrapper.log(Log.VERBOSE, getClass().getSimpleName(), "destroySession");
        this.user = null;
    }

    public synchronized Boolean isSessionAlive(){
        return getUser() != null;
    }
}

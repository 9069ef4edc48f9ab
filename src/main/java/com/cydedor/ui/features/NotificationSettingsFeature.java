/*
 * Reads and writes ten boolean notification toggles through the preference wrapper, each getter
 * and setter pair sharing one string key. The keys cover all notifications, ticket status,
 * recommendations, five match events and advance payin and payout events. The class keeps no state
 * beside the wrapper, so every value lives in the preference store.
 */
package com.cydedor.ui.features;

import com.cydedor.data.support.PreferenceWrapper;

/**
 * Feature for notifications settings.
 */
public class NotificationSettingsFeature {
    /**
     * Backing store for every toggle; values are read on each call, not cached.
     */
    private PreferenceWrapper preferences;

    public NotificationSettingsFeature(PreferenceWrapper preferences) {
        this.preferences = preferences;
    }

    /**
     * Same key as setShowAllNotifications; no other toggle here is derived from it.
     */
    public boolean getShowAllNotifications() {
        return preferences.getBool("ShowAllNotifications");
    }

    public boolean getShowNewNotificationsForTicketStatus() {
        return preferences.getBool("ShowNewNotificationsForTicketStatus");
    }

    public boolean getShowNewNotificationsForRecommendations() {
        return preferences.getBool("ShowNewNotificationsForRecommendations");
    }

    /**
     * The match-event getters and setters appear in different orders, but each pair uses the
     * identical key string.
     */
    public boolean getShowNotificationsForGoalEvents(){
        return preferences.getBool("ShowNotificationsForGoalEvents");
    }

    public boolean getShowNotificationsForRedCardEvents(){
        return preferences.getBool("ShowNotificationsForRedCardEvents");
    }

    public boolean getShowNotificationsForPeriodEndEvents(){
        return preferences.getBool("ShowNotificationsForPeriodEndEvents");
    }

    public boolean getShowNotificationsForMatchEndEvents(){
        return preferences.getBool("ShowNotificationsForMatchEndEvents");
    }

    public boolean getShowNotificationsForMatchStartEvents(){
        return preferences.getBool("ShowNotificationsForMatchStartEvents");
    }

    /**
     * A key renamed on only one side of a pair would make reads miss what was written.
     */
    public boolean getShowNotificationsForAdvancePayinEvents() {
        return preferences.getBool("ShowNotificationsForAdvancePayinEvents");
    }

    public boolean getShowNotificationsForAdvancePayoutEvents() {
        return preferences.getBool("ShowNotificationsForAdvancePayoutEvents");
    }

    /**
     * Writes only this key; the other toggles keep their stored values.
     */
    public void setShowAllNotifications(boolean isChecked){
        preferences.putBool("ShowAllNotifications",isChecked);
    }

    public void setShowNewNotificationsForTicketStatus(boolean isChecked){
        preferences.putBool("ShowNewNotificationsForTicketStatus",isChecked);
    }

    public void setShowNewNotificationsForRecommendations(boolean isChecked){
        preferences.putBool("ShowNewNotificationsForRecommendations",isChecked);
    }

    /**
     * Stores under the same key getShowNotificationsForGoalEvents reads.
     */
    public void setShowNotificationsForGoalEvents(boolean newValue) {
        preferences.putBool("ShowNotificationsForGoalEvents", newValue);
    }

    public void setShowNotificationsForRedCardEvents(boolean newValue) {
        preferences.putBool("ShowNotificationsForRedCardEvents",newValue);
    }

    public void setShowNotificationsForPeriodEndEvents(boolean newValue) {
        preferences.putBool("ShowNotificationsForPeriodEndEvents",newValue);
    }

    public void setShowNotificationsForMatchStartEvents(boolean newValue) {
        preferences.putBool("ShowNotificationsForMatchStartEvents", newValue);
    }

    public void setShowNotificationsForMatchEndEvents(boolean newValue) {
        preferences.putBool("ShowNotificationsForMatchEndEvents", newValue);
    }

    public void setShowNotificationsForAdvancePayinEvents(boolean newValue) {
        preferences.putBool("ShowNotificationsForAdvancePayinEvents", newValue);
    }

    /**
     * Last toggle; pairs with getShowNotificationsForAdvancePayoutEvents.
     */
    public void setShowNotificationsForAdvancePayoutEvents(boolean newValue) {
        preferences.putBool("ShowNotificationsForAdvancePayoutEvents", newValue);
    }
}

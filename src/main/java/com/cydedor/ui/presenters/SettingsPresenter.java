/*
 * Backs the settings screen: theme, per-event notification switches, inbox and promotional
 * subscriptions, the lotto column count, and a few flags from application settings. Local choices
 * are stored in PreferenceWrapper under string keys or in the notification settings feature.
 * Server-backed switches (advance pay-in and payout notifications, inbox and promo) go through
 * features and answer asynchronously. The view is attached in onResume and cleared in onPause and
 * onDestroy; setDarkTheme and setLightTheme call it directly, so they expect an attached view.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.NotificationSettingsFeature;
import com.cydedor.ui.features.SubscriptionFeature;
import com.onesignal.OneSignal;

public class SettingsPresenter {

    private View parentView;

    private PreferenceWrapper preferenceWrapper;

    private NotificationSettingsFeature notificationsFeature;

    private InboxFeature inboxFeature;

    private ApplicationSettingsFeature settingsFeature;

    private LoginFeature loginFeature;

    private SubscriptionFeature feature;

    public SettingsPresenter(SubscriptionFeature feature, LoginFeature loginFeature, PreferenceWrapper preferenceWrapper, InboxFeature inboxFeature, NotificationSettingsFeature notificationsFeature, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.loginFeature = loginFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.inboxFeature = inboxFeature;
        this.notificationsFeature = notificationsFeature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy(){
        parentView = null;
    }

    public void setDarkTheme() {
        // The theme is stored as an int, 1 for dark and 2 for light, and applyThemeNow lets the
        // view redraw with it at once.
        preferenceWrapper.putInt("global:theme", 1);
        parentView.applyThemeNow();
    }

    public void setLightTheme() {
        preferenceWrapper.putInt("global:theme", 2);
        parentView.applyThemeNow();
    }

    public boolean isLightTheme() {
        int theme = preferenceWrapper.getInt("global:theme");
        // an unset theme (0) counts as light
        if (theme == 2 || theme == 0)
            return true;
        // Any other stored value, 1 included, reads as dark.
        return false;
    }

    public void setShowAllNotifications(boolean show) {
        // The local flag is saved first; the push SDK is then told to disable push when show is
        // false, and an exception from it is only printed, so the saved flag stands.
        notificationsFeature.setShowAllNotifications(show);
        try {
            OneSignal.disablePush(!show);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setShowNewNotificationsForTicketStatus(boolean show) {
        notificationsFeature.setShowNewNotificationsForTicketStatus(show);
    }

    public void setShowNewNotificationsForRecommendations(boolean show) {
        notificationsFeature.setShowNewNotificationsForRecommendations(show);
    }

    public void setShowNotificationsForGoalEvents(boolean show) {
        notificationsFeature.setShowNotificationsForGoalEvents(show);
    }

    public void setShowNotificationsForRedCardEvents(boolean show) {
        notificationsFeature.setShowNotificationsForRedCardEvents(show);
    }

    public void setShowNotificationsForPeriodEndEvents(boolean show) {
        notificationsFeature.setShowNotificationsForPeriodEndEvents(show);
    }

    public void setShowNotificationsForMatchStartEvents(boolean show) {
        notificationsFeature.setShowNotificationsForMatchStartEvents(show);
    }

    public void setShowNotificationsForMatchEndEvents(boolean show) {
        notificationsFeature.setShowNotificationsForMatchEndEvents(show);
    }

    public void setShowNotificationsForAdvancePayinEvents(boolean value) {
        // The request needs the view's context, so nothing happens while detached; the local flag
        // changes only after the server call succeeds and keeps its old value on failure.
        if (parentView != null)
            feature.setShowNotificationsForAdvancePayinEvents(value, parentView.getContext()).subscribe(o -> {
                notificationsFeature.setShowNotificationsForAdvancePayinEvents(value);
            }, throwable -> throwable.printStackTrace());
    }

    public void setShowNotificationsForAdvancePayoutEvents(boolean value) {
        // Same flow as the pay-in switch: skipped without a view, and the local flag is stored
        // only on server success.
        if (parentView != null)
            feature.setShowNotificationsForAdvancePayoutEvents(value, parentView.getContext()).subscribe(o -> {
                notificationsFeature.setShowNotificationsForAdvancePayoutEvents(value);
            }, throwable -> throwable.printStackTrace());
    }

    public boolean getShowAllNotifications() {
        return notificationsFeature.getShowAllNotifications();
    }

    public boolean getShowNewNotificationsForTicketStatus() {
        return notificationsFeature.getShowNewNotificationsForTicketStatus();
    }

    public boolean getShowNewNotificationsForRecommendations() {
        return notificationsFeature.getShowNewNotificationsForRecommendations();
    }

    public boolean getShowNotificationsForGoalEvents() {
        return notificationsFeature.getShowNotificationsForGoalEvents();
    }

    public boolean getShowNotificationsForRedCardEvents() {
        return notificationsFeature.getShowNotificationsForRedCardEvents();
    }

    public boolean getShowNotificationsForPeriodEndEvents() {
        return notificationsFeature.getShowNotificationsForPeriodEndEvents();
    }

    public boolean getShowNotificationsForMatchStartEvents() {
        return notificationsFeature.getShowNotificationsForMatchStartEvents();
    }

    public boolean getShowNotificationsForMatchEndEvents() {
        return notificationsFeature.getShowNotificationsForMatchEndEvents();
    }

    public boolean getShowNotificationsForAdvancePayinEvents() {
        return notificationsFeature.getShowNotificationsForAdvancePayinEvents();
    }

    public boolean getShowNotificationsForAdvancePayoutEvents() {
        return notificationsFeature.getShowNotificationsForAdvancePayoutEvents();
    }

    public void setClearTicket(boolean clear) {
        // The clear-ticket choice is a plain local preference with no server call.
        preferenceWrapper.putBool("CLEAR_TICKET", clear);
    }

    public boolean getClearTicket() {
        return preferenceWrapper.getBool("CLEAR_TICKET");
    }

    public void setReceiveInbox(boolean receiveInbox) {
        // On success nothing more happens; on failure the view's switch is turned off and the
        // stored flag reset to false, whichever direction was requested.
        if (receiveInbox) {
            inboxFeature.subscribePlayerToInbox().subscribe(s -> {}, error -> {
               if (parentView != null)
                   parentView.setInboxSubscriptionsState(false);
                preferenceWrapper.putBool("RECEIVE_INBOX", false);
            });
        } else {
            inboxFeature.unsubscribePlayerFromInbox().subscribe(s -> {}, error -> {
                if (parentView != null)
                    parentView.setInboxSubscriptionsState(false);
                preferenceWrapper.putBool("RECEIVE_INBOX", false);
            });
        }
        // Stores the requested value at once, before any result; a later failure callback
        // overwrites it with false.
        preferenceWrapper.putBool("RECEIVE_INBOX", receiveInbox);
    }

    public void getReceiveInbox() {
        // Shows the server's answer; if the check fails the switch is shown as on.
        inboxFeature.isPlayerSubScribedToInbox().subscribe(s -> {
            if (parentView != null)
            parentView.setInboxSubscriptionsState(s);
        }, error -> {
            if (parentView != null)
                parentView.setInboxSubscriptionsState(true);
            error.printStackTrace();
        });
    }

    public void checkActivePromo(){
        // The result is dropped when the view is no longer attached by the time it arrives.
        inboxFeature.isPlayerSubScribedToPromotional().subscribe(active -> {
            if (parentView != null)
                parentView.setActivePromo(active);
        }, error -> error.printStackTrace());
    }

    public void setActivePromo(boolean value){
        // The server result is ignored and errors are only printed; nothing is stored locally or
        // sent to the view.
        if (value){
            inboxFeature.subscribePromo().subscribe(o -> {
            }, error -> error.printStackTrace());
        } else {
            inboxFeature.unsubscribePromo().subscribe(o -> {
            }, error -> error.printStackTrace());
        }
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    public boolean hasLotto(){
       return settingsFeature.getSettings().isShowLotto();
    }

    public int getLottoBallNumber(){
        int number = preferenceWrapper.getInt("LOTTO_OFFER_COLUMNS_NO");
        // Any non-positive stored count falls back to 10 columns.
        if (number <= 0)
            number = 10;
        return number;
    }

    public void setFiveBalls(boolean isFlexSelected) {
        // Flex selection stores 5 columns, otherwise 10, which getLottoBallNumber then returns.
        preferenceWrapper.putInt("LOTTO_OFFER_COLUMNS_NO", isFlexSelected ? 5 : 10);
    }

    public interface View {
        void applyThemeNow();
        void setInboxSubscriptionsState(boolean result);
        Context getContext();
        void setActivePromo(boolean active);
    }

    public boolean hasDefaultPayments() {
        return settingsFeature.getSettings().getHasDefaultPayments();
    }

    public boolean hasLanguageChange() {
        // False when the language map is null or empty, true when it has at least one entry.
        return (settingsFeature.getSettings().getLanguageMap() != null && settingsFeature.getSettings().getLanguageMap().size()>0);
    }
}

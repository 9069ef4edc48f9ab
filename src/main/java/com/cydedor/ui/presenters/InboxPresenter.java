/*
 * Presents inbox messages and the user's betting balance to a screen that implements View, by
 * subscribing to inbox and login streams and passing results or errors on to that view. The view
 * is attached in onResume and detached in onPause or onDestroy. Every view callback checks for it,
 * so results that arrive while the screen is detached are dropped, not queued. Message changes
 * (delete, undelete, permanent delete) only ask the view to refresh on success.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.adapters.models.inbox.InboxMessageListItem;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LoginFeature;

import java.util.List;

public class InboxPresenter {
    private InboxFeature inboxFeature;
    private LoginFeature loginFeature;
    private MoneyInputFormat moneyInputFormat;

    /**
     * Null whenever the screen is paused or destroyed, so each callback below tests it before use.
     */
    private View parentView;

    /**
     * Callbacks the hosting screen implements; present receives the same type the request was made
     * with, so the screen can tell which message type a list belongs to.
     */
    public interface View {
        void present(List<InboxMessageListItem> data, int type);

        void networkErrorOccured();

        void showAuthError();

        void showProgress(boolean show);

        void refresh();

        void populateFragments(boolean isSigned);
    }

    public InboxPresenter(InboxFeature inboxFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
        this.inboxFeature = inboxFeature;
        this.loginFeature = loginFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void onResume(View parent) {
        this.parentView = parent;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    /**
     * Success hands the list to the view without touching progress; only the error path calls
     * showProgress(false). Authentication failures are told apart from all other errors so the
     * view can show an auth error instead of a network notice.
     */
    public void load(int type, boolean refresh) {
        inboxFeature.getMessages(type, refresh).subscribe(data -> {
            if(parentView != null) parentView.present(data, type);
        }, throwable -> {
            if(parentView != null) parentView.showProgress(false);
            if (throwable instanceof APIAuthenticationException) {
                if(parentView != null) parentView.showAuthError();
            } else {
                if(parentView != null) parentView.networkErrorOccured();
            }
            throwable.printStackTrace();
        });
    }

    /**
     * Fetches the next batch for the given type and reports it, and its errors, exactly as load
     * does.
     */
    public void loadAdditional(int type) {
        inboxFeature.loadAdditional(type).subscribe(data -> {
            if(parentView != null) parentView.present(data, type);
        }, throwable -> {
            if(parentView != null) parentView.showProgress(false);
            if (throwable instanceof APIAuthenticationException) {
                if(parentView != null) parentView.showAuthError();
            } else {
                if(parentView != null) parentView.networkErrorOccured();
            }
            throwable.printStackTrace();
        });
    }

    /**
     * Writes the formatted betting balance, a space, then the currency code straight into the
     * given TextView. This path does not consult parentView, so it writes even while the presenter
     * is detached, and errors are only printed.
     */
    public void getUserMoney(final TextView moneyTextView) {
        loginFeature.getUserBalances(false, true)
                .subscribe(userBalance -> {
                            moneyTextView.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()));
                        },
                        error -> {
                            error.printStackTrace();
                        });
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    /**
     * On success the view is asked to refresh; failures are only printed and give the view no
     * feedback.
     */
    public void deleteMessage(InboxMessageListItem data) {
        inboxFeature.deleteMessage(data).subscribe(unused -> {
            if (parentView != null) parentView.refresh();
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Error handling matches deleteMessage and permanentlyDelete.
     */
    public void undeleteMessage(InboxMessageListItem data) {
        inboxFeature.undeleteMessage(data).subscribe(unused -> {
            if (parentView != null) parentView.refresh();
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    public void permanentlyDelete(InboxMessageListItem data) {
        inboxFeature.permanentlyDelete(data).subscribe(unused -> {
            if (parentView != null) parentView.refresh();
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * A failed check counts as not subscribed, so an attached view gets populateFragments either
     * way.
     */
    public void isSubscribedToInbox() {
        inboxFeature.isPlayerSubScribedToInbox().subscribe(data -> {
            if (parentView != null) parentView.populateFragments(data);
        }, throwable -> {
            if (parentView != null) parentView.populateFragments(false);
        });
    }
}

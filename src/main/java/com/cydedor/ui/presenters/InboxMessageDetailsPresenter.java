/*
 * Shows one inbox message and lets the user archive, restore or permanently delete it. load must
 * finish with at least one item before the undo, delete and permanent-delete calls, because those
 * act on the item it remembers. The view is attached in onResume and cleared in onPause and
 * onDestroy. load and the promotional check skip UI work while it is null.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.adapters.models.inbox.InboxMessageListItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LoginFeature;

import java.util.List;

public class InboxMessageDetailsPresenter {

    private View parentView;
    private LoginFeature loginFeature;
    private InboxFeature inboxFeature;
    /**
     * First item of the last non-empty load; the three action methods use it as their target.
     */
    private InboxMessageListItem itemForSHowing;
    private MoneyInputFormat moneyInputFormat;

    public InboxMessageDetailsPresenter(LoginFeature loginFeature, InboxFeature inboxFeature,MoneyInputFormat moneyInputFormat) {
        this.loginFeature = loginFeature;
        this.inboxFeature = inboxFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void onResume(View view) {
        parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    public void load(String messageId) {
        inboxFeature.loadMessageDetails(messageId)
                .subscribe(it -> {
                    if (parentView != null) {
                        parentView.presentData(it);
                        // The list is shown even when it is empty, but the remembered item and the
                        // buttons change only when there is an item.
                        if (!it.isEmpty()) {
                            itemForSHowing = it.get(0);
                            // Passes the archived flag to setVisibilityUndo and its negation to
                            // setVisibilityDelete, so exactly one of the two receives true.
                            parentView.setVisibilityUndo(itemForSHowing.getMessage().isArchived());
                            parentView.setVisibilityDelete(!itemForSHowing.getMessage().isArchived());
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Writes the formatted balance and the currency code into the given TextView; errors are only
     * printed.
     */
    public void getUserMoney(TextView textView) {
        loginFeature.getUserBalances(false, true)
                .subscribe(userBalance -> textView.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode())),throwable -> {
                    throwable.printStackTrace();
                });
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    /**
     * Restores the remembered message. The result goes to a bare DefaultSubscriber and the view is
     * not updated.
     */
    public void undoMessage() {
        inboxFeature.undeleteMessage(itemForSHowing).subscribe(new DefaultSubscriber() {
        });
    }

    /**
     * Deletes the remembered message; as with undo, the view is not updated.
     */
    public void deleteMessage() {
        inboxFeature.deleteMessage(itemForSHowing).subscribe(new DefaultSubscriber() {
        });
    }

    /**
     * Permanently deletes the remembered message; as with undo, the view is not updated.
     */
    public void permanentlyDeleteMessage() {
        inboxFeature.permanentlyDelete(itemForSHowing).subscribe(new DefaultSubscriber() {
        });
    }

    /**
     * Passes the player's promotional-subscription flag to the view.
     */
    public void hasInboxDisabled() {
        inboxFeature.isPlayerSubScribedToPromotional()
                .subscribe(it -> {
                    if (parentView != null) {
                        parentView.setPromotionalMessage(it);
                    }
                }, Throwable::printStackTrace);
    }

    public interface View {
        void presentData(List<InboxMessageListItem> items);

        void setVisibilityUndo(boolean isGone);

        void setVisibilityDelete(boolean isGone);

        void setPromotionalMessage(boolean isPromotional);
    }
}

/*
 * Shared logic for virtual-game screens: it maps event ids to events through the offer feature and
 * hands them, with the chosen odd, to the ticket feature for selecting, adding and removing picks.
 * It also shows the user's betting balance in a given TextView when the session is alive, and
 * otherwise asks the parent View to show a login button. The ticket feature is protected so
 * subclasses can use it directly.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.ui.adapters.models.VirtualTicketPreviewInfo;
import com.cydedor.ui.features.BaseVirtualOfferFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.VirtualTicketFeature;

public class BaseVirtualPresenter {

    /**
     * Protected so subclasses can reach the ticket state this class adds to and removes from.
     */
    protected final VirtualTicketFeature ticketFeature;
    private final BaseVirtualOfferFeature baseOfferFeature;
    private View parentView;
    private final LoginFeature loginFeature;
    private final MoneyInputFormat moneyInputFormat;


    public BaseVirtualPresenter(VirtualTicketFeature ticketFeature,
                                BaseVirtualOfferFeature baseOfferFeature,
                                LoginFeature loginFeature,
                                MoneyInputFormat moneyInputFormat) {

        this.ticketFeature = ticketFeature;
        this.baseOfferFeature = baseOfferFeature;
        this.loginFeature = loginFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    /**
     * Must be called before displayUserInfo runs with no live session, since that path
     * dereferences the parent view.
     */
    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public void onDestroy() {
        throw null;
    }

    /**
     * Each call looks up the event again by id, so the check uses whatever the offer feature
     * currently holds for that id.
     */
    public boolean isQuotaSelected(long eventId, TicketPayInRequest.EventOfferOdd eventOfferOdd) {
        return ticketFeature.isQuotaSelected(baseOfferFeature.getEvent(eventId), eventOfferOdd);
    }


    public void addMatchToTicket(long eventId, TicketPayInRequest.EventOfferOdd eventOfferOdd) {
        ticketFeature.addMatchOnTicket(baseOfferFeature.getEvent(eventId), eventOfferOdd);
    }

    public void removeMatchFromTicket(long eventId) {
        ticketFeature.removeMatchFromTicket(baseOfferFeature.getEvent(eventId));
    }

    public VirtualTicketPreviewInfo getVirtualTicketPreviewInfo() {
        return ticketFeature.getVirtualTicketPreviewInfo();
    }

    public void displayUserInfo(TextView userMoney) {

        // With a live session the balance is fetched and written as the formatted betting balance,
        // a space, then the currency code. A fetch error is only printed and the TextView keeps
        // its previous text. Without a session no request is made.
        if (loginFeature.isSessionAlive()) {
            loginFeature.getUserBalances(false, true)
                    .subscribe(balance ->
                            userMoney.setText(String.format("%s %s", moneyInputFormat.formatPayout(balance.getBettingBalance()), balance.getCurrencyCode())),
                            e -> {
                                    e.printStackTrace();
                                }
                );
        } else {
            parentView.displayLoginButton();
        }

    }


    public interface View {
        void displayLoginButton();
    }

}

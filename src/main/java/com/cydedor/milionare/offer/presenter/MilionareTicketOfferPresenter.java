/*
 * Drives the screen for one predefined ticket loaded by code: it fetches the ticket's list items,
 * keeps the ticket from the leading header item, forwards sub-game selections to the shared ticket
 * feature, and reflects ticket changes back to the view. While resumed it is registered with the
 * ticket feature as a TicketObserver, so notifications sent after rule updates arrive in
 * ticketChanged. Selection state is held by the ticket feature, not here. getTicketInfo always
 * returns an empty string.
 */
package com.cydedor.milionare.offer.presenter;

import android.content.Context;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedOdd;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.milionare.login.LoginFeature;
import com.cydedor.milionare.login.LoginPresenter;
import com.cydedor.milionare.login.LoginView;
import com.cydedor.milionare.offer.adapter.AdapterPresenter;
import com.cydedor.milionare.offer.adapter.items.AbstractTicketOfferItem;
import com.cydedor.milionare.offer.adapter.items.HeaderOfferItem;
import com.cydedor.milionare.offer.feature.MilionareOfferFeature;
import com.cydedor.milionare.offer.feature.MilionareTicketFeature;
import com.cydedor.models.milionare.PredefinedDraftTicket;

import java.util.List;

public class MilionareTicketOfferPresenter extends LoginPresenter implements AdapterPresenter, MilionareTicketFeature.TicketObserver {

    private final MilionareOfferFeature feature;
    private final MilionareTicketFeature ticketFeature;

    private View parentView;
    private PredefinedTicket ticket;

    public MilionareTicketOfferPresenter(LoginFeature loginFeature,
                                         MilionareOfferFeature feature,
                                         MilionareTicketFeature ticketFeature,
                                         ApplicationSettingsFeature applicationSettingsFeature,
                                         MoneyInputFormat moneyInputFormat) {
        super(loginFeature, applicationSettingsFeature, moneyInputFormat);

        this.feature = feature;
        this.ticketFeature = ticketFeature;
    }

    /**
     * onPause undoes both steps by removing the observer and clearing the view, so the two must be
     * called in pairs.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        this.ticketFeature.addTicketObserver(this);
    }

    public void onPause() {
        this.ticketFeature.removeTicketObserver(this);
        this.parentView = null;
    }

    @Override
    public void toggleSubGame(String gameId, String subGameId, PredefinedMatch predefinedMatch, PredefinedOdd predefinedOdd) {
        ticketFeature.toggleSubGame(gameId, subGameId, predefinedMatch, predefinedOdd);
        // Rules are refreshed through an asynchronous lookup before the list is redrawn. The
        // observer notification that lookup produces updates the ticket info separately.
        setRulesForTicket();
        parentView.refreshList();
    }

    @Override
    public boolean isSubGameSelected(PredefinedMatch match, PredefinedOdd odd) {
        return ticketFeature.isSubGameSelected(match, odd);
    }

    @Override
    public boolean canPayInAutomatically(PredefinedTicket draftTicket) {
        // False when any match has more than one odd, true otherwise, including for a ticket
        // without matches. For example, odds counts 1,2 give false.
        for (PredefinedMatch predefinedMatch : draftTicket.getMatches()) {
            if (predefinedMatch.getOdds().size() > 1)
                return false;
        }
        return true;
    }

    @Override
    public void addDraftTicket(PredefinedTicket predefinedTicket) {
       ticketFeature.addTicketOnDraftTicket(predefinedTicket);
    }

    @Override
    public void navigateToTicket() {
        if (parentView != null)
            parentView.navigateToTicket();
    }

    @Override
    public String getTicketInfo(PredefinedTicket ticket, Context context) {
        return "";
    }

    /**
     * Called by the ticket feature for each notification while this presenter is registered. It
     * passes the rule check result, then the validity flag and the row count as the combination
     * count.
     */
    @Override
    public void ticketChanged(PredefinedDraftTicket draftTicket) {
        if (parentView != null) {
            parentView.ticketNavigationInfoAvailable(draftTicket.checkRules());
            parentView.updateTicketInfo(ticketFeature.isTicketValid(), draftTicket.getRows().size());
        }
    }

    public void setRulesForTicket() {
        feature.getPredefinedTicket(ticketFeature.getCurrentPredefinedTicket())
                .subscribe(data -> {
                    // A null lookup result is skipped, so in that case neither the rules nor the
                    // observers are touched.
                    if(data != null) {
                        ticketFeature.setRulesForDraftTicket(data);
                        ticketFeature.notifyTicketInfoObservers();
                    }
                }, e -> e.printStackTrace());
    }

    public void loadTicketByCode(String code) {
        feature.getPredefinedTicketItems(code, this)
                .subscribe(data -> {
                    // The ticket is taken from the first item, which must be a HeaderOfferItem. It
                    // is stored before the view check, so randomizeTicket can use it even if the
                    // view has detached in the meantime.
                    ticket = ((HeaderOfferItem)data.get(0)).getTicket();
                    if (parentView != null) {
                        parentView.presentData(data);
                    }
                }, e -> e.printStackTrace());
    }

    public void randomizeTicket() {
        ticketFeature.randomizeTicket(ticket);
    }

    public interface View extends LoginView {
        void presentData(List<AbstractTicketOfferItem> result);
        void navigateToTicket();
        void updateTicketInfo(boolean isValid, int brojKombinacija);
        void ticketNavigationInfoAvailable(boolean available);
        void refreshList();
    }
}

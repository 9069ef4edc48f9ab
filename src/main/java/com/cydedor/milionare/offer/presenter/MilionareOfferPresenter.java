/*
 * Drives the main offer screen: it loads either a ticket offer or the jackpot rounds list,
 * forwards sub-game selections to the shared ticket feature, and turns ticket-change notifications
 * into view updates. While resumed it is registered as a TicketObserver, so the
 * notifyTicketInfoObservers calls made after loads and rule updates come back through
 * ticketChanged. Selection state lives in the ticket feature. The presenter keeps only the
 * attached view and the ticket from the last offer's header item, which randomizeTicket uses.
 */
package com.cydedor.milionare.offer.presenter;

import android.content.Context;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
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

public class MilionareOfferPresenter extends LoginPresenter implements AdapterPresenter, MilionareTicketFeature.TicketObserver {

    private final MilionareOfferFeature feature;
    private final MilionareTicketFeature ticketFeature;
    private final MarketConfig marketConfig;

    private View parentView;
    private PredefinedTicket currentTicket;

    public MilionareOfferPresenter(LoginFeature loginFeature, MilionareOfferFeature feature, MilionareTicketFeature ticketFeature, ApplicationSettingsFeature applicationSettingsFeature, MoneyInputFormat moneyInputFormat, MarketConfig marketConfig) {
        super(loginFeature, applicationSettingsFeature, moneyInputFormat);

        this.feature = feature;
        this.ticketFeature = ticketFeature;
        this.marketConfig = marketConfig;
    }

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
        // setRulesForTicket subscribes to a lookup, so the rule update and the ticketChanged
        // callback it triggers may come after refreshList has redrawn the selection.
        setRulesForTicket();
        if (parentView != null) {
            parentView.refreshList();
        }
    }

    @Override
    public boolean isSubGameSelected(PredefinedMatch match, PredefinedOdd odd) {
        return ticketFeature.isSubGameSelected(match, odd);
    }

    @Override
    public boolean canPayInAutomatically(PredefinedTicket draftTicket) {
        // Returns false as soon as any match offers more than one odd. For example, odds counts
        // 1,1,2 give false, 1,1,1 give true, and a ticket with no matches gives true.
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
            parentView.goToTicket();
    }

    @Override
    public String getTicketInfo(PredefinedTicket ticket, Context context) {
        // Rules are set on the ticket feature only long enough to build the description, then
        // cleared so they do not stay applied to the draft ticket state.
        ticketFeature.setRulesForDraftTicket(ticket);
        String text = ticketFeature.getRulesDescription(ticket, context);
        ticketFeature.clearRules();
        return text;

    }

    public void loadOffer(int position) {
        // Positions 0 and 1, and any lower value, load a ticket offer for that position. Position
        // 2 and above load the jackpot rounds list instead.
        if (position < 2) {
            feature.getOffer(this, position)
                    .subscribe(data -> {
                    if (parentView != null) {
                        parentView.presentData(data);
                        try {
                            // The first item is expected to be a header carrying the ticket. An
                            // empty list or another item type throws here and is caught, leaving
                            // currentTicket unchanged. The ticket is recorded only while a view is
                            // attached.
                            currentTicket = ((HeaderOfferItem)data.get(0)).getTicket();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, e -> e.printStackTrace(), () -> {
                    // On completion, observers are told to refresh ticket info, which reaches
                    // ticketChanged here if this presenter is still registered.
                    ticketFeature.notifyTicketInfoObservers();
                });
        } else {
            feature.getJackpotRounds().subscribe(data -> {
                if (parentView != null)
                    parentView.presentData(data);
            }, e -> e.printStackTrace(), () -> {
                ticketFeature.notifyTicketInfoObservers();
            });
        }
    }

    @Override
    public void ticketChanged(PredefinedDraftTicket draftTicket) {
        if (parentView != null) {
            // The view receives whether the draft ticket passes its rules, then the feature's
            // validity flag and the row count, which it takes as the combination count.
            parentView.ticketNavigationInfoAvailable(draftTicket.checkRules());
            parentView.updateTicketInfo(ticketFeature.isTicketValid(), draftTicket.getRows().size());
        }
    }

    public void setRulesForTicket() {
        // Looks up the current predefined ticket through the offer feature, applies its rules to
        // the draft ticket, and notifies observers. Errors are only printed.
        feature.getPredefinedTicket(ticketFeature.getCurrentPredefinedTicket())
                .subscribe(data -> {
                    ticketFeature.setRulesForDraftTicket(data);
                    ticketFeature.notifyTicketInfoObservers();
                }, e -> e.printStackTrace());
    }

    public boolean isKenya() {
        // True only when the market's country id equals 91.
        return marketConfig.getCountryId() == 91;
    }

    public void randomizeTicket() {
        if (currentTicket != null)
            ticketFeature.randomizeTicket(currentTicket);
    }

    public void clearTicket() {
        ticketFeature.clearTicket();
    }


    public interface View extends LoginView {
        void presentData(List<AbstractTicketOfferItem> result);
        void goToTicket();
        void updateTicketInfo(boolean isValid, int brojKombinacija);
        void ticketNavigationInfoAvailable(boolean available);
        void refreshList();
    }
}

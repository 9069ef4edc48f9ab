/*
 * Backs a match details screen: it loads one match's header and betting content and keeps the view
 * in step with offer updates, draft ticket changes and balance changes. onResume attaches the
 * view, registers the offer, ticket and balance listeners, and reloads match number and quota.
 * onPause and onDestroy run the same detach steps, so either one leaves nothing registered.
 * Callbacks that reach parentView check it first, so results arriving after detach are dropped.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.adapters.models.SportOfferContentItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.OfferSourceSubscriber;
import com.cydedor.ui.features.SportBettingOfferFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.List;

public class NewMatchDetailsPresenter {

    private final SportBettingOfferFeature offerFeature;
    private final LoginFeature loginFeature;
    private final MoneyInputFormat moneyInputFormat;
    private final MarketConfig marketConfig;
    private final SportTicketFeature ticketFeature;
    /**
     * Supplies the BettingGameComponent passed with each item list, and updates the draft ticket
     * when a subgame is picked.
     */
    private final SportOfferFeature oldSportOfferFeature;
    private final ApplicationSettingsFeature settingsFeature;

    private View parentView;

    public NewMatchDetailsPresenter(SportBettingOfferFeature offerFeature, LoginFeature loginFeature, SportTicketFeature ticketFeature, SportOfferFeature oldSportOfferFeature, MoneyInputFormat moneyInputFormat, MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature) {
        this.offerFeature = offerFeature;
        this.loginFeature = loginFeature;
        this.ticketFeature = ticketFeature;
        this.oldSportOfferFeature = oldSportOfferFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;

        offerFeature.addOfferSubscriber(offerSubscriber);
        ticketFeature.addSubscriber(ticketSubscriber);
        loginFeature.addListener(balanceListener);
        // A NullPointerException from loading match number and quota is printed and swallowed, so
        // resuming still completes with all listeners registered.
        try {
            ticketFeature.loadMatchNumberAndQuota();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void onPause() {
        parentView = null;
        offerFeature.removeOfferSubscriber(offerSubscriber);
        loginFeature.removeListener(balanceListener);
        ticketFeature.removeSubscriber(ticketSubscriber);
    }

    public void onDestroy() {
        parentView = null;
        offerFeature.removeOfferSubscriber(offerSubscriber);
        loginFeature.removeListener(balanceListener);
        ticketFeature.removeSubscriber(ticketSubscriber);
    }

    /**
     * Runs two chained requests: the match loads first and fills the header, then its game offer
     * is requested and fills the list. The spinner is hidden as soon as the match arrives, before
     * the items, and also when the first request fails; a failure of the second request is only
     * printed.
     */
    public void loadMatchDetails(long matchId) {
        if (parentView != null)
            parentView.showProgress(true);
        offerFeature.loadMatchDetails(matchId).subscribe(offer -> {
            if (parentView != null) {
                parentView.showProgress(false);
                parentView.setHeader(offer);
                // The second request is made only if the view was still attached when the match
                // arrived.
                offerFeature.getGameOfferForMatch(offer).subscribe(sportOfferContentItems -> {
                    if (parentView != null) {
                        parentView.setItems(oldSportOfferFeature.getComponent(), sportOfferContentItems);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
            }
        }, throwable -> {
            throwable.printStackTrace();
            if (parentView != null) {
                parentView.showProgress(false);
            }
        });
    }

    /**
     * Pushes refreshed offer items to the view while attached, using the same component as the
     * initial load.
     */
    private SportBettingOfferFeature.OfferSubscriber offerSubscriber = new SportBettingOfferFeature.OfferSubscriber() {
        @Override
        public void notifyOfferChanged(List<SportOfferContentItem> items) {
            if (parentView != null) {
                parentView.setItems(oldSportOfferFeature.getComponent(), items);
            }
        }

        @Override
        public void errorOnOffer(Throwable e) {

        }
    };

    private LoginFeature.UserBalanceListener balanceListener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    public void getUserMoney(TextView view) {
        loginFeature.getUserBalances(false, true).subscribe(userBalance -> {
            view.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()));
        }, Throwable::printStackTrace);
    }

    /**
     * After the draft ticket is updated with the chosen row, match number and quota are reloaded
     * before the list is redrawn; failures are only printed.
     */
    public void subGameSelected(MatchRow item) {
        oldSportOfferFeature.updateDraftTicket(item).subscribe(draftTicket -> {
            ticketFeature.loadMatchNumberAndQuota();
            if (parentView != null) {
                parentView.updateList();
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Empty means the draft ticket has no rows; the draft ticket itself must be present.
     */
    public boolean isTicketEmpty() {
        return ticketFeature.getDraftTicket().getRows().isEmpty();
    }

    /**
     * Only the draft ticket and the bet count with stake reach the view; the calculation result
     * passed with the draft is not used here.
     */
    private OfferSourceSubscriber ticketSubscriber = new OfferSourceSubscriber() {
        @Override
        public void displayTicketInfo(DraftTicket draft, CalculationResult result) {
            if (parentView != null) {
                parentView.displayDraftTicket(draft);
            }
        }

        @Override
        public void displayBottomRightInfo(int betCount, double stake) {
            if (parentView != null)
                parentView.displayBottomRightInfo(betCount, stake);
        }

        @Override
        public void displayError(Throwable throwable) {

        }

        @Override
        public void displayTicketMessages(LiveBetContentFeature.TicketChange changes) {

        }

        @Override
        public void offerUpdated(List<LiveBetMatchItem> items) {

        }

        @Override
        public void suggestContent(List<LiveBetMatchItem> items) {

        }
    };

    public interface View {
        void showProgress(boolean value);

        void reloadMoney();

        void setHeader(SportOffer offer);

        void setItems(BettingGameComponent component, List<SportOfferContentItem> items);

        void updateList();

        void displayDraftTicket(DraftTicket draft);

        void displayBottomRightInfo(int count, double money);
    }

    /**
     * True only when the market's groupation id is 8.
     */
    public boolean isGermania() {
        return marketConfig.getGroupationId() == 8;
    }

    /**
     * Reads the match statistics URL from the current application settings.
     */
    public String getStatisticsUrl() {
        return settingsFeature.getSettings().getSportMatchStatisticsUrl();
    }
}

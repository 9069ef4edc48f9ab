/*
 * Keeps an in-memory copy of the user's draft betting ticket and answers whether a match or a
 * given prematch or live bet is already on it. The constructor starts init, which reads the ticket
 * from the user data repository on the background executor, fills in a stake when the stored
 * amount is zero, writes the ticket back and stores it in the draftTicket field. Every query
 * method reads only that field, so until the first load finishes they all return false.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.Subgame;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;

import rx.Observable;

/**
 * Class for managing which betting games are made on the betting ticket
 */

public class BettingGameComponent {

    private final ApplicationSettingsFeature settingsFeature;
    private UserDataRepository userDataRepository;
    /**
     * Set only through setDraftTicket; stays null until init emits for the first time, and each
     * later init replaces it.
     */
    private DraftTicket draftTicket;
    private final ApplicationExecutor applicationExecutor;
    private final PreferenceWrapper preferenceWrapper;



    public BettingGameComponent(UserDataRepository userDataRepository, PreferenceWrapper preferenceWrapper, ApplicationExecutor applicationExecutor,
                                ApplicationSettingsFeature settingsFeature) {
        this.userDataRepository = userDataRepository;
        this.applicationExecutor = applicationExecutor;
        this.preferenceWrapper = preferenceWrapper;
        this.settingsFeature = settingsFeature;
        // Subscribing here starts the load as soon as the component is built, so callers do not
        // need to call init themselves.
        init().subscribe(new DefaultSubscriber<>());
    }


    public Observable<DraftTicket> init() {

        return Observable.<DraftTicket>create(subscriber -> {
            try {
                DraftTicket draftTicket = userDataRepository.getDraftTicket();
                // Only a zero amount is replaced; a stake already saved on the ticket is kept as
                // it is.
                if (draftTicket.getAmount() == 0) {
                    // The comparison binds before the ternary, so rows are counted across both
                    // lists: 2 prematch rows and 0 live rows give 2 > 1 and the multi-bet default,
                    // while 1 row or an empty ticket gets the minimal single-bet payin.
                    draftTicket.setAmount(draftTicket.getRows().size() + draftTicket.getLiveRows().size() > 1 ? getMinimalOrDefault() : settingsFeature.getSettings().getMinimalSingleBetPayin());
                }
                userDataRepository.updateDraftTicket(draftTicket);
                subscriber.onNext(draftTicket);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        })
                .doOnNext(this::setDraftTicket)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Returns the stake stored under the preference key, falling back to the settings' minimal
     * payin amount when it reads 0; for example, a saved 5.0 gives 5.0.
     */
    private double getMinimalOrDefault() {
        float savedDefault = preferenceWrapper.getFloat("sportbet:default:payment");
        if (savedDefault == 0) {
            return settingsFeature.getSettings().getMinimalPayinAmount();
        }
        return savedDefault;
    }


    void setDraftTicket(DraftTicket draftTicket) {
        this.draftTicket = draftTicket;
    }

    /**
     * Method to tell other classes is the betting game is already selected on the ticket
     *
     * @param match - match
     * @param game  - game
     * @param item  - subgame
     * @return true if the game is selected
     */
    public boolean isBettingGameSelected(Match match, Game game, Subgame item) {
        // A row counts only when its match number, betting game id and subgame id all equal those
        // of the given match and subgame.
        if (draftTicket != null && draftTicket.getRows() != null) {
            for (int i = 0; i < draftTicket.getRows().size(); i++) {
                MatchRow row = draftTicket.getRows().get(i);
                if (match.getMatchNumber() == row.getMatchNumber() && item.getBettingGameId() == row.getBettingGameId() && item.getId() == row.getBettingSubGameId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like the prematch overload, this one returns false while init has not yet delivered a
     * ticket.
     */
    public boolean isBettingGameSelected(LiveBetMatch match, LiveBetGame game, LiveBetSubGame subGame) {

        if (match != null && draftTicket != null) {
            for (int i = 0; i < draftTicket.getLiveRows().size(); i++) {
                LiveMatchRow row = draftTicket.getLiveRows().get(i);
                // Null rows and rows without a live match are skipped; a hit needs the same live
                // match id, game id and subgame type id.
                if (row != null && row.getLiveBetMatch() != null &&  match.getId() == row.getLiveBetMatch().getId() && game.getGameId() == row.getBettingGameId()
                        && subGame.getTypeId() == row.getBettingSubGameTypeId()) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Searches the live rows first and then the prematch rows, comparing only the match number, so
     * a match with any bet in either list returns true.
     */
    public boolean isMatchSelected(long match) {
        if (draftTicket == null) {
            return false;
        }

        for (int i = 0; i < draftTicket.getLiveRows().size(); i++) {
            LiveMatchRow row = draftTicket.getLiveRows().get(i);
            if (match == row.getMatchNumber()) {
                return true;
            }
        }

        for (int i = 0; i < draftTicket.getRows().size(); i++) {
            MatchRow row = draftTicket.getRows().get(i);
            if (match == row.getMatchNumber()) {
                return true;
            }
        }

        return false;
    }
}

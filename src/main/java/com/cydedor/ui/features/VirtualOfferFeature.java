/*
 * Loads the offer for one round of a virtual competition and turns it into list items for display.
 * A caller first sets the season, the current round and the sport through the setters. When the
 * stream from getOfferForRound is subscribed, it builds a request from seasonId, the round and the
 * locale's language id, and calls the repository on the background executor. It then maps the
 * response on that same executor and delivers the items on the main executor. A selected round of
 * 0 means "use the current round", both when building the request and when picking events out of
 * the response. The chosen round's events are also written into virtualEventsCache.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.cache.VirtualEventsCache;
import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.VFLOfferRequest;
import com.cydedor.dto.VFLOfferResponse;
import com.cydedor.exceptions.VirtualOfferNotAvailableEception;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.adapters.models.VirtualMatchItem;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class VirtualOfferFeature extends BaseVirtualOfferFeature {
    private int seasonId;
    /**
     * Round the user picked. The value 0 means there is no pick, so createVflOfferRequest and
     * convertToVirtualMatchItem fall back to currentMatchDay.
     */
    private int selectedMatchDay;
    private final LocaleSettings localeSettings;
    private boolean automaticRoundSelection = true;
    /**
     * The value 1 selects the repository's getVFLOffer. Any other value, including the default 0,
     * selects getVBLOffer.
     */
    private int virtualSport;
    /**
     * Round given through setRound. It is used whenever selectedMatchDay is 0.
     */
    private int currentMatchDay;

    public VirtualOfferFeature(VirtualRepository repo,
                               ApplicationExecutor applicationExecutor,
                               VirtualEventsCache virtualEventsCache,
                               MarketConfig marketConfig,
                               LocaleSettings localeSettings) {
        super(repo, applicationExecutor, virtualEventsCache, marketConfig);
        this.localeSettings = localeSettings;
    }

    /**
     * Reloads the last selected round. If no round was chosen, the stored 0 still resolves to
     * currentMatchDay further down the stream.
     */
    public Observable<ArrayList<VirtualMatchItem>> getOfferForRound() {
        return getOfferForRound(selectedMatchDay);
    }

    public Observable<ArrayList<VirtualMatchItem>> getOfferForRound(int roundNumber) {
        // The round must be stored here because the request and the mapping read selectedMatchDay
        // later, at subscription time, not this argument.
        selectedMatchDay = roundNumber;
        automaticRoundSelection = false;

        // Nothing runs until subscription. The repository call and the mapping both run on the
        // background executor, and only the finished items reach the main executor.
        return Observable.<VFLOfferResponse>create(this::getVflOfferForRound)
                .map(this::convertToVirtualMatchItem)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Metoda vraca listu VirtualMatchItem-a u kojoj se nalaze mapirani podaci za svaki Event iz VFLOfferResponse-a
     * ukoliko je prosledjen not null parametar
     *
     * @param vflOfferResponse - objekat sa podacima za mapiranje, ne sme biti null
     * @return ArrayList(VirtualMatchItem) lista sa mapiranim podacima
     */
    private ArrayList<VirtualMatchItem> convertToVirtualMatchItem(VFLOfferResponse vflOfferResponse) {
        // Example: with selectedMatchDay 0 and currentMatchDay 12, events are read from getOffer()
        // under 12, the same round the request asked for.
        int selectedRound = selectedMatchDay;
        if (selectedRound == 0) {
            selectedRound = currentMatchDay;
        }

        java.util.List<TicketPayInRequest.Event> vflEvents = vflOfferResponse
                .getOffer()
                .get(selectedRound);

        // Stores this round's events in virtualEventsCache before the availability check below.
        virtualEventsCache.setEvents(vflEvents);

        // A missing entry for the round fails the stream with VirtualOfferNotAvailableEception,
        // and the subscriber receives it through onError.
        if (vflEvents == null) {
            throw new VirtualOfferNotAvailableEception("Nema ponude za kolo " + selectedRound);
        }
        return mapEventToVirtualMatchItem(vflEvents);
    }

    /**
     * Called at subscription time on the background executor. It picks the repository call by
     * virtualSport, emits one response and then completes.
     */
    private void getVflOfferForRound(Subscriber<? super VFLOfferResponse> subscriber) {
        if(virtualSport == 1) {
            VFLOfferResponse offerResponse = repo.getVFLOffer(createVflOfferRequest());
            subscriber.onNext(offerResponse);
        } else {
            VFLOfferResponse offerResponse = repo.getVBLOffer(createVflOfferRequest());
            subscriber.onNext(offerResponse);
        }
        subscriber.onCompleted();
    }

    private VFLOfferRequest createVflOfferRequest() {
        // Example: seasonId 5, a selected round of 0 and a current round of 12 give a request for
        // season 5, round 12, in the locale's language.
        int roundNumber = (selectedMatchDay == 0) ? currentMatchDay : selectedMatchDay;
        return new VFLOfferRequest(seasonId, roundNumber, localeSettings.getLanguageId());
    }

    public int getCurrentRoundNumber() {
        return currentMatchDay;
    }

    public int getSelectedRoundNumber() {
        return selectedMatchDay;
    }

    /**
     * Returns to the unselected state, so the next request loads currentMatchDay.
     */
    public void resetSelectedMatchDay() {
        automaticRoundSelection = true;
        selectedMatchDay = 0;
    }

    public void setSeason(String season) {
        // Integer.parseInt throws NumberFormatException if the string is not numeric.
        seasonId = Integer.parseInt(season);
    }

    public void setRound(String round) {
        // Clearing the selection makes the new current round the one that later requests load.
        selectedMatchDay = 0;
        currentMatchDay = Integer.parseInt(round);
    }

    public void setVirtualSport(int virtualSport) {
        this.virtualSport = virtualSport;
    }
}

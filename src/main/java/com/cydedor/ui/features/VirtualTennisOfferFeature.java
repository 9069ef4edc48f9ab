/*
 * Loads the offer for one virtual tennis event and turns it into display items. loadVTOTournament
 * stores the id carried by a NavigationRound as matchDetailsId. On subscription, the background
 * executor queries the repository with that id and the locale's language id. It then wraps each
 * mapped match as a VirtualTennisMatchItem, writes the matching events into virtualEventsCache,
 * and calls refreshMatchDetails before delivering on the main executor. The no-argument overload
 * reloads the last stored id and turns any error into an empty list.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.cache.VirtualEventsCache;
import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.NavigationRound;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.VTOOfferResponse;
import com.cydedor.exceptions.VirtualOfferNotAvailableEception;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.adapters.models.VirtualMatchItem;
import com.cydedor.ui.adapters.models.virtual.VTOAbstractItem;
import com.cydedor.ui.adapters.models.virtual.VirtualTennisMatchItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class VirtualTennisOfferFeature extends BaseVirtualOfferFeature {
    private final LocaleSettings localeSettings;

    public VirtualTennisOfferFeature(VirtualRepository repo,
                                     ApplicationExecutor applicationExecutor,
                                     VirtualEventsCache virtualEventsCache,
                                     MarketConfig marketConfig,
                                     LocaleSettings localeSettings) {
        super(repo, applicationExecutor, virtualEventsCache, marketConfig);
        this.localeSettings = localeSettings;
    }

    public Observable<List<VTOAbstractItem>> loadVTOTournament() {
        NavigationRound round = new NavigationRound();
        // Rebuilds a round from the stored id, so the overload below parses it back to the same
        // value.
        round.setRoundId(String.valueOf(matchDetailsId));
        // Errors such as a failed request or an unavailable offer become an empty list here. The
        // other overload passes them on to onError instead.
        return loadVTOTournament(round).onErrorReturn(throwable -> new ArrayList<>());
    }

    public Observable<List<VTOAbstractItem>> loadVTOTournament(NavigationRound round) {
        // Parsed before the stream is built, so a non-numeric id throws straight to the caller
        // instead of through onError. The request reads this field later.
        matchDetailsId = Long.parseLong(round.getRoundId());
        // doOnNext runs after the mapping and the cache update. All three steps run on the
        // background executor, before observeOn switches to the main executor.
        return Observable.<VTOOfferResponse>create(this::performVTOTournamentRequest)
                .map(this::convertToVirtualMatchItemFromVto)
                .doOnNext(virtualMatchItems -> refreshMatchDetails())
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Catches repository failures and reports them through onError, so the stream ends with an
     * error instead of completing.
     */
    private void performVTOTournamentRequest(Subscriber<? super VTOOfferResponse> subscriber) {
        try {
            // The query sends two keys, eventId and languageId, both as strings.
            HashMap<String, String> query = new HashMap<>();
            query.put("eventId", String.valueOf(matchDetailsId));
            query.put("languageId", String.valueOf(localeSettings.getLanguageId()));
            VTOOfferResponse vtoOfferResponse = repo.getVTOOffer(query);

            subscriber.onNext(vtoOfferResponse);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * Arrays.asList turns getOffer() into the list the shared mapper expects. Each mapped match
     * then yields one wrapper item and one cached event, in the same order.
     */
    private List<VTOAbstractItem> convertToVirtualMatchItemFromVto(VTOOfferResponse vtoOfferResponse) {
        List<VTOAbstractItem> vtoList = new ArrayList<>();

        // A null offer fails the stream with VirtualOfferNotAvailableEception.
        if (vtoOfferResponse.getOffer() == null)
            throw new VirtualOfferNotAvailableEception("Ponuda nije dostupna.");

        List<VirtualMatchItem> vtoMatches =
                mapEventToVirtualMatchItem(Arrays.asList(vtoOfferResponse.getOffer()));

        ArrayList<TicketPayInRequest.Event> events = new ArrayList<>();

        for (int i = 0; i < vtoMatches.size(); i++) {
            vtoList.add(new VirtualTennisMatchItem(vtoMatches.get(i)));
            events.add(vtoMatches.get(i).getEvent());
        }
        // The cache receives the events of exactly the matches returned, in list order.
        virtualEventsCache.setEvents(events);

        return vtoList;
    }
}

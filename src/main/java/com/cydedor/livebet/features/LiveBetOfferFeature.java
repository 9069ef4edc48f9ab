/*
 * Builds the live-betting screens' data: sport-grouped match lists, one match's markets, upcoming
 * matches, search results and a live-updated ticket. liveBetOffer is the only writer of the live
 * caches. On each notifier signal it re-reads the repository, filters and wraps the matches,
 * stores them in cacheLiveBetMatches and cacheLiveBetOffer, and emits an expandable list. The
 * polling observables (searchOfferByQuery, liveMatchOffer, liveBetMatchRefresh, liveTicketOffer,
 * getMatch) re-read those caches on a delay, so they yield data only once liveBetOffer has run.
 * Likewise nextMatchInfo must fill cacheNextMatches before searchNextMatches finds anything.
 * Ticket operations go to TicketManager, and favourite games and matches are kept as id lists in
 * PreferenceUtils.
 */
package com.cydedor.livebet.features;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.cydedor.R;
import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.data.models.NextMatch;
import com.cydedor.data.models.Odd;
import com.cydedor.data.models.OddAndOddValueContainer;
import com.cydedor.data.models.Sport;
import com.cydedor.livebet.TicketManager;
import com.cydedor.livebet.adapters.LiveBetBaseItem;
import com.cydedor.livebet.adapters.LiveBetFavouriteItem;
import com.cydedor.livebet.adapters.LiveBetMatchBaseItem;
import com.cydedor.livebet.adapters.LiveBetMatchContentItem;
import com.cydedor.livebet.adapters.LiveBetMatchGameItem;
import com.cydedor.livebet.adapters.LiveBetMatchItem;
import com.cydedor.livebet.adapters.LiveBetSportItem;
import com.cydedor.livebet.adapters.NextMatchHeaderItem;
import com.cydedor.livebet.adapters.NextMatchItem;
import com.cydedor.livebet.data.LiveBetOfferNotifier;
import com.cydedor.livebet.data.repository.LiveBetRepositoryImpl;
import com.cydedor.livebet.ticket.BetRow;
import com.cydedor.livebet.ticket.Ticket;
import com.cydedor.livebet.ticket.TicketData;
import com.cydedor.livebet.ticket.rules.CustomCalculationRule;
import com.cydedor.service.ApiService;
import com.cydedor.vfl.PreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Business logic for live bet offer component.
 */

public class LiveBetOfferFeature {

    /**
     * Sport-grouped snapshot of the current offer. cacheLiveMatchItem builds a whole new map and
     * replaces this reference in one assignment, and volatile lets readers on other io threads see
     * the latest map.
     */
    private volatile HashMap<Sport, ArrayList<LiveBetMatchItem>> cacheLiveBetOffer;

    /**
     * Latest item per match id, added or replaced by storePreviousValues on every notification.
     * Nothing in this class removes an entry, so a match that drops out of the offer stays here.
     */
    private HashMap<Long, LiveBetMatchItem> cacheLiveBetMatches;

    /**
     * Per sport id: true after toggleFavoriteGame changed that sport's favourite games, false once
     * transformForMatchOfferList has re-sorted the markets.
     */
    private HashMap<Integer, Boolean> toggledFavorite;

    /**
     * Up to 10 upcoming matches, because nextMatchInfo applies limit(10) before filling it.
     * searchNextMatches only reads it.
     */
    private ArrayList<NextMatchItem> cacheNextMatches;

    private static int LIVE_BET_REFRESH_PERIOD = 15;

    private final LiveBetOfferNotifier liveBetOfferNotifier;

    private final LiveBetRepositoryImpl liveBetRepository;

    private final Handler handler;

    private ApiService client;

    private TicketManager ticketManager;

    private PreferenceUtils preferenceUtils;

    public LiveBetOfferFeature(ApiService client, TicketManager ticketManager, PreferenceUtils preferenceUtils, LiveBetRepositoryImpl liveBetRepository, LiveBetOfferNotifier liveBetOfferNotifier) {
        this.client = client;
        this.cacheLiveBetOffer = new HashMap<>();
        this.cacheLiveBetMatches = new HashMap<>();
        this.cacheNextMatches = new ArrayList<NextMatchItem>();
        this.ticketManager = ticketManager;
        this.preferenceUtils = preferenceUtils;
        this.toggledFavorite = new HashMap<>();
        this.liveBetOfferNotifier = liveBetOfferNotifier;
        this.liveBetRepository = liveBetRepository;

        // The no-argument Handler binds to the Looper of the constructing thread, so the
        // constructor has to run on such a thread.
        handler = new Handler();
    }

    /**
     * Emits a fresh list of sport sections each time the notifier fires, and never completes on
     * its own. Unsubscribing disconnects the notifier.
     */
    public Observable liveBetOffer(final int languageId, final Context context) {
        Observable observable = Observable.create(new Observable.OnSubscribe() {

            @Override
            public void call(final Object o) {
                final Subscriber subscriber = (Subscriber) o;
                try {
                    // The connection is opened before subscribing to the notifier, so signals
                    // start flowing into the subscription set up just below.
                    liveBetOfferNotifier.connect();
                    liveBetOfferNotifier.getNotifier().subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            // The notifier payload is ignored; every signal triggers a full
                            // re-read of the repository snapshot.
                            ArrayList<LiveBetMatch> matches = liveBetRepository.getLiveBetOffer();

                            // The stage order matters: finished matches are dropped and dead odd
                            // values stripped before wrapping. storePreviousValues compares each
                            // item with the previous round's item for the same id before replacing
                            // it in the cache.
                            Observable<LiveBetMatchItem> observable = Observable.from(matches)
                                    .filter(LiveBetOfferFeature.this::filterEligibleMatches)
                                    .filter(LiveBetOfferFeature.this::filterElegibleOdds)
                                    .map(LiveBetOfferFeature.this::convertToLiveMatchItem)
                                    .map(LiveBetOfferFeature.this::storePreviousValues)
                                    .map(LiveBetOfferFeature.this::populateEmptyQuotas);

                            // toList waits for the whole snapshot, then cacheLiveMatchItem swaps
                            // the sport map. transformForExpandableList reads that freshly swapped
                            // map rather than its list argument, so it has to run after the swap.
                            observable.toList()
                                    .map(LiveBetOfferFeature.this::cacheLiveMatchItem)
                                    .flatMap(new Func1<List<LiveBetMatchItem>, Observable<List<LiveBetBaseItem>>>() {
                                        @Override
                                        public Observable<List<LiveBetBaseItem>> call(final List<LiveBetMatchItem> liveBetMatchItems) {
                                            return Observable.just(transformForExpandableList(liveBetMatchItems, context));
                                        }
                                    }).subscribe(subscriber::onNext, subscriber::onError);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Notifier errors end the outer stream through the same subscriber
                            // that receives the lists.
                            subscriber.onError(throwable);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                // Runs when the consumer unsubscribes and closes the notifier connection opened in
                // call.
                Log.d("LIVEBET", "Unsubscribe");
                liveBetOfferNotifier.disconnect();
            }
        });

        // Connecting and the repository reads run on the io scheduler, and the lists are delivered
        // on the Android main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Used as a filter but always returns true; its real job is to mutate the match in place. It
     * removes every value from each nested odd that is inactive or has null or empty text.
     * Example: values active "1.5", inactive "2.0" and active "" leave only "1.5".
     */
    private boolean filterElegibleOdds(LiveBetMatch liveBetMatch) {
        for (Odd odd : liveBetMatch.getOdds()) {
            for (Odd odd1 : odd.getOdds()) {
                for (Iterator<Odd.Value> it = odd1.getOddValues().iterator(); it.hasNext();) {
                    Odd.Value near = it.next();
                    if (!near.isActive()) {
                        it.remove();
                    } else {
                        if (TextUtils.isEmpty(near.getValue())) {
                            it.remove();
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Looks only at the first nested odd of each market, so every market needs at least one nested
     * odd or get(0) throws. Null values become "-". The market also takes the id of that first
     * nested odd, so that lookups by odd id, as in liveTicketPreviewQuota, hit the market.
     */
    private LiveBetMatchItem populateEmptyQuotas(LiveBetMatchItem liveBetMatchItem) {
        List<Odd> oddmarkets = liveBetMatchItem.getMatch().getOdds();

        for (Odd o : oddmarkets) {
            for (Odd.Value v : o.getOdds().get(0).getOddValues()) {
                if (v.getValue() == null) {
                    v.setValue("-");
                }
            }
            o.setId(o.getOdds().get(0).getId());
        }
        return liveBetMatchItem;
    }

    /**
     * Makes one blocking request for upcoming matches on the io thread and keeps the first 10 in
     * feed order. As a side effect, mapListOfNextMatchesToHeaderItem refreshes cacheNextMatches
     * before the header item is emitted.
     */
    public Observable<NextMatchHeaderItem> nextMatchInfo(final int languangeId) {
        Observable observable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                final Subscriber subscriber = (Subscriber) o;
                try {
                    NextMatch[] nm = client.newLiveBetUpcoming("https://api.livebet.example/livebet-service/offer/web/upcoming").execute().body();
                    Observable<?> observable = Observable.from(nm)
                            .map(NextMatchItem::new)
                            .limit(10)
                            .toList()
                            .map(LiveBetOfferFeature.this::mapListOfNextMatchesToHeaderItem);

                            // The inner chain is subscribed here synchronously, so its header item
                            // and completion reach the outer subscriber before call returns.
                            subscriber.onNext
                                    (observable.subscribe(subscriber::onNext, subscriber::onError,
                                        subscriber::onCompleted));
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads only cacheNextMatches and makes no network call, so it yields an empty header unless
     * nextMatchInfo succeeded earlier. The cache never holds more than 10 items, so limit(10)
     * passes them all through to the filter.
     */
    public Observable<NextMatchHeaderItem> searchNextMatches(final String query) {

        Observable observable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                final Subscriber subscriber = (Subscriber) o;
                try {
                    Observable<?> observable = Observable.from(cacheNextMatches)
                            .limit(10)
                            .filter(nextMatchItem -> filterNextMatchesByQuery(nextMatchItem, query))
                            .toList()
                            .map(LiveBetOfferFeature.this::mapListOfNextMatchesToHeaderItemAndExpand);

                    subscriber.onNext
                            (observable.subscribe(subscriber::onNext, subscriber::onError,
                                    subscriber::onCompleted));
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);

                }
            }
        });

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses a case-sensitive prefix test on either team name. An empty query matches every match,
     * because startsWith("") is true.
     */
    private boolean filterNextMatchesByQuery(NextMatchItem nextMatchItem, final String query) {
        NextMatch nextMatch = nextMatchItem.getNextMatch();
        return nextMatch.getHome().startsWith(query) || nextMatch.getVisitor().startsWith(query);
    }

    /**
     * Rebuilds sport sections from the cache on every pass and re-emits the filtered list one
     * second after each pass completes. isFirstEmit and searchOffer belong to this one Observable
     * instance, so only the first pass creates expanded sport items.
     */
    public Observable searchOfferByQuery(final String query) {
        final ArrayList<LiveBetBaseItem> searchOffer = new ArrayList<LiveBetBaseItem>();
        final boolean[] isFirstEmit = {true};

        Observable observable = Observable.create(new Observable.OnSubscribe() {

            @Override
            public void call(Object o) {
                final Subscriber subscriber = (Subscriber) o;
                // Cleared so the repeated pass rebuilds the sections from the current cache
                // instead of appending to the last pass.
                searchOffer.clear();
                for (Sport key : cacheLiveBetOffer.keySet()) {
                    LiveBetSportItem item = new LiveBetSportItem(key);
                    if (isFirstEmit[0]) {
                        item.setExpanded(true);
                    }
                    item.addMatches((List<LiveBetMatchItem>) cacheLiveBetOffer.get(key));
                    searchOffer.add(item);
                }

                isFirstEmit[0] = false;

                // The filter keeps sports with at least one match whose home or visitor name
                // starts with the query, and the map then drops that sport's other matches.
                // Example: for query "Ar", a sport holding "Arsenal-Chelsea" and "Lyon-Nice" is
                // kept with only the first match.
                Observable<?> observable = Observable.from(searchOffer)
                        .filter(liveBetBaseItem -> filterSportsByQuery(liveBetBaseItem, query))
                        .map(liveBetBaseItem -> removeMatchesByQuery(liveBetBaseItem, query)).toList();

                observable.subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
            }
        }).repeatWhen(resultObservable ->
                ((Observable<?>) resultObservable).delay(1, TimeUnit.SECONDS));

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Prunes the matches of sport items in place through the list's iterator. Other item types and
     * sports with a null match list come back unchanged.
     */
    private LiveBetBaseItem removeMatchesByQuery(LiveBetBaseItem liveBetBaseItem, final String query) {
        if (liveBetBaseItem.getType() == LiveBetBaseItem.SPORT_ITEM) {
            if (((LiveBetSportItem) liveBetBaseItem).getMatches() == null) {
                return liveBetBaseItem;
            }

            for (Iterator<LiveBetMatchItem> it = ((LiveBetSportItem) liveBetBaseItem).getMatches().iterator(); it.hasNext();) {
                LiveBetMatchItem near = it.next();
                if (!matchContainsQuery(near.getMatch(), query)) {
                    it.remove();
                }
            }
        }
        return liveBetBaseItem;
    }

    /**
     * Returns false for any item that is not a sport item, and for sports without a match list, so
     * searchOfferByQuery drops them from the result.
     */
    private boolean filterSportsByQuery(LiveBetBaseItem liveBetBaseItem, final String query) {
        if (liveBetBaseItem.getType() == LiveBetBaseItem.SPORT_ITEM) {
            if (((LiveBetSportItem) liveBetBaseItem).getMatches() == null) {
                return false;
            }

            for (int i = 0; i < ((LiveBetSportItem) liveBetBaseItem).getMatches().size(); i++) {
                if (matchContainsQuery(((LiveBetSportItem) liveBetBaseItem).getMatches().get(i).getMatch(), query)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the same case-sensitive prefix rule as filterNextMatchesByQuery, but to live
     * matches.
     */
    private boolean matchContainsQuery(LiveBetMatch liveBetMatch, final String query) {
        return liveBetMatch.getHome().startsWith(query) || liveBetMatch.getVisitor().startsWith(query);
    }

    /**
     * The ticket methods from here on pass straight through to TicketManager, which holds the
     * ticket state.
     */
    public void addMatchOnTicket(LiveBetMatch liveBetMatch, OddAndOddValueContainer betRow) {
        ticketManager.addMatchOnTicket(liveBetMatch, betRow);
    }

    public boolean showTicketPreviewButton() {
        return ticketManager.showTicketPreviewButton();
    }

    public int ticketMatchNumber() {
        return ticketManager.ticketMatchNumber();
    }

    public double calculateQuota() {
        return ticketManager.calculateQuota();
    }

    /**
     * Empties and refills the cached list instance rather than replacing it, then wraps the same
     * items in a collapsed header.
     */
    private NextMatchHeaderItem mapListOfNextMatchesToHeaderItem(List<NextMatchItem> nextMatchItems) {
        cacheNextMatches.clear();
        for (int i = 0; i < nextMatchItems.size(); i++) {
            cacheNextMatches.add(nextMatchItems.get(i));
        }
        return new NextMatchHeaderItem(nextMatchItems);
    }

    /**
     * Used for search results: expanded so the matches show at once, and the cache is left
     * untouched.
     */
    private NextMatchHeaderItem mapListOfNextMatchesToHeaderItemAndExpand(List<NextMatchItem> nextMatchItems) {
        NextMatchHeaderItem nextMatchHeaderItem = new NextMatchHeaderItem(nextMatchItems);
        nextMatchHeaderItem.setExpanded(true);
        return nextMatchHeaderItem;
    }

    /**
     * Runs for every match on every notification. An earlier item for the same id is first
     * compared with the new one through compareAndUpdateQuotas. The new item then replaces it, so
     * the cache always holds the latest round and only one round back is compared.
     */
    private LiveBetMatchItem storePreviousValues(LiveBetMatchItem liveBetMatchItem) {
        if (cacheLiveBetMatches.containsKey(liveBetMatchItem.getMatchId())) {
            findPreviousValues(cacheLiveBetMatches.get(liveBetMatchItem.getMatchId()), liveBetMatchItem);
        }

        cacheLiveBetMatches.put(liveBetMatchItem.getMatchId(), liveBetMatchItem);

        return liveBetMatchItem;
    }

    private void findPreviousValues(LiveBetMatchItem previousItem, LiveBetMatchItem liveBetMatchItem) {
        liveBetMatchItem.compareAndUpdateQuotas(previousItem);
    }

    /**
     * Every 4 seconds after completion, looks up the match's sport bucket in the latest cache and
     * scans it by id. A found match is turned into rows by transformForMatchOfferList. If the
     * sport or match is missing, the round completes without emitting and polling goes on.
     */
    public Observable liveMatchOffer(final LiveBetMatch liveBetMatch) {
        Observable observable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                final Subscriber subscriber = (Subscriber) o;
                Sport sport = new Sport(liveBetMatch.getSportId(), liveBetMatch.getSportName());
                ArrayList<LiveBetMatchItem> sportMatches = cacheLiveBetOffer.get(sport);
                if (sportMatches == null) {
                    subscriber.onCompleted();
                    return;
                }
                for (int i = 0; i < sportMatches.size(); i++) {
                    LiveBetMatchItem liveBetMatchItem = sportMatches.get(i);
                    if (liveBetMatchItem.getMatchId() == liveBetMatch.getId()) {
                        subscriber.onNext(liveBetMatchItem);
                        subscriber.onCompleted();
                        return;
                    }
                }
                subscriber.onCompleted();
            }
        }).map(liveBetMatchItem -> LiveBetOfferFeature.this.transformForMatchOfferList(((LiveBetMatchItem)liveBetMatchItem).getMatch()))
                .repeatWhen(resultObservable -> ((Observable<?>) resultObservable).delay(4, TimeUnit.SECONDS));

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works like liveMatchOffer, but polls every second and emits the raw cached LiveBetMatch
     * instead of built rows.
     */
    public Observable liveBetMatchRefresh(final LiveBetMatch liveBetMatch) {
        Observable observable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                final Subscriber subscriber = (Subscriber) o;
                Sport sport = new Sport(liveBetMatch.getSportId(), liveBetMatch.getSportName());
                ArrayList<LiveBetMatchItem> sportMatches = cacheLiveBetOffer.get(sport);
                if (sportMatches == null) {
                    subscriber.onCompleted();
                    return;
                }
                for (int i = 0; i < sportMatches.size(); i++) {
                    LiveBetMatchItem liveBetMatchItem = sportMatches.get(i);
                    if (liveBetMatchItem.getMatchId() == liveBetMatch.getId()) {
                        subscriber.onNext(liveBetMatchItem.getMatch());
                        subscriber.onCompleted();
                        return;
                    }
                }
                subscriber.onCompleted();
            }
        }).repeatWhen(resultObservable -> ((Observable<?>) resultObservable).delay(1, TimeUnit.SECONDS));

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every second, syncs each bet row of the ticket with the cached live odds and emits the same
     * mutated ticket. The current odd is found by external odd id and the value by type id. A row
     * stays active only while the live value exists and its description equals the row's, ignoring
     * case. Rows whose match is not cached become inactive.
     */
    public Observable<Ticket> liveTicketOffer(final Ticket ticket) {
        Observable observable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                final Subscriber subscriber = (Subscriber) o;

                for (int i = 0; i < ticket.getBetRows().size(); i++) {
                    BetRow.Odd ticketOdd = ticket.getBetRows().get(i).getOdd();
                    long matchId = ticket.getBetRows().get(i).getEvent().getMatchId();
                    if (cacheLiveBetMatches.containsKey(matchId)) {
                        LiveBetMatchItem liveBetMatchItem = cacheLiveBetMatches.get(matchId);
                        Odd odd = liveBetMatchItem.getOdd(ticketOdd.getExternalOddId());
                        Odd.Value value = liveBetMatchItem.getOddValue(odd, ticketOdd.getTypeId());
                        if (value != null && value.getValue() != null && ticketOdd.getDesc() != null && value.getDesc() != null && ticketOdd.getDesc().equalsIgnoreCase(value.getDesc())) {
                            // The original quota is recorded once, at the first change, and kept
                            // after that. Example: a row placed at 1.80 that goes live at 1.95
                            // gets originalValue 1.80 and value 1.95; a later 2.10 leaves
                            // originalValue at 1.80.
                            if (ticketOdd.getOriginalValue() == null && !ticketOdd.getValue().equalsIgnoreCase(value.getValue())) {
                                ticketOdd.setOriginalValue(ticketOdd.getValue());
                            }
                            ticketOdd.setValue(value.getValue());
                            ticket.getBetRows().get(i).setActive(true);

                            // Until the first quota change, the original special value is
                            // overwritten with the row's current one every round. Once
                            // originalValue is set it freezes.
                            if (ticketOdd.getOriginalValue() == null) {
                                ticketOdd.setOriginalSpecialOddValue(ticketOdd.getSpecialOddValue());
                            }
                            ticketOdd.setSpecialOddValue(odd.getSpecialOddValue());
                        } else {
                            ticket.getBetRows().get(i).setActive(false);
                        }
                        // The match time is refreshed whenever the match is cached, even if the
                        // row was just deactivated.
                        ticket.getBetRows().get(i).getEvent().setMatchTime(liveBetMatchItem.getMatchTime());
                    } else {
                        ticket.getBetRows().get(i).setActive(false);
                    }
                }

                subscriber.onNext(ticket);
                subscriber.onCompleted();
            }
        }).repeatWhen(resultObservable -> ((Observable<?>) resultObservable).delay(1, TimeUnit.SECONDS));

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Makes one pass over the caller's map, mutates it and emits the same instance. An entry gets
     * the current cached odd and value when the match is cached and the descriptions match,
     * ignoring case. Otherwise the entry is removed through the key-set iterator, which also
     * removes it from the map.
     */
    public Observable<HashMap<LiveBetMatch, OddAndOddValueContainer>> liveTicketPreviewQuota(final HashMap<LiveBetMatch, OddAndOddValueContainer> liveBetTicketAdapterArrayList) {
        Observable observable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                final Subscriber subscriber = (Subscriber) o;

                Set<LiveBetMatch> keys = liveBetTicketAdapterArrayList.keySet();
                for (Iterator<LiveBetMatch> i = keys.iterator(); i.hasNext(); )
                {
                    LiveBetMatch match = i.next();
                    OddAndOddValueContainer ticketRowAdapter = liveBetTicketAdapterArrayList.get(match);

                    if(cacheLiveBetMatches.get(match.getId()) != null) {
                        Odd actualOdd = cacheLiveBetMatches.get(match.getId()).getOdd(ticketRowAdapter.getOdd().getId());
                        // The value is matched by its type id, narrowed to int, within the market
                        // found by the stored odd's id.
                        Odd.Value actualOddValue = cacheLiveBetMatches.get(match.getId()).getOddValue(actualOdd, (int) ticketRowAdapter.getOddValue().getTypeId());
                        if (actualOddValue != null && actualOddValue.getValue() != null && actualOddValue.getDesc() != null && ticketRowAdapter.getOddValue() != null && ticketRowAdapter.getOddValue().getDesc() != null && actualOddValue.getDesc().equalsIgnoreCase(ticketRowAdapter.getOddValue().getDesc())) {
                            ticketRowAdapter.setOdd(actualOdd);
                            ticketRowAdapter.setOddValue(actualOddValue);
                        }else {
                            i.remove();
                        }
                    }else {
                        i.remove();
                    }
                }

                subscriber.onNext(liveBetTicketAdapterArrayList);
                subscriber.onCompleted();
            }
        });

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Groups the items by a Sport built from id and name, carrying the match's sport rank.
     * Building into a local map and assigning it once keeps readers from ever seeing a half-filled
     * map. Items are returned unchanged for the next stage.
     */
    private List<LiveBetMatchItem> cacheLiveMatchItem(List<LiveBetMatchItem> items) {
        HashMap<Sport, ArrayList<LiveBetMatchItem>> offer = new HashMap<>();//build first then cache

        for (int i = 0; i < items.size(); i++) {
            LiveBetMatchItem itm = items.get(i);
            Sport sport = new Sport(itm.getSportId(), itm.getSportName());
            sport.setSportRank(itm.getMatch().getSportRank());


            if (!offer.containsKey(sport)) {
                offer.put(sport, new ArrayList<LiveBetMatchItem>());
            }

            offer.get(sport).add(itm);
        }
        cacheLiveBetOffer = offer;
        return items;
    }

    /**
     * Builds the list from cacheLiveBetOffer, not from items, and sorts each sport's match list in
     * place. It then inserts the favourites section at index 0 and orders all sections by sport
     * rank ascending. Every element must be a LiveBetSportItem for the final cast to work.
     */
    private List<LiveBetBaseItem> transformForExpandableList(List<LiveBetMatchItem> items, Context context) {
        List<LiveBetBaseItem> transformedItems = new ArrayList<>();
        for (Sport sport : cacheLiveBetOffer.keySet()) {
            List<LiveBetMatchItem> matchItems = cacheLiveBetOffer.get(sport);

            LiveBetSportItem sportItem = new LiveBetSportItem(sport);

            Collections.sort(matchItems, new Comparator<LiveBetMatchItem>() {
                @Override
                public int compare(LiveBetMatchItem lhs, LiveBetMatchItem rhs) {
                    // The arguments are swapped so favourites sort first. Example: lhs favourite
                    // and rhs not gives compareBool(false, true) = -1. Ties fall back to
                    // competition rank, then start time, both ascending.
                    int fav = compareBool(rhs.isFavourite(), lhs.isFavourite());
                    if (fav == 0) {
                        fav = compareInt(lhs.getMatch().getCompetitionRank(), rhs.getMatch().getCompetitionRank());
                    }
                    if (fav == 0) {
                        fav = compareLong(lhs.getMatch().getStartTime(), rhs.getMatch().getStartTime());
                    }
                    return fav;
                }

                private int compareInt(int lhs, int rhs) {
                    return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
                }

                private int compareBool(boolean lhs, boolean rhs) {
                    return lhs == rhs ? 0 : (lhs ? 1 : -1);
                }

                private int compareLong(long lhs, long rhs) {
                    return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
                }

            });

            sportItem.addMatches(matchItems);
            transformedItems.add(sportItem);
        }
        putFavouriteMatches(transformedItems, context);

        // Collections.sort is stable, so sections with equal sport rank keep the order in which
        // they were added.
        Collections.sort(transformedItems, new Comparator<LiveBetBaseItem>() {
            @Override
            public int compare(LiveBetBaseItem o1, LiveBetBaseItem o2) {
                return compareInt(((LiveBetSportItem) o1).getSport().getSportRank(), ((LiveBetSportItem) o2).getSport().getSportRank());
            }

            private int compareInt(int lhs, int rhs) {
                return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
            }
        });
        return transformedItems;
    }

    /**
     * Builds the favourites section, sport id 0 with a localised title, from the saved match ids.
     * Ids not found in the live cache are skipped. Matches that are found are flagged as favourite
     * and also stay in their own sport section, as the same item objects.
     */
    private void putFavouriteMatches(List<LiveBetBaseItem> itms, Context context) {
        //PutFavourites
        LiveBetSportItem sportItem = new LiveBetFavouriteItem(new Sport(0, context.getString(R.string.my_matches)));
        String preff = "FAVOURITE_LIVE_MATCHES";
        List<Long> matchIds = preferenceUtils.getList(preff, null);
        ArrayList<LiveBetMatchItem> matchItems = new ArrayList<LiveBetMatchItem>();
        for (int i = 0; i < matchIds.size(); i++) {
            long matchId = matchIds.get(i);

            if (cacheLiveBetMatches.containsKey(matchId)) {
                LiveBetMatchItem liveBetMatchItem = cacheLiveBetMatches.get(matchId);
                liveBetMatchItem.setIsFavourite(true);
                matchItems.add(liveBetMatchItem);
            }
        }
        sportItem.addMatches(matchItems);
        itms.add(0, sportItem);
    }

    /**
     * Flattens one match into a game header per market, each followed by rows of up to three
     * values. Sorting mutates the match's market list, and isSorted limits it to the first build
     * or the first build after a favourite-game toggle for this sport.
     */
    protected List<LiveBetMatchBaseItem> transformForMatchOfferList(LiveBetMatch getMatch) {

        List<LiveBetMatchBaseItem> result = new ArrayList<LiveBetMatchBaseItem>();

        String preff = "SPORT_" + getMatch.getSportId();
        List<Long> gameIds = preferenceUtils.getList(preff, null);

        if (!getMatch.isSorted() || sportToggled(getMatch.getSportId())) {
            toggledFavorite.put(getMatch.getSportId(), false);
            // First orders markets by rank ascending. The stable second sort then moves favourite
            // games to the front and keeps rank order among the rest.
            Collections.sort(getMatch.getOdds(), (lhs, rhs) -> lhs.getRank() > rhs.getRank() ? 1 : (lhs.getRank() < rhs.getRank()) ? -1 : 0);

            // getIndex returns -1 for games that are not favourites, so a favourite always sorts
            // before one that is not. Between two favourites, the one with the higher list index
            // sorts first. toggleFavoriteGame appends, so the latest favourite leads. Example:
            // gameIds [5, 9] puts game 9 before game 5.
            Collections.sort(getMatch.getOdds(), (lhs, rhs) ->
                    gameIds.contains(lhs.getGameId()) && (getIndex(gameIds, lhs.getGameId()) > getIndex(gameIds, rhs.getGameId())) ? -1 :
                            (gameIds.contains(rhs.getGameId()) && (getIndex(gameIds, rhs.getGameId()) > getIndex(gameIds, lhs.getGameId())) ? 1 : 0));
        }
        getMatch.setSorted(true);
        for (Odd o : getMatch.getOdds()) {
            LiveBetMatchGameItem liveBetMatchGameItem = new LiveBetMatchGameItem(o, getMatch.getSportId());
            liveBetMatchGameItem.setFavorite(gameIds.contains(o.getGameId()));
            result.add(liveBetMatchGameItem);
            // Values come from the first nested odd only, the same list that filterElegibleOdds
            // pruned.
            Iterator<Odd.Value> values = o.getOdds().get(0).getOddValues().iterator();

            List<Odd.Value> subOddsValues = new ArrayList<Odd.Value>();
            while (values.hasNext()) {
                subOddsValues.add(values.next());
                if (subOddsValues.size() == 3) {
                    LiveBetMatchContentItem matchContentItem = new LiveBetMatchContentItem(subOddsValues, o);
                    result.add(matchContentItem);
                    subOddsValues = new ArrayList<Odd.Value>();
                }
            }
            // A remainder of one or two values makes a shorter last row. Example: 7 values give
            // rows of 3, 3 and 1, and 6 values give exactly two rows.
            if (subOddsValues.size() == 1 || subOddsValues.size() == 2) {
                LiveBetMatchContentItem matchContentItem = new LiveBetMatchContentItem(subOddsValues, o);
                result.add(matchContentItem);
            }
        }
        return result;
    }

    /**
     * Linear search that returns the first position of gameId, or -1 when it is absent.
     */
    private int getIndex(List<Long> gameIds, long gameId) {
        for (int i = 0; i < gameIds.size(); i++) {
            if (gameIds.get(i) == gameId) {
                return i;
            }
        }
        return -1;
    }

    private boolean sportToggled(int sportId) {
        return toggledFavorite.get(sportId);
    }

    /**
     * Only the exact status "FINISHED" is excluded; any other status, including null, passes.
     */
    private boolean filterEligibleMatches(LiveBetMatch liveBetMatch) {
        return !("FINISHED".equals(liveBetMatch.getBetStatus()));
    }

    private LiveBetMatchItem convertToLiveMatchItem(LiveBetMatch liveBetMatch) {
        return new LiveBetMatchItem(liveBetMatch);
    }

    /**
     * Makes two blocking requests in sequence on the io thread. The first returns an HTML page
     * from which the hash key is cut out. The second registers the user for the event with that
     * key, and its body text is emitted.
     */
    public Observable authenticateStream(final Integer userId, final String eventId) {
        Observable observable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(final Object o) {
                final Subscriber subscriber = (Subscriber) o;
                try {
                    String url = "https://stream-partner.example/page/security/md5Encryptor?seed=SEED_PLACEHOLDER&toEncrypt=" + userId + "PARTNER_ID" + eventId + "L";
                    String sss = client.createHashPerform(url).execute().body().string();

                    // The key is the content of the cell following the "escaped" label
                    int hashKeyIndex = sss.lastIndexOf("</tr><td>escaped   </td><td>");
                    // 28 is the length of the label "</tr><td>escaped   </td><td>", so the
                    // substring starts right after it and ends before the last
                    // "</td></tr></table>".
                    int hashKeyInclindex = hashKeyIndex + 28;
                    int hashKeyExclIndex = sss.lastIndexOf("</td></tr></table>");
                    sss = sss.substring(hashKeyInclindex, hashKeyExclIndex);

                    url = "https://stream-partner.example/streaming/validation/addUser/index.html?userId=" + userId + "&partnerId=PARTNER_ID&eventId=" + eventId + "&key=" + sss;


                    sss = client.authenticateUserPerform(url).execute().body().string();

                    subscriber.onNext(sss);
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public Ticket getTicket(double amount, boolean acceptAllQuotas, boolean acceptOnlyHigherQuota) {
        return ticketManager.convertToTicket(amount, acceptAllQuotas, acceptOnlyHigherQuota);
    }

    public HashMap<LiveBetMatch, OddAndOddValueContainer> getRawTicket() {
        return ticketManager.getTicket();
    }

    public void clearTicket() {
        ticketManager.clearTicket();
    }

    /**
     * Emits once, when TicketManager delivers the bonus to the callback, and then completes.
     * Subscribing on the main thread means getBonus is called on the main thread.
     */
    public Observable<TicketData> getTicketData(double netStake, CustomCalculationRule customCalculationRule) {

        Observable<TicketData> observable = Observable.create(new Observable.OnSubscribe<TicketData>() {
            @Override
            public void call(final Subscriber<? super TicketData> subscriber) {
                ticketManager.getBonus(bonus -> {
                    TicketData ticketData = ticketManager.calculateTicketData(netStake, bonus, customCalculationRule);
                    subscriber.onNext(ticketData);
                    subscriber.onCompleted();
                }, netStake);

            }
        });


        return observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public void removeMatchFromTicket(long matchId) {
        ticketManager.removeMatchFromTicket(matchId);
    }

    public void removeQuotaFromTicket(LiveBetMatch liveBetMatch) {
        ticketManager.removeMatchFromTicket(liveBetMatch.getId());
    }

    /**
     * One overload takes the submitted ticket's bet rows and the other the ticket map as used by
     * the preview; both go to TicketManager.
     */
    public void refreshTicket(ArrayList<BetRow> ticket) {
        ticketManager.refreshTicket(ticket);
    }

    public void refreshTicket(HashMap<LiveBetMatch, OddAndOddValueContainer> ticket) {
        ticketManager.refreshTicket(ticket);
    }

    public boolean isThisQuotaSelected(LiveBetMatch liveBetMatch, OddAndOddValueContainer quota) {
        return ticketManager.isThisQuotaSelected(liveBetMatch, quota);
    }

    /**
     * Flips the game's membership in the per-sport favourites list and saves it. It then flags the
     * sport so the next transformForMatchOfferList re-sorts that sport's markets.
     */
    public void toggleFavoriteGame(long gameId, int sportId) {
        String preff = "SPORT_" + sportId;
        List<Long> gameIds = preferenceUtils.getList(preff, null);
        if (gameIds.contains(gameId)) {
            // The cast to Long selects List.remove(Object); with a primitive long argument the
            // call could not resolve to removal by value.
            gameIds.remove((Long) gameId);
        } else {
            gameIds.add(gameId);
        }
        preferenceUtils.putList(preff, gameIds, null);
        toggledFavorite.put(sportId, true);
    }

    /**
     * Flips the match's membership in the saved favourite list. The favourites section picks it up
     * on the next notifier-driven rebuild.
     */
    public void toggleFavouriteMatch(long matchId) {
        String preff = "FAVOURITE_LIVE_MATCHES";
        List<Long> matchIds = preferenceUtils.getList(preff, null);
        if (matchIds.contains(matchId)) {
            matchIds.remove((Long) matchId);
        } else {
            matchIds.add(matchId);
        }
        preferenceUtils.putList(preff, matchIds, null);
    }

    /**
     * Counts retries for getMatch and is shared by every subscription to it. It is reset when a
     * match is found and when the retries run out.
     */
    private int retryCount;


    /**
     * Emits the cached match without completing. If the id is not cached yet, the error goes to
     * retryWhen, which waits a second and resubscribes. After 20 retries, about 20 seconds, it
     * fails with IllegalStateException.
     */
    public Observable<LiveBetMatch> getMatch(long matchId) {
        Observable retry = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                Subscriber subscriber = (Subscriber) o;
                if (!cacheLiveBetMatches.containsKey(matchId)) {
                    // This error carries no information; it only sends control into the retryWhen
                    // handler below.
                    subscriber.onError(null);
                } else {
                    retryCount = 0;
                    subscriber.onNext(cacheLiveBetMatches.get(matchId).getMatch());
                }
            }
        }).retryWhen(onNotification -> ((Observable<?>) onNotification)
                .flatMap(throwable -> Observable.create(subscriber -> {
                    // The post-increment allows counts 0 through 19, that is 20 retries. The 21st
                    // miss reaches the else branch.
                    if (retryCount++ < 20) {
                        try {
                            // The sleep blocks the thread that delivers the error, an io thread
                            // because of subscribeOn, before onNext(null) triggers the
                            // resubscription.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        subscriber.onNext(null);
                    } else {
                        retryCount = 0;
                        subscriber.onError(new IllegalStateException("Match " + matchId + " not found"));
                    }
                })));

        return retry.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Builds the live-betting offer list for the UI and keeps the live rows of the user's draft ticket
 * in step with changing odds. Each true value pushed on sourceUpdater re-reads live matches from
 * the memory layer, filters and decorates them, groups them by sport into one flat list of header,
 * game-chooser and match rows, stores it in cachedOffer and sends it to OfferSourceSubscriber and
 * MatchSubscriber listeners; the draft ticket's live rows are then compared against the new odds.
 * Expand, collapse and priority-game callbacks edit cachedOffer in place and republish it. Ticket
 * edits persist through userDataRepository and bettingGameComponent, recalculate through
 * TicketCalculator and report the result to the subscribers. The work runs on the background
 * executor and the results are delivered on the main executor.
 */
package com.cydedor.ui.features;

import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.exceptions.APIException;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.offer.Sport;
import com.cydedor.models.tax.Row;
import com.cydedor.models.tax.TaxWebTicket;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.service.data.OfferProducer;
import com.cydedor.service.data.TransportLayer;
import com.cydedor.ui.adapters.models.LiveBetMatchDetailsItem;
import com.cydedor.ui.adapters.models.LiveBetMatchGameChooserItem;
import com.cydedor.ui.adapters.models.LiveBetMatchHeaderItem;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.adapters.models.LiveBetMatchItemMatchDetails;
import com.cydedor.ui.adapters.models.LiveBetMatchItemUpcoming;
import com.cydedor.ui.adapters.models.draftticket.MatchRowTicketItem;
import com.cydedor.ui.adapters.models.draftticket.TicketRowItem;
import com.cydedor.ui.common.ScorePeriodParser;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.presenters.ticket.LiveTicketCalculationRule;
import com.cydedor.ui.presenters.ticket.SportTicketCalculationRule;
import com.cydedor.ui.presenters.ticket.TicketCalculator;
import com.cydedor.ui.utils.MathUtils;
import com.cydedor.ui.utils.OfferFilterObject;
import com.cydedor.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Every list item built here gets this instance as its notifier and expansion controller, so taps
 * on headers, chooser rows and favourite toggles come back into collapseItem, expandItem,
 * updateSectionChanged and the favourite methods below.
 */
public class LiveBetContentFeature implements LiveBetMatchItem.StateChangedNotifier, LiveBetMatchItem.ExpansionController {

    /**
     * Offer listeners, kept free of duplicates by addSubscriber; when the last one is removed, the
     * live rows of the draft ticket are cleared.
     */
    private final List<OfferSourceSubscriber> subscribers;
    /**
     * Handed to offerProducer.connect as its signal channel: true means fresh live data is in the
     * memory layer, and false asks for a reconnect over HTTP.
     */
    private final PublishSubject<Boolean> sourceUpdater;
    private final MatchRepository matchRepository;
    private final OfferProducer offerProducer;

    /**
     * Sport id to Sport; extractSports adds an entry only the first time an id is seen, and
     * nothing here removes entries.
     */
    private LongSparseArray<Sport> sports;

    private final UserDataRepository userDataRepository;
    private final ApplicationExecutor applicationExecutor;
    private final BettingGameComponent bettingGameComponent;
    private final FavouriteFeature favRepository;
    /**
     * Passed to both connect and disconnect on the producer, so a disconnect tears down the same
     * transport that the last connect used.
     */
    private TransportLayer transportLayer = TransportLayer.HTTP;
    private final ApplicationSettingsFeature settingsFeature;
    /**
     * Repeating poll for upcoming matches; connect starts a new one only when none exists or the
     * old one is unsubscribed, so repeated connects don't stack polls.
     */
    private Subscription upcomingMatchesSubscription;
    /**
     * Last detail rows returned by prepareItems, kept so the next list for the same match can copy
     * their expanded state.
     */
    private ArrayList<LiveBetMatchDetailsItem> currentLiveMatchDetailsItems = new ArrayList<>();
    /**
     * Match id of the last non-empty list handled by prepareItems; it decides whether expansion
     * state is carried over.
     */
    private long currentMatchId;
    private final FavouriteFeature favFeature;
    /**
     * Flat list as last built by processLiveBetOffer, before any search filtering. collapseItem
     * and expandItem address it by position, and index 0 is read as a header when the next rebuild
     * decides whether to expand favourites.
     */
    private List<LiveBetMatchItem> cachedOffer;
    private UserRepository userRepository;

    /**
     * Read on every rebuild; an empty sport id set lets every sport through, and setFilter is the
     * only setter.
     */
    private OfferFilterObject filterObject;
    /**
     * Detail-screen listeners, each tied to one match id; they receive rebuilt detail rows after
     * every offer rebuild and after ticket edits.
     */
    private final List<MatchSubscriber> matchSubscribers;
    private final MarketConfig marketConfig;
    /**
     * Latest result of the upcoming poll: a header with sport id Integer.MAX_VALUE at index 0,
     * then at most ten matches sorted by start time. It is appended to the next rebuild rather
     * than published when it arrives.
     */
    private List<LiveBetMatchItem> upcommingCachedMatches = new ArrayList<>();
    /**
     * What subscribers last received, after the search filter; notifyOfferSubscribers sends it
     * again unchanged.
     */
    private List<LiveBetMatchItem> currentOffer = new ArrayList<>();
    private ScorePeriodParser scorePeriodParser = new ScorePeriodParser();
    /**
     * Stake that setMoney writes into the draft ticket; it starts at the minimal single live payin
     * and only positive values replace it.
     */
    private double money;

    /**
     * When true, the next rebuild keeps only items that match query.
     */
    private boolean searchMode;
    /**
     * Always stored in lower case by setQuery.
     */
    private String query;
    /**
     * Shared calculator whose rule calculateTicket swaps for a LiveTicketCalculationRule before
     * every calculation.
     */
    private TicketCalculator calculator;
    private MoneyInputFormat format;

    /**
     * Both favourite parameters are kept: favRepository in its own field and favFeature for all
     * favourite checks in this class.
     */
    public LiveBetContentFeature(OfferProducer offerProducer,
                                 MatchRepository matchRepository,
                                 FavouriteFeature favRepository,
                                 BettingGameComponent bettingGameComponent,
                                 UserRepository userRepository,
                                 UserDataRepository userDataRepository,
                                 ApplicationExecutor applicationExecutor,
                                 FavouriteFeature favFeature,
                                 WolfgangApplicationComponent component,
                                 MarketConfig marketConfig,
                                 ApplicationSettingsFeature settingsFeature,
                                 MoneyInputFormat format) {
        this.favRepository = favRepository;
        this.userRepository = userRepository;
        this.favFeature = favFeature;
        this.marketConfig = marketConfig;
        sourceUpdater = PublishSubject.create();
        subscribers = new ArrayList<>();
        this.offerProducer = offerProducer;
        this.matchRepository = matchRepository;
        this.applicationExecutor = applicationExecutor;
        this.bettingGameComponent = bettingGameComponent;
        this.userDataRepository = userDataRepository;
        this.settingsFeature = settingsFeature;
        this.sports = new LongSparseArray<>();
        this.matchSubscribers = new ArrayList<>();
        this.format = format;

        // The subscription is made here, before any connect, because a PublishSubject doesn't
        // replay earlier values, so a signal sent before subscribing would be lost.
        observeOnSource(sourceUpdater);
        initTicketCalculator(component);

        // Initial stake, so a ticket calculated before any setMoney call starts from the single
        // live minimum.
        this.money = settingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount();
    }

    /**
     * The sport rule set here is replaced by calculateTicket before every calculation in this
     * class.
     */
    private void initTicketCalculator(WolfgangApplicationComponent component) {
        calculator = new TicketCalculator(new SportTicketCalculationRule(settingsFeature), component);
    }

    /**
     * The handler runs on whatever thread the producer emits on, and the heavy work it starts
     * moves to background executors itself.
     */
    private void observeOnSource(PublishSubject<Boolean> sourceUpdater) {
        sourceUpdater.subscribe(new DefaultSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // The offer is rebuilt first so that processDraftTicketChanges compares ticket
                // rows against odds from the same refresh.
                if (aBoolean) {
                    processLiveBetOffer();
                    processDraftTicketChanges();
                } else {
                    // Order matters: disconnect releases the current transport and stops the
                    // upcoming poll before the transport is set back to HTTP and both are started
                    // again.
                    disconnect();
                    transportLayer = TransportLayer.HTTP;
                    connect();
                }
            }
        });

    }


    /**
     * Rebuilds the whole offer list on each call: reads the live matches, filters and decorates
     * them, groups them by sport with cached expansion state, adds upcoming and favourite
     * sections, stores the result in cachedOffer, optionally applies the search filter and
     * publishes on the main thread. Favourites, filter, query and search-mode changes all call it.
     */
    private void processLiveBetOffer() {
        // A fresh list on each rebuild, filled as a side effect of the decorating step and of the
        // upcoming loop, and later turned into the favourites section.
        final List<LiveBetMatchItem> favouriteMatches = new ArrayList<>();

        // The first filter keeps a match only if it was updated within the last 60000 ms or is
        // selected on the ticket. For example, a match last updated 70 s ago disappears unless it
        // is on the ticket. Sports are recorded before the sport filter runs, so filtered-out
        // sports still reach the sports map.
        final Observable<List<LiveBetMatchItem>> source = Observable.<List<LiveBetMatch>>create(this::getFromRepository)
                .flatMap(Observable::from)
                .filter(liveBetMatch -> System.currentTimeMillis() - liveBetMatch.getLastTimeUpdated() < 60000 || bettingGameComponent.isMatchSelected(liveBetMatch.getId()))
                .doOnNext(this::extractSports)
                .filter(liveBetMatch -> filterObject.getSportIds().size() == 0 || filterObject.getSportIds().contains((long) liveBetMatch.getSportId()))
                .map(liveBetMatch -> new LiveBetMatchItemMatchDetails(liveBetMatch, this, bettingGameComponent, this))
                .map(liveBetMatchItemMatchDetails -> {
                    // A match is flagged as a favourite and also added to favouriteMatches, so the
                    // same item object appears both in its sport section and in the favourites
                    // section.
                    boolean selected = favFeature.isLiveMatchFavourite(liveBetMatchItemMatchDetails.getLiveMatch().getId());
                    liveBetMatchItemMatchDetails.setFavourite(selected);
                    if (selected) {
                        favouriteMatches.add(liveBetMatchItemMatchDetails);
                    }
                    liveBetMatchItemMatchDetails.getLiveMatch().setHome(liveBetMatchItemMatchDetails.getLiveMatch().getHome());
                    liveBetMatchItemMatchDetails.getLiveMatch().setVisitor(liveBetMatchItemMatchDetails.getLiveMatch().getVisitor());
                    // Score texts are recomputed from the live match on every rebuild, so the item
                    // always shows the latest scores.
                    liveBetMatchItemMatchDetails.setFinalScore(scorePeriodParser.prepareFinalScore(liveBetMatchItemMatchDetails.getLiveMatch()));
                    liveBetMatchItemMatchDetails.setSetScore(scorePeriodParser.prepareSetScores(liveBetMatchItemMatchDetails.getLiveMatch()));
                    liveBetMatchItemMatchDetails.setScorePeriod(scorePeriodParser.prepareScorePeriod(liveBetMatchItemMatchDetails.getLiveMatch()));
                    liveBetMatchItemMatchDetails.setGameScore(scorePeriodParser.prepareGameScores(liveBetMatchItemMatchDetails.getLiveMatch()));

                    // Counts every odd value across all games and containers, and null lists count
                    // as zero. For example, one game with containers holding 3 and 2 values and a
                    // second game with no containers gives 5.
                    int gamesCount = 0;
                    if (liveBetMatchItemMatchDetails.getLiveMatch().getOdds() != null) {
                        for (LiveBetGame bgame : liveBetMatchItemMatchDetails.getLiveMatch().getOdds()) {
                            if (bgame.getOdds() != null) {
                                for (LiveBetSubGameContainer sgame : bgame.getOdds()) {
                                    if (sgame.getOddValues() != null) {
                                        gamesCount += sgame.getOddValues().size();
                                    }
                                }
                            }
                        }
                    }
                    liveBetMatchItemMatchDetails.getLiveMatch().setGamesCount(gamesCount);
                    return liveBetMatchItemMatchDetails;
                })
                .toSortedList((liveBetMatch, liveBetMatch2) -> MathUtils.compareInt(liveBetMatch.getLiveMatch().getSportId(), liveBetMatch2.getLiveMatch().getSportId()))
                .map(result -> {
                    // The grouping step works because the list was sorted by sport id just before
                    // it, so the matches of one sport are contiguous and each sport gets exactly
                    // one header.
                    List<LiveBetMatchItem> liveSection = new ArrayList<>();

                    // Integer.MIN_VALUE can't equal a real sport id, so the first item always
                    // opens a section.
                    int currentSportID = Integer.MIN_VALUE;
                    List<LiveBetMatchItem> items = null;
                    LiveBetMatchHeaderItem currentHeader = null;
                    for (LiveBetMatchItem item : result) {
                        LiveBetMatchItemMatchDetails details = (LiveBetMatchItemMatchDetails) item;
                        // The section test compares details.getSportId() with the live match's
                        // sport id stored just below, so both must agree for matches to group
                        // together.
                        if (details.getSportId() != currentSportID) {
                            currentSportID = details.getLiveMatch().getSportId();

                            items = new ArrayList<>();
                            currentHeader = new LiveBetMatchHeaderItem(items, true, currentSportID, this);
                            liveSection.add(currentHeader);

                            // Expansion and priority game are copied from the header with the same
                            // sport id in the previous list, so a user's choice survives each
                            // refresh; a new sport keeps the header's initial expanded value.
                            if (cachedOffer != null) {
                                for (LiveBetMatchItem livem : cachedOffer) {
                                    // type 1: sport header
                                    if (livem.getType() == 1) {
                                        LiveBetMatchHeaderItem mitem = (LiveBetMatchHeaderItem) livem;
                                        if (mitem.getSportId() == currentSportID) {
                                            currentHeader.setPriorityGame(mitem.getPriorityGame());
                                            currentHeader.setExpanded(mitem.isExpanded());
                                            break;
                                        }
                                    }
                                }
                            }

                            // Only expanded sections get a chooser row right after the header;
                            // when no priority game was chosen, the first container the repository
                            // returns for the sport becomes the priority game.
                            if (currentHeader.isExpanded()) {
                                LiveBetGame game = currentHeader.getPriorityGame();
                                List<LiveBetSubGameContainer> containers = matchRepository.getPriorityOddsForSport(currentSportID, getLanguageCode(marketConfig.getLanguageId()));
                                if (game == null && containers != null && containers.size() > 0) {
                                    game = containers.get(0);
                                }
                                currentHeader.setPriorityGame(game);
                                liveSection.add(new LiveBetMatchGameChooserItem(containers, game, LiveBetContentFeature.this, details.getLiveMatch()));
                            }
                        }

                        // items is the same list given to currentHeader, so adding here fills
                        // header.getMatches(), which expandItem later inserts into cachedOffer.
                        items.add(details);

                        // Each match starts with an empty game and takes its own game whose id
                        // equals the header's priority game. For example, with priority game id 5,
                        // a match without a game of id 5 shows the empty game.
                        details.setPriorityGame(new LiveBetGame());
                        if (currentHeader.getPriorityGame() != null) {
                            for (LiveBetGame game : details.getLiveMatch().getOdds()) {
                                if (game.getGameId() == currentHeader.getPriorityGame().getGameId()) {
                                    details.setPriorityGame(game);
                                    break;
                                }
                            }
                        }

                        // A collapsed section contributes only its header; its match rows stay in
                        // header.getMatches() until expandItem inserts them.
                        if (currentHeader.isExpanded()) {
                            liveSection.add(details);
                        }

                    }

                    // Upcoming rows, header included, always go at the end of the list, after
                    // every live section.
                    liveSection.addAll(upcommingCachedMatches);
                    if (!upcommingCachedMatches.isEmpty()) {
                        // index 0 holds the upcoming section header
                        for (int i = 1; i < upcommingCachedMatches.size(); i++) {
                            // Starts at index 1 to skip the upcoming header. A favourite upcoming
                            // match whose start time is still in the future joins favourites, and
                            // any other is removed, which does nothing when it isn't in the list.
                            LiveBetMatchItemUpcoming uuu = (LiveBetMatchItemUpcoming) upcommingCachedMatches.get(i);
                            if (favFeature.isLiveMatchFavourite(uuu.getMatchId()) && uuu.getStartTime() > Calendar.getInstance().getTimeInMillis()) {
                                favouriteMatches.add(uuu);
                            } else {
                                favouriteMatches.remove(uuu);
                            }
                        }
                    }
                    return liveSection;
                })
                .map(result -> {
                    // When favourites exist, their header with sport id 0 is placed at index 0.
                    // Its matches are inlined only if the item at index 0 of the previous
                    // cachedOffer was expanded, so a first build shows favourites collapsed.
                    if (!favouriteMatches.isEmpty()) {
                        LiveBetMatchHeaderItem favItem = new LiveBetMatchHeaderItem(favouriteMatches, false, 0, LiveBetContentFeature.this);
                        result.add(0, favItem);
                        if (cachedOffer != null && !cachedOffer.isEmpty() && (((LiveBetMatchHeaderItem) cachedOffer.get(0))).isExpanded()) {
                            result.addAll(1, favItem.getMatches());
                            favItem.setExpanded(true);
                        }
                    }
                    return result;
                })
                .map((result) -> {
                    // Stored before the search filter, so collapse and expand positions always
                    // refer to the unfiltered list, whether search mode is on or off.
                    this.cachedOffer = result;
                    return result;
                });

        Observable<List<LiveBetMatchItem>> asource;
        // In search mode each item is tested with containsQuery against the lower-cased query, and
        // every kept item is handed the query through withQuery.
        if (searchMode) {
            asource = source.flatMap(models -> Observable.from(models))
                    .filter(liveBetMatchItem -> liveBetMatchItem.containsQuery(query))
                    .doOnNext(new Action1<LiveBetMatchItem>() {
                        @Override
                        public void call(LiveBetMatchItem liveBetMatchItem) {
                            liveBetMatchItem.withQuery(query);
                        }
                    })
                    .toList();
        } else {
            asource = source;
        }

        // Before the list is published, each of its items is emitted again on the main thread.
        // Match-details items whose live match id equals a MatchSubscriber's matchId are rebuilt
        // into detail rows, so open detail screens refresh together with the list.
        asource
                .doOnNext(result -> Observable.from(result)
                        .subscribeOn(applicationExecutor.getBackgroundExecutros())
                        .observeOn(applicationExecutor.getMainExecutor())
                        .subscribe(new DefaultSubscriber<LiveBetMatchItem>() {
                            @Override
                            public void onNext(LiveBetMatchItem item) {
                                for (MatchSubscriber subscriber : matchSubscribers) {
                                    // type 3: match details
                                    if (item.getType() == 3) {
                                        LiveBetMatchItemMatchDetails matchDetails = (LiveBetMatchItemMatchDetails) item;
                                        if (subscriber != null && subscriber.matchId == matchDetails.getLiveMatch().getId()) {
                                            ArrayList<LiveBetMatchDetailsItem> items = createItems(matchDetails.getLiveMatch());
                                            subscriber.matchUpdated(prepareItems(items));
                                        }
                                    }
                                }
                            }
                        }))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(new DefaultSubscriber<List<LiveBetMatchItem>>() {
                    @Override
                    public void onNext(List<LiveBetMatchItem> liveBetMatches) {
                        // Set on the main thread so that notifyOfferSubscribers republishes
                        // exactly what was shown last.
                        currentOffer = liveBetMatches;

                        // Each subscriber gets offerUpdated and then suggestContent with the same
                        // list.
                        for (OfferSourceSubscriber offerSourceSubscriber : subscribers) {
                            offerSourceSubscriber.offerUpdated(liveBetMatches);
                            offerSourceSubscriber.suggestContent(liveBetMatches);
                        }
                    }
                });

    }

    /**
     * Recomputes the odds differences of the live rows, then turns them into a TicketChange;
     * subscribers see it only when at least one of the three flags is set.
     */
    private void processDraftTicketChanges() {
        loadLiveDifference()
                .subscribe(new DefaultSubscriber<List<TicketRowItem>>() {
                    @Override
                    public void onNext(List<TicketRowItem> rows) {

                        processTicketMessages(rows)
                                .subscribe(change -> {
                                    if (change.betstop || change.subgameSpecialValueChanged || change.subgameValueChangeChanged) {
                                        for (OfferSourceSubscriber subscriber : subscribers) {
                                            subscriber.displayTicketMessages(change);
                                        }
                                    }
                                }, e -> e.printStackTrace());

                    }
                });
    }

    /**
     * Scans the rows in order and emits one TicketChange on the main thread. The scan stops at the
     * first row with a new positive odd value or a changed special value, while a stopped match
     * only sets betstop and the scan goes on. For example, rows [A with a new value 1.85, B
     * stopped] give subgameValueChangeChanged true and betstop false, because the loop ends at A.
     */
    public Observable<TicketChange> processTicketMessages(List<TicketRowItem> rows) {

        return Observable.<TicketChange>create(subscriber -> {

            TicketChange change = new TicketChange();
            for (TicketRowItem item : rows) {
                // The cast holds for rows from loadLiveDifference, which wraps only the draft
                // ticket's live rows.
                LiveMatchRow row = (LiveMatchRow) item.getMatchRow();

                if (row.getBettingSubGameValueNew() != null && row.getBettingSubGameValueNew() > 0) {
                    change.subgameValueChangeChanged = true;
                    break;
                }

                // A special value counts as changed only when the new text is non-empty, parses to
                // a positive number and differs from the stored text; a non-numeric text would
                // make parseDouble throw.
                if (!TextUtils.isEmpty(row.getBettingGameSpecialValueNew()) &&
                        Double.parseDouble(row.getBettingGameSpecialValueNew()) > 0 &&
                        !row.getBettingGameSpecialValueNew().equals(row.getBettingGameSpecialValue())) {
                    change.subgameSpecialValueChanged = true;
                    break;
                }

                // isBetStop also returns true for a null match, which calculateDifferences leaves
                // on rows whose match is no longer in memory.
                if (isBetStop(row.getLiveBetMatch())) {
                    change.betstop = true;
                }
            }

            subscriber.onNext(change);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Reads the draft ticket, updates every live row against the current in-memory match, writes
     * the updated rows back, numbers them by position and wraps each in a MatchRowTicketItem
     * identified by match number. The result is delivered as one list on the main thread.
     */
    public Observable<List<TicketRowItem>> loadLiveDifference() {


        return Observable
                .<DraftTicket>create(subscriber -> {
                    DraftTicket draftTicket = userDataRepository.getDraftTicket();
                    subscriber.onNext(draftTicket);
                    subscriber.onCompleted();
                })
                .flatMap(draftTicketModel -> Observable.from(draftTicketModel.getLiveRows()))
                .map(liveMatchRow -> {
                    calculateDifferences(liveMatchRow);
                    return liveMatchRow;
                })
                .toList()
                .doOnNext(liveMatchRows -> {
                    // The ticket is read again here and its live rows replaced with the updated
                    // ones, then written to both the repository and bettingGameComponent so the
                    // two hold the same rows.
                    DraftTicket draftTicket = userDataRepository.getDraftTicket();
                    draftTicket.setLiveRows(liveMatchRows);
                    userDataRepository.updateDraftTicket(draftTicket);
                    bettingGameComponent.setDraftTicket(draftTicket);
                })
                .map(data -> {
                    // Row index equals the row's position in the updated list, starting at 0.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setRowIndex(i);
                    }
                    return data;
                })
                .flatMap(Observable::from)
                .map(matchRow -> (TicketRowItem) new MatchRowTicketItem(matchRow, format).withIdentifier(matchRow.getMatchNumber()))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .toList();

    }

    /**
     * Links the row to the current in-memory match and records differences without changing the
     * accepted values. Only the first container of the game with the row's game id is checked. An
     * odd value is recorded as new when it is positive and differs from the stored one; for
     * example, stored 1.90 and now "2.10" sets the new value to 2.10, while an empty value counts
     * as 0 and records nothing.
     */
    private void calculateDifferences(LiveMatchRow row) {
        boolean bettingGameFound = false;
        LiveBetMatchCriteria criteria = new LiveBetMatchCriteria()
                .setLayer(DataSourceLayer.MEMORY);

        criteria.setLiveMatchId(row.getMatchNumber());
        LiveBetMatch liveMatch = matchRepository.getLiveMatch(criteria);

        // Set even when the lookup returns null, so that isBetStop later treats the row as
        // stopped.
        row.setLiveBetMatch(liveMatch);

        // A null match or null odds leaves the row without any difference flags, and the stopped
        // marking below is skipped as well.
        if (liveMatch == null || liveMatch.getOdds() == null)
            return;

        for (int i = 0; i < liveMatch.getOdds().size(); i++) {
            LiveBetGame game = liveMatch.getOdds().get(i);
            if (game.getGameId() == row.getBettingGameId()) {
                bettingGameFound = true;
                LiveBetSubGameContainer container = game.getOdds().get(0);
                for (int y = 0; y < container.getOddValues().size(); y++) {
                    LiveBetSubGame subGame = container.getOddValues().get(y);
                    if (subGame.getTypeId() == row.getBettingSubGameId()) {
                        double subgamePayout = TextUtils.isEmpty(subGame.getValue()) ? 0 : Double.parseDouble(subGame.getValue());
                        if (subgamePayout > 0 && subgamePayout != row.getBettingSubGameValue()) {
                            row.setBettingSubGameValueNew(subgamePayout);
                        }

                        // If the row has no special value yet, the match's value is adopted
                        // silently; if the row has one, the change is kept as a new value for the
                        // user to accept.
                        if (!StringUtils.compare(game.getSpecialValue(), row.getBettingGameSpecialValue())) {
                            if (row.getBettingGameSpecialValue() == null) {
                                row.setBettingGameSpecialValue(game.getSpecialValue());
                            } else {
                                row.setBettingGameSpecialValueNew(game.getSpecialValue());
                            }
                        }
                    }
                }
            }
        }

        // When the row's game is gone from the match, the match is marked STOPPED and its odds
        // cleared, which is exactly what isBetStop tests for.
        if (!bettingGameFound) {
            row.getLiveBetMatch().setBetStatus("STOPPED");
            row.getLiveBetMatch().getOdds().clear();
        }

    }

    /**
     * Records each sport once, keeping the name of the first match seen for that id.
     */
    private void extractSports(LiveBetMatch liveBetMatch) {
        if (sports.get(liveBetMatch.getSportId()) == null) {
            sports.put(liveBetMatch.getSportId(), new Sport(liveBetMatch.getSportId(), liveBetMatch.getSportName()));
        }
    }

    /**
     * Source for processLiveBetOffer: reads the live offer from the memory layer. An APIException
     * goes to onError, so that rebuild ends without publishing and the previous list stays on
     * screen.
     */
    private void getFromRepository(Subscriber<? super List<LiveBetMatch>> subscriber) {
        try {
            matchRepository.getPriorityOddsForSport(1, getLanguageCode(marketConfig.getLanguageId()));
            subscriber.onNext(matchRepository.getLiveBetOffer(new LiveBetMatchCriteria().setLayer(DataSourceLayer.MEMORY)));
            subscriber.onCompleted();
        } catch (APIException e) {
            subscriber.onError(e);
            e.printStackTrace();
        }
    }

    /**
     * One-time lookup of a match by id in the memory layer, passed through createItems and then
     * prepareItems, so a refresh of the same match keeps the expanded state of its game groups. A
     * missing match yields an empty list.
     */
    public Observable<ArrayList<LiveBetMatchDetailsItem>> findMatch(final long id) {
        return Observable.<LiveBetMatch>create(subscriber -> {
            LiveBetMatchCriteria criteria = new LiveBetMatchCriteria();
            criteria.setLiveMatchId(id);
            criteria.setLayer(DataSourceLayer.MEMORY);
            subscriber.onNext(matchRepository.getLiveMatch(criteria));

        })
                .map(this::createItems)

                .map(this::prepareItems).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());


    }

    /**
     * Empties the live rows and persists the ticket on background threads. The default amount is
     * set only when the amount is 0: more than one row in total gives the minimal payin, otherwise
     * the single live minimum. For example, with two pre-match rows left, the minimal payin is
     * used.
     */
    private void resetLiveDraftTicket() {

        Observable.<DraftTicket>create(subscriber -> {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            // Live rows are cleared before the amount check, so only pre-match rows count toward
            // the single or multiple choice.
            draftTicket.setLiveRows(new ArrayList<>());
            if (draftTicket.getAmount() == 0) {
                draftTicket.setAmount(draftTicket.getRows().size() + draftTicket.getLiveRows().size() > 1 ? settingsFeature.getSettings().getMinimalPayinAmount() : settingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount());
            }
            subscriber.onNext(draftTicket);
            subscriber.onCompleted();
        })
                .doOnNext(userDataRepository::updateDraftTicket)
                .doOnNext(bettingGameComponent::setDraftTicket)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getBackgroundExecutros())
                .subscribe(new DefaultSubscriber<DraftTicket>());
    }

    /**
     * Toggles a selection. If an equal row is on the ticket it is removed; otherwise every live
     * row of the same match is removed first and this row is added, so the ticket holds at most
     * one live row per match. The ticket is then persisted and recalculated, and the UI is
     * refreshed on the main thread.
     */
    public void updateDraftTicket(LiveMatchRow row) {

        Observable.<Container>create(subscriber -> {

            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            if (draftTicket.getLiveRows().contains(row)) {
                draftTicket.getLiveRows().remove(row);
            } else {
                // Rows are compared by match id here, so picking a different outcome in the same
                // match replaces the old one.
                Iterator<LiveMatchRow> iterator = draftTicket.getLiveRows().iterator();
                while (iterator.hasNext()) {
                    LiveMatchRow next = iterator.next();
                    if (next.getLiveBetMatch().getId() == row.getLiveBetMatch().getId()) {
                        iterator.remove();
                    }
                }
                draftTicket.getLiveRows().add(row);
            }

            // A zero amount gets a minimum: a total above one row gives the minimal payin,
            // otherwise the single live minimum.
            if (draftTicket.getAmount() == 0) {
                draftTicket.setAmount(draftTicket.getRows().size() + draftTicket.getLiveRows().size() > 1 ? settingsFeature.getSettings().getMinimalPayinAmount() : settingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount());
            }

            // Both stores are updated before the conversion, and checkAmount inside
            // convertToContainer may still adjust the amount that ends up in the container.
            bettingGameComponent.setDraftTicket(draftTicket);
            userDataRepository.updateDraftTicket(draftTicket);

            // The container pairs the ticket with its tax data and then receives the live
            // calculation for the ticket's amount.
            Container container = convertToContainer(draftTicket);
            container.setTaxObject(calculateTicket(draftTicket, draftTicket.getAmount()));
            subscriber.onNext(container);

        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(new DefaultSubscriber<Container>() {
                    @Override
                    public void onNext(Container container) {
                        // The list and open detail screens are refreshed first so selections show,
                        // then the differences are checked again, then the ticket totals are
                        // shown.
                        notifyOfferSubscribers();
                        notifyMatchSubscribers();
                        processDraftTicketChanges();
                        for (OfferSourceSubscriber subscriber : subscribers) {
                            subscriber.displayTicketInfo(container.draftTicket, container.calculationResult);
                        }
                    }
                });
    }


    /**
     * Resets the amount only while it is 0 or still equal to one of the two minimums, so an amount
     * the user typed is kept. It becomes the single live minimum when neither list has more than
     * one row; for example, one pre-match row plus one live row still counts as single.
     */
    private void checkAmount(DraftTicket draftTicket) {
        if (draftTicket.getAmount() == 0 || draftTicket.getAmount() == settingsFeature.getSettings().getMinimalPayinAmount() || draftTicket.getAmount() == settingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount()) {
            draftTicket.setAmount(draftTicket.getRows().size() <= 1 && draftTicket.getLiveRows().size() <= 1 ? settingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount() : settingsFeature.getSettings().getMinimalPayinAmount());
        }
    }

    /**
     * checkAmount runs first so the tax data is built with the adjusted amount.
     */
    private Container convertToContainer(DraftTicket draftTicket) {
        checkAmount(draftTicket);
        TaxWebTicket data = convertToTaxWebTicket(draftTicket);
        return new Container(draftTicket, data);
    }

    /**
     * Builds tax input from the live rows only: one Row per live row carrying its accepted odd
     * value, the combination count equal to the live row count, and a non-system live ticket with
     * the draft's amount.
     */
    private TaxWebTicket convertToTaxWebTicket(DraftTicket draftTicket) {
        TaxWebTicket data = new TaxWebTicket();
        data.setNumberOfCombinations(draftTicket.getLiveRows().size());
        List<Row> rows = new ArrayList<>();
        for (int i = 0; i < draftTicket.getLiveRows().size(); i++) {
            LiveMatchRow row = draftTicket.getLiveRows().get(i);

            Row row2 = new Row();
            row2.setOddValue(row.getBettingSubGameValue());
            rows.add(row2);
        }
        data.setOddValuesTotal(new ArrayList<>());
        data.setRows(rows);
        data.setAmount(draftTicket.getAmount());
        data.setSystem(false);
        data.setLiveTicket(true);

        return data;
    }

    /**
     * Starts the producer on the current transport, then the upcoming poll if it isn't already
     * running.
     */
    public void connect() {
        offerProducer.connect(sourceUpdater, transportLayer);
        if (upcomingMatchesSubscription == null || upcomingMatchesSubscription.isUnsubscribed()) {
            upcomingMatchesSubscription = getUpcomingLiveBetMatches();
        }
    }

    /**
     * Assumes connect has run at least once, since the upcoming subscription is used without a
     * null check.
     */
    public void disconnect() {
        offerProducer.disconnect(transportLayer);
        upcomingMatchesSubscription.unsubscribe();
    }

    /**
     * A subscriber already in the list is not added again, so it is notified only once per update.
     */
    public void addSubscriber(OfferSourceSubscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    /**
     * When the last subscriber leaves, the live rows of the draft ticket are cleared on a
     * background thread.
     */
    public void removeSubscriber(OfferSourceSubscriber subscriber) {
        subscribers.remove(subscriber);
        if (subscribers.size() == 0) {
            resetLiveDraftTicket();
        }
    }

    /**
     * Replaces the filter and rebuilds at once, so the sport filter takes effect without waiting
     * for the next data push.
     */
    public void setFilter(OfferFilterObject offerFilterObject) {
        this.filterObject = offerFilterObject;
        processLiveBetOffer();
    }


    /**
     * Builds detail rows for one match. A null match gives an empty list, and a match without odds
     * gives one type-1 row. Otherwise each game becomes a type-2 group row followed by its child
     * rows, made only from values with non-empty text in the game's first container, and a game
     * with no such values is left out. For example, values "1.5", "" and "2.0" give a group with
     * two children.
     */
    public ArrayList<LiveBetMatchDetailsItem> createItems(LiveBetMatch liveBetMatch) {
        final ArrayList<LiveBetMatchDetailsItem> items = new ArrayList<>();
        if (liveBetMatch != null) {
            if (liveBetMatch.getOdds() == null || liveBetMatch.getOdds().isEmpty()) {
                LiveBetMatchDetailsItem top = new LiveBetMatchDetailsItem(liveBetMatch);
                // type 1: match without odds
                top.setType(1);
                items.add(top);
            } else {
                for (LiveBetGame game : liveBetMatch.getOdds()) {
                    LiveBetMatchDetailsItem top = new LiveBetMatchDetailsItem(liveBetMatch, game);
                    // type 2: game group
                    top.setType(2);
                    // Only the first container of each game is used, so a game must have at least
                    // one container.
                    if (game.getOdds().get(0).getOddValues() != null && !game.getOdds().get(0).getOddValues().isEmpty()) {
                        for (LiveBetSubGame subGame : game.getOdds().get(0).getOddValues()) {
                            if (!TextUtils.isEmpty(subGame.getValue())) {
                                top.appendSubGame(subGame);
                            }
                        }
                    }

                    // Every group row carries the match's favourite state, read from favFeature.
                    top.setFavourite(isLiveBetMatchFavourite(liveBetMatch.getId()));

                    // Children are added flat right after their group row, as the list adapter
                    // expects one level of items.
                    if (!top.getChildItems().isEmpty()) {
                        items.add(top);
                        items.addAll(top.getChildItems());
                    }
                }
            }
        }
        return items;
    }


    /**
     * Duplicate registrations are ignored, so a screen isn't updated twice.
     */
    public void addMatchSubscriber(MatchSubscriber subscriber) {
        if (!matchSubscribers.contains(subscriber)) {
            matchSubscribers.add(subscriber);
        }
    }

    public void removeMatchSubscriber(MatchSubscriber subscriber) {
        matchSubscribers.remove(subscriber);
    }

    /**
     * Returns 0 when nobody is logged in; 0 then becomes the user part of the stream requests.
     */
    public int getUserId() {
        if (userRepository.getCurrentUser().isLoggedIn()) {
            return userRepository.getCurrentUser().getUserId();
        }

        return 0;
    }

    /**
     * Makes two blocking HTTP calls in sequence on a background thread. The first requests a key
     * built from the user id and the event id, and the key is cut out of the HTML response. The
     * second registers the user for the event with that key. The observable emits "OK" only when
     * the second response body contains "success".
     */
    public Observable<String> authenticateUserForStream(final String eventId) {
        return Observable.<String>create(subscriber -> {
            try {
                OkHttpClient client = new OkHttpClient();
                int userId = getUserId();
                String urlCode = "https://secure.mobile.mozzart.performgroup.com/page/security/md5Encryptor?seed=YOUR_SEED&toEncrypt=" + userId + "YOUR_PARTNER_ID" + eventId + "L";
                Request request = new Request.Builder()
                        .url(urlCode)
                        .build();

                Response response = client.newCall(request).execute();

                if (response.isSuccessful()) {
                    String responseData = response.body().string();

                    // The offset 28 is the length of the marker text, so the substring starts
                    // right after the marker and ends before the closing table tags; a response
                    // without the marker gives a wrong range or throws.
                    String code = responseData.substring(responseData.lastIndexOf("</tr><td>escaped   </td><td>") + 28, responseData.lastIndexOf("</td></tr></table>"));


                    String codeUrl = "https://secure.mobile.mozzart.performgroup.com/streaming/validation/addUser/index.html?userId=" + userId + "&partnerId=YOUR_PARTNER_ID&eventId=" + eventId + "&key=" + code;


                    Request addUserRequest = new Request.Builder()
                            .url(codeUrl)
                            .build();

                    // Runs only after the first call succeeds, since it needs the key that call
                    // returned.
                    Response addUserResponse = client.newCall(addUserRequest).execute();


                    if (addUserResponse.isSuccessful()) {
                        String addUserResult = addUserResponse.body().string();
                        if (addUserResult.contains("success")) {
                            subscriber.onNext("OK");
                            return;
                        }

                    }
                }
            } catch (Exception e) {
                subscriber.onError(e);
            }
            // Reached when either response isn't successful or the second body lacks "success".
            subscriber.onNext("FAILED");

        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * When the new rows belong to the same match as the last call and the last list isn't empty,
     * each type-2 group copies the expanded flag of its equal row from the last list, found with
     * indexOf. The match id is then remembered and the list stored. For example, if group X was
     * expanded for match 42, X stays expanded in the next list for match 42.
     */
    public ArrayList<LiveBetMatchDetailsItem> prepareItems(ArrayList<LiveBetMatchDetailsItem> items) {
        if (!currentLiveMatchDetailsItems.isEmpty() && !items.isEmpty() && items.get(0).getMatch().getId() == currentMatchId) {
            ArrayList<LiveBetMatchDetailsItem> newItems = new ArrayList<>();

            for (LiveBetMatchDetailsItem item : items) {
                int x = currentLiveMatchDetailsItems.indexOf(item);
                newItems.add(item);
                if (x != -1) {
                    // keep the expansion state of game groups
                    if (item.getType() == 2) {
                        item.setExpanded(currentLiveMatchDetailsItems.get(x).isExpanded());
                    }
                }
            }
            items = newItems;
        }
        // An empty list leaves currentMatchId unchanged but still replaces the stored list, so the
        // next call can't copy any state.
        if (items.size() > 0) {
            currentMatchId = items.get(0).getMatch().getId();
        }
        currentLiveMatchDetailsItems = items;

        return items;
    }

    /**
     * Removes the first live row with the same match id, game id and subgame id, persists the
     * ticket, reinitialises bettingGameComponent and builds the result from the ticket it emits.
     * Subscribers get the new totals as a side effect, and the caller receives the ticket on the
     * main thread.
     */
    public Observable<DraftTicket> deleteMatchRow(final LiveMatchRow row) {


        return Observable.<Container>create(subscriber -> {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            Iterator<LiveMatchRow> iterator = draftTicket.getLiveRows().iterator();
            while (iterator.hasNext()) {
                LiveMatchRow next = iterator.next();
                if (next.getLiveBetMatch().getId() == row.getLiveBetMatch().getId()) {
                    if (next.getBettingGameId() == row.getBettingGameId() && next.getBettingSubGameId() == row.getBettingSubGameId()) {
                        iterator.remove();
                        break;
                    }
                }
            }
            // The default amount is applied only when the amount is 0, the same rule
            // updateDraftTicket uses.
            if (draftTicket.getAmount() == 0) {
                draftTicket.setAmount(draftTicket.getRows().size() + draftTicket.getLiveRows().size() > 1 ? settingsFeature.getSettings().getMinimalPayinAmount() : settingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount());
            }

            userDataRepository.updateDraftTicket(draftTicket);

            // The outer observable emits once for each ticket emitted by init(), so the caller's
            // result depends on that stream.
            bettingGameComponent.init().subscribe(new DefaultSubscriber<DraftTicket>() {
                @Override
                public void onNext(DraftTicket draftTicket) {
                    Container container = convertToContainer(draftTicket);
                    container.setTaxObject(calculateTicket(draftTicket, draftTicket.getAmount()));
                    subscriber.onNext(container);
                    subscriber.onCompleted();
                }
            });
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .doOnNext(container -> Observable.<Container>create(subscriber -> {
                    // Subscribers are told about the new totals on the main thread, separately
                    // from the value passed to the caller.
                    subscriber.onNext(container);
                })
                        .subscribeOn(applicationExecutor.getBackgroundExecutros())
                        .observeOn(applicationExecutor.getMainExecutor())
                        .subscribe(container1 -> {
                            for (OfferSourceSubscriber subscriber : subscribers) {
                                subscriber.displayTicketInfo(container1.draftTicket, container1.calculationResult);
                            }
                        }, e -> e.printStackTrace()))
                .map(container -> container.draftTicket);

    }


    /**
     * Synchronous over cachedOffer on the calling thread: each match-details item whose live match
     * id equals a subscriber's matchId is rebuilt into detail rows and sent to that subscriber.
     */
    public void notifyMatchSubscribers() {
        Observable.<List<LiveBetMatchItem>>create(subscriber -> {
            subscriber.onNext(cachedOffer);
        })
                .flatMap(models -> Observable.from(models))
                .subscribe(new DefaultSubscriber<LiveBetMatchItem>() {
                    @Override
                    public void onNext(LiveBetMatchItem item) {
                        for (MatchSubscriber subscriber : matchSubscribers) {
                            // type 3: match details
                            if (item.getType() == 3) {
                                LiveBetMatchItemMatchDetails matchDetails = (LiveBetMatchItemMatchDetails) item;
                                if (subscriber != null && subscriber.matchId == matchDetails.getLiveMatch().getId()) {
                                    ArrayList<LiveBetMatchDetailsItem> items = createItems(matchDetails.getLiveMatch());
                                    subscriber.matchUpdated(prepareItems(items));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the last published list again on the main thread; unlike a rebuild, it calls
     * offerUpdated only and not suggestContent.
     */
    public void notifyOfferSubscribers() {
        Observable.<List<LiveBetMatchItem>>create(subscriber -> {
            subscriber.onNext(currentOffer);
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(liveBetMatches -> {

                    for (OfferSourceSubscriber offerSourceSubscriber : subscribers) {
                        offerSourceSubscriber.offerUpdated(liveBetMatches);
                    }

                }, e -> e.printStackTrace());
    }

    /**
     * The favourite is removed and the offer rebuilt, so both the favourites section and the item
     * flags update.
     */
    @Override
    public void removeFromFavourites(long id) {
        favFeature.removeFromLiveFavourites(id);
        processLiveBetOffer();
    }

    /**
     * Adding a favourite rebuilds the offer in the same way as removing one.
     */
    @Override
    public void addToFavourites(long id) {
        favFeature.addToLiveFavourites(id);
        processLiveBetOffer();
    }

    /**
     * Used by createItems to mark group rows of favourite matches.
     */
    @Override
    public boolean isLiveBetMatchFavourite(long id) {
        return favFeature.isLiveMatchFavourite(id);
    }

    /**
     * Non-positive input is ignored, yet the ticket is still written with the current stake and
     * recalculated. For example, setMoney(0) keeps the previous stake and refreshes the totals.
     */
    public void setMoney(double money) {
        if (money > 0) {
            this.money = money;
        }
        Observable.<Container>create(subscriber -> {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            draftTicket.setAmount(this.money);
            userDataRepository.updateDraftTicket(draftTicket);
            // The recalculation uses the ticket emitted by bettingGameComponent.init(), not the
            // one just written.
            bettingGameComponent.init().subscribe(new DefaultSubscriber<DraftTicket>() {
                @Override
                public void onNext(DraftTicket draftTicket) {
                    Container container = convertToContainer(draftTicket);
                    container.setTaxObject(calculateTicket(draftTicket, draftTicket.getAmount()));
                    subscriber.onNext(container);
                }
            });
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(container -> {
                    for (OfferSourceSubscriber subscriber : subscribers) {
                        subscriber.displayTicketInfo(container.draftTicket, container.calculationResult);
                    }
                }, e -> e.printStackTrace());
    }

    /**
     * Accepts the pending changes. Subscribers first get a TicketChange with only dismissChanges
     * set. Then, on a copy of the live rows, stopped rows are dropped, new odd values become the
     * accepted values, and rows with a pending positive special value are removed. The ticket is
     * then persisted, recalculated and shown.
     */
    public void acceptChangesOnDraftTicket() {
        TicketChange change = new TicketChange();
        change.dismissChanges = true;
        for (OfferSourceSubscriber subscriber : subscribers) {
            subscriber.displayTicketMessages(change);
        }

        Observable.<Container>create(subscriber -> {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            // A copy is iterated so rows can be removed before the ticket's list is replaced.
            List<LiveMatchRow> liveBetMatches = new ArrayList<>(draftTicket.getLiveRows());

            Iterator<LiveMatchRow> iterator = liveBetMatches.iterator();
            while (iterator.hasNext()) {
                LiveMatchRow row2 = iterator.next();
                if (isBetStop(row2.getLiveBetMatch())) {
                    iterator.remove();
                    continue;
                } else if (row2.getBettingSubGameValueNew() != null && row2.getBettingSubGameValueNew() > 0) {
                    // The new value becomes the accepted one and is reset to 0.0, so
                    // processTicketMessages no longer reports it.
                    row2.setBettingSubGameValue(row2.getBettingSubGameValueNew());
                    // The game whose id equals the row's external game id receives the row's
                    // pending special value.
                    for (LiveBetGame game : row2.getLiveBetMatch().getOdds()) {
                        if (game.getGameId() == row2.getBettingGameExternalId()) {
                            game.setSpecialOddValue(row2.getBettingGameSpecialValueNew());
                            break;
                        }
                    }
                    row2.setBettingSubGameValueNew(0.0);
                }
                // This check also applies to rows updated just above. A row is removed only when
                // it has a stored special value and a pending positive one; a pending value alone
                // on a row without a stored one keeps the row.
                if (row2.getBettingGameSpecialValue() != null && !TextUtils.isEmpty(row2.getBettingGameSpecialValueNew()) && Double.parseDouble(row2.getBettingGameSpecialValueNew()) > 0) {
                    row2.setBettingGameSpecialValueNew(null);
                    iterator.remove();
                }
            }

            draftTicket.setLiveRows(liveBetMatches);
            userDataRepository.updateDraftTicket(draftTicket);
            bettingGameComponent.setDraftTicket(draftTicket);
            Container container = convertToContainer(draftTicket);
            container.setTaxObject(calculateTicket(draftTicket, draftTicket.getAmount()));
            subscriber.onNext(container);

        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(container -> {
                    for (OfferSourceSubscriber subscriber : subscribers) {
                        subscriber.displayTicketInfo(container.draftTicket, container.calculationResult);
                    }
                }, e -> e.printStackTrace());
    }

    /**
     * position must be the index of an expanded header in cachedOffer. Headers of real sports (id
     * above 0 and not Integer.MAX_VALUE) also drop their chooser row; the favourites header (0)
     * and the upcoming header (Integer.MAX_VALUE) have none. Every removal at position + 1 shifts
     * the list left. For example, a header at 4 with a chooser and three matches removes index 5
     * four times.
     */
    @Override
    public void collapseItem(int position) {
        Observable.<List<LiveBetMatchItem>>create(subscriber -> {
            LiveBetMatchHeaderItem item = (LiveBetMatchHeaderItem) cachedOffer.get(position);
            List<LiveBetMatchItem> matches = item.getMatches();
            item.setExpanded(false);
            try {
                // real sport sections also carry a game chooser row
                if (item.getSportId() > 0 && item.getSportId() != Integer.MAX_VALUE) {
                    cachedOffer.remove(position + 1);
                }

                // One removal per match of the header; the loop variable isn't used, only the
                // count matters.
                for (LiveBetMatchItem match : matches) {
                    cachedOffer.remove(position + 1);
                }

                subscriber.onNext(cachedOffer);
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(new DefaultSubscriber<List<LiveBetMatchItem>>() {
                    @Override
                    public void onNext(List<LiveBetMatchItem> liveBetMatches) {

                        for (OfferSourceSubscriber offerSourceSubscriber : subscribers) {
                            offerSourceSubscriber.offerUpdated(liveBetMatches);
                        }

                    }
                });
    }

    /**
     * Inserts the header's matches right after it. For sections other than favourites whose first
     * match is a live match row, it then inserts a chooser row at position + 1, ahead of the
     * matches, so the order is header, chooser, matches. Upcoming rows aren't live match rows, so
     * their section gets no chooser.
     */
    @Override
    public void expandItem(int position) {
        Observable.<List<LiveBetMatchItem>>create(subscriber -> {
            LiveBetMatchHeaderItem item = (LiveBetMatchHeaderItem) cachedOffer.get(position);
            item.setExpanded(true);

            try {
                // Falls back to the sport's first priority container when the header has no game
                // yet; the fallback goes only to the chooser row.
                LiveBetGame game = item.getPriorityGame();
                List<LiveBetSubGameContainer> containers = matchRepository.getPriorityOddsForSport(item.getSportId(), getLanguageCode(marketConfig.getLanguageId()));
                if (game == null && containers != null && containers.size() > 0) {
                    game = containers.get(0);
                }

                cachedOffer.addAll(position + 1, ((LiveBetMatchHeaderItem) cachedOffer.get(position)).getMatches());
                if (item.getSportId() != 0 && item.getMatches().get(0) instanceof LiveBetMatchItemMatchDetails) {
                    LiveBetMatchItemMatchDetails detailsItem = (LiveBetMatchItemMatchDetails) item.getMatches().get(0);
                    cachedOffer.add(position + 1, new LiveBetMatchGameChooserItem(matchRepository.getPriorityOddsForSport(item.getSportId(), getLanguageCode(marketConfig.getLanguageId())), game, LiveBetContentFeature.this, detailsItem.getLiveMatch()));
                }

                subscriber.onNext(cachedOffer);
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(new DefaultSubscriber<List<LiveBetMatchItem>>() {
                    @Override
                    public void onNext(List<LiveBetMatchItem> liveBetMatches) {

                        for (OfferSourceSubscriber offerSourceSubscriber : subscribers) {
                            offerSourceSubscriber.offerUpdated(liveBetMatches);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * Sets the chosen priority game on the header with this sport id and republishes the list. The
     * match rows pick up the game on the next rebuild, which maps each match to its own game with
     * the same id.
     */
    @Override
    public void updateSectionChanged(final LiveBetGame game, final long sportId) {
        Observable.<List<LiveBetMatchItem>>create(subscriber -> {
            int position = 0;
            for (LiveBetMatchItem item : cachedOffer) {
                // type 1: sport header
                if (item.getType() == 1) {
                    LiveBetMatchHeaderItem mitem = (LiveBetMatchHeaderItem) item;
                    if (mitem.getSportId() == sportId) {
                        mitem.setPriorityGame(game);
                        for (int i = position; i < mitem.getMatches().size() + position + 1; i++) {
                            mitem.setPriorityGame(game);
                        }
                    }
                }
                position++;
            }
            subscriber.onNext(cachedOffer);
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(new DefaultSubscriber<List<LiveBetMatchItem>>() {
                    @Override
                    public void onNext(List<LiveBetMatchItem> liveBetMatches) {

                        for (OfferSourceSubscriber offerSourceSubscriber : subscribers) {
                            offerSourceSubscriber.offerUpdated(liveBetMatches);
                        }

                    }
                });
    }

    /**
     * Lower-casing here matches the lower-case comparison expected by containsQuery; the offer is
     * rebuilt at once.
     */
    public void setQuery(String query) {
        this.query = query.toLowerCase();
        processLiveBetOffer();
    }

    /**
     * Doesn't rebuild; the search applies from the next rebuild, such as the one setQuery starts.
     */
    public void enterSearchMode() {
        this.searchMode = true;
    }

    /**
     * Rebuilds at once so the full list comes back.
     */
    public void endSearchMode() {
        this.searchMode = false;
        processLiveBetOffer();
    }

    /**
     * Base for detail screens. matchId is fixed at construction and read directly by this class to
     * route updates; matchUpdated receives rows already passed through prepareItems.
     */
    public abstract static class MatchSubscriber {

        private long matchId;

        public MatchSubscriber(long matchId) {
            this.matchId = matchId;
        }

        public abstract void matchUpdated(List<LiveBetMatchDetailsItem> items);


    }

    /**
     * Empties the live rows and sets the amount to 0. convertToContainer then runs checkAmount,
     * which turns that 0 into one of the minimums before the totals are shown.
     */
    public void clearDraftTicket() {
        Observable.<Container>create(subscriber -> {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            draftTicket.getLiveRows().clear();
            draftTicket.setAmount(0);
            userDataRepository.updateDraftTicket(draftTicket);
            bettingGameComponent.init().subscribe(new DefaultSubscriber<DraftTicket>() {
                @Override
                public void onNext(DraftTicket draftTicket) {
                    Container container = convertToContainer(draftTicket);
                    container.setTaxObject(calculateTicket(draftTicket, draftTicket.getAmount()));
                    subscriber.onNext(container);
                    subscriber.onCompleted();
                }
            });
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(container -> {
                    for (OfferSourceSubscriber subscriber : subscribers) {
                        subscriber.displayTicketInfo(container.draftTicket, container.calculationResult);
                    }
                }, e -> e.printStackTrace());
    }

    /**
     * Polls the upcoming offer. Only the first ten matches in repository order are kept, and those
     * ten are then sorted by start time. A header with sport id Integer.MAX_VALUE is put in front,
     * and the poll repeats 15 seconds after each completion. Each result only replaces
     * upcommingCachedMatches; it appears on the next rebuild.
     */
    public Subscription getUpcomingLiveBetMatches() {
        return Observable.<List<LiveBetMatch>>create(subscriber -> {
            LiveBetMatchCriteria criteria = new LiveBetMatchCriteria()
                    .setLayer(DataSourceLayer.MEMORY);

            subscriber.onNext(matchRepository.getUpcomingLiveBetOffer());
            subscriber.onCompleted();

        })
                .flatMap(liveBetMatches -> Observable.from(liveBetMatches))
                .limit(10)
                .map(liveBetMatch -> (LiveBetMatchItem) new LiveBetMatchItemUpcoming(liveBetMatch, this))
                .toSortedList((m1, m2) -> Long.compare(((LiveBetMatchItemUpcoming) m1).getStartTime(), ((LiveBetMatchItemUpcoming) m2).getStartTime()))
                .map(result -> {
                    LiveBetMatchHeaderItem header = new LiveBetMatchHeaderItem(result, true, Integer.MAX_VALUE, this);
                    List<LiveBetMatchItem> items = new ArrayList<>();
                    items.add(header);
                    items.addAll(result);
                    return items;
                })

                .repeatWhen(observable -> observable.delay(15, TimeUnit.SECONDS))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(upcommingCachedMatches -> {
                    this.upcommingCachedMatches = upcommingCachedMatches;
                }, e -> e.printStackTrace());
    }

    /**
     * Every call installs a live rule built from the given ticket and calculates with the given
     * amount, so earlier rules never carry over.
     */
    public CalculationResult calculateTicket(DraftTicket draftTicket, double money) {
        calculator.setRule(new LiveTicketCalculationRule(draftTicket));
        return calculator.calculate(money);
    }

    /**
     * Flags read by subscribers in displayTicketMessages; only acceptChangesOnDraftTicket sets
     * dismissChanges, and toString leaves that flag out.
     */
    public class TicketChange {
        public boolean subgameValueChangeChanged;
        public boolean subgameSpecialValueChanged;
        public boolean betstop;
        public boolean dismissChanges;

        @Override
        public String toString() {
            return "TicketChange{" +
                    "subgameValueChangeChanged=" + subgameValueChangeChanged +
                    ", subgameSpecialValueChanged=" + subgameSpecialValueChanged +
                    ", betstop=" + betstop +
                    '}';
        }
    }

    /**
     * A null match counts as stopped; otherwise a match is stopped only when its status is STOPPED
     * and it has no odds. For example, STOPPED with odds still listed is not stopped.
     */
    private boolean isBetStop(LiveBetMatch liveBetMatch) {
        return liveBetMatch == null || (liveBetMatch.getBetStatus().equals("STOPPED") && (liveBetMatch.getOdds() == null || liveBetMatch.getOdds().isEmpty()));
    }

    /**
     * Maps language ids to the codes used for priority odds lookups: 1 and 7 give "sr", 3 "ro", 5
     * "mk", 6 "hr", and 2 or any other id "en".
     */
    private String getLanguageCode(int languageId) {
        switch (languageId) {
            case 1:
            case 7:
                return "sr";
            case 3:
                return "ro";
            case 5:
                return "mk";
            case 6:
                return "hr";
            case 2:
            default:
                return "en";
        }
    }
}

/*
 * Presents the live betting offer list. It loads the initial set of matches, groups them under
 * per-sport header items, then keeps the list current from a live match stream, upcoming matches,
 * jackpots, cashout counts and draft ticket changes, pushing each result to the attached View.
 * Most Rx subscriptions go into one CompositeSubscription that onPause clears while also nulling
 * parentView, so callbacks test parentView before touching the view. The live, upcoming, jackpot
 * and ticket-change streams start only from the success callback of loadInitialOffer. List rows
 * call back through the adapter interface methods, which toggle ticket selections, favourites and
 * priority games and forward layout changes to the view.
 */
package com.cydedor.livebet.offer;

import android.os.Handler;
import android.os.Looper;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.LiveBetPaymentNotAllowedException;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.exceptions.TicketPaymentPendingException;
import com.cydedor.livebet.LiveBetPaymentView;
import com.cydedor.livebet.TicketInteractionsView;
import com.cydedor.livebet.cashout.feature.CashoutFeature;
import com.cydedor.livebet.jackpot.LiveBetJackpotFeature;
import com.cydedor.livebet.jackpot.adapter.items.JackpotGenericItem;
import com.cydedor.livebet.jackpot.adapter.items.JackpotMatchPreviewItem;
import com.cydedor.livebet.login.LoginFeature;
import com.cydedor.livebet.login.LoginPresenter;
import com.cydedor.livebet.login.LoginView;
import com.cydedor.livebet.offer.adapter.items.AbstractMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetBaseItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetFavouriteMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetFavouritesItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetSportFavouritesHeaderItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetSportHeaderItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetSportItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetUpcomingMatchItem;
import com.cydedor.livebet.offer.features.LiveBetChange;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;
import com.cydedor.livebet.offer.features.LiveBetFavouritesFeature;
import com.cydedor.livebet.offer.features.LiveBetOfferFeature;
import com.cydedor.livebet.offer.features.LiveBetPaymentFeature;
import com.cydedor.livebet.offer.features.LiveBetValuesDiffFeature;
import com.cydedor.livebet.offer.features.PriorityGamesFeature;
import com.cydedor.livebet.offer.features.UpcomingMatchesFeature;
import com.cydedor.livebet.offer.models.LiveBetDraftTicket;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.livebet.offer.models.LiveBetSport;
import com.cydedor.models.cashout.LiveCashoutTicket;
import com.cydedor.models.livebet.LiveBetJackpotResponse;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.livebet.Statistics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LiveBetOfferPresenter extends LoginPresenter implements LiveBetOfferAdapterInterface {

    private final LiveBetOfferFeature feature;
    private final CashoutFeature cashoutFeature;
    private final LiveBetJackpotFeature jackpotFeature;
    private final PriorityGamesFeature priorityGamesFeature;
    private final LiveBetValuesDiffFeature liveBetValuesDiffFeature;
    private final LiveBetFavouritesFeature liveBetFavouritesFeature;
    private final LiveBetDraftTicketFeature liveBetDraftTicketFeature;
    private final UpcomingMatchesFeature upcomingMatchesFeature;
    private final LiveBetPaymentFeature liveBetPaymentFeature;
    private final PreferenceWrapper preferenceWrapper;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    /**
     * Set by onResume and cleared by onPause, so it is null whenever the screen is paused; nearly
     * every callback checks it before calling the view, because Rx results can arrive after the
     * pause.
     */
    private View parentView;

    /**
     * Maps sport id to its header item, built by LiveBetOfferTransformer on the io thread and read
     * on the main thread, hence the concurrent map. The key -200 holds the entry for the
     * favourites section; convertSportItems and reloadSportHeader both rely on that key.
     */
    private ConcurrentHashMap<Long, LiveBetSportItem> sportMap = new ConcurrentHashMap<>();

    /**
     * Holds the offer, stream, cashout, jackpot and ticket-change subscriptions so onPause can
     * cancel them together. clear() unsubscribes them but leaves the composite usable, so
     * loadInitialOffer can add new ones after a resume.
     */
    private CompositeSubscription subscriptionsPool;

    /**
     * True from the moment the payment request is subscribed until it completes or fails;
     * checkIfTicketPresent reads it to show the in-progress state instead of re-running the
     * minimal amount check.
     */
    private boolean isOngoingPayment;

    public LiveBetOfferPresenter(LiveBetOfferFeature feature,
                                 CashoutFeature cashoutFeature,
                                 LiveBetJackpotFeature jackpotFeature,
                                 PriorityGamesFeature priorityGamesFeature,
                                 LiveBetValuesDiffFeature liveBetValuesDiffFeature,
                                 LiveBetFavouritesFeature liveBetFavouritesFeature,
                                 LiveBetDraftTicketFeature liveBetDraftTicketFeature,
                                 UpcomingMatchesFeature upcomingMatchesFeature,
                                 LiveBetPaymentFeature liveBetPaymentFeature,
                                 ApplicationSettingsFeature applicationSettingsFeature,
                                 LoginFeature loginFeature,
                                 PreferenceWrapper preferenceWrapper,
                                 MoneyInputFormat moneyInputFormat) {

        // The draft ticket feature and money format are shared with the superclass;
        // moneyInputFormat, used below, is the inherited field filled by this call.
        super(loginFeature, applicationSettingsFeature, liveBetDraftTicketFeature, moneyInputFormat);

        this.feature = feature;
        this.cashoutFeature = cashoutFeature;
        this.jackpotFeature = jackpotFeature;
        this.priorityGamesFeature = priorityGamesFeature;
        this.liveBetValuesDiffFeature = liveBetValuesDiffFeature;
        this.liveBetFavouritesFeature = liveBetFavouritesFeature;
        this.liveBetDraftTicketFeature = liveBetDraftTicketFeature;
        this.upcomingMatchesFeature = upcomingMatchesFeature;
        this.liveBetPaymentFeature = liveBetPaymentFeature;
        this.subscriptionsPool = new CompositeSubscription();
        this.preferenceWrapper = preferenceWrapper;
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    /**
     * Builds the whole offer once and only then starts the dependent streams. It must run after
     * onResume so parentView is set, otherwise onNext skips the view update and none of the
     * follow-up streams are started.
     */
    void loadInitialOffer() {

        // Each match is turned into a row item, given its sport's priority games and cached in the
        // feature, and then all items are folded into one flat list. Creating the transformer here
        // resets sportMap, so headers from an earlier load are discarded. subscribeOn(io) keeps
        // that work off the UI thread, and observeOn(main) brings the result back for the view.
        Subscription offerSubscription = feature.startOffer()
            .map(this::mapLiveMatchToRecyclerViewItem)
            .doOnNext(this::populatePriorityGamesForMatch)
            .doOnNext(this::cacheLiveBetMatch)
            .reduce(new ArrayList<>(), new LiveBetOfferTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<List<LiveBetBaseItem>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if(parentView != null) {
                        parentView.offerNotLoadedError();
                    }
                }

                @Override
                public void onNext(List<LiveBetBaseItem> offerList) {
                    super.onNext(offerList);

                    if(parentView != null) {
                        // The favourites are prepended only after the reduce has finished, so the
                        // -200 entry they add to sportMap survives the reset done by the
                        // transformer's constructor.
                        prependFavourites(offerList);
                        parentView.updateInitialOffer(offerList);

                        parentView.updateInitialSports(convertSportItems(sportMap.values()));

                        // These four streams depend on the cached matches and the sportMap filled
                        // above, which is why they start only after the initial offer is shown
                        // rather than in onResume.
                        observeLiveBetJackpots();
                        connectToLiveMatchStream();

                        fetchUpcomingMatches();
                        observeForTicketChanges();
                    }
                }
            });

        subscriptionsPool.add(offerSubscription);

        // Runs independently of the offer load; a null ticket list is shown as a count of zero.
        Subscription cashoutSubscription = cashoutFeature.loadCashoutTickets()
            .subscribe(new BaseSubscriber<List<LiveCashoutTicket>>() {
                @Override
                public void onNext(List<LiveCashoutTicket> liveCashoutTickets) {
                    if(parentView != null) {
                        parentView.displayActiveCashoutTicketInfo(liveCashoutTickets != null ? liveCashoutTickets.size() : 0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

        subscriptionsPool.add(cashoutSubscription);
    }

    /**
     * Turns each sport entry into a header for the sports strip; the entry with id -200 becomes
     * the favourites header and every other one a plain sport header. The order follows the map's
     * iteration order, not the order of the offer list.
     */
    private List<LiveBetSportHeaderItem> convertSportItems(Collection<LiveBetSportItem> items) {
        List<LiveBetSportHeaderItem> headerItems = new ArrayList<>();

        for(LiveBetSportItem item : items) {
            if (item.getSportId() == -200) {
                headerItems.add(new LiveBetSportFavouritesHeaderItem(item.getSport()));
            } else
                headerItems.add(new LiveBetSportHeaderItem(item.getSport()));
        }
        return  headerItems;
    }

    /**
     * Builds favourite rows from the stored favourites and, when there is at least one, puts a
     * group item at index 0 with the rows directly after it (index 1 onwards) and registers the
     * favourites header. An empty favourites list leaves offerList and sportMap unchanged.
     */
    private void prependFavourites(List<LiveBetBaseItem> offerList) {
        List<LiveBetFavouriteMatchItem> favourites = populateFavouriteItems();
        if(favourites != null && favourites.size() > 0) {
            LiveBetFavouritesItem favouritesItem = new LiveBetFavouritesItem();
            // The group item takes its adapter callbacks from the first favourite, which
            // createFavouriteMatch has already bound to this presenter.
            favouritesItem.withAdapterInterface(favourites.get(0).getAdapterPresenter());
            favouritesItem.getChildItems().addAll(favourites);
            favouritesItem.setExpanded(true);

            offerList.add(0, favouritesItem);
            offerList.addAll(1, favourites);

            addSportHeaderItemFavourite();
        }
    }

    private void addSportHeaderItemFavourite() {
        // Putting the same key again replaces the earlier entry, so repeated calls never produce a
        // second favourites header.
        sportMap.put((long) -200, new LiveBetSportItem(new LiveBetSport(-200, "Favourites"), null, applicationSettingsFeature));
    }

    /**
     * Waits one second, then handles every live update. The raw match is first checked against the
     * selected ticket rows, then mapped to an item, given priority games, diffed and only
     * afterwards cached. This chain has no observeOn, so the view calls in it run on the thread
     * the stream emits on.
     */
    private void connectToLiveMatchStream() {
        Subscription subscription = Observable.timer(1000, TimeUnit.MILLISECONDS)
            .flatMap(timer -> feature.liveMatchStream())
            .doOnNext(this::listenForChangesOnSelectedTicketRows)
            .map(this::mapLiveMatchToRecyclerViewItem)
            .doOnNext(this::populatePriorityGamesForMatch)
            .doOnNext(this::calculateDiffInValues)
            .doOnNext(this::cacheLiveBetMatch)
            .doOnNext(item-> processLiveBetMatchForFavouriteSection(item.getLiveBetMatch()))
            .doOnNext(item -> {
                if(parentView != null) {
                    parentView.removeUpcomingFavourites(item);
                }
            })
            .subscribe(new BaseSubscriber<LiveBetBaseItem>() {
                @Override
                public void onNext(LiveBetBaseItem liveBetBaseItem) {
                    if(parentView != null) {
                        parentView.insertItemIntoCollection(liveBetBaseItem);
                    }
                }
            });

        subscriptionsPool.add(subscription);
    }

    /**
     * Lets the draft ticket compare its selected rows with the fresh match data; the changes it
     * finds come back through observeForTicketChanges.
     */
    private void listenForChangesOnSelectedTicketRows(LiveBetMatch liveBetMatch) {
        liveBetDraftTicketFeature.processTicketRowsForChanges(liveBetMatch);
    }

    /**
     * Requests upcoming matches half a second after the offer is shown. The adapter presenter is
     * set before observeOn, so it runs on the background thread; the favourite handling and the
     * insert into the view run on the main thread.
     */
    private void fetchUpcomingMatches() {
        Subscription sky = Observable.timer(500, TimeUnit.MILLISECONDS)
                .flatMap(timer-> performUpcomingMatchesRequest())
                .doOnNext(upcomingMatchesItem -> upcomingMatchesItem.withAdapterPresenter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(item-> processLiveBetMatchForFavouriteSection(item.getLiveBetMatch()))
                .subscribe(new BaseSubscriber<LiveBetUpcomingMatchItem>() {
                            @Override
                            public void onNext(LiveBetUpcomingMatchItem liveBetUpcomingMatchItems) {
                                if(parentView != null) {
                                    parentView.insertUpcomingMatchIntoCollection(liveBetUpcomingMatchItems);
                                }
                            }
                        });

        subscriptionsPool.add(sky);
    }

    private Observable<LiveBetUpcomingMatchItem> performUpcomingMatchesRequest() {
        return upcomingMatchesFeature
                .loadUpcomingMatches();
    }

    /**
     * The cast assumes every item reaching this step came from mapLiveMatchToRecyclerViewItem;
     * both pipelines that use it only emit LiveBetMatchItem.
     */
    private void cacheLiveBetMatch(LiveBetBaseItem item) {
        feature.cacheMatch(((LiveBetMatchItem) item).getLiveBetMatch());
    }

    private void calculateDiffInValues(LiveBetBaseItem item) {
        liveBetValuesDiffFeature.calculateDiff(((LiveBetMatchItem)item).getLiveBetMatch());
    }

    /**
     * Attaches the sport's priority games to the row and picks the one to display. A selection
     * stored for the sport wins. Without one, the first container of the sport's list is used, and
     * when the sport has no list a placeholder container is used. For example, a sport with
     * containers [A, B] and no stored choice shows A.
     */
    private void populatePriorityGamesForMatch(LiveBetBaseItem item) {
        AbstractMatchItem matchItem = (AbstractMatchItem) item;
        List<LiveBetSubGameContainer> containerList = priorityGamesFeature.getPriorityGamesForSport(matchItem.getSportId());
        LiveBetSubGameContainer selectedContainer = priorityGamesFeature.getSelectedGameForSport(matchItem.getSportId());

        matchItem.setPriorityGames(containerList);

        if(selectedContainer == null) {
            if(containerList == null) {
                selectedContainer = createEmptyPriorityGame();
            } else {
                selectedContainer = containerList.get(0);
            }
        }

        matchItem.setSelectedPriorityGame(selectedContainer);
    }

    /**
     * The placeholder holds three blank sub games, so a row with no priority games still has three
     * odd slots to draw.
     */
    private LiveBetSubGameContainer createEmptyPriorityGame() {
        LiveBetSubGameContainer container = new LiveBetSubGameContainer();
        List<LiveBetSubGame> noValueGames = new ArrayList<>();

        for(int i = 0; i < 3; i++) {
            noValueGames.add(new LiveBetSubGame());
        }

        container.setOddValues(noValueGames);

        return container;
    }

    /**
     * Every row gets this presenter as its callback target and the shared money format for its
     * amounts.
     */
    private LiveBetMatchItem mapLiveMatchToRecyclerViewItem(LiveBetMatch liveBetMatch) {
        return ((LiveBetMatchItem) new LiveBetMatchItem(liveBetMatch)
                .withAdapterPresenter(this))
                .withInputFormat(moneyInputFormat);
    }

    @Override
    public LiveBetMatch getUpdateLiveBetMatch(LiveBetMatch liveBetMatch) {
        return feature.getMatch(liveBetMatch.getId());
    }

    /**
     * Reconnects the three feature connections and starts the match and game subscriptions with
     * empty id lists; subscribeVisibleOffer later narrows them to what is on screen. It does not
     * rebuild the Rx streams cleared in onPause.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        feature.connect();
        feature.subscribeForMatches(new ArrayList<>());
        feature.subscribeForGames(new ArrayList<>());
        cashoutFeature.connect();
        jackpotFeature.connect();
    }

    /**
     * Clearing parentView first means any callback that fires during teardown finds no view and
     * does nothing.
     */
    public void onPause() {
        parentView = null;
        feature.disconnect();
        cashoutFeature.disconnect();
        jackpotFeature.disconnect();
        subscriptionsPool.clear();
    }

    @Override
    public void expandItems(int adapterPosition, List<? extends BaseListItem> items) {
        if(parentView != null) {
            parentView.expandItems(adapterPosition, items);
        }
    }

    @Override
    public void collapseItemsWithParentId(long parentId) {
        if(parentView != null) {
            parentView.collapseItemsWithParentId(parentId);
        }
    }

    @Override
    public void updateHeaderItemBySportId(long sportId) {
        if(parentView != null) {
            parentView.updateParentItem(sportId);
        }
    }

    /**
     * Logs the choice before storing it for the sport, so the metric records each pick even if it
     * matches the current selection.
     */
    @Override
    public void selectPriorityGameForSport(long sportId, LiveBetSubGameContainer container) {
        logPriorityGameSelected(sportId, container);
        priorityGamesFeature.setSelectedGameForSport(sportId, container);
    }

    private void logPriorityGameSelected(long sportId, LiveBetSubGameContainer container) {
        // The event carries the sport id and the container's name as attributes.
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LIVE_BETTING_SUBGAME_PICKER_VALUE")
                .withAttribute("SportId", sportId)
                .withAttribute("Odd", container.getName()));
    }

    @Override
    public void updateExpandedMatchesWithPriorityGame(long sportId, LiveBetSubGameContainer container) {
        if(parentView != null) {
            parentView.updateExpandedMatchesWithPriorityGame(sportId, container);
        }
    }

    @Override
    public boolean isLiveBetMatchFavourite(long liveBetMatchId) {
        return liveBetFavouritesFeature.isLiveMatchFavourite(liveBetMatchId);
    }

    /**
     * Toggles first and then reads the new state back: if the match is now a favourite its row is
     * inserted, otherwise the same kind of row is used to remove it. The sports strip is then
     * rebuilt, because adding the first favourite or removing the last one changes whether the
     * -200 header exists.
     */
    @Override
    public void toggleLiveMatchFavourite(LiveBetMatch liveBetMatch) {
        if(parentView == null) return;

        liveBetFavouritesFeature.toggleLiveBetMatch(liveBetMatch);

        LiveBetFavouriteMatchItem item = createFavouriteMatch(liveBetMatch);
        populatePriorityGamesForMatch(item);

        if(liveBetFavouritesFeature.isLiveMatchFavourite(liveBetMatch.getId())) {
            parentView.insertItemIntoCollection(item);
        } else {
            parentView.removeFavouriteFromCollection(item);
        }

        reloadSportHeader();
        parentView.updateSportsAfterFavourites(convertSportItems(sportMap.values()));

    }



    /**
     * Called for each live and upcoming update so a favourite match also gets a refreshed row in
     * the favourites section. Matches that are not favourites pass through untouched.
     */
    private void processLiveBetMatchForFavouriteSection(LiveBetMatch liveBetMatch) {
        if (liveBetFavouritesFeature.isLiveMatchFavourite(liveBetMatch.getId())) {
            LiveBetFavouriteMatchItem matchItem = createFavouriteMatch(liveBetMatch);
            populatePriorityGamesForMatch(matchItem);
            parentView.insertItemIntoCollection(matchItem);
        }
    }

    /**
     * Builds the favourite rows synchronously: the source is an in-memory collection and no
     * scheduler is set, so toBlocking returns at once on the calling thread. No favourites give an
     * empty list.
     */
    private List<LiveBetFavouriteMatchItem> populateFavouriteItems() {
       return Observable.from(liveBetFavouritesFeature.getFavourites())
                .map(this::createFavouriteMatch)
                .doOnNext(this::populatePriorityGamesForMatch)
                .toList().toBlocking().first();
    }

    /**
     * A favourite marked UPCOMING that the offer feature has not cached yet becomes an upcoming
     * row under the -200 parent. Once the match is in the live cache, it gets a normal favourite
     * row instead.
     */
    private LiveBetFavouriteMatchItem createFavouriteMatch(LiveBetMatch match) {
        LiveBetFavouriteMatchItem matchItem = new LiveBetFavouriteMatchItem(match);
        if("UPCOMING".equals(match.getBetStatus()) && feature.getMatch(match.getId()) == null) {
            LiveBetUpcomingMatchItem upcomingMatchItem = new LiveBetUpcomingMatchItem(match);
            matchItem = upcomingMatchItem;
            upcomingMatchItem.setParentId(-200L);
        }
        matchItem.withAdapterPresenter(this);
        return matchItem;
    }

    @Override
    public boolean isSubGameSelected(LiveBetRow row) {
        return liveBetDraftTicketFeature.isSubGameSelected(row);
    }

    /**
     * After the ticket changes, the rows are redrawn so the selection shows, and the ticket banner
     * is recomputed from the new size.
     */
    @Override
    public void toggleSubGame(LiveBetRow row) {
        liveBetDraftTicketFeature.toggleSubGame(row);
        if(parentView != null) {
            parentView.notifyViewsUpdate();
            checkIfTicketPresent();
        }
    }

    @Override
    public void smoothScrollTo(int adapterPosition) {
        if(parentView != null) {
            parentView.scrollToPosition(adapterPosition);
        }
    }

    /**
     * Chooses the banner from the number of draft rows: 0 hides the banners, 1 shows the fast
     * ticket, and 2 or more show the multi-bet summary. With a single row and no payment running,
     * the minimal amount check is posted 700 ms later on the main looper. The amount is read when
     * that delayed task runs, not when it is posted.
     */
    public void checkIfTicketPresent() {
        int ticketSize = liveBetDraftTicketFeature.getTicketSize();

        if(parentView != null) {
            if (ticketSize == 0) {
                parentView.dismissInlineNotifications();
            } else if(ticketSize == 1) {
                parentView.displayFastTicketNotification(liveBetDraftTicketFeature.getLiveBetDraftTicket());
                if(isOngoingPayment) {
                    parentView.displayPaymentInProgress();
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> checkMinimalAmount(liveBetDraftTicketFeature.getLiveBetDraftTicket().getAmount()), 700);
                }
            } else {
                parentView.displayMultiBetTicketInfo(liveBetDraftTicketFeature.getLiveBetDraftTicket());
            }
        }
    }

    public void resetSelections() {
        priorityGamesFeature.resetPriorityGameSelection();
    }

    public void updateAcceptanceCheck(AcceptanceCheck acceptanceCheck) {
        liveBetDraftTicketFeature.updateAcceptanceCheck(acceptanceCheck);
    }

    /**
     * Applies pending value, margin and bet-stop changes to the draft ticket, then refreshes the
     * banner so the new values are shown.
     */
    public void updateTicketWithChangedValues() {
        liveBetDraftTicketFeature.updateTicketWithChangedValuesMarginsAndBetStop();
        checkIfTicketPresent();
    }

    /**
     * The view shows progress before the request starts. The flag brackets the request through
     * doOnSubscribe and doOnCompleted/doOnError. This subscription is not added to
     * subscriptionsPool, so onPause does not unsubscribe it; its callbacks rely on the parentView
     * checks instead.
     */
    public void startPayment() {
        if(parentView == null) return;

        parentView.displayPaymentInProgress();

        liveBetPaymentFeature.startPayment(
                liveBetDraftTicketFeature.getLiveBetDraftTicket(),
                liveBetDraftTicketFeature.getVoucher(),
                liveBetDraftTicketFeature.getFreebetType()
        )
        .doOnSubscribe(() -> isOngoingPayment = true)
        .doOnCompleted(() -> isOngoingPayment = false)
        .doOnError(e -> isOngoingPayment = false)
        .subscribe(new BaseSubscriber<TicketPayInResponse>() {
            @Override
            public void onNext(TicketPayInResponse ticketPayinResponse) {
                if(parentView != null) {
                    parentView.notifyViewsUpdate();
                    // After a successful pay-in, the session is checked again through the
                    // superclass with the extra true argument before success is shown.
                    checkSessionStatus(parentView, true);
                    parentView.displaySuccessPayment();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Each known exception type gets its own view reaction: missing authentication
                // asks for login, a rejected ticket shows the server message, a disallowed live
                // bet shows the superclass's unsupported message, and a pending payment or any
                // other error shows the generic failure.
                if(e instanceof APIAuthenticationException) {
                    if(parentView != null) {
                        parentView.notAuthenticated();
                    }
                } else if(e instanceof TicketPaymentNotAcceptedException) {
                    if(parentView != null) {
                        parentView.paymentFailed(e.getMessage());
                    }
                } else if(e instanceof TicketPaymentPendingException) {
                    if(parentView != null) {
                        parentView.paymentFailed();
                    }
                } else if(e instanceof LiveBetPaymentNotAllowedException) {
                    if(parentView != null) {
                        parentView.paymentFailed(getLiveBetNotSupportedMessage());
                    }
                } else {
                    if(parentView != null) {
                        parentView.paymentFailed();
                    }
                }
            }
        });
    }

    /**
     * Reacts to each change reported for the draft ticket's rows. Odds moving up or down are
     * applied at once; any other change only shows a notice so the user can accept it. Payout is
     * refreshed in both cases, and the multi-bet summary is redrawn when the ticket has more than
     * one row.
     */
    private void observeForTicketChanges() {

        Subscription changeSubscription = liveBetDraftTicketFeature.observeForTicketChanges().subscribe(new BaseSubscriber<LiveBetChange>() {
            @Override
            public void onNext(LiveBetChange liveBetChange) {
                if(parentView != null) {
                    if(liveBetChange == LiveBetChange.VALUE_CHANGED_UP || liveBetChange == LiveBetChange.VALUE_CHANGED_DOWN) {
                        updateTicketWithChangedValues();
                    } else {
                        parentView.displayTicketChangedNotification();
                    }

                    parentView.updatePayoutInformation(liveBetDraftTicketFeature.getLiveBetDraftTicket());

                    LiveBetDraftTicket ticket = liveBetDraftTicketFeature.getLiveBetDraftTicket();
                    if(ticket.getLiveBetRows().size() > 1) {
                        parentView.displayMultiBetTicketInfo(ticket);
                    }
                }
            }
        });

        subscriptionsPool.add(changeSubscription);
    }

    public void resetTicketRows() {
        liveBetDraftTicketFeature.resetRowsSelection();
    }

    public void checkSessionStatus() {
        checkSessionStatus(parentView);
    }

    /**
     * Stores the stake, refreshes the payout and validates it against the minimum. This path uses
     * parentView without a null check, so it expects an attached view.
     */
    public void setNewAmount(double newAmount) {
       liveBetDraftTicketFeature.setAmount(newAmount);

       parentView.updatePayoutInformation(liveBetDraftTicketFeature.getLiveBetDraftTicket());
       checkMinimalAmount(newAmount);
    }

    /**
     * Compares the stake with the minimum payment from the superclass. With a minimum of 1.00 and
     * a stake of 0.50, the view shows the formatted minimum followed by the currency. With a stake
     * of 2.00, payment is enabled and any changes waiting on the ticket are shown with updated
     * payout.
     */
    private void checkMinimalAmount(double amount) {
        if(parentView == null) return;

        if(getMinimalPayment() > amount) {
            parentView.displayMinimalAmountError(moneyInputFormat.formatPayout(getMinimalPayment()) + " " + getCurrency());
        } else {
            parentView.enablePayment();
            if(liveBetDraftTicketFeature.areThereAnyPendingChanges()) {
                parentView.displayTicketChangedNotification();
                parentView.updatePayoutInformation(liveBetDraftTicketFeature.getLiveBetDraftTicket());
            }
        }
    }

    void authenticateUser() {
        authenticateUser(parentView);
    }

    public boolean getClearTicket() {
        // Reads the stored boolean under the CLEAR_TICKET preference key.
        return preferenceWrapper.getBool("CLEAR_TICKET");
    }

    /**
     * Replaces the match and game subscriptions with the ids currently visible, narrowing the
     * empty lists sent in onResume.
     */
    void subscribeVisibleOffer(LiveBetMatchCriteria.Payload payload) {
        feature.subscribeForMatches(payload.getMatchIds());
        feature.subscribeForGames(payload.getGameIds());
    }

    /**
     * Merges jackpot lists from the offer feature and the jackpot feature, drops null or empty
     * lists, and converts the rest before switching to the main thread to show the banner.
     */
    private void observeLiveBetJackpots() {
        Subscription jackpotSubscription = Observable
                .merge(feature.jackpotObserver(), jackpotFeature.jackpotObserver())
                .filter(list -> list != null)
                .filter(list -> list.size() > 0)
                .map(this::reduceInnerMatchesIntoItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<JackpotMatchPreviewItem>>() {
                    @Override
                    public void onNext(List<JackpotMatchPreviewItem> items) {
                        if(parentView != null) {
                            parentView.showLiveBetJackpotBanner(items);
                        }
                    }
                });

        subscriptionsPool.add(jackpotSubscription);
    }

    /**
     * Only responses without linked match ids become JackpotGenericItem entries. For a response
     * with ids, each id is looked up in the offer cache and no item is added. For example,
     * [response with ids {5, 7}, response with none] yields one item.
     */
    private List<JackpotMatchPreviewItem> reduceInnerMatchesIntoItems(List<LiveBetJackpotResponse> liveBetJackpotResponses) {
        List<JackpotMatchPreviewItem> items = new ArrayList<>();

        for(int i = 0; i < liveBetJackpotResponses.size(); i++) {
            LiveBetJackpotResponse response = liveBetJackpotResponses.get(i);
            if(response.getLivebetMatchesIds() != null && response.getLivebetMatchesIds().length > 0) {
                for(int j=0; j < response.getLivebetMatchesIds().length; j++) {
                    feature.getMatch(response.getLivebetMatchesIds()[j]);
                }
            } else {
                items.add(new JackpotGenericItem(response, moneyInputFormat));
            }
        }
        return items;
    }

    /**
     * Public counterpart of the one-off cashout load: it follows the cashout stream and keeps the
     * badge count current, treating a null list as zero. The subscription joins the pool, so
     * onPause stops it.
     */
    public void observeCashoutTickets() {
        Subscription cashoutSubscription = cashoutFeature.cashoutStream().subscribe(new BaseSubscriber<List<LiveCashoutTicket>>() {
            @Override
            public void onNext(List<LiveCashoutTicket> liveCashoutTickets) {
                if(parentView != null) {
                    parentView.displayActiveCashoutTicketInfo(liveCashoutTickets != null ? liveCashoutTickets.size() : 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        subscriptionsPool.add(cashoutSubscription);
    }

    public boolean isSportsHeaderEnabledOnLive() {
        return applicationSettingsFeature.getSettings().isSportsHeaderEnabledOnLive();
    }

    /**
     * Rebuilds the favourites header from the current favourites: at least one keeps or adds the
     * -200 entry, none removes it. The sports strip is then pushed to the view if one is attached.
     */
    public void reloadSportHeader() {

        List<LiveBetFavouriteMatchItem> favourites = populateFavouriteItems();
        if(favourites != null && favourites.size() > 0) {
            addSportHeaderItemFavourite();
        } else {
            if(sportMap != null) {
                sportMap.remove((long) -200);
            }
        }

        if(parentView != null){
            if(sportMap != null) {
                parentView.updateInitialSports(convertSportItems(sportMap.values()));
            }
        }
    }

    public ApplicationSettingsFeature getSettings() {
        return applicationSettingsFeature;
    }

    public boolean isSearchOptionLiveEnabled() {
        return applicationSettingsFeature.getSettings().isSearchOptionLiveEnabled();
    }

    // The rows of the list call the presenter through LiveBetOfferAdapterInterface.

    @Override
    public void onMatchClicked(LiveBetMatch liveBetMatch) {
        if(parentView != null) {
            parentView.openMatchDetails(liveBetMatch.getId());
        }
    }

    @Override
    public void showStatistics(Statistics[] statistics, int[] location) {
        if(parentView != null && statistics != null) {
            parentView.showStatistics(statistics, location);
        }
    }

    @Override
    public void showSubGame(long sportId, LiveBetSubGameContainer liveBetPriorityGame) {
        selectPriorityGameForSport(sportId, liveBetPriorityGame);
    }

    @Override
    public void updateSubGame(long sportId, LiveBetSubGameContainer subGame) {
        updateExpandedMatchesWithPriorityGame(sportId, subGame);
    }

    @Override
    public boolean isRowSelected(LiveBetRow row) {
        return isSubGameSelected(row);
    }

    @Override
    public void onRowClicked(LiveBetRow row) {
        toggleSubGame(row);
    }

    @Override
    public void onSportCollapsed(long parentId) {
        updateHeaderItemBySportId(parentId);
    }

    @Override
    public LiveBetMatch refreshMatch(LiveBetMatch liveBetMatch) {
        return getUpdateLiveBetMatch(liveBetMatch);
    }

    @Override
    public void updateItems(int handicapPosition, List items) {
        expandItems(handicapPosition, items);
    }

    @Override
    public void onSportSelected(long sportId) {
        collapseItemsWithParentId(sportId);
    }

    /**
     * Everything the presenter calls on its screen, combining the per-area interfaces below with
     * the ticket, payment and login views.
     */
    public interface View extends CashoutView, LiveBetItemsAdapterView, FavouritesView, OfferView,
            TicketInteractionsView, LiveBetPaymentView, LoginView {
        void enablePayment();
        void showLiveBetJackpotBanner(List<JackpotMatchPreviewItem> itemList);
        void removeUpcomingFavourites(LiveBetMatchItem liveBetMatchItem);
        void scrollToPosition(int position);
        void notifyViewsUpdate();
        void openMatchDetails(long matchId);
        void showStatistics(Statistics[] statistics, int[] location);
    }

    /**
     * Reduce step for the initial offer: appends the header for a new sport followed by its first
     * match, or adds a later match under an existing header. The constructor resets sportMap, so
     * each new transformer starts with no known sports.
     */
    private class LiveBetOfferTransformer implements Func2<ArrayList<LiveBetBaseItem>, LiveBetMatchItem, ArrayList<LiveBetBaseItem>> {

        public LiveBetOfferTransformer() {
            sportMap = new ConcurrentHashMap<>();
        }

        @Override
        public ArrayList<LiveBetBaseItem> call(ArrayList<LiveBetBaseItem> liveBetBaseItems, LiveBetMatchItem liveBetMatchItem) {
            // For a known sport, the match is added as a child first, and then the header's index
            // i plus its child count gives the insert position. For example, a header at 0 with
            // one match at 1 has two children after addChild, so the new match goes to index 2,
            // right after the first.
            if(sportMap.containsKey(liveBetMatchItem.getSportId())) {
                sportMap.get(liveBetMatchItem.getSportId()).addChild(liveBetMatchItem);
                for(int i = 0; i < liveBetBaseItems.size(); i++) {
                    if(liveBetBaseItems.get(i) instanceof LiveBetSportItem) {
                       if(((LiveBetSportItem) liveBetBaseItems.get(i)).getSportId() == liveBetMatchItem.getSportId()) {
                           liveBetBaseItems.add(liveBetBaseItems.get(i).getChildItems().size() + i, liveBetMatchItem);
                       }
                    }
                }
            } else {
                // The first match of a sport creates its header, expanded, with the match's
                // priority games, selected game and callback target, so the header and its rows
                // start in agreement.
                LiveBetSport liveBetSport = new LiveBetSport(liveBetMatchItem.getSportId(), liveBetMatchItem.getSportName());
                LiveBetSportItem liveBetSportItem = new LiveBetSportItem(liveBetSport, liveBetMatchItem.getPriorityGames(), applicationSettingsFeature);
                liveBetSportItem.setExpanded(true);
                liveBetSportItem.addChild(liveBetMatchItem);
                liveBetSportItem.withPriorityGame(liveBetMatchItem.getSelectedPriorityGame());
                liveBetSportItem.withAdapterPresenter(liveBetMatchItem.getAdapterPresenter());
                sportMap.put(liveBetMatchItem.getSportId(), liveBetSportItem);
                liveBetBaseItems.add(liveBetSportItem);
                liveBetBaseItems.add(liveBetMatchItem);
            }
            return liveBetBaseItems;
        }
    }

    private interface OfferView {
        void updateInitialOffer(List<LiveBetBaseItem> offerList);
        void updateInitialSports(List<LiveBetSportHeaderItem> sports);
        void updateSportsAfterFavourites(List<LiveBetSportHeaderItem> sports);
        void offerNotLoadedError();
    }

    private interface LiveBetItemsAdapterView {
        void collapseItemsWithParentId(long parentId);
        void expandItems(int adapterPosition, List<? extends BaseListItem> items);
        void insertItemIntoCollection(LiveBetBaseItem item);
        void updateParentItem(long sportId);
        void updateExpandedMatchesWithPriorityGame(long sportId, LiveBetSubGameContainer container);
        void insertUpcomingMatchIntoCollection(LiveBetUpcomingMatchItem liveBetUpcomingMatchItems);
    }

    /**
     * Public, unlike the other parts of View, so it can be implemented on its own wherever only
     * the cashout count is needed.
     */
    public interface CashoutView {
        void displayActiveCashoutTicketInfo(int ticketCount);
    }

    private interface FavouritesView {
        void removeFavouriteFromCollection(LiveBetFavouriteMatchItem item);
    }
}

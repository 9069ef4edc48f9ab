/*
 * Drives the details screen for one live match and turns each update of that match into the rows
 * of an expandable list. intiOfferForMatch subscribes the offer feature to the single match id.
 * Each matching emission first runs ticket-row, diff and cache side effects on an io thread. On
 * the main thread it then redraws the header and rebuilds the list by zipping group-match items
 * with game headers and their child rows. The draft-ticket feature holds the selections that row
 * taps, the bet builder mode switch, ticket notifications and payments read and change. parentView
 * exists only between onResume and onPause, so every asynchronous callback checks it, and pooled
 * subscriptions are dropped on pause.
 */
package com.cydedor.livebet.details;

import android.text.TextUtils;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;
import com.cydedor.dto.livebet.LiveStreamResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.LiveBetPaymentNotAllowedException;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.exceptions.TicketPaymentPendingException;
import com.cydedor.livebet.LiveBetPaymentView;
import com.cydedor.livebet.TicketInteractionsView;
import com.cydedor.livebet.cashout.feature.CashoutFeature;
import com.cydedor.livebet.details.adapter.items.BaseMatchDetailsItem;
import com.cydedor.livebet.details.adapter.items.GroupMatchDetailsItem;
import com.cydedor.livebet.details.adapter.items.GroupMatchScoreHeaderItem;
import com.cydedor.livebet.details.adapter.items.MatchGameHeaderItem;
import com.cydedor.livebet.details.adapter.items.MatchSubGameDetailsItem;
import com.cydedor.livebet.login.LoginFeature;
import com.cydedor.livebet.login.LoginPresenter;
import com.cydedor.livebet.login.LoginView;
import com.cydedor.livebet.offer.LiveBetOfferPresenter;
import com.cydedor.livebet.offer.features.LiveBetChange;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;
import com.cydedor.livebet.offer.features.LiveBetFavouritesFeature;
import com.cydedor.livebet.offer.features.LiveBetOfferFeature;
import com.cydedor.livebet.offer.features.LiveBetPaymentFeature;
import com.cydedor.livebet.offer.features.LiveBetValuesDiffFeature;
import com.cydedor.livebet.offer.models.LiveBetDraftTicket;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.models.cashout.LiveCashoutTicket;
import com.cydedor.models.livebet.LiveBetJackpotResponse;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LiveBetMatchDetailsPresenter extends LoginPresenter implements LiveBetMatchAdapterInterface {

    /**
     * Selects which offer the list shows. Child rows built later copy it into their bet builder
     * flag, and each match update re-requests a custom bet quote while it is BET_BUILDER_OFFER.
     */
    private MODE OFFER_MODE = MODE.COMPLETE_OFFER;
    /**
     * Set in onResume and nulled in onPause. Results that arrive while it is null are dropped by
     * the null checks in the callbacks.
     */
    private View parentView;
    private final LiveBetOfferFeature offerFeature;
    private final CashoutFeature cashoutFeature;
    private final LiveBetDraftTicketFeature liveBetDraftTicketFeature;
    private final LiveBetFavouritesFeature liveBetFavouritesFeature;
    private final LiveBetPaymentFeature liveBetPaymentFeature;
    private final LiveStreamAuthFeature liveStreamAuthFeature;
    /**
     * Holds the cashout, match and ticket-change subscriptions; onPause clears them. The other
     * one-shot requests below are not added here and rely only on the parentView checks.
     */
    private CompositeSubscription subscriptionsPool;
    private final LiveBetValuesDiffFeature liveBetValuesDiffFeature;
    /**
     * Set when the payment observable is subscribed and reset on completion or error.
     * checkIfTicketPresent reads it to show the payment progress again when a single-row ticket is
     * redisplayed.
     */
    private boolean isOngoingPayment;
    private final LiveBetJackpotRepository liveBetJackpotRepository;
    private final BetBuilderFeature betBuilderFeature;
    private final PreferenceWrapper preferenceWrapper;

    public LiveBetMatchDetailsPresenter(LiveBetOfferFeature offerFeature, CashoutFeature cashoutFeature, LiveBetDraftTicketFeature liveBetDraftTicketFeature,
                                        LiveBetValuesDiffFeature liveBetValuesDiffFeature, LiveBetFavouritesFeature liveBetFavouritesFeature, LiveStreamAuthFeature liveStreamAuthFeature,
                                        LoginFeature loginFeature, ApplicationSettingsFeature applicationSettingsFeature, LiveBetPaymentFeature liveBetPaymentFeature, PreferenceWrapper preferenceWrapper,
                                        LiveBetJackpotRepository liveBetJackpotRepository, BetBuilderFeature betBuilderFeature, MoneyInputFormat moneyInputFormat) {
        // applicationSettingsFeature and moneyInputFormat are not kept in fields of this class;
        // later code reads them through the inherited fields of the same names.
        super(loginFeature, applicationSettingsFeature, liveBetDraftTicketFeature, moneyInputFormat);

        this.offerFeature = offerFeature;
        this.cashoutFeature = cashoutFeature;
        this.liveBetDraftTicketFeature = liveBetDraftTicketFeature;
        this.liveBetFavouritesFeature = liveBetFavouritesFeature;
        this.liveBetPaymentFeature = liveBetPaymentFeature;
        this.liveStreamAuthFeature = liveStreamAuthFeature;
        this.liveBetValuesDiffFeature = liveBetValuesDiffFeature;
        this.subscriptionsPool = new CompositeSubscription();
        this.liveBetJackpotRepository = liveBetJackpotRepository;
        this.betBuilderFeature = betBuilderFeature;
        this.preferenceWrapper = preferenceWrapper;
    }

    /**
     * Must run before the streams can show anything, because every result is dropped while
     * parentView is null.
     */
    public void onResume(View parent) {
        this.parentView = parent;
        this.offerFeature.connect();
        this.cashoutFeature.connect();
    }

    /**
     * CompositeSubscription.clear unsubscribes the pooled subscriptions but keeps the pool usable.
     * After the next onResume, observeCashoutTickets and intiOfferForMatch must be called again to
     * resubscribe.
     */
    public void onPause() {
        this.parentView = null;
        this.offerFeature.disconnect();
        this.cashoutFeature.disconnect();
        this.subscriptionsPool.clear();
    }

    /**
     * Only resets the flag; unlike toggleCompleteOffer, it neither rebuilds the list nor removes
     * bet builder selections.
     */
    public void setDefaultOfferMode() {
        OFFER_MODE = MODE.COMPLETE_OFFER;
    }

    public boolean isBetBuilder() {
        return OFFER_MODE == MODE.BET_BUILDER_OFFER;
    }

    public interface View extends LiveBetPaymentView, TicketInteractionsView, LoginView, LiveBetOfferPresenter.CashoutView {

        void populateHeaders(List<BaseMatchDetailsItem> mergedGroupsAndSubGames);

        void displayMatchHeader(LiveBetMatch match);

        void hidePlayByPlayIcon();

        void hideLiveStreamIcon();

        void loadLiveStreamUrl();

        void loadLiveStreamUrl(String url);

        void loadBetradarStreamUrl(String url);

        void expandItems(int position, List<BaseMatchDetailsItem> items);

        void collapseItemsForGame(long gameId);

        void notifyViewsUpdate();

        void enablePayment();

        void notAuthenticatedToPlayStream();

        void displayJackpot(LiveBetJackpotResponse jackpotResponse);

        void showBetBuilder();

        void stopRecalculateInProgress();

        void displayRecalculateInProgress();
    }

    /**
     * Passes only the number of active cashout tickets to the view; a null list counts as 0.
     */
    public void observeCashoutTickets() {
        Subscription cashoutSubscription = cashoutFeature.cashoutStream().subscribe(new BaseSubscriber<List<LiveCashoutTicket>>() {
            @Override
            public void onNext(List<LiveCashoutTicket> cashoutTickets) {
                if (parentView != null) {
                    parentView.displayActiveCashoutTicketInfo(cashoutTickets != null ? cashoutTickets.size() : 0);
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
     * Subscribes the offer feature to this single match and an empty game list, then forces an
     * offer call so data does not wait for the next regular update. Call it once per onResume;
     * each call adds another match-stream and ticket-change subscription to the pool.
     */
    void intiOfferForMatch(long liveBetMatchId) {
        offerFeature.subscribeForMatches(Collections.singletonList(liveBetMatchId));
        offerFeature.subscribeForGames(new ArrayList<>());

        offerFeature.forceLiveOfferCall();

        // For every emission of this match, the three side effects run in this order on the io
        // scheduler before the main-thread subscriber draws anything.
        Subscription subscription = offerFeature.liveMatchStream().filter(match -> match.getId() == liveBetMatchId)
                .doOnNext(this::listenForChangesOnSelectedTicketRows)
                .doOnNext(this::calculateDifference)
                .doOnNext(this::cacheNewMatch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LiveBetMatch>() {
                    @Override
                    public void onNext(LiveBetMatch match) {
                        super.onNext(match);
                        if (parentView != null && match != null) {
                            parentView.displayMatchHeader(match);
                            formatMatchGames(match);
                            // In bet builder mode, every fresh match triggers a new custom bet
                            // request, so the quote follows the changed odds.
                            if (OFFER_MODE == MODE.BET_BUILDER_OFFER) {
                                checkCustomBetRequest(liveBetMatchId);
                            }
                        }
                    }
                });
        subscriptionsPool.add(subscription);

        observeForTicketChanges();
    }

    private void cacheNewMatch(LiveBetMatch match) {
        offerFeature.cacheMatch(match);
    }

    private void calculateDifference(LiveBetMatch match) {
        liveBetValuesDiffFeature.calculateFullDiff(match);
    }

    private void listenForChangesOnSelectedTicketRows(LiveBetMatch match) {
        liveBetDraftTicketFeature.processTicketRowsForChanges(match);
    }

    /**
     * A value moving up or down refreshes the ticket values, and that path also redisplays the
     * ticket notifications. Any other change only shows the changed-ticket notice. Payout is
     * refreshed in both cases, and tickets with more than one row also get the multi-bet info.
     */
    private void observeForTicketChanges() {
        Subscription changeSubscription = liveBetDraftTicketFeature.observeForTicketChanges().subscribe(new BaseSubscriber<LiveBetChange>() {
            @Override
            public void onNext(LiveBetChange change) {
                if (parentView != null) {
                    if ((change == LiveBetChange.VALUE_CHANGED_UP || change == LiveBetChange.VALUE_CHANGED_DOWN)) {
                        updateTicketWithChangedValues();
                    } else {
                        parentView.displayTicketChangedNotification();
                    }

                    parentView.updatePayoutInformation(liveBetDraftTicketFeature.getLiveBetDraftTicket());
                    LiveBetDraftTicket liveBetDraftTicket = liveBetDraftTicketFeature.getLiveBetDraftTicket();
                    if (liveBetDraftTicket.getLiveBetRows().size() > 1) {
                        parentView.displayMultiBetTicketInfo(liveBetDraftTicket);
                    }
                }
            }
        });
        subscriptionsPool.add(changeSubscription);
    }

    /**
     * Draws from the cached match without a parentView check, so it must only be called while the
     * view is attached. The bet builder entry is offered only when the sport id is 1 and the
     * setting enables it.
     */
    void populateHeader(long liveBetMatchId) {
        LiveBetMatch liveBetMatch = offerFeature.getMatch(liveBetMatchId);
        if (liveBetMatch != null) {
            if (liveBetMatch.getSportId() == 1 && applicationSettingsFeature.getSettings().isLiveBetBuilderEnabled()) {
                parentView.showBetBuilder();
            }
            parentView.displayMatchHeader(liveBetMatch);
            formatMatchGames(liveBetMatch);
        }
    }

    /**
     * Groups come first in the zipped result, then games with their child rows. The subscription
     * is not pooled, so the result is only dropped, not cancelled, when the view detaches.
     */
    private void formatMatchGames(LiveBetMatch match) {

        final Observable<List<BaseMatchDetailsItem>> groupGames = groupMatches(match);
        final Observable<List<BaseMatchDetailsItem>> gamesHeadersAndSubGames = subGameItems(match);
        Observable.zip(groupGames, gamesHeadersAndSubGames, (groups, mainItems) -> mergeItems(groups, mainItems))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<BaseMatchDetailsItem>>() {
                    @Override
                    public void onNext(List<BaseMatchDetailsItem> itemList) {
                        if (parentView != null) {
                            parentView.populateHeaders(itemList);
                        }
                    }
                });
    }

    /**
     * A match with null odds is filtered out. reduce with a seed then emits the empty seed list,
     * so the games section is simply empty. Each odds entry becomes a header wired to this
     * presenter, and MatchGamesTransformer appends it with its child rows.
     */
    private Observable<List<BaseMatchDetailsItem>> subGameItems(LiveBetMatch match) {
        return Observable.just(match).filter(it -> it.getOdds() != null).flatMap(it -> Observable.from(it.getOdds()))
                .map(MatchGameHeaderItem::new).doOnNext(gameHeaderItem -> {
                    gameHeaderItem.withAdapterInterface(this);
                }).reduce(new ArrayList<>(), new MatchGamesTransformer(match));
    }

    /**
     * Any failure yields an empty list, so no group section is shown. A null group list fails in
     * Observable.from, and an empty one fails in get(0). Otherwise the list is the score header
     * built from the first group match, followed by one item per group match; for example, two
     * group matches give three items.
     */
    private Observable<List<BaseMatchDetailsItem>> groupMatches(LiveBetMatch match) {
        return Observable.just(match.getGroupMatches())
                .flatMap(Observable::from).<BaseMatchDetailsItem>map(GroupMatchDetailsItem::new).toList()
                .doOnNext(list -> {
                    list.add(0, createHeaderForGroupScores(match.getGroupMatches().get(0)));
                }).onErrorReturn(throwable -> new ArrayList<>());
    }

    private BaseMatchDetailsItem createHeaderForGroupScores(LiveBetMatch match) {
        return new GroupMatchScoreHeaderItem(match);
    }

    /**
     * Mutates and returns the first list, so the order stays groups first, then games.
     */
    private List<BaseMatchDetailsItem> mergeItems
            (List<BaseMatchDetailsItem> itemsListOne, List<BaseMatchDetailsItem> itemsListTwo) {
        itemsListOne.addAll(itemsListTwo);
        return itemsListOne;
    }

    /**
     * The cast is unchecked because of erasure, so a list of another item type would only fail
     * when the view reads its elements.
     */
    @Override
    public void expandItems(int position, List<? extends BaseListItem> itemList) {
        if (parentView != null) {
            parentView.expandItems(position, (List<BaseMatchDetailsItem>) itemList);
        }
    }

    @Override
    public void collapseItemsWithParentId(long parentId) {
        if (parentView != null) {
            parentView.collapseItemsForGame(parentId);
        }
    }

    @Override
    public boolean isSubGameSelected(LiveBetRow liveBetRow) {
        return liveBetDraftTicketFeature.isSubGameSelected(liveBetRow);
    }

    public boolean isLiveBetMatchFavourite(long liveBetMatchId) {
        return liveBetFavouritesFeature.isLiveMatchFavourite(liveBetMatchId);
    }

    /**
     * Redraws the header after the toggle, so what the header shows follows the new favourite
     * state.
     */
    public void toggleLiveMatchFavourite(LiveBetMatch liveBetMatch) {
        liveBetFavouritesFeature.toggleLiveBetMatch(liveBetMatch);

        if (parentView != null) {
            parentView.displayMatchHeader(liveBetMatch);
        }
    }

    @Override
    public void toggleSubGame(LiveBetRow liveBetRow) {
        liveBetDraftTicketFeature.toggleSubGame(liveBetRow);
        checkIfTicketPresent();
    }

    @Override
    public void toggleBetBuilderSubGame(LiveBetRow liveBetRow) {
        liveBetDraftTicketFeature.toggleBetBuilderSubGame(liveBetRow);
        checkCustomBetRequest(liveBetRow.getLiveMatchId());
    }

    /**
     * Shows progress without a null check, so it expects an attached view. On success the response
     * is saved under the match id before rows and notifications are refreshed. On error the same
     * refresh happens without saving. If the view has detached, the response is not saved.
     */
    private void checkCustomBetRequest(long liveBetMatchId) {
        parentView.displayRecalculateInProgress();
        betBuilderFeature.checkCustomBetRequest(liveBetMatchId)
                .subscribe(new BaseSubscriber<BetBuilderResponseDTO>() {
                    @Override
                    public void onNext(BetBuilderResponseDTO betBuilderResponseDTO) {
                        if (parentView != null) {
                            parentView.stopRecalculateInProgress();
                            liveBetDraftTicketFeature.saveCustomBetRequest(liveBetMatchId, betBuilderResponseDTO);
                            notifyViewsUpdate();
                            checkIfTicketPresent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (parentView != null) {
                            parentView.stopRecalculateInProgress();
                            notifyViewsUpdate();
                            checkIfTicketPresent();
                        }
                    }
                });
    }

    /**
     * Picks the notification by the number of ticket rows. For example, 0 dismisses them, 1 shows
     * the fast ticket (plus payment progress while a payment runs), and 2 or more shows the
     * multi-bet info.
     */
    void checkIfTicketPresent() {
        if (parentView == null) return;

        int count = liveBetDraftTicketFeature.getTicketSize();
        if (count == 0) {
            parentView.dismissInlineNotifications();
        } else if (count == 1) {
            parentView.displayFastTicketNotification(liveBetDraftTicketFeature.getLiveBetDraftTicket());
            if (isOngoingPayment) {
                parentView.displayPaymentInProgress();
            }
        } else {
            parentView.displayMultiBetTicketInfo(liveBetDraftTicketFeature.getLiveBetDraftTicket());
        }
    }

    @Override
    public void notifyViewsUpdate() {
        if (parentView != null) {
            parentView.notifyViewsUpdate();
        }
    }

    public void updateAcceptanceCheck(AcceptanceCheck acceptanceCheck) {
        liveBetDraftTicketFeature.updateAcceptanceCheck(acceptanceCheck);
    }

    public void updateTicketWithChangedValues() {
        liveBetDraftTicketFeature.updateTicketWithChangedValuesMarginsAndBetStop();
        checkIfTicketPresent();
    }

    /**
     * Progress is shown before the request starts. The ticket, voucher and freebet type are read
     * at call time, so later edits do not affect this payment.
     */
    public void startPayment() {
        if (parentView != null) {
            parentView.displayPaymentInProgress();
        }

        liveBetPaymentFeature.startPayment(liveBetDraftTicketFeature.getLiveBetDraftTicket(),
                liveBetDraftTicketFeature.getVoucher(), liveBetDraftTicketFeature.getFreebetType())
                .doOnSubscribe(() -> isOngoingPayment = true)
                .doOnCompleted(() -> isOngoingPayment = false)
                .doOnError(throwable -> isOngoingPayment = false)
                .subscribe(new BaseSubscriber<TicketPayInResponse>() {
                    @Override
                    public void onNext(TicketPayInResponse payInResponse) {
                        // Success handling, including clearing the freebet type, happens only
                        // while the view is attached.
                        if (parentView != null) {
                            checkSessionStatus(parentView, true);
                            parentView.notifyViewsUpdate();
                            parentView.displaySuccessPayment();
                            liveBetDraftTicketFeature.setFreebetType(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Each known payment exception maps to its own message. Not-accepted shows
                        // the exception's message, not-allowed shows the live-bet-not-supported
                        // text, and pending or any other error shows the generic failure.
                        if (e instanceof APIAuthenticationException) {
                            if (parentView != null) {
                                parentView.notAuthenticated();
                            }
                        } else if (e instanceof TicketPaymentNotAcceptedException) {
                            if (parentView != null) {
                                parentView.paymentFailed(e.getMessage());
                            }
                        } else if (e instanceof TicketPaymentPendingException) {
                            if (parentView != null) {
                                parentView.paymentFailed();
                            }
                        } else if (e instanceof LiveBetPaymentNotAllowedException) {
                            if (parentView != null) {
                                parentView.paymentFailed(getLiveBetNotSupportedMessage());
                            }
                        } else {
                            if (parentView != null) {
                                parentView.paymentFailed();
                            }
                        }
                    }
                });
    }

    void resetTicketRows() {
        liveBetDraftTicketFeature.resetRowsSelection();
    }

    /**
     * The stream icon is hidden only when all three sources are missing. For example, an empty
     * live stream id, an empty betradar id and an arena id of 0 hide it, while an arena id of 5
     * alone keeps it.
     */
    void checkMenuIcons(long liveBetMatchId) {
        if (offerFeature.getMatch(liveBetMatchId) != null) {
            LiveBetMatch liveBetMatch = offerFeature.getMatch(liveBetMatchId);
            if (parentView == null) {
                return;
            }
            if (TextUtils.isEmpty(liveBetMatch.getPlayByPlayId())) {
                parentView.hidePlayByPlayIcon();
            }

            if (TextUtils.isEmpty(liveBetMatch.getLiveStreamId()) && TextUtils.isEmpty(liveBetMatch.getBetradarStreamId()) && liveBetMatch.getImgArenaId() == 0) {
                parentView.hideLiveStreamIcon();
            }
        }
    }

    public boolean isBetradarStream(long liveBetMatchId) {
        if (offerFeature.getMatch(liveBetMatchId) == null) {
            return false;
        }

        return !TextUtils.isEmpty(offerFeature.getMatch(liveBetMatchId).getBetradarStreamId());
    }

    /**
     * Returns an empty string for an unknown match and for arena matches. For arena matches the
     * URL arrives later through loadLiveStreamUrl(String) from loadArena. A stream id containing
     * "http" is already a URL and is returned as is. Otherwise base is filled with user id, device
     * type and stream id; for example, the base "%s-%d-%s" with user "u", device 2 and id "77"
     * gives "u-2-77".
     */
    String getLiveStreamUrl(String base, long liveBetMatchId, int deviceType) {
        LiveBetMatch liveBetMatch = offerFeature.getMatch(liveBetMatchId);
        if (liveBetMatch == null) {
            return "";
        }

        if (liveBetMatch.getImgArenaId() > 0) {
            loadArena(liveBetMatchId);
            return "";
        }

        if (liveBetMatch.getLiveStreamId().contains("http")) {
            return liveBetMatch.getLiveStreamId();
        }

        // Locale.US keeps the formatted number independent of the device locale.
        return String.format(Locale.US, base, offerFeature.getUserId(), deviceType, liveBetMatch.getLiveStreamId());
    }

    /**
     * Does nothing unless the user is logged in and the match is cached. An arena id takes
     * precedence over the betradar id, as in getLiveStreamUrl.
     */
    public void loadBetRadarStream(long liveBetMatchId) {
        if (!isUserLoggedIn() || offerFeature.getMatch(liveBetMatchId) == null) {
            return;
        }

        if (offerFeature.getMatch(liveBetMatchId).getImgArenaId() > 0) {
            loadArena(liveBetMatchId);
            return;
        }

        String id = offerFeature.getMatch(liveBetMatchId).getBetradarStreamId();
        liveStreamAuthFeature.betradarLiveStream(id)
                .subscribe(new BaseSubscriber<LiveStreamResponse>() {
                    @Override
                    public void onNext(LiveStreamResponse liveStreamResponse) {
                        if (parentView != null) {
                            parentView.loadBetradarStreamUrl(liveStreamResponse.getUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Needs a logged-in user and a cached match that has a live stream id or an arena id. The
     * arena path wins when both exist. A user who is not logged in is told directly, without a
     * parentView check.
     */
    void authenticatePlayStream(long matchId) {
        if (isUserLoggedIn()) {
            if (offerFeature.getMatch(matchId) != null && (offerFeature.getMatch(matchId).getLiveStreamId() != null || offerFeature.getMatch(matchId).getImgArenaId() > 0)) {
                if (offerFeature.getMatch(matchId).getImgArenaId() > 0) {
                    loadArena(matchId);
                    return;
                }

                // The live stream id is parsed as a long; a non-numeric id cannot be authenticated,
                // so nothing is loaded.
                long streamId;
                try {
                    streamId = Long.parseLong(offerFeature.getMatch(matchId).getLiveStreamId());
                } catch (NumberFormatException e) {
                    return;
                }
                liveStreamAuthFeature.authenticatePlayStream(streamId)
                        .subscribe(new BaseSubscriber<Boolean>() {
                            @Override
                            public void onNext(Boolean isValid) {
                                // Only a true result makes the view load its default stream URL;
                                // false leaves the screen unchanged.
                                if (isValid && parentView != null) {
                                    parentView.loadLiveStreamUrl();
                                }
                            }
                        });
            }
        } else {
            parentView.notAuthenticatedToPlayStream();
        }
    }

    /**
     * Callers make sure the match is cached before calling. The untyped lambdas need the casts;
     * errors are only printed, so the view gets no URL in that case.
     */
    private void loadArena(long matchId) {
        liveStreamAuthFeature.authenticateArenaStream(offerFeature.getMatch(matchId).getImgArenaId())
                .subscribe(s -> {
                    if (parentView != null) {
                        parentView.loadLiveStreamUrl((String) s);
                    }
                }, throwable -> {
                    ((Throwable) throwable).printStackTrace();
                });
    }

    /**
     * The amount is stored and payout refreshed before validation. The minimum is compared
     * strictly. For example, with a minimum of 1.0, an amount of 0.5 shows the formatted minimum
     * with the currency, while 1.0 enables payment.
     */
    void setNewAmount(double amount) {
        liveBetDraftTicketFeature.setAmount(amount);
        if (parentView != null) {
            parentView.updatePayoutInformation(liveBetDraftTicketFeature.getLiveBetDraftTicket());
        }

        if (getMinimalPayment() > amount) {
            if (parentView != null) {
                parentView.displayMinimalAmountError(moneyInputFormat.formatPayout(getMinimalPayment()) + " " + getCurrency());
            }
        } else {
            if (parentView != null) {
                parentView.enablePayment();
            }
        }
    }

    boolean isAuthenticated() {
        return isUserLoggedIn();
    }

    /**
     * Delegates to the inherited check with the currently attached view, which may be null.
     */
    void checkSessionStatus() {
        checkSessionStatus(parentView);
    }

    void authenticateUser() {
        authenticateUser(parentView);
    }

    /**
     * Shows the jackpot only when the repository has one for this match.
     */
    public void checkForJackpot(long liveBetMatchId) {
        if (liveBetJackpotRepository.jackpotForMatch(liveBetMatchId) != null) {
            if (parentView != null) {
                parentView.displayJackpot(liveBetJackpotRepository.jackpotForMatch(liveBetMatchId));
            }
        }
    }

    public boolean isPlayByPlayActive(long liveBetMatchId) {
        LiveBetMatch liveBetMatch = offerFeature.getMatch(liveBetMatchId);
        if (liveBetMatch != null) {
            return liveBetMatch.hasPbP();
        }

        return false;
    }

    private enum MODE {
        COMPLETE_OFFER, BET_BUILDER_OFFER,
    }

    /**
     * Drops the match's bet builder selections and rebuilds the list so the new child rows carry
     * the regular mode. The ticket notifications are refreshed even when the match is not cached.
     */
    public void toggleCompleteOffer(long matchId) {
        OFFER_MODE = MODE.COMPLETE_OFFER;

        LiveBetMatch liveBetMatch = offerFeature.getMatch(matchId);
        if (liveBetMatch != null) {
            liveBetDraftTicketFeature.removeBetBuilderSelectionFor(matchId);
            formatMatchGames(liveBetMatch);
        }

        checkIfTicketPresent();
    }

    /**
     * The reverse of toggleCompleteOffer: it removes the match's regular ticket rows before
     * rebuilding in bet builder mode.
     */
    public void toggleBetBuilderOffer(long matchId) {
        OFFER_MODE = MODE.BET_BUILDER_OFFER;

        LiveBetMatch liveBetMatch = offerFeature.getMatch(matchId);
        if (liveBetMatch != null) {
            liveBetDraftTicketFeature.removeAnyRowForThisMatch(matchId);
            formatMatchGames(liveBetMatch);
        }
        checkIfTicketPresent();

    }

    // The rows of the list call the presenter through LiveBetMatchAdapterInterface.

    @Override
    public boolean isRowSelected(LiveBetRow row) {
        return isSubGameSelected(row);
    }

    /**
     * A plain tap toggles the regular selection and refreshes the ticket notifications.
     */
    @Override
    public void onRowClicked(LiveBetRow row) {
        toggleSubGame(row);
    }

    /**
     * An update goes through the bet builder path, which also requests a new quote.
     */
    @Override
    public void onRowUpdated(LiveBetRow row) {
        toggleBetBuilderSubGame(row);
    }

    @Override
    public void onSelectionCleared() {
        notifyViewsUpdate();
    }

    /**
     * Availability is decided by the draft-ticket feature for the given match.
     */
    @Override
    public boolean hasSubGame(long liveBetMatchId, LiveBetSubGame subGame) {
        return isSubGameAvailable(liveBetMatchId, subGame);
    }

    @Override
    public void updateItems(int position, List items) {
        expandItems(position, items);
    }

    /**
     * Collapses the children whose parent id equals gameId, the id that MatchGamesTransformer
     * stores on each child row.
     */
    @Override
    public void onSportSelected(long gameId) {
        collapseItemsWithParentId(gameId);
    }

    @Override
    public boolean isSubGameAvailable(long liveBetMatchId, LiveBetSubGame liveBetSubGame) {
        return liveBetDraftTicketFeature.isSubGameAvailable(liveBetMatchId, liveBetSubGame);
    }

    /**
     * Reads the stored boolean under the key CLEAR_TICKET.
     */
    public boolean getClearTicket() {
        return preferenceWrapper.getBool("CLEAR_TICKET");
    }

    /**
     * Reduce step for subGameItems. It appends each header, marks it expanded, and adds its sub
     * games as children in rows of up to three.
     */
    private class MatchGamesTransformer implements Func2<List<BaseMatchDetailsItem>, MatchGameHeaderItem, List<BaseMatchDetailsItem>> {
        private final LiveBetMatch match;

        public MatchGamesTransformer(LiveBetMatch match) {
            this.match = match;
        }

        @Override
        public List<BaseMatchDetailsItem> call(List<BaseMatchDetailsItem> accumulator, MatchGameHeaderItem gameHeaderItem) {
            accumulator.add(gameHeaderItem);
            gameHeaderItem.setExpanded(true);
            List<LiveBetSubGame> subGames = gameHeaderItem.getOddValues();
            int start = 0;
            int toIndex = subGames.size();
            LiveBetSubGameContainer gameContainer = gameHeaderItem.getGameContainer();
            MatchSubGameDetailsItem lastItem = null;
            // Splits the sub games into child rows of up to three items each
            while (start < subGames.size()) {
                // The row width is three; for example, seven sub games give the slices [0,3),
                // [3,6) and [6,7), so three children.
                int innerIndex = 3;
                toIndex = subGames.size();
                if (start + innerIndex > toIndex) {
                    toIndex = subGames.size();
                } else {
                    toIndex = start + innerIndex;
                }
                List<LiveBetSubGame> lists = subGames.subList(start, toIndex);

                MatchSubGameDetailsItem item = new MatchSubGameDetailsItem(gameContainer, lists);
                item.setLiveBetMatch(match);
                // The mode is copied when the row is built, so switching modes needs a rebuild,
                // which the toggle methods do.
                item.setBetBuilderMode(OFFER_MODE == MODE.BET_BUILDER_OFFER);
                // Every child of this header gets the id of the first entry of the header game's
                // odds, which collapseItemsForGame uses to find them.
                item.setParentId(gameHeaderItem.getGame().getOdds().get(0).getId());
                item.withAdapterInterface(gameHeaderItem.getAdapterInterface());

                lastItem = item;
                innerIndex = 3;
                gameHeaderItem.addChild(lastItem);

                start = start + innerIndex;
            }

            // With at most three sub games there is a single row, so it carries the handicap or
            // margin flag. With more, the header is flagged as a special value instead.
            if (subGames.size() <= 3) {
                if ("HANDICAP".equals(gameContainer.getSpecialType())) {
                    lastItem.setIsHandicap(true);
                } else {
                    if ("MARGIN".equals(gameContainer.getSpecialType())) {
                        lastItem.setIsMargin(true);
                    }
                }
            } else {
                if ("HANDICAP".equals(gameContainer.getSpecialType()) || "MARGIN".equals(gameContainer.getSpecialType())) {
                    gameHeaderItem.setSpecialValue(true);
                }
            }

            return accumulator;
        }
    }
}

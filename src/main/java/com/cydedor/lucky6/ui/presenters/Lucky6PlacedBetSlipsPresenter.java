/*
 * Shows a live Lucky 6 draw, the user's active placed tickets, a delayed countdown and the betting
 * balance on an attached View. onResume stores the view and calls connect, which routes each
 * socket draw sequence by status to the jackpot, countdown or ball display, and routes each state
 * change to the animation. The socket, state and timer subscriptions share one pool, which onPause
 * clears after detaching the view and disconnecting the socket. Every callback checks parentView
 * for null, so results that arrive after onPause are dropped.
 */
package com.cydedor.lucky6.ui.presenters;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.dto.TicketStatus;
import com.cydedor.lucky6.service.Lucky6SocketClient;
import com.cydedor.lucky6.ui.adapters.common.TicketLayoutConverter;
import com.cydedor.lucky6.ui.adapters.models.draw.TopBarBallItem;
import com.cydedor.lucky6.ui.adapters.models.offer.CountDownInfo;
import com.cydedor.lucky6.ui.adapters.models.ticket.EmptyHistoryTicketItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.features.Lucky6OfferFeature;
import com.cydedor.lucky6.ui.features.Lucky6TicketFeature;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.models.lucky.DrawResult;
import com.cydedor.models.lucky.DrawSequence;
import com.cydedor.models.lucky.Jackpot;
import com.cydedor.support.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class Lucky6PlacedBetSlipsPresenter {
    /**
     * Set by onResume and nulled by onPause; callbacks read it when they fire, not when they
     * subscribe.
     */
    private View parentView;
    private final Lucky6SocketClient lucky6SocketClient;
    private final Lucky6TicketFeature ticketFeature;
    private final Lucky6OfferFeature offerFeature;
    private final UserDataFeature userDataFeature;
    /**
     * Holds only the socket, state and timer subscriptions; loadHistory and getUserMoney are not
     * added, so they run to completion even after onPause.
     */
    private CompositeSubscription pool;

    public Lucky6PlacedBetSlipsPresenter(Lucky6SocketClient lucky6SocketClient, UserDataFeature userDataFeature, Lucky6OfferFeature offerFeature, Lucky6TicketFeature ticketFeature) {
        this.lucky6SocketClient = lucky6SocketClient;
        this.ticketFeature = ticketFeature;
        this.offerFeature = offerFeature;
        this.userDataFeature = userDataFeature;
        pool = new CompositeSubscription();

    }

    public void onResume(View view) {
        this.parentView = view;
        connect();
    }

    private void connect() {
        // Clearing unsubscribes everything already in the pool, including a timer from
        // observeOnTimer, so that timer has to be started after onResume to stay alive.
        pool.clear();

        Subscription subscribe = lucky6SocketClient.connect().subscribe(new BaseSubscriber<DrawSequence>() {
            @Override
            public void onNext(DrawSequence drawSequence) {
                super.onNext(drawSequence);

                if (parentView != null) {

                    // JACKPOT and COUNTDOWN return early; any other status is treated as a drawn
                    // ball.
                    if(DrawSequence.Status.JACKPOT.equals(drawSequence.getStatus())) {
                        parentView.displayJackpot(drawSequence.getJackpot());
                        return;
                    }
                    if (DrawSequence.Status.COUNTDOWN.equals(drawSequence.getStatus())) {
                        parentView.displayCountDown(drawSequence);
                        return;
                    }

                    TopBarBallItem currentBallInfo = new TopBarBallItem(drawSequence.getNumber(), drawSequence.getOrdinal()).setDrawRound(drawSequence.getDrawRound());
                    currentBallInfo.setBonusSigns(drawSequence.getBonusSigns());

                    List<TopBarBallItem> ballList = new ArrayList<>();

                    // The loop condition checks getPreviousNumbers for null on each pass, so a
                    // null list gives only the current ball. With previous numbers 7 and 12 and
                    // current 30, ballList is [7, 12, 30]. Bonus signs and draw round come from
                    // the sequence, not from each DrawResult.
                    for (int i = 0; drawSequence.getPreviousNumbers()!=null && i < drawSequence.getPreviousNumbers().size(); i++) {
                        DrawResult drawResult = drawSequence.getPreviousNumbers().get(i);
                        ballList.add(new TopBarBallItem(drawResult.getNumber(), drawResult.getOrdinal()).setBonusSigns(drawSequence.getBonusSigns()).setDrawRound(drawSequence.getDrawRound()));
                    }
                    // The current ball always ends the list and is also passed on its own.
                    ballList.add(currentBallInfo);

                    parentView.drawCurrentBalls(currentBallInfo, ballList);
                }
            }
        });
        Subscription statesSubscription = lucky6SocketClient.observeStates().subscribe(new BaseSubscriber<DrawSequence.Status>() {
            @Override
            public void onNext(DrawSequence.Status status) {
                if (parentView != null) {
                    parentView.changeAnimationState(status);
                }
            }
        });
        pool.addAll(subscribe, statesSubscription);
    }

    public void loadHistory() {
        // Sorts by draw round, keeps ACTIVE tickets and converts each into layout items. Because
        // reduce prepends, the final list runs in the reverse of the sorted order: tickets sorted
        // A, B, C give items C, B, A.
        ticketFeature.getTicketHistory(new Date())
                .doOnNext(list -> Collections.sort(list, (item1, item2) -> MathUtils.compare(item2.getDrawRound(),item1.getDrawRound())))
                .flatMap(Observable::from)
                .filter(item -> item.getTicket().getTicketStatus()== TicketStatus.ACTIVE)
                .map(this::convertTicketItems)
                // each ticket's items are placed in front of the items collected so far
                .reduce(new ArrayList<TicketItem>(), (accumulator, value) -> {
                    // The converter's list for this ticket is extended with the accumulated items
                    // and then copied, so the next step starts from a fresh list.
                    value.addAll(accumulator);
                    return new ArrayList<>(value);
                })
                .subscribe(new BaseSubscriber<ArrayList<TicketItem>>() {
                    @Override
                    public void onNext(ArrayList<TicketItem> items) {
                        super.onNext(items);
                        if(parentView!=null) {
                            // If no ticket is ACTIVE, reduce emits its empty seed list, and a
                            // single EmptyHistoryTicketItem is shown in its place.
                            if(items.size()==0){
                                items.add(new EmptyHistoryTicketItem());
                            }
                            parentView.displayHistory(items);
                        }
                    }
                });
    }

    /**
     * Builds a new TicketLayoutConverter for each ticket.
     */
    private List<TicketItem> convertTicketItems(TicketItem item) {
        TicketLayoutConverter converter = new TicketLayoutConverter();

        try {
            // Any exception from the converter is printed and gives an empty list, so in loadHistory
            // that ticket adds no items and the rest of the history still loads.
            return converter.populateItemsForPlacedBets(item.getTicket());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The view is nulled first so that no emission during disconnect reaches it; clearing the pool
     * then stops the socket, state and timer subscriptions.
     */
    public void onPause() {
        parentView = null;
        lucky6SocketClient.disconnect();
        pool.clear();
    }

    public boolean isSessionAlive() {
        return userDataFeature.isUserLoggedIin();
    }

    /**
     * A null balance is ignored. Any error is handled as a lost session and opens the login
     * screen.
     */
    public void getUserMoney() {
        userDataFeature.getUserBalance()
                .subscribe(result -> {
                    if (parentView != null && result != null) {
                        parentView.displayBalanceInfo(result.getBettingBalance());
                    }
                }, error -> {
                    if (parentView != null) {
                        parentView.launchLoginActivity();
                    }
                    error.printStackTrace();
                });
    }

    /**
     * Each method is called only while the view is attached.
     */
    public interface View {
        void displayHistory(List<TicketItem> items);

        void displayEarlyCountDown(CountDownInfo countDownInfo);

        void drawCurrentBalls(TopBarBallItem ball, List<TopBarBallItem> balls);

        void displayCountDown(DrawSequence drawResult);

        void displayJackpot(Jackpot jackpot);

        void changeAnimationState(DrawSequence.Status status);

        void launchLoginActivity();

        void displayBalanceInfo(double value);
    }

    /**
     * Delays each countdown emission by three seconds and delivers it on the Android main thread.
     * It is added to the shared pool, so onPause or a later connect stops it.
     */
    public void observeOnTimer() {
        Subscription observeTimer = offerFeature.formattedCountDown()
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CountDownInfo>() {
                    @Override
                    public void onNext(CountDownInfo info) {
                        if (Lucky6PlacedBetSlipsPresenter.this.parentView != null) {
                            Lucky6PlacedBetSlipsPresenter.this.parentView.displayEarlyCountDown(info);
                        }
                    }
                });
        pool.add(observeTimer);

    }

    /**
     * Forwards the URL to the socket client; connect passes no URL of its own.
     */
    public void setSocketUrl(String socketUrl) {
        this.lucky6SocketClient.setUrl(socketUrl);
    }
}

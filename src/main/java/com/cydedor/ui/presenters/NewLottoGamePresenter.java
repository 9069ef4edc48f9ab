/*
 * Drives a lottery ticket screen through the View interface, relaying between it and the offer,
 * ticket, login and favorite-ball features. onResume attaches the view and registers the ticket
 * and balance listeners. onDestroy stops the countdown, removes both listeners and clears the
 * view, so callbacks check parentView before touching it. initCalculator sets up the ticket
 * calculator, then starts a once-per-second countdown to the betting deadline, fills the tab set
 * and shows the randomized chooser. When the countdown reaches the deadline, it moves the ticket
 * to the next draw and asks the view to set up its calculator again.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.LottoDraw;
import com.cydedor.exceptions.NoNextLottoGameException;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewLottoGamePresenter {

    private final LottoOfferFeature offerFeature;
    private final LottoTicketFeature ticketFeature;
    private final LoginFeature loginFeature;
    private final FavoriteBallsFeature favoriteBallsFeature;
    private final MoneyInputFormat moneyInputFormat;
    /**
     * Countdown timer started by subscribeToCounter; it is null until the first start, and both
     * onDestroy and switchToNextGame unsubscribe it.
     */
    private Subscription subscription;

    private View parentView;
    /**
     * Tab keys last passed to populateTabs by getAvailableFragments; null until that method has
     * run.
     */
    private String[] cachedFragments;

    private MarketConfig marketConfig;

    public NewLottoGamePresenter(LottoOfferFeature offerFeature, LottoTicketFeature ticketFeature, LoginFeature loginFeature, MarketConfig marketConfig, MoneyInputFormat moneyInputFormat, FavoriteBallsFeature favoriteBallsFeature) {
        this.offerFeature = offerFeature;
        this.ticketFeature = ticketFeature;
        this.loginFeature = loginFeature;
        this.marketConfig = marketConfig;
        this.moneyInputFormat = moneyInputFormat;
        this.favoriteBallsFeature = favoriteBallsFeature;
    }

    /**
     * Both listeners are registered before the money reload, so the balance shows at once rather
     * than only after the next change event.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;

        ticketFeature.addTicketChangeListener(ticketListener);
        loginFeature.addListener(balanceListener);

        parentView.reloadMoney();
    }

    /**
     * Asks the ticket feature to call its listeners, which reaches the view through
     * ticketListener.
     */
    public void notifyTicketListeners() {
        ticketFeature.notifyTicketListeners();
    }

    /**
     * Stops the countdown, detaches both listeners and clears the view; async results that arrive
     * later find parentView null and skip the UI.
     */
    public void onDestroy() {
        if (subscription != null)
            subscription.unsubscribe();
        ticketFeature.removeTicketChangeListener(ticketListener);
        loginFeature.removeListener(balanceListener);
        parentView = null;
    }

    public LottoDraw loadLottoGame(long drawId, long scheduledDrawId) {
        return offerFeature.getLottoGame(drawId, scheduledDrawId);
    }

    public LottoOffer getLottoGame() {
        return ticketFeature.getOfferForCurrentGame();
    }

    public void clearCombination() {
        ticketFeature.clearCombination();
    }

    public void setLottoGame(LottoDraw game) {
        ticketFeature.setGame(game);
    }

    /**
     * Once the calculator for the current game is ready, this starts the countdown, fills the tabs
     * and shows the randomized chooser with the emitted offer; errors are only printed.
     * getAvailableFragments calls the view without a null check, so the view must still be
     * attached when the calculator completes.
     */
    public void initCalculator(WolfgangApplicationComponent component) {
        ticketFeature.initTicketCalculator(component).subscribe(offer -> {
            subscribeToCounter();
            getAvailableFragments();
            displayRandomized(offer);
        }, Throwable::printStackTrace);
    }

    private void displayRandomized(LottoOffer offer) {
        if (parentView != null)
            parentView.showRandomizedChooser(offer);
    }

    /**
     * Starts the deadline countdown only if none is running, so repeated calls do not stack
     * timers. Each pass computes the seconds left on an io thread and delivers them to
     * setRemainingTime on the main thread. repeatWhen resubscribes one second after each
     * completion, while an error such as NoNextLottoGameException ends the chain without another
     * repeat.
     */
    public void subscribeToCounter() {
        if (subscription == null || subscription.isUnsubscribed()) {

            subscription = Observable.create((Observable.OnSubscribe<Long>) subscriber -> {
                try {
                    LottoOffer offer = ticketFeature.getOfferForCurrentGame();
                    if (offer == null)
                        subscriber.onNext(0L);

                    // The deadline is the draw time minus the allowed-bet lead in seconds. For
                    // example, time 100000 ms, lead 30 s and now 65500 ms give 100000 - 30000 -
                    // 65500 = 4500 ms, and the integer division below yields 4 seconds.
                    long gameStartTimeInSeconds = (offer.getTime() - (offer.getAllowBetTimeBefore() * 1000L)) - Calendar.getInstance().getTimeInMillis();
                    gameStartTimeInSeconds /= 1000L;

                    // At one second or less, including a deadline already past, the ticket moves
                    // to the next draw and 0 is shown. switchToNextGame unsubscribes this timer,
                    // so no further repeat follows until subscribeToCounter is called again.
                    if (gameStartTimeInSeconds <= 1) {
                        LottoOffer game = switchToNextGame();
                        // Without a next draw, the error path is taken: the exception is printed
                        // and the countdown ends.
                        if (game == null)
                            throw new NoNextLottoGameException();
                        subscriber.onNext(0L);
                    } else {
                        subscriber.onNext(gameStartTimeInSeconds);
                    }
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .repeatWhen(observable -> observable.delay(1000L, TimeUnit.MILLISECONDS))
                    .subscribe(o -> {
                        if (parentView != null) {
                            parentView.setRemainingTime(o);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Returns the previous offer, not the new one, or null when there is no next game. It reads
     * the current offer's ids, so that offer must be present; the view is refreshed on the main
     * thread if it is still attached.
     */
    public LottoOffer switchToNextGame() {
        // Stops the countdown first, so the timer does not keep polling the old game while the
        // ticket switches.
        if (subscription != null)
            subscription.unsubscribe();

        LottoOffer oldGame = ticketFeature.getOfferForCurrentGame();

        // Looks up the draw that follows the current one by its game id, narrowed to int, and its
        // event id.
        LottoDraw nextGame = offerFeature.getNextLottoGame((int) oldGame.getGameId(), oldGame.getEventId());
        if (nextGame == null)
            return null;
        setLottoGame(nextGame);
        // View work is posted to the main thread because this method also runs from the countdown
        // on an io thread.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            if (parentView != null)
                parentView.initCalculator();
        });

        return oldGame;
    }

    /**
     * Refreshes the balance display whenever login reports a balance change, ignoring events while
     * no view is attached.
     */
    private LoginFeature.UserBalanceListener balanceListener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    /**
     * Picks the tab keys for the current offer from its game id and, for some games, the market's
     * country id, then stores them in cachedFragments and passes them to populateTabs. Each branch
     * returns after populating, so exactly one set is sent per call. The view is used without a
     * null check, so it must be attached.
     */
    public void getAvailableFragments() {
        LottoOffer offer = ticketFeature.getOfferForCurrentGame();
        if (offer != null) {
            // Game 26 has three outcomes: four tabs when the ticket's game id is -26, five tabs
            // for the listed country ids, and three tabs otherwise.
            if (offer.getGameId() == 26L) {
                if (ticketFeature.getGame() != null && ticketFeature.getGame().getGameId() == -26L) {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "IZVLACENJE_UZIVO", "REZULTATI_IZVLACENJA", "BRZZIH6"});
                    return;
                } else if (marketConfig.getCountryId() == 1 || marketConfig.getCountryId() == 153 || marketConfig.getCountryId() == 280 || marketConfig.getCountryId() == 137
                        || marketConfig.getCountryId() == 17 || marketConfig.getCountryId() == 41 || marketConfig.getCountryId() == 66 || marketConfig.getCountryId() == 91) {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "DODATNE_IGRE", "IZVLACENJE_UZIVO", "REZULTATI_IZVLACENJA", "BRZZIH6"});
                    return;
                } else {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "DODATNE_IGRE", "REZULTATI_IZVLACENJA"});
                    return;
                }
            } else if (offer.getGameId() == 58L) {
                if (marketConfig.getCountryId() == 1 || marketConfig.getCountryId() == 153 || marketConfig.getCountryId() == 137
                        || marketConfig.getCountryId() == 17 || marketConfig.getCountryId() == 41 || marketConfig.getCountryId() == 91) {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "IZVLACENJE_UZIVO", "REZULTATI_IZVLACENJA"});
                    return;
                } else {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "REZULTATI_IZVLACENJA"});
                    return;
                }
            } else if (offer.getGameId() == 86L) {
                if (marketConfig.getCountryId() == 1 || marketConfig.getCountryId() == 153 || marketConfig.getCountryId() == 137
                        || marketConfig.getCountryId() == 17 || marketConfig.getCountryId() == 41 || marketConfig.getCountryId() == 91) {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "IZVLACENJE_UZIVO", "REZULTATI_IZVLACENJA"});
                    return;
                } else {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "REZULTATI_IZVLACENJA"});
                    return;
                }
            } else if (offer.getGameId() == 88L) {
                if (marketConfig.getCountryId() == 1 || marketConfig.getCountryId() == 153 || marketConfig.getCountryId() == 137
                        || marketConfig.getCountryId() == 17 || marketConfig.getCountryId() == 41 || marketConfig.getCountryId() == 91) {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "IZVLACENJE_UZIVO", "REZULTATI_IZVLACENJA"});
                    return;
                } else {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "REZULTATI_IZVLACENJA"});
                    return;
                }
            } else if (offer.getGameId() == 89L) {
                if (marketConfig.getCountryId() == 1 || marketConfig.getCountryId() == 153 || marketConfig.getCountryId() == 137
                        || marketConfig.getCountryId() == 17 || marketConfig.getCountryId() == 41 || marketConfig.getCountryId() == 91) {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "IZVLACENJE_UZIVO", "REZULTATI_IZVLACENJA"});
                    return;
                } else {
                    parentView.populateTabs(cachedFragments = new String[]{"TALON", "REZULTATI_IZVLACENJA"});
                    return;
                }
            } else if (offer.getGameId() == -26L) {
                parentView.populateTabs(cachedFragments = new String[]{"TALON", "IZVLACENJE_UZIVO", "REZULTATI_IZVLACENJA"});
                return;
            }
        }
        // Reached when there is no offer or its game id matches no branch; the two-tab set is the
        // default.
        parentView.populateTabs(cachedFragments = new String[]{"TALON", "REZULTATI_IZVLACENJA"});
    }

    /**
     * Forwards each ticket change, with its combination and calculation result, to the view while
     * one is attached.
     */
    private LottoTicketFeature.TicketChangeListener ticketListener = new LottoTicketFeature.TicketChangeListener() {
        @Override
        public void ticketChanged(ArrayList<Integer> combination, CalculationResult result) {
            if (parentView != null) {
                parentView.showTicketInfo(combination, result);
            }
        }
    };

    /**
     * Fetches balances asynchronously and writes the formatted betting balance, a space and the
     * currency code into the given field; failures are only printed.
     */
    public void getUserMoney(TextView field) {
        loginFeature.getUserBalances(false, true).subscribe(userBalance -> {
            field.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()));
        }, Throwable::printStackTrace);
    }

    /**
     * True only when the market's country id is 41.
     */
    public boolean isGermania() {
        return marketConfig.getCountryId()==41;
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    public String[] getCachedAvailableFragments() {
        return cachedFragments;
    }

    /**
     * The ticket counts as empty only when no numbers are chosen and no subgame is selected;
     * either one makes it non-empty.
     */
    public boolean isTicketEmpty() {
        return ticketFeature.getCombinationSize()==0 && ticketFeature.getLottoSubgame() == null;
    }

    /**
     * Screen callbacks the presenter drives; it holds the implementation only between onResume and
     * onDestroy.
     */
    public interface View {
        void setRemainingTime(Long o);

        void reloadMoney();

        void populateTabs(String[] strings);

        void showTicketInfo(ArrayList<Integer> combination, CalculationResult result);

        void initCalculator();

        void showRandomizedChooser(LottoOffer offer);

        void showMessage(int messageId);

        void setCombination(ArrayList<Integer> combination);
    }

    /**
     * Reads the game set on the ticket, so a game must already be set before this is called.
     */
    public long getGameId() {
        return ticketFeature.getGame().getGameId();
    }

    /**
     * Loads the saved favorite under the key LOTTO and hands it to the view as an int list; a null
     * result shows the no-favorite message instead. intValue keeps only the low 32 bits of each
     * Long, which leaves any number in int range unchanged.
     */
    public void setFavoriteCombination() {
        favoriteBallsFeature.getFavoriteCombination("LOTTO").subscribe(favoriteCombination -> {
            if(favoriteCombination != null){
                List<Long> combinationNumbers = favoriteCombination.getCombination();
                ArrayList<Integer> integerCombinationNubers = new ArrayList<>();
                for (Long number :
                        combinationNumbers) {
                    integerCombinationNubers.add(number.intValue());
                }
                if(parentView != null)
                    parentView.setCombination(integerCombinationNubers);
            } else {
                if(parentView != null)
                    parentView.showMessage(R.string.no_favorite_combination);
            }
        }, Throwable::printStackTrace);
    }
}

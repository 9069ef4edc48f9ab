/*
 * Connects a lotto draw screen to the ticket, favourites, login and offer features. A view is
 * attached in onResume and released in onPause or onDestroy, and most callbacks check parentView
 * so late results are dropped while no view is attached. Ball presses change the combination held
 * by ticketFeature and show the same change on the view, and ticketListener then carries
 * recalculated ticket info back to showTicketInfo. subscribeToCounter checks the current draw once
 * a second, sends the seconds left to the view, and moves lottoGame to the next draw when betting
 * closes. It and switchToNextGame read lottoGame, so setLottoGame must be called before them.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.adapter.LottoGameBallsAdapter;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.LottoDraw;
import com.cydedor.exceptions.NoNextLottoGameException;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LottoGamePresenter implements LottoGameBallsAdapter.LottoCombinationManager {

    /**
     * Current draw. switchToNextGame replaces it when betting closes, and every change is also
     * passed to ticketFeature so both refer to the same draw.
     */
    private LottoDraw lottoGame;

    private final LottoOfferFeature feature;

    private final LottoTicketFeature ticketFeature;

    private View parentView;

    private final FavouriteFeature favFeature;

    private final LoginFeature loginFeature;

    private final MoneyInputFormat moneyInputFormat;

    private final PreferenceWrapper preferenceWrapper;

    public LottoGamePresenter(LottoOfferFeature feature, LottoTicketFeature ticketFeature, FavouriteFeature favFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat, PreferenceWrapper preferenceWrapper) {
        this.feature = feature;
        this.ticketFeature = ticketFeature;
        this.favFeature = favFeature;
        this.loginFeature = loginFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.preferenceWrapper = preferenceWrapper;

    }

    /**
     * Starts the ticket calculator, then notifies ticket listeners once it emits, so an attached
     * view gets ticket info through ticketListener. Errors are only printed.
     */
    public void initCalculator(WolfgangApplicationComponent component) {
        ticketFeature.initTicketCalculator(component).
                subscribe(lottoOffer -> ticketFeature.notifyTicketListeners(), e->e.printStackTrace());
    }

    /**
     * Countdown started by subscribeToCounter. It is checked there so a second timer is not
     * stacked on a live one, and it is cancelled in onPause and onDestroy.
     */
    private Subscription subscription;

    /**
     * Forwards balance changes to the view only while one is attached.
     */
    private LoginFeature.UserBalanceListener balanceListener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if(parentView!=null)
                parentView.reloadMoney();
        }
    };

    /**
     * Receives the recalculated combination and result from ticketFeature and shows them only
     * while a view is attached.
     */
    private LottoTicketFeature.TicketChangeListener ticketListener = new LottoTicketFeature.TicketChangeListener() {

        @Override
        public void ticketChanged(ArrayList<Integer> combination, CalculationResult result) {
            if(parentView!=null){
                parentView.showTicketInfo(combination, result);
            }
        }
    };

    /**
     * Attaches the view, registers both listeners and refreshes the money display at once. The
     * view must not be null, because reloadMoney is called on it directly.
     */
    public void onResume(View view) {
        this.parentView = view;
        ticketFeature.addTicketChangeListener(ticketListener);
        loginFeature.addListener(balanceListener);
        parentView.reloadMoney();
    }

    /**
     * Detaches the view, unregisters the listeners and stops the countdown. The countdown does not
     * restart by itself; subscribeToCounter must be called again, and its guard allows that
     * because the old subscription is now unsubscribed.
     */
    public void onPause() {
        parentView = null;
        ticketFeature.removeTicketChangeListener(ticketListener);
        loginFeature.removeListener(balanceListener);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Same cleanup as onPause, so the presenter is released even if onPause was skipped.
     */
    public void onDestroy() {
        loginFeature.removeListener(balanceListener);
        ticketFeature.removeTicketChangeListener(ticketListener);
        parentView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    /**
     * Sets the draw for both this presenter and ticketFeature; the countdown and saving read it.
     */
    public void setLottoGame(LottoDraw game) {
        lottoGame = game;
        ticketFeature.setGame(game);
    }

    public LottoDraw getLottoGame() {
        return lottoGame;
    }

    /**
     * Screen callbacks driven by this presenter. Each call is made only while a view is attached.
     */
    public interface View {
        void removeFromCombination(int number);
        void addNumberToCombination(int number);
        void errorSavingEmptyCombination();
        void presentCombination(ArrayList<Integer> combination);

        void showMessage(int textId);
        void reloadMoney();

        void setRemainingTime(Long time);

        void showTicketInfo(ArrayList<Integer> combination, CalculationResult result);
    }

    /**
     * Toggles a ball. If the ball is selected and a view is attached, it is removed from both the
     * view and the ticket. Otherwise the ball is shown on any attached view and added to the
     * ticket. Every path returns true.
     */
    @Override
    public boolean ballPressed(int number) {
        if (isBallInCombination(number)) {
            if (parentView != null) {
                parentView.removeFromCombination(number);
                ticketFeature.removeFromCombination(number);
                return true;
            }
        }
        if (parentView != null) {
            parentView.addNumberToCombination(number);
        }

        // Runs even with no view attached, so the ticket state changes regardless of the screen.
        ticketFeature.addToCombination(number);

        return true;
    }

    /**
     * Changes only the ticket's combination and does not tell the view.
     */
    public void removeBall(int number) {
        ticketFeature.removeFromCombination(number);
    }

    @Override
    public boolean isBallInCombination(int number) {
        return ticketFeature.getCombinationContains(number);
    }

    public void clearCombination() {
        ticketFeature.clearCombination();
    }

    /**
     * Reads the combination asynchronously. An empty one triggers errorSavingEmptyCombination; any
     * other is saved as a favourite under the current game id, and a confirmation is shown. The
     * returned game id, or 0 when no draw is set, is computed right after subscribing and does not
     * report whether the save worked.
     */
    public int saveCombination() {
        ticketFeature.getCombination()
                .subscribe(combination -> {
                    if (combination.isEmpty()) {
                        if (parentView != null) {
                            parentView.errorSavingEmptyCombination();
                        }
                    } else {
                        favFeature.saveCombination(lottoGame.getGameId(), combination)
                                .subscribe(aVoid -> {
                                    if (parentView != null) {
                                        parentView.showMessage(R.string.combination_saved);
                                    }
                                }, error -> error.printStackTrace());
                    }
                }, error -> error.printStackTrace());
        return lottoGame!=null?(int)lottoGame.getGameId():0;
    }

    /**
     * Asks the offer feature for the draw after the current game id and event id, then stores it
     * and passes it to ticketFeature. The result can be null, and subscribeToCounter checks for
     * that.
     */
    public LottoDraw switchToNextGame() {
        lottoGame = feature.getNextLottoGame(lottoGame.getGameId(), lottoGame.getEventId());
        ticketFeature.setGame(lottoGame);
        return lottoGame;
    }

    // Emits the seconds left until betting closes, once per second; moves on to the next draw when time runs out.
    public void subscribeToCounter(){
        // Starts a timer only when none exists or the previous one has ended.
        if(subscription == null || subscription.isUnsubscribed()){
            subscription = Observable.create(new Observable.OnSubscribe<Long>() {
                @Override
                public void call(Subscriber<? super Long> subscriber) {
                    try {
                        // Betting closes allowBetTimeBefore seconds before the draw. Example: draw
                        // at 20:00:00 with 60 gives 19:59:00; at 19:58:30 that leaves 30000 ms,
                        // which becomes 30 s. Integer division truncates, so 1999 ms becomes 1.
                        long time = lottoGame.getTime().getTimeInMillis();
                        time -= ((long)lottoGame.getAllowBetTimeBefore())*1000;
                        time -= Calendar.getInstance().getTimeInMillis();
                        time = time/1000;
                        // At one second or less, including negative values once the draw has
                        // passed, the presenter switches draws and emits nothing, so the view
                        // keeps its last value until the next tick.
                        if(time <= 1){
                            lottoGame = switchToNextGame();
                            if(lottoGame == null){
                                // Turned into onError below, which ends the repeating chain. The
                                // error is printed, and the view gets no further updates until
                                // subscribeToCounter is called again.
                                throw new NoNextLottoGameException();
                            }
                        }else{
                            subscriber.onNext(time);
                        }
                        // Completing after each single value is what drives repeatWhen: each
                        // completion re-subscribes the body one second later.
                        subscriber.onCompleted();
                    }catch (Exception e){
                        subscriber.onError(e);
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .repeatWhen(new Func1<Observable<? extends Void>, Observable<?>>() {
                @Override
                public Observable<?> call(Observable<? extends Void> observable) {
                    return observable.delay(1000, TimeUnit.MILLISECONDS);
                }
            }).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (parentView != null) {
                        parentView.setRemainingTime(aLong);
                    }
                }
            }, error -> error.printStackTrace());
        }
    }

    public LottoDraw loadLottoGame(long id, long eventId){
        return feature.getLottoGame(id, eventId);
    }

    /**
     * Pushes the combination to the view. This callback does not check parentView, so a view must
     * be attached when the combination arrives.
     */
    public void getCombination() {
        ticketFeature.getCombination()
                .subscribe(combination -> parentView.presentCombination(combination), e -> e.printStackTrace());
    }

    /**
     * Writes the betting balance as "formatted amount, space, currency code" into the given
     * TextView. Errors are only printed, and the text is left unchanged.
     */
    public void getUserMoney(final TextView text) {
        loginFeature.getUserBalances(false, true)
                .subscribe(userBalance -> text.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode())),
                        error -> error.printStackTrace());
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    /**
     * Uses the stored column count, but falls back to 10 when the stored value is zero or
     * negative.
     */
    public int getColumnsNo() {
        int columns = preferenceWrapper.getInt("LOTTO_OFFER_COLUMNS_NO");
        return columns<=0?10:columns;
    }
}

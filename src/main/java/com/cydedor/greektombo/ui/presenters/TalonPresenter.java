/*
 * Drives the ticket screen. It shows the current round's start time and extra round code, counts
 * down to the close of betting, and keeps the view's ball count, game label, quota table and
 * favourite marker in step with the ticket. A view is attached in onResume and dropped in onPause,
 * and the asynchronous offer and favourite callbacks check it before use. When a countdown ends
 * the offer is reloaded, which starts the next countdown, so rounds follow one another. Saved
 * favourites are cached as ball lists and used to tell whether the current ticket matches one.
 */
package com.cydedor.greektombo.ui.presenters;

import android.os.CountDownTimer;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.common.screens.lotto.adapter.FavouriteItem;
import com.cydedor.common.utility.LottoUtils;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.lotto.Combination;
import com.cydedor.exceptions.CombinationExistsException;
import com.cydedor.exceptions.CombinationLimitReachedException;
import com.cydedor.exceptions.InvalidGameTypeException;
import com.cydedor.greektombo.R;
import com.cydedor.greektombo.ui.features.GreekTomboOfferFeature;
import com.cydedor.greektombo.ui.features.GreekTomboTicketFeature;
import com.cydedor.greektombo.ui.fragments.TalonFragment;
import com.cydedor.greektombo.ui.model.QuotaTableItem;
import com.cydedor.greektombo.ui.utils.GreekTomboUtils;
import com.cydedor.models.lotto.LottoOffer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscription;

public class TalonPresenter {

    private GreekTomboOfferFeature offerFeature;
    private FavoriteBallsFeature favoriteBallsFeature;
    private GreekTomboTicketFeature ticketFeature;
    private PreferenceWrapper preferenceWrapper;
    /**
     * Null while paused; most updates are skipped when it is null.
     */
    private View parentView;
    /**
     * Only one countdown is kept at a time; setCurrentRound cancels it before starting another,
     * and onPause cancels it.
     */
    private CountDownTimer timer;
    /**
     * Holds only the offer load, so onPause can stop a pending load; favourite loads are not
     * tracked here.
     */
    private Subscription subscription;
    /**
     * Favourite combinations as lists of ball numbers. They are replaced as a whole by
     * loadCombinations and compared with the ticket in refreshGame. The list is empty until
     * favourites load.
     */
    private List<List<Long>> combinations = new ArrayList<>();

    public TalonPresenter(GreekTomboOfferFeature offerFeature, FavoriteBallsFeature favoriteBallsFeature,
                          GreekTomboTicketFeature ticketFeature, PreferenceWrapper preferenceWrapper) {
        this.offerFeature = offerFeature;
        this.favoriteBallsFeature = favoriteBallsFeature;
        this.ticketFeature = ticketFeature;
        this.preferenceWrapper = preferenceWrapper;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    /**
     * Drops the view, stops a pending offer load and cancels the countdown, so neither of them
     * delivers results to a paused screen.
     */
    public void onPause() {
        parentView = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        if(timer != null) {
            timer.cancel();
        }
    }

    /**
     * Uses the cached current game if there is one. With no view attached it then shows nothing
     * and starts no timer. A new offer is fetched only when no game is cached.
     */
    public void initialLoadOffer() {
        LottoOffer offer = offerFeature.getCurrentGame();
        if (offer != null) {
            if(parentView != null) {
                // Round start in 24-hour hours and minutes, using the device's default time zone,
                // for example 14:05.
                String time = new SimpleDateFormat("HH:mm").format(new Date(offer.getTime()));
                parentView.showRoundInfo(time, offerFeature.getCurrentGame() != null ? offerFeature.getCurrentGame().getExtraRoundCode() : "");
                startTimer(offer);
            }
        }
        else {
            loadOffer();
        }
    }

    public void loadOffer() {
        // Errors are only printed, so a failed load leaves the round info and timer as they were.
        subscription = offerFeature.loadOffer().subscribe(lottoOffer -> {
            if (parentView != null && lottoOffer != null) {
                String time = new SimpleDateFormat("HH:mm").format(new Date(lottoOffer.getTime()));
                parentView.showRoundInfo(time, offerFeature.getCurrentGame() != null ? offerFeature.getCurrentGame().getExtraRoundCode() : "");
                startTimer(lottoOffer);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Callers make sure a view is attached, because setTimerMax is called on it without a check.
     */
    private void startTimer(LottoOffer offer) {
        // Betting closes getAllowBetTimeBefore() seconds before the round starts
        long gameTime = offer.getTime() - offer.getAllowBetTimeBefore()*1000L;
        // Example: for a round at 12:00:00 with getAllowBetTimeBefore() of 30, betting closes at
        // 11:59:30. At 11:58:00 timeLeft is 90000 ms, and the timer max becomes 90.
        long timeLeft = gameTime - Calendar.getInstance().getTimeInMillis();
        parentView.setTimerMax((int) (timeLeft/1000L));
        // If betting has already closed, the max is zero or negative and no countdown starts, so
        // no reload follows either.
        if (timeLeft > 0) {
            timer = new CountDownTimer(timeLeft, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    parentView.updateTimer(millisUntilFinished);

                }

                @Override
                public void onFinish() {
                    if (parentView != null) {
                        // The view is cast to TalonFragment to read strings, so the attached view
                        // must be that fragment.
                        parentView.showMessage(((TalonFragment) parentView).getString(R.string.new_round_available));
                        String time = new SimpleDateFormat("HH:mm").format(new Date(offer.getTime()));
                        parentView.showRoundInfo(time, offerFeature.getCurrentGame() != null ? offerFeature.getCurrentGame().getExtraRoundCode() : "");
                    }
                    loadOffer();
                }
            }.start();
        }
    }

    public boolean isBallSelected(int ball) {
        return ticketFeature.isBallSelected(ball);
    }

    /**
     * Toggles a ball. A selected ball is removed, and an unselected one is added unless the ticket
     * already holds GreekTomboUtils.MAX_BALLS. Returns true only when the ticket changed and the
     * view was refreshed. With no view attached the ticket is left untouched and false is
     * returned.
     */
    public boolean ballPressed(int ball) {
        if (parentView != null) {
            if (isBallSelected(ball)) {
                ticketFeature.removeBallFromCombination(ball);
            } else {
                if (ticketFeature.getNumberOfBallsInCombination() == GreekTomboUtils.MAX_BALLS) {
                    parentView.showMessage(((TalonFragment) parentView).getString(R.string.max_number_of_balls_reached));
                    return false;
                }
                else {
                    ticketFeature.addBallToCombination(ball);
                }
            }
            refreshGame();
            return true;
        }
        return false;
    }

    /**
     * Needs an attached view. The favourite marker is on when LottoUtils.compareCombinations finds
     * the ticket among the cached combinations.
     */
    public void refreshGame(){
        parentView.refreshBallCount(ticketFeature.getNumberOfBallsInCombination());
        parentView.refreshTomboGame(GreekTomboUtils.getTomboGame(ticketFeature.getNumberOfBallsInCombination()));
        parentView.setQuotaTableItems(getQuotaTableItems());
        parentView.setFavouriteActive(LottoUtils.compareCombinations(ticketFeature.getCombination(), combinations));
    }

    public ArrayList<QuotaTableItem> getQuotaTableItems() {
        return offerFeature.getQuotaTableItems(ticketFeature.getCombination());
    }

    public boolean isOfferLoaded() {
        return offerFeature.isOfferLoaded();
    }

    public int getBallsNumber(){
        return ticketFeature.getNumberOfBallsInCombination();
    }

    public ArrayList<LottoOffer> getLottoOffers() {
        return offerFeature.getLottoOffers();
    }

    /**
     * The round is always stored. The info and countdown are refreshed only when a view is
     * attached and the round is non-null, and the old countdown is cancelled first so two of them
     * never drive the same view.
     */
    public void setCurrentRound(LottoOffer lottoOffer) {
        offerFeature.setCurrentRound(lottoOffer);
        if(parentView != null && lottoOffer != null) {
            String time = new SimpleDateFormat("HH:mm").format(new Date(lottoOffer.getTime()));
            parentView.showRoundInfo(time, offerFeature.getCurrentGame() != null ? offerFeature.getCurrentGame().getExtraRoundCode() : "");
            if(timer!=null) {
                timer.cancel();
            }
            startTimer(lottoOffer);
        }
    }

    public void clearTicket() {
        ticketFeature.clearTicket();
        refreshGame();
    }

    public void saveCombination() {
        // A true result marks the favourite as active and reloads favourites, so the cache picks
        // up the new combination; a false result changes nothing. The three known errors map to
        // messages, and any other error is dropped without a message.
        favoriteBallsFeature.saveCombination(ticketFeature.getCombination(), "GREEK_TOMBO").subscribe(new BaseSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (parentView != null && aBoolean) {
                    parentView.setFavouriteActive(true);
                    parentView.setMenuFavouriteActive();
                    parentView.showMessage(R.string.combination_saved_general);

                    loadCombinations();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (parentView != null) {
                    if (e instanceof CombinationLimitReachedException) {
                        parentView.showMessage(R.string.combination_limit_reached);
                    }
                    if (e instanceof CombinationExistsException) {
                        parentView.showMessage(R.string.combination_already_exists);
                    }
                    if (e instanceof InvalidGameTypeException) {
                        parentView.showMessage(R.string.invalid_game_type);
                    }
                }
            }
        });
    }

    public void loadCombinations() {
        // A null or empty result keeps the previous cache. A non-empty one rebuilds the cache even
        // when no view is attached.
        favoriteBallsFeature.loadCombinations("GREEK_TOMBO").subscribe(new BaseSubscriber<List<FavouriteItem>>() {

            @Override
            public void onNext(List<FavouriteItem> favouriteItems) {
                if (favouriteItems != null && favouriteItems.size() > 0) {
                    if(parentView != null) {
                        parentView.setMenuFavouriteActive();
                    }

                    // A fresh list is built, rather than appended to, so repeated loads don't
                    // duplicate entries.
                    combinations = new ArrayList<>();
                    for(int i = 0; i < favouriteItems.size(); i++) {
                        Combination combination = favouriteItems.get(i).getCombination();
                        combinations.add(combination.getCombination());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public int getColumnSize() {
        // Falls back to 10 columns when the stored value is zero or negative.
        int cols = preferenceWrapper.getInt("LOTTO_OFFER_COLUMNS_NO");
        return (cols <= 0) ? 10 : cols;
    }

    /**
     * Replaces the ticket with the favourite combination. The view is refreshed only when one is
     * attached.
     */
    public void loadFavoriteCombination() {
        favoriteBallsFeature.getFavoriteCombination("GREEK_TOMBO").subscribe(combination -> {
            // The ticket is cleared first so that only the favourite's balls remain, each narrowed
            // from Long to int. Errors are only printed.
            ticketFeature.clearTicket();
            for (Long n : combination.getCombination()) {
                ticketFeature.addBallToCombination(n.intValue());
            }
            if (parentView != null) {
                parentView.refreshTalon();
                refreshGame();
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Implemented by the screen. showMessage(String) gets text that has already been resolved, and
     * showMessage(int) takes a string resource id.
     */
    public interface View {
        void refreshBallCount(int ballCount);

        void showMessage(String text);
        void showMessage(int stringId);

        void refreshTomboGame(String tomboGame);

        void setQuotaTableItems(ArrayList<QuotaTableItem> tableItems);

        void setTimerMax(int max);
        void updateTimer(long millisUntilFinished);
        void showRoundInfo(String time, String extraRoundCode);

        void setFavouriteActive(boolean isActive);
        void setMenuFavouriteActive();

        void refreshTalon();
    }
}

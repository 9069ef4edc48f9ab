/*
 * Drives the number-picking screen. Ball presses and played favourites update the combination held
 * by ticketFeature, and the view is then told to show the ball, mark the quota table row for the
 * new size, refresh statistic highlights and set the favourite state. combinations caches the
 * saved "MY_NUMBER" combinations from loadFavouriteCombinations, so checkForFavourizedCombination
 * can compare locally, and saveCombination reloads that cache after a successful save. The current
 * offer in ticketFeature sets the limits (balls to pick, total balls), with defaults when no offer
 * is loaded. onResume attaches the view and no method here detaches it.
 */
package com.cydedor.ui.presenters;

import com.cydedor.R;
import com.cydedor.common.adapter.LottoGameBallsAdapter;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.common.screens.lotto.adapter.FavouriteItem;
import com.cydedor.common.utility.LottoUtils;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.LottoDraw;
import com.cydedor.dto.Statistic;
import com.cydedor.dto.lotto.Combination;
import com.cydedor.exceptions.CombinationExistsException;
import com.cydedor.exceptions.CombinationLimitReachedException;
import com.cydedor.exceptions.InvalidGameTypeException;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.ui.adapters.models.LottoQuotaTableItem;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class LottoOfferFragmentPresenter implements LottoGameBallsAdapter.LottoCombinationManager {

    public interface View {
        void addNumberToCombination(int number);

        void removeFromCombination(int number);

        void selectStat(ArrayList<Integer> ints);

        void addLoadFavouriteButton();

        void markQuotaTableItem(int size);

        void showMessage(int textId);

        void clearCombinationList();

        void showStats(Statistic statistic);

        void activateFavouriteCombination();

        void hideCombinationView();

        void setFavouriteActive();

        void setCurrentCombinationFavorite(boolean isFavorite);

    }

    private LottoTicketFeature ticketFeature;

    private FavouriteFeature favFeature;

    private FavoriteBallsFeature favoriteBallsFeature;

    private LottoOfferFeature lottoOfferFeature;

    private View parentView;

    /**
     * Cached favourite combinations. The list stays empty until loadFavouriteCombinations
     * delivers, so earlier favourite checks compare against an empty list.
     */
    private List<List<Long>> combinations = new ArrayList<>();

    private PreferenceWrapper preferenceWrapper;

    public LottoOfferFragmentPresenter(LottoTicketFeature ticketFeature, FavouriteFeature favFeature, FavoriteBallsFeature favoriteBallsFeature, LottoOfferFeature lottoOfferFeature, PreferenceWrapper preferenceWrapper) {
        this.ticketFeature = ticketFeature;
        this.favFeature = favFeature;
        this.favoriteBallsFeature = favoriteBallsFeature;
        this.lottoOfferFeature = lottoOfferFeature;
        this.preferenceWrapper = preferenceWrapper;
    }

    /**
     * Toggles a ball. A selected ball is removed. An unselected one is added only when a view is
     * attached and the pick limit allows it. Returns false only when the limit blocks the add.
     */
    @Override
    public boolean ballPressed(int number) {
        if (isBallInCombination(number)) {
            removeFromCombination(number);
        } else {
            if (parentView != null) {
                if (isMaxComboReached()) {
                    parentView.showMessage(R.string.max_combo_reached);
                    return false;
                } else {
                    // The ticket is updated first, so the quota row, favourite check and statistic
                    // selection below all see the new combination.
                    ticketFeature.addToCombination(number);
                    parentView.addNumberToCombination(number);
                    parentView.markQuotaTableItem(getCombinationSize());
                    checkForFavourizedCombination();
                    parentView.selectStat(ticketFeature.getCurrentCombination());
                }
            }

        }
        return true;
    }

    /**
     * Does nothing without an attached view, so the ticket and the screen are never changed one
     * without the other.
     */
    public void removeFromCombination(int number) {
        if (parentView != null) {
            ticketFeature.removeFromCombination(number);
            parentView.removeFromCombination(number);
            checkForFavourizedCombination();
            parentView.selectStat(ticketFeature.getCurrentCombination());
        }
    }

    /**
     * Adds a whole played combination and marks the quota row by that list's size. The limit check
     * here only shows the message and does not skip adding the numbers.
     */
    public void playCombination(ArrayList<Integer> combination) {
        if (parentView != null) {
            if (isMaxComboReached()) {
                parentView.showMessage(R.string.max_combo_reached);
            }
            ticketFeature.addNumbersToCombination(combination);
            parentView.addLoadFavouriteButton();
            for (Integer number : combination) {
                parentView.addNumberToCombination(number);
            }
            parentView.markQuotaTableItem(combination.size());
        }
    }

    /**
     * Checks whether one more ball would exceed the offer's limit. Example: ballsToPick 6 with 6
     * chosen gives 7 > 6, so true. With no offer loaded there is no limit and it returns false.
     */
    private boolean isMaxComboReached() {
        if (ticketFeature.getOfferForCurrentGame() == null) {
            return false;
        }
        int futureSize = ticketFeature.getCombinationSize() + 1;
        return futureSize > ticketFeature.getOfferForCurrentGame().getBallsToPick();
    }

    public int getCombinationSize() {
        return ticketFeature.getCombinationSize();
    }

    @Override
    public boolean isBallInCombination(int number) {
        return ticketFeature.getCombinationContains(number);
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    /**
     * Returns the offer's ball count, or 80 when no offer is loaded.
     */
    public long getBallsTotalNumber() {
        LottoOffer currentOffer = ticketFeature.getOfferForCurrentGame();
        if (currentOffer != null) {
            return currentOffer.getBallsTotalNumber();
        } else {
            return 80;
        }
    }


    public ArrayList<LottoQuotaTableItem> loadQuotaTableItems() {
        return ticketFeature.getQuotaTableItems();
    }

    /**
     * Requests statistics only when a draw is set. Results reach the view only while one is
     * attached, and errors are logged to Crashlytics and printed.
     */
    public void getLottoStatistics() {
        LottoDraw draw = ticketFeature.getGame();
        if (draw != null) {
            lottoOfferFeature.getStatistics(draw.getGameId())
                    .subscribe(new Action1<Statistic>() {
                        @Override
                        public void call(Statistic statistics) {
                            if (parentView != null) {
                                parentView.showStats(statistics);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            CrashlyticsWrapper.logException(throwable);
                            throwable.printStackTrace();
                        }
                    });
        }

    }

    /**
     * Clears the ticket and resets the statistic highlights with an empty list. A view must be
     * attached.
     */
    public void clearCombination() {
        ticketFeature.clearCombination();
        parentView.selectStat(new ArrayList<>());
    }

    /**
     * Saves the current combination in the "MY_NUMBER" category. On success it shows a
     * confirmation, activates the favourite control and reloads the cache so favourite checks
     * include the new entry. The returned game id, or 0 without an offer, is read before the save
     * finishes.
     */
    public int saveCombination() {
        LottoOffer currentOffer = ticketFeature.getOfferForCurrentGame();
        ticketFeature.getCombination()
                .subscribe(combination ->
                        favoriteBallsFeature.saveCombination(combination, "MY_NUMBER")
                                .subscribe(success -> {
                                    if (parentView != null) {
                                        parentView.showMessage(R.string.combination_saved);
                                        parentView.activateFavouriteCombination();
                                        loadFavouriteCombinations();
                                    }
                                }, error ->{
                                    // Known failures each map to their own message; any other save
                                    // error shows nothing.
                                    if(error instanceof CombinationLimitReachedException){
                                        parentView.showMessage(R.string.combination_limit_reached);
                                    }
                                    if(error instanceof CombinationExistsException){
                                        parentView.showMessage(R.string.combination_already_exists);
                                    }
                                    if(error instanceof InvalidGameTypeException){
                                        parentView.showMessage(R.string.invalid_game_type);
                                    }
                                }), error -> error.printStackTrace());
        return currentOffer!=null?(int)currentOffer.getGameId():0;
    }

    /**
     * Rebuilds the combination display. A null or empty combination hides the view; otherwise the
     * list is cleared first so re-adding each number does not duplicate earlier entries.
     */
    public void loadCurrentCombination() {
        ticketFeature.getCombination()
                .subscribe(combination -> {
                    if (parentView != null) {
                        if (combination == null || combination.isEmpty()) {
                            parentView.hideCombinationView();
                        } else {
                            parentView.clearCombinationList();
                            parentView.addLoadFavouriteButton();
                            for (int number : combination) {
                                parentView.addNumberToCombination(number);
                            }
                            parentView.markQuotaTableItem(getCombinationSize());
                            parentView.selectStat(combination);
                        }
                    }

                }, error -> error.printStackTrace());
    }

    /**
     * Uses LottoUtils.compareCombinations to check the current combination against the cached
     * favourites, then updates the favourite state on the view.
     */
    public void checkForFavourizedCombination() {
        if (parentView != null) {
            ArrayList<Integer> combination = ticketFeature.getCurrentCombination();
            boolean isCurrentCombinationSaved = LottoUtils.compareCombinations(combination, combinations);
            parentView.setCurrentCombinationFavorite(isCurrentCombinationSaved);
        }
    }

    public int getColumnsNo() {
        int columns = preferenceWrapper.getInt("LOTTO_OFFER_COLUMNS_NO");
        return columns<=0?10:columns;
    }

    /**
     * Clears the ticket, then refreshes the statistics with whatever combination ticketFeature
     * reports afterwards. A view must be attached.
     */
    public void deleteTicket() {
        ticketFeature.clearCombination();
        parentView.selectStat(ticketFeature.getCurrentCombination());
    }

    /**
     * Returns the game id of the current offer, or 0 when none is loaded.
     */
    public long getCurrentGameId(){
        LottoOffer offer = ticketFeature.getOfferForCurrentGame();
        return offer!=null?offer.getGameId():0L;
    }

    /**
     * Each emission replaces the cache with a fresh list holding every item's combination, so
     * removed favourites do not linger. The favourite control is only ever activated here, when at
     * least one combination exists, and never deactivated.
     */
    public void loadFavouriteCombinations() {
        favoriteBallsFeature.loadCombinations("MY_NUMBER")
                .subscribe(new BaseSubscriber<List<FavouriteItem>>() {
                    @Override
                    public void onNext(List<FavouriteItem> categories) {
                        combinations = new ArrayList<>();
                        for (int i = 0; i < categories.size(); i++) {
                            FavouriteItem branch = categories.get(i);
                            Combination combination = branch.getCombination();
                            combinations.add(combination.getCombination());
                        }
                        if (combinations.size() > 0) {
                            if (parentView != null) {
                                parentView.setFavouriteActive();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Leaves error handling to BaseSubscriber.
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Returns -1 when no offer is loaded. getBallsTotalNumber returns 80 in that case, so callers
     * can tell "unknown" apart from a real count.
     */
    public int getMaxNumber() {
        LottoOffer currentOffer = ticketFeature.getOfferForCurrentGame();
        if (currentOffer != null) {
            return (int) currentOffer.getBallsTotalNumber();
        } else {
            return -1;
        }
    }
}

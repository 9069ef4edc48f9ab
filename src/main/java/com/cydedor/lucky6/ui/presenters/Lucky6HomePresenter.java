/*
 * Connects a Lucky 6 betting screen, given by the View interface, to feature objects that own the
 * offer, the draft ticket, the favourites and the user balance. Most user actions follow one path:
 * change the draft ticket, call calculateQuota to recompute the ticket info, then ask the view to
 * refresh. The view is attached in onResume and set to null in onPause and onDestroy, so every
 * asynchronous callback checks parentView before using it. Offer, countdown and next-draw
 * subscriptions live in compositeSubscription and are cleared on pause.
 */
package com.cydedor.lucky6.ui.presenters;

import android.annotation.SuppressLint;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.exceptions.CombinationExistsException;
import com.cydedor.exceptions.CombinationLimitReachedException;
import com.cydedor.exceptions.InvalidGameTypeException;
import com.cydedor.exceptions.MaxPayinReachedException;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.models.offer.CountDownInfo;
import com.cydedor.lucky6.ui.adapters.models.offer.Lucky6DraftTicket;
import com.cydedor.lucky6.ui.adapters.models.offer.Lucky6TicketInfo;
import com.cydedor.lucky6.ui.adapters.models.offer.OfferItem;
import com.cydedor.lucky6.ui.features.Lucky6OfferFeature;
import com.cydedor.lucky6.ui.features.Lucky6TicketFeature;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.models.lucky.Lucky6Color;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.LuckyGameValue;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class Lucky6HomePresenter {

    private final MarketConfig config;

    public interface View {

        void setData(List<OfferItem> list);

        void displayMoney(double money);

        void displayTicketInfo(Lucky6TicketInfo ticketInfo);

        void showMessage(int res);

        void updateAdapterItems(int... integers);

        void updateEveryAdapterItem();

        void deselectBalls();

        void selectDottedBalls();

        void displayCountDown(CountDownInfo info);

        void reloadMoney();

        void displayFavoriteSaved();

        void showErrorNoFavorites();

        void showMaxPayinError(double maxAmount);
    }

    private View parentView;

    private final Lucky6OfferFeature lucky6Feature;

    private final Lucky6TicketFeature lucky6TicketFeature;
    private final FavoriteBallsFeature favoriteBallsFeature;

    private final UserDataFeature userBalanceFeature;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Balance changes reach the screen through reloadMoney. If no view is attached, the event is
     * dropped.
     */
    private UserDataFeature.UserBalanceListener listener = new UserDataFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if (parentView != null)
                parentView.reloadMoney();
        }
    };

    public Lucky6HomePresenter(Lucky6OfferFeature lucky6Feature,
                               Lucky6TicketFeature lucky6TicketFeature,
                               FavoriteBallsFeature favoriteBallsFeature,
                               UserDataFeature userBalanceFeature,
                               MarketConfig config) {

        this.lucky6Feature = lucky6Feature;
        this.lucky6TicketFeature = lucky6TicketFeature;
        this.userBalanceFeature = userBalanceFeature;
        this.favoriteBallsFeature = favoriteBallsFeature;
        this.config = config;
    }

    /**
     * Registers the listener on every resume. onPause does not unregister it, so it stays
     * registered until onDestroy.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        userBalanceFeature.addListener(listener);
    }

    /**
     * clear cancels the tracked subscriptions but leaves the composite usable, so
     * observeForNextDraw and loadOffer can add new ones after the next resume.
     */
    public void onPause() {
        parentView = null;
        compositeSubscription.clear();
    }

    public void onDestroy() {
        userBalanceFeature.removeListener(listener);
        parentView = null;
        compositeSubscription.clear();
    }

    /**
     * Each true emission reloads the offer with the same force flag, and false emissions are
     * ignored. Errors are only printed.
     */
    public void observeForNextDraw(boolean force) {
        compositeSubscription.add(lucky6Feature.nextDrawObserver().subscribe(aBoolean -> {
            if (aBoolean) {
                loadOffer(force);
            }
        }, Throwable::printStackTrace));
    }

    /**
     * Adds two subscriptions per call, one for offer items and one for the formatted countdown.
     * They pile up in the composite until onPause or onDestroy clears it.
     */
    @SuppressLint("CheckResult")
    public void loadOffer(boolean force) {
        compositeSubscription.addAll(lucky6Feature.getOffer(force).subscribe(offerItems -> {
            if (parentView != null)
                parentView.setData(offerItems);
        }, Throwable::printStackTrace), lucky6Feature.formattedCountDown().subscribe(countDownInfo -> {
            if (parentView != null)
                parentView.displayCountDown(countDownInfo);
        }, Throwable::printStackTrace));
    }

    /**
     * Recomputes ticket info for the current draft. This subscription is not kept in the
     * composite, so a pause does not cancel it, and the parentView check drops late results.
     * MaxPayinReachedException also shows the maximum amount, and every error is printed.
     */
    private void calculateQuota() {
        lucky6TicketFeature.calculateTicketInfo(0).subscribe(ticketInfo -> {
            if (parentView != null) {
                parentView.displayTicketInfo(ticketInfo);
            }
        }, throwable -> {
            if (throwable instanceof MaxPayinReachedException) {
                if (parentView != null)
                    parentView.showMaxPayinError(((MaxPayinReachedException) throwable).getMaxAmount());
            }
            throwable.printStackTrace();
        });
    }

    /**
     * Replaces the whole selection with one column: the balls from 1 to 48 where i % 8 equals
     * columnId. Column 3 selects 3, 11, 19, 27, 35, 43, and column 0 selects 8, 16, 24, 32, 40,
     * 48. Colours and games are cleared first.
     */
    public void selectWholeColumn(int columnId) {
        lucky6TicketFeature.getDraftTicket().clearColors();
        lucky6TicketFeature.getDraftTicket().clearBalls();
        lucky6TicketFeature.getDraftTicket().clearGames();
        for (int i = 1; i <= 48; i++) {
            if (i % 8 == columnId)
                lucky6TicketFeature.getDraftTicket().selectBallNumber(i);
            else {
                lucky6TicketFeature.getDraftTicket().removeBallNumber(i);
            }
        }
        calculateQuota();
        if (parentView != null)  parentView.updateEveryAdapterItem();
    }

    /**
     * Removes only this column's balls and leaves the rest of the selection, the colours and the
     * games as they are.
     */
    public void deselectWholeColumn(int columnId) {
        for (int i = 1; i <= 48; i++) {
            if (i % 8 == columnId)
                lucky6TicketFeature.getDraftTicket().removeBallNumber(i);
        }
        calculateQuota();
        if (parentView != null) {
            parentView.deselectBalls();
            parentView.updateAdapterItems(0, 3, 1, 3, 4, 5, 6, 7, 8);
        }
    }

    public boolean isSelected(int number) {
        return lucky6TicketFeature.getDraftTicket().isBallSelected(number);
    }

    /**
     * Picking a ball clears colours and games. If the toggle leaves exactly one ball, the
     * number-in-first-five game is switched on with odd 0. toggleGame keeps balls for that game
     * type, so the single ball survives.
     */
    public void toggleBall(int number) {
        lucky6TicketFeature.getDraftTicket().clearColors();
        lucky6TicketFeature.getDraftTicket().clearGames();
        lucky6TicketFeature.getDraftTicket().toggleBallSelection(number);
        if (getSelectedBalls().size() == 1) {
            toggleGame(Lucky6GameType.GAME_NUM_IN_FIRST_5, LuckyGameValue.NUMBER, 0);
        }
        calculateQuota();
        if (parentView != null) parentView.updateEveryAdapterItem();
    }

    public boolean isLimitForFirstColorReached() {
        return lucky6TicketFeature.getDraftTicket().isLimitFirstColorReached();
    }

    public boolean isColorSelected(Lucky6Color number) {
        return lucky6TicketFeature.getDraftTicket().isColorSelected(number);
    }

    public boolean isLimitForNumbersReached() {
        return lucky6TicketFeature.getDraftTicket().isLimitSelectedNumbersReached();
    }

    public boolean isColumnSelected(int number) {
        return lucky6TicketFeature.getDraftTicket().isColumnSelected(number);
    }

    public void randomizeBalls() {
        lucky6TicketFeature.getDraftTicket().randomizeBalls();
        calculateQuota();
        if (parentView != null) parentView.updateEveryAdapterItem();
    }

    /**
     * Resets balls, colours and games together, then refreshes the view. loadFavorites depends on
     * this to start from an empty ticket.
     */
    public void clearBalls() {
        lucky6TicketFeature.getDraftTicket().clearBalls();
        lucky6TicketFeature.getDraftTicket().clearColors();
        lucky6TicketFeature.getDraftTicket().clearGames();
        calculateQuota();
        if (parentView != null) {
            parentView.deselectBalls();
            parentView.updateAdapterItems(0, 1, 3, 4, 5, 6, 7, 8);
        }
    }

    public List<Integer> getSelectedBalls() {
        return lucky6TicketFeature.getDraftTicket().getSelectedBalls();
    }

    /**
     * Balls and games are cleared before the colour is toggled, so after this call the ticket
     * holds only colour choices.
     */
    public void selectFirstColorToBeDrawn(Lucky6Color color) {
        lucky6TicketFeature.getDraftTicket().clearBalls();
        lucky6TicketFeature.getDraftTicket().clearGames();
        lucky6TicketFeature.toggleFirstColorToBeDrawn(color);
        calculateQuota();
        if (parentView != null) {
            parentView.selectDottedBalls();
            parentView.updateAdapterItems(0, 1, 3, 4, 5, 6, 7, 8);
        }
    }

    public boolean colorToBeFirstDrawn(int colorId) {
        return lucky6TicketFeature.getDraftTicket().isColorFirstToBeDrawn(colorId);
    }

    /**
     * Any game other than number-in-first-five clears the selected balls. Colours are cleared in
     * every case, so toggling a game always removes any colour choice.
     */
    public void toggleGame(Lucky6GameType name, LuckyGameValue value, double gameOdd) {
        if (name != Lucky6GameType.GAME_NUM_IN_FIRST_5) {
            lucky6TicketFeature.getDraftTicket().clearBalls();
        }
        lucky6TicketFeature.getDraftTicket().clearColors();
        lucky6TicketFeature.getDraftTicket().toggleGame(name, value, gameOdd);
        calculateQuota();
        if (parentView != null) parentView.updateEveryAdapterItem();
    }

    public boolean isGameSelected(Lucky6GameType name, LuckyGameValue value) {
        return lucky6TicketFeature.getDraftTicket().isGameSelected(name, value);
    }

    public boolean isSessionAlive() {
        return userBalanceFeature.isUserLoggedIin();
    }

    /**
     * Pushes the betting balance once. A null balance or a detached view is skipped, and this
     * subscription is not tracked by the composite.
     */
    public void getUserMoney() {
        userBalanceFeature.getUserBalance().subscribe(balance -> {
            if (parentView != null && balance != null) {
                parentView.displayMoney(balance.getBettingBalance());
            }
        }, Throwable::printStackTrace);

    }

    public boolean isDrawAvailable() {
        return lucky6TicketFeature.getDraftTicket().getCurrentDraw() != null;
    }

    /**
     * A ticket counts as playable with at least six balls, any game or any first colour. Five
     * balls with nothing else gives false.
     */
    public boolean isAnyGameSelected() {
        Lucky6DraftTicket draftTicket = lucky6TicketFeature.getDraftTicket();
        return draftTicket.getSelectedBalls().size() >= 6 || draftTicket.getGameMap().size() > 0 || draftTicket.getFirstColorsToBeDrawn().size() > 0;
    }

    /**
     * Saves a copy of the current selection under the key "LUCKY6", the same key
     * setMostFavoriteCombinationAsActive reads. On success, the balls are saved to the ticket
     * feature and the view is refreshed only while a view is attached. On error, super.onError
     * runs first, then each known exception maps to its message, and other errors show nothing.
     */
    public void favouriteBalls() {
        favoriteBallsFeature.saveCombination(new ArrayList<>(lucky6TicketFeature.getDraftTicket().getSelectedBalls()), "LUCKY6")
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        if (parentView != null) {
                            lucky6TicketFeature.saveBalls();
                            parentView.updateAdapterItems(0);
                            parentView.displayFavoriteSaved();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // the view may already be detached when the save fails
                        if (parentView == null) {
                            return;
                        }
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
                });
    }

    public List<Integer> getFavourites() {
        return lucky6TicketFeature.getFavouriteBalls();
    }

    /**
     * A null or empty list shows the no-favourites error. Otherwise clearBalls empties the ticket
     * first, so favourites replace the selection rather than adding to it. Each favourite is then
     * toggled on, the result is saved and the quota recomputed.
     */
    public void loadFavorites(List<Integer> favorites) {
        if (favorites != null && favorites.size() > 0) {
            clearBalls();
            for (int i = 0; i < favorites.size(); i++) {
                lucky6TicketFeature.getDraftTicket().toggleBallSelection(favorites.get(i));
            }
            lucky6TicketFeature.saveBalls();
            calculateQuota();
            if (parentView != null)
                parentView.updateEveryAdapterItem();
        } else {
            if (parentView != null)
                parentView.showErrorNoFavorites();
        }
    }

    public List<Lucky6Color> getFirstColorToBeDrawn() {
        return lucky6TicketFeature.getFirstColorToBeDrawn();
    }

    public boolean isAccountPanelAvailable() {
        return true;
    }

    public boolean isRomania() {
        return config.getCountryId() == 153;
    }

    /**
     * Loads the stored "LUCKY6" combination into the ticket, or shows the no-favourite message
     * when the result is null. Unlike loadFavorites, it does not recalculate the quota.
     */
    public void setMostFavoriteCombinationAsActive() {
        favoriteBallsFeature.getFavoriteCombination("LUCKY6").subscribe(combination -> {
            if (combination != null) {
                lucky6TicketFeature.setCombination(combination);
                if (parentView != null)
                    parentView.updateEveryAdapterItem();
            } else if (parentView != null) {
                parentView.showMessage(R.string.no_favorite_combination);
            }
        }, Throwable::printStackTrace);
    }

    public void resetOffer() {
        lucky6Feature.resetOffer();
    }
}

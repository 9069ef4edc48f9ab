/*
 * Loads a player's bonus jackpots and runs their collection, reporting to a View attached only
 * between onResume and onPause. Loading first totals the jackpot's bonus values and gives the
 * jackpot to the view for its collect button, then turns each bonus item into a list row.
 * Collecting goes through the feature's new or old call; on success the view is told, and two
 * seconds later asked to finish. Each callback checks for a null view, so results arriving while
 * paused are dropped.
 */
package com.cydedor.ui.acivities.bonus;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.models.bonus.BonusJackpot;
import com.cydedor.ui.acivities.bonus.adapter.BonusJackpotItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BonusJackpotPresenter {

    /**
     * Callbacks the screen implements, all reached on the main thread through the feature's
     * observeOn.
     */
    public interface View {
        void showError();

        void displayItems(List<BonusJackpotItem> list);

        void bindCollect(BonusJackpot bonusJackpot);

        void collectedBonus();

        void finishBonus();
    }

    private final BonusJackpotFeature feature;

    /**
     * Null while paused; each callback checks it before use.
     */
    private View parentView;
    private final ApplicationSettingsFeature settingsFeature;
    private final MoneyInputFormat moneyInputFormat;
    private final MarketConfig marketConfig;

    public BonusJackpotPresenter(BonusJackpotFeature bonusJackpotFeature,
                                 ApplicationSettingsFeature settingsFeature, MoneyInputFormat moneyInputFormat, MarketConfig marketConfig) {
        this.feature = bonusJackpotFeature;
        this.settingsFeature = settingsFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marketConfig = marketConfig;
    }

    public void loadBonusJackpots() {

        // doOnNext totals the jackpot first, so bindCollect reaches the view before displayItems;
        // the bonus items are then flattened, wrapped as list rows and gathered by toList into one
        // list.
        feature.getBonusJackpots().doOnNext(new Action1<BonusJackpot>() {
            @Override
            public void call(BonusJackpot unactivatedBonuses) {
                sumarizeBonuses(unactivatedBonuses);
            }
        }).map(BonusJackpot::getBonusItems).flatMap(Observable::from)
                .map(bonusJackpot -> new BonusJackpotItem(bonusJackpot, moneyInputFormat)).toList()
                .subscribe(new BaseSubscriber<List<BonusJackpotItem>>() {
                    @Override
                    public void onNext(List<BonusJackpotItem> bonusJackpotItems) {
                        if (parentView != null) parentView.displayItems(bonusJackpotItems);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure at any step, loading or mapping, shows the generic error.
                        if (parentView != null) parentView.showError();
                    }
                });
    }

    /**
     * Adds getBonusValue of each bonus item, e.g. 5.0 and 2.5 give 7.5, stores it as the jackpot's
     * sum and passes the jackpot to the view; an empty item list gives 0.0.
     */
    private void sumarizeBonuses(BonusJackpot unactivatedBonuses) {
        double sum = 0.0;
        for (BonusJackpot bonusJackpot : unactivatedBonuses.getBonusItems()) {
            sum+=bonusJackpot.getBonusValue();
        }

        unactivatedBonuses.setSumValue(sum);
        if(parentView != null){
            parentView.bindCollect(unactivatedBonuses);
        }

    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void collectBonus(BonusJackpot jackpot, double bettingAmount, double casinoAmount) {
        feature.collectBonus(jackpot, bettingAmount, casinoAmount).subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean collected) {
                        // Only a true result with a live view counts; false or a detached view
                        // does nothing and schedules no finish.
                        if(parentView != null && collected ){
                            parentView.collectedBonus();
                            // The one-item stream waits two seconds and comes back on the main
                            // thread before finishing, and does nothing if the view detached
                            // meanwhile.
                            Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseSubscriber<Integer>(){
                                        @Override
                                        public void onNext(Integer integer) {
                                            if(parentView != null){
                                                parentView.finishBonus();
                                            }
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (parentView != null) parentView.showError();
                    }
                });
    }

    /**
     * Same flow as collectBonus, but through the feature's old collect call, which sends only the
     * bonus id.
     */
    public void collectBonusOld(BonusJackpot jackpot) {
        feature.collectBonusOld(jackpot).subscribe(new BaseSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean collected) {
                if(parentView != null && collected ){
                    parentView.collectedBonus();
                    Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<Integer>(){
                                @Override
                                public void onNext(Integer integer) {
                                    if(parentView != null){
                                        parentView.finishBonus();
                                    }
                                }
                            });

                }
            }

            @Override
            public void onError(Throwable e) {
                if (parentView != null) parentView.showError();
            }
        });
    }

    /**
     * Group ids 1, 14 and 12 always get the freebet dialog; others get it only when the settings
     * flag is on.
     */
    public boolean isFreebetDialogEnabled() {

        return (marketConfig.getGroupationId() == 1 ||
                marketConfig.getGroupationId() == 14 ||
                marketConfig.getGroupationId() == 12
                || settingsFeature.getSettings().isFreebetDialogEnabled() );
    }



}

/*
 * Connects the jackpot screen to AllJackpotsFeature. It starts each load and passes each result to
 * the View attached by onResume, or drops the result when onPause has detached it. Subscriptions
 * are not stored, so every load call starts its own request, and each result that arrives replaces
 * what the View shows. getJackpotTypes turns the settings flags into the module labels the screen
 * offers.
 */
package com.cydedor.ui.acivities.jackpots;

import android.content.res.Resources;

import com.cydedor.R;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.livebet.jackpot.adapter.items.JackpotHeaderPreviewItem;
import com.cydedor.ui.acivities.jackpots.adapter.CasinoJackpotItem;
import com.cydedor.ui.acivities.jackpots.adapter.JackpotItem;
import com.cydedor.ui.acivities.jackpots.adapter.LiveBetJackpotItem;
import com.cydedor.ui.acivities.jackpots.adapter.LottoJackpotItem;
import com.cydedor.ui.acivities.jackpots.adapter.LuckyJackpotItem;

import java.util.ArrayList;
import java.util.List;

public class AllJackpotsPresenter {
    private final AllJackpotsFeature allJackpotsFeature;
    private final ApplicationSettingsFeature settingsFeature;
    /**
     * Null while the screen is paused. The feature delivers results on the main thread, where
     * onResume and onPause also run, so the null check and the display call see the same value.
     */
    private View parentView;

    public AllJackpotsPresenter(AllJackpotsFeature allJackpotsFeature, ApplicationSettingsFeature settingsFeature) {
        this.allJackpotsFeature = allJackpotsFeature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    /**
     * Only onNext is overridden; errors take BaseSubscriber's handling, and the slider keeps its
     * previous content.
     */
    public void loadActiveJackpots() {
        allJackpotsFeature.loadActiveJackpots()
                .subscribe(new BaseSubscriber<List<JackpotHeaderPreviewItem>>() {
                    @Override
                    public void onNext(List<JackpotHeaderPreviewItem> jackpotHeaderPreviewItems) {
                        if (parentView != null) {
                            parentView.displayActiveJackpots(jackpotHeaderPreviewItems);
                        }
                    }
                });
    }

    public void loadCasinoWinners() {
        allJackpotsFeature.casinoWinners()
                .subscribe(new BaseSubscriber<List<CasinoJackpotItem>>() {
                    @Override
                    public void onNext(List<CasinoJackpotItem> jackpots) {
                        if (parentView != null) {
                            parentView.displayJackpots(jackpots);
                        }
                    }

                    // Only delegates to BaseSubscriber. The View is changed only in onNext, so
                    // after a failure the list keeps its previous rows.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadLiveBetWinners() {
        allJackpotsFeature.livebetWinners()
                .subscribe(new BaseSubscriber<List<LiveBetJackpotItem>>() {
                    @Override
                    public void onNext(List<LiveBetJackpotItem> jackpots) {
                        if (parentView != null) {
                            parentView.displayJackpots(jackpots);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadLottoWinners() {
        allJackpotsFeature.lottoWinners()
                .subscribe(new BaseSubscriber<List<LottoJackpotItem>>() {
                    @Override
                    public void onNext(List<LottoJackpotItem> jackpots) {
                        if (parentView != null) {
                            parentView.displayJackpots(jackpots);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadLuckyWinners() {
        allJackpotsFeature.luckyWinners()
                .subscribe(new BaseSubscriber<List<LuckyJackpotItem>>() {
                    @Override
                    public void onNext(List<LuckyJackpotItem> jackpots) {
                        if (parentView != null) {
                            parentView.displayJackpots(jackpots);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The order of checks sets the spinner order and which module the activity loads first. For
     * example, with live and lucky on and lotto off, the result is [live label, lucky label], and
     * live winners load first. The labels come from the same string resources that the activity
     * compares against, and the array is empty when all three flags are off.
     */
    public String[] getJackpotTypes(Resources resources) {
        List<String> types = new ArrayList<>();
        if (settingsFeature.getSettings().isShowLive()) {
            types.add(resources.getString(R.string.account_live_betting));
        }
        if (settingsFeature.getSettings().isShowLotto()) {
            types.add(resources.getString(R.string.number_games_label));
        }
        if (settingsFeature.getSettings().isShowLucky()) {
            types.add(resources.getString(R.string.common_lucky_six));
        }
        return types.toArray(new String[]{});
    }

    /**
     * Callbacks the presenter uses while a screen is attached. They are called on the main thread.
     */
    public interface View {
        void displayJackpots(List<? extends JackpotItem> jackpots);

        void displayActiveJackpots(List<JackpotHeaderPreviewItem> items);
    }
}

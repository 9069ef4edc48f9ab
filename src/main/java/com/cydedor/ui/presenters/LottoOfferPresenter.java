/*
 * Loads the lotto offer list for a screen and keeps its balance display current. onResume attaches
 * the view, registers balanceListener and refreshes the money right away. onPause only unregisters
 * the listener, while onDestroy also detaches the view, so an offer that arrives during a pause
 * still reaches the screen.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.adapters.models.LottoContentItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;

import java.util.ArrayList;

public class LottoOfferPresenter {


    public interface View {

        void updateProgress(boolean visible);

        void displayLottoOffer(ArrayList<LottoContentItem> items);

        void reloadMoney();

    }

    private final LottoOfferFeature feature;

    private final LoginFeature loginFeature;

    private final MoneyInputFormat moneyInputFormat;

    private final MarketConfig marketConfig;

    private View parentView;

    /**
     * Reloads the money display on balance changes, only while a view is attached.
     */
    private LoginFeature.UserBalanceListener balanceListener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    public LottoOfferPresenter(LottoOfferFeature feature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat, MarketConfig marketConfig) {
        this.feature = feature;
        this.loginFeature = loginFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marketConfig = marketConfig;
    }

    /**
     * The view must not be null, because reloadMoney is called on it directly.
     */
    public void onResume(View view) {
        this.parentView = view;
        loginFeature.addListener(balanceListener);
        parentView.reloadMoney();
    }

    public void onPause() {
        loginFeature.removeListener(balanceListener);
    }

    public void onDestroy() {
        loginFeature.removeListener(balanceListener);
        parentView = null;
    }

    /**
     * Shows the progress indicator only when showProgress is true, and hides it when the items
     * arrive. Errors go to DefaultSubscriber, which does not hide the indicator.
     */
    public void getLottoOffer(int masterId, boolean isBG, boolean showProgress) {

        if (parentView != null) {
            parentView.updateProgress(showProgress);
        }

        feature.getLottoOffer(masterId, isBG)
                .subscribe(new DefaultSubscriber<ArrayList<LottoContentItem>>() {
                    @Override
                    public void onNext(ArrayList<LottoContentItem> items) {
                        if (parentView != null) {
                            parentView.updateProgress(false);
                            parentView.displayLottoOffer(items);
                        }
                    }
                });

    }

    /**
     * Writes the betting balance as "formatted amount, space, currency code" into the given
     * TextView. Errors are only printed.
     */
    public void getUserMoney(final TextView text) {
        loginFeature.getUserBalances(false, true)
                .subscribe(userBalance -> text.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode())),
                        error -> error.printStackTrace());
    }

    public boolean isSessionAlive(){
        return loginFeature.isSessionAlive();
    }

    /**
     * Winners are shown only for the market whose country id is 1.
     */
    public boolean areWinnersVisible() {
        return marketConfig.getCountryId() == 1;
    }
}

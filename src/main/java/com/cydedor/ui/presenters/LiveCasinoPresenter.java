/*
 * Backs a live casino lobby screen. It loads the game list into the attached view, writes the
 * casino balance into a text view, and passes jackpot lists and balance-change signals to the
 * view. onResume attaches the view, registers the balance listener and triggers an immediate
 * reloadMoney. onPause and onDestroy undo both, so each onResume should be matched by one of them.
 * Asynchronous results reach the view only if it is attached when they arrive.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.CasinoJackpotResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.adapters.models.LiveCasinoItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;

import java.util.List;

public class LiveCasinoPresenter {

    public interface View extends AuthUIComponent.AuthView {

        void setCasinoGames(List<LiveCasinoItem> casinoGames);

        void reloadMoney();

        void presentJackpots(List<CasinoJackpotResponse> body);
    }

    private View parentView;
    private final LoginFeature loginFeature;
    private final CasinoFeature casinoFeature;

    public LiveCasinoPresenter(LoginFeature loginFeature, CasinoFeature casinoFeature, MoneyInputFormat moneyInputFormat, MarketConfig marketConfig) {
        this.loginFeature = loginFeature;
        this.casinoFeature = casinoFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marketConfig = marketConfig;
    }

    private final MoneyInputFormat moneyInputFormat;

    public void onResume(View parentView) {
        this.parentView = parentView;
        loginFeature.addListener(listener);
        parentView.reloadMoney();

    }

    public void onPause() {
        parentView = null;
        loginFeature.removeListener(listener);
    }

    public void onDestroy() {
        parentView = null;
        loginFeature.removeListener(listener);
    }

    /**
     * Forwards jackpot lists to the view when one is attached and drops them otherwise.
     */
    private CasinoFeature.CasinoJackpotInterface jackpotListener = jackpots -> {
        if(parentView !=null){
            parentView.presentJackpots(jackpots);
        }
    };
    private final MarketConfig marketConfig;



    /**
     * Does not fetch the balance itself. It only signals the attached view through reloadMoney.
     */
    private LoginFeature.UserBalanceListener listener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    /**
     * Writes straight into the given TextView rather than through View, so the text is set even if
     * the presenter's view was detached meanwhile. A balance with total 12.5 shows
     * formatInput(12.5), a space and its currency code. A null balance shows formatPayout(0) with
     * the app's currency string.
     */
    public void getUserMoney(TextView balanceText) {

        casinoFeature.getOmegaBalance().subscribe(casinoOmegaBalance -> {
            if (casinoOmegaBalance != null) {
               balanceText.setText(String.format("%s %s", moneyInputFormat.formatInput(casinoOmegaBalance.getTotal()), casinoOmegaBalance.getCurrencyCode()));
            } else {
                // The context is needed to read the currency string resource, so without one the
                // text is left unchanged.
                if(balanceText.getContext()!=null){
                    balanceText.setText(String.format("%s %s", moneyInputFormat.formatPayout(0D), balanceText.getContext().getString(R.string.currency)));
                }
            }

        }, throwable -> {
            throwable.printStackTrace();
            // Only authentication failures reach the view, as an authentication dialog. All other
            // errors are only printed.
            if (throwable instanceof APIAuthenticationException && parentView != null)
                parentView.showAuthenticationDialog();
        });
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    /**
     * On error the view is not called, so whatever list it already shows stays in place.
     */
    public void loadCasinoGames() {

        casinoFeature.getLiveCasinoGames().
                subscribe(casinoGameResponses -> {
                    if(parentView!=null){
                        parentView.setCasinoGames(casinoGameResponses);
                    }
                }, e->{
                    e.printStackTrace();
                });


    }

    public boolean isGermania() {
        return marketConfig.getGroupationId() == 8;
    }

}

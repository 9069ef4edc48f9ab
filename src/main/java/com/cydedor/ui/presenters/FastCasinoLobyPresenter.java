/*
 * Drives a fast casino lobby screen. It loads the offer list filtered by the current query and
 * wires itself into header items, so that expanding or collapsing a group reloads the list. It
 * also keeps a balance display current. onResume attaches the view and registers a balance
 * listener that asks the view to reload money; onPause and onDestroy detach both. Offer results
 * reach only an attached view, and authentication failures open the view's login dialog.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.adapters.models.CasinoHeaderItem;
import com.cydedor.ui.adapters.models.CasinoItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;

import java.util.List;

public class FastCasinoLobyPresenter implements CasinoHeaderItem.ExpansionController {
    private final LoginFeature feature;
    private final CasinoFeature casinoFeature;
    private final MoneyInputFormat moneyInputFormat;
    private final ApplicationSettingsFeature settingsFeature;
    private MarketConfig marketConfig;

    /**
     * Filter passed to the offer request. It is null until setQuery is called, and it then applies
     * to every later reload, including those triggered by expand and collapse.
     */
    private String query;

    /**
     * Registered in onResume and removed in onPause or onDestroy. Between those calls, each
     * balance change from the login feature triggers the view's money reload. The null check
     * covers a callback that arrives after the view is detached.
     */
    private LoginFeature.UserBalanceListener listener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    private FastCasinoLobyPresenter.View parentView;



    public interface View extends AuthUIComponent.AuthView {
        void reloadMoney();

        void setData(List<CasinoItem> casinoItems, boolean isSesionAlive);
    }



    public FastCasinoLobyPresenter(LoginFeature feature, CasinoFeature casinoFeature, MoneyInputFormat moneyInputFormat, MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.casinoFeature = casinoFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
        feature.addListener(listener);
        // Requests a money reload at once rather than waiting for the first balance change.
        parentView.reloadMoney();
    }

    public void onPause() {
        this.parentView = null;
        feature.removeListener(listener);
    }

    public void onDestroy() {
        this.parentView = null;
        feature.removeListener(listener);
    }

    public boolean isSessionAlive() {
        return feature.isSessionAlive();
    }

    /**
     * Does nothing when no view is attached. The callbacks check the view again, because it can be
     * detached while the request is pending.
     */
    public void loadOffer() {
        if (parentView != null) {
            casinoFeature.getFastCasinoOffer(query).subscribe((data) -> {
                if (parentView != null){
                    // Header items get this presenter as their controller before the view receives
                    // the list, so their expand and collapse calls land here.
                    addController(data);
                    parentView.setData(data, feature.isSessionAlive());
                }
            }, (e) -> {
                if (e instanceof APIAuthenticationException && parentView != null) {
                    parentView.showAuthenticationDialog();
                }
                e.printStackTrace();
            });
        }
    }

    private void addController(List<CasinoItem> casinoItems){
        for (CasinoItem casinoItem: casinoItems) {
            if (casinoItem instanceof CasinoHeaderItem) {
                ((CasinoHeaderItem) casinoItem).setController(this);
            }
        }
    }

    /**
     * Writes the balance straight into the given TextView as the formatted total plus its currency
     * code. A null balance shows a formatted zero with the app's currency string, and is skipped
     * if the TextView has no context. The success path does not consult parentView; it writes only
     * to the captured TextView.
     */
    public void getUserMoney(TextView textView) {

        casinoFeature.getOmegaBalance().subscribe((omegaBalance) -> {
            if (omegaBalance != null) {
                textView.setText(String.format("%s %s", moneyInputFormat.formatInput(omegaBalance.getTotal()), omegaBalance.getCurrencyCode()));
            } else if (textView.getContext() != null){
                textView.setText(String.format("%s %s", moneyInputFormat.formatPayout(0), textView.getContext().getString(R.string.currency)));
            }
        }, (e) -> {
            e.printStackTrace();
            if (e instanceof APIAuthenticationException && parentView != null) {
                parentView.showAuthenticationDialog();
            }
        });
    }

    @Override
    public void expand(int position, CasinoHeaderItem item) {
        // The feature records the expansion first, and then the whole offer is reloaded so the
        // list reflects it. position is not used.
        casinoFeature.expand(item);
        loadOffer();
    }

    @Override
    public void collapse(int position, CasinoHeaderItem item) {
        casinoFeature.collapse(item);
        loadOffer();
    }

    public void setQuery(String query){
        this.query = query;
    }

    public String getQuery(){
        return query;
    }

}

/*
 * Presents the lotto winners list and the user's balance to a screen that attaches in onResume.
 * onResume registers a balance listener with the login feature and immediately asks the view to
 * reload money; onPause unregisters it, and onDestroy also detaches the view. refreshListData
 * fetches winners from the offer feature and hands the attached view either the list or, on error,
 * an empty list.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.adapters.models.WinnerItem;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;

import java.util.ArrayList;
import java.util.List;

public class LottoWinnersPresenter {

    private final MoneyInputFormat moneyInputFormat;
    private final LoginFeature loginFeature;
    private final LottoOfferFeature offerFeature;

    public interface View {
        void presentList(List<WinnerItem> list);
        void reloadMoney();
    }

    private View parentView;

    public LottoWinnersPresenter(MoneyInputFormat moneyInputFormat, LoginFeature loginFeature, LottoOfferFeature offerFeature) {
        this.moneyInputFormat = moneyInputFormat;
        this.loginFeature = loginFeature;
        this.offerFeature = offerFeature;
    }

    /**
     * Each onResume adds the listener, so it should be balanced by an onPause or onDestroy that
     * removes it.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        loginFeature.addListener(listener);
        parentView.reloadMoney();
    }

    /**
     * parentView is kept here, so a winners result that arrives while paused is still presented to
     * the same view.
     */
    public void onPause() {
        loginFeature.removeListener(listener);
    }

    public void onDestroy() {
        loginFeature.removeListener(listener);
        this.parentView = null;
    }

    public void getUserMoney(TextView textView) {
        // Output is "<formatted betting balance> <currency code>"; on error only the stack trace
        // is printed.
        loginFeature.getUserBalances(false, true).subscribe(
                userBalance -> textView.setText(String.format("%s %s",  moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode())),
                Throwable::printStackTrace
        );

    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }
    private LoginFeature.UserBalanceListener listener = new LoginFeature.UserBalanceListener() {

        @Override
        public void balanceChanged() {
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    /**
     * offerFilter and swipeDown go to getWinnersList unchanged.
     */
    public void refreshListData(String offerFilter, boolean swipeDown) {
        offerFeature.getWinnersList(offerFilter, swipeDown).subscribe(
                list -> {
                    if (parentView != null) {
                        parentView.presentList(list);
                    }
                },
                throwable -> {
                    // On failure the view still receives a list, an empty one, so it is handed a
                    // result on both paths.
                    throwable.printStackTrace();
                    if (parentView != null) {
                        parentView.presentList(new ArrayList<>());
                    }
                }
        );
    }
}

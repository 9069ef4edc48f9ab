/*
 * Loads the results of one jackpot round through the offer feature and hands the resulting list
 * items to whichever View is attached. The view reference is set in onResume and cleared in
 * onPause and onDestroy, so results that arrive while no view is attached are dropped. The adapter
 * callbacks for selecting sub-games, drafting tickets and navigating have no effect here: the two
 * queries return false and getTicketInfo returns null.
 */
package com.cydedor.milionare.offer.presenter;

import android.content.Context;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedOdd;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.milionare.login.LoginFeature;
import com.cydedor.milionare.login.LoginPresenter;
import com.cydedor.milionare.offer.adapter.AdapterPresenter;
import com.cydedor.milionare.offer.adapter.items.AbstractTicketOfferItem;
import com.cydedor.milionare.offer.feature.MilionareOfferFeature;

import java.util.List;

public class JackpotRoundInfoPresenter extends LoginPresenter implements AdapterPresenter {

    private MilionareOfferFeature offerFeature;
    private View parentView;

    public JackpotRoundInfoPresenter(LoginFeature loginFeature, ApplicationSettingsFeature applicationSettingsFeature, MoneyInputFormat moneyInputFormat, MilionareOfferFeature offerFeature) {
        super(loginFeature, applicationSettingsFeature, moneyInputFormat);

        this.offerFeature = offerFeature;
    }

    public void onResume(View view) {
        parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    /**
     * The presenter itself is passed to getRoundResults along with the round id. Errors are only
     * printed, and the null check at delivery time covers a pause that happens between subscribing
     * and the result arriving.
     */
    public void loadRound(String id) {
        offerFeature.getRoundResults(id, this)
                .subscribe(data -> {
                    if (parentView != null)
                        parentView.presentData(data);
                }, e -> e.printStackTrace());
    }

    @Override
    public void toggleSubGame(String gameId, String subGameId, PredefinedMatch match, PredefinedOdd odd) {

    }

    @Override
    public boolean isSubGameSelected(PredefinedMatch match, PredefinedOdd odd) {
        return false;
    }

    @Override
    public boolean canPayInAutomatically(PredefinedTicket draftTicket) {
        return false;
    }

    @Override
    public void addDraftTicket(PredefinedTicket predefinedTicket) {

    }

    @Override
    public void navigateToTicket() {

    }

    @Override
    public String getTicketInfo(PredefinedTicket ticket, Context context) {
        return null;
    }


    /**
     * Implemented by the screen that displays the round's list items.
     */
    public interface View {
        void presentData(List<AbstractTicketOfferItem> result);
    }

}

package com.cydedor.mobilecms.home;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.livebet.jackpot.adapter.items.JackpotLoyaltyPreviewItem;
import com.cydedor.mobilecms.home.adapter.CmsContentListItem;
import com.cydedor.models.loyalty.LoyaltyUserBalance;
import com.cydedor.models.loyalty.SlotMachineResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Base of the loyalty club screens (home, landing, map, bonus history, promotions, about): the
 * settings feature they share and the loyalty presenter's View. A screen shows the parts of the
 * loyalty data it has room for and overrides those callbacks; the others leave the screen as it
 * is. Error messages and slot machine results are shown in the loyalty dialog.
 */
public class LoyaltyCommonActivity extends RootActivity implements LoyaltyCommonPresenter.View {

    /**
     * Filled when a subclass calls its component's inject in onCreate. It is null until then, so
     * nothing may read it earlier (see LoyaltyPromotionsActivity).
     */
    @Inject
    ApplicationSettingsFeature settingsFeature;

    @Override
    public void showErrorMessage(String message) {
        // A new LoyaltyDialogs is made for each message, so no dialog state is kept between
        // errors.
        new LoyaltyDialogs().showGenericDialog(this, message);
    }

    @Override
    public void displayBalance(List<LoyaltyUserBalance> userBalances) {
    }

    @Override
    public void displayBonuses(List<CmsContentListItem> bonuses) {
    }

    @Override
    public void displaySlotMachine(SlotMachineResponse response, String message) {
        // The response itself is not shown here. Only the message appears, in the success-login
        // dialog.
        new LoyaltyDialogs().successLogin(this, message);
    }

    @Override
    public void displayLoggedInMachines(List<SlotMachineResponse> machines) {
    }

    @Override
    public void displayLocations(List<CmsContentListItem> locations) {
    }

    @Override
    public void registerSuccess() {
    }

    @Override
    public void displayJackpots(List<JackpotLoyaltyPreviewItem> items) {
    }
}

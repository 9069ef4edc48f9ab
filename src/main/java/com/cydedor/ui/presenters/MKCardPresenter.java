/*
 * Starts a card pay-in through the bank transfer feature and reports it to an attached view. payin
 * shows progress and hides it when the call finishes either way; on success the response goes to
 * the view to open a web page. The minimum allowed pay-in is read from application settings.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.MKCardPayinResponse;
import com.cydedor.ui.features.BankTransferFeature;

public class MKCardPresenter {
    private final ApplicationSettingsFeature settingsFeature;
    private final BankTransferFeature feature;
    private View parentView;


    public interface View {
        void openWebPage(MKCardPayinResponse payinResponse);

        void setProgressVisibility(boolean visible);
    }

    public MKCardPresenter(BankTransferFeature feature, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    /**
     * The value comes from the settings object on every call; nothing is cached in the presenter.
     */
    public double getMinimumPayin() {
        return settingsFeature.getSettings().getMinMasterMKPayin();
    }

    /**
     * Must be called while a view is attached, because progress is switched on through parentView
     * without a null check; only the callbacks tolerate detachment.
     */
    public void payin(String id, double amount) {
        parentView.setProgressVisibility(true);

        feature.payinMKDebitCard(id, amount).subscribe(
                mkCardPayinResponse -> {
                    // If the view detached before the response arrived, the response is discarded
                    // and no page opens.
                    if (parentView != null) {
                        parentView.openWebPage(mkCardPayinResponse);
                        parentView.setProgressVisibility(false);
                    }
                },
                throwable -> {
                    if (parentView != null) {
                        parentView.setProgressVisibility(false);
                    }
                    throwable.printStackTrace();
                }
        );
    }
}

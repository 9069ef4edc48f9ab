/*
 * Runs M-Pesa pay-ins and payouts through MPesaFeature and turns the returned status string into a
 * message for the attached view. Each operation switches progress on, subscribes, and switches it
 * off when a result or error arrives. Every view call after subscribing is guarded, because the
 * view may detach in onPause before the result comes back. Minimum amounts for both directions
 * come from application settings.
 */
package com.cydedor.ui.presenters;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.MPesaFeature;

public class MPesaPresenter {
    private MPesaFeature feature;
    private ApplicationSettingsFeature settingsFeature;
    private View parentView;

    public interface View {
        void showMessage(String message);

        void showMessage(int message);

        void updateProgress(boolean enabled);
    }

    public MPesaPresenter(MPesaFeature feature, ApplicationSettingsFeature settingsFeature) {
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
        parentView = null;
    }

    /**
     * Precondition: a view must be attached, since progress is switched on through parentView
     * without a null check.
     */
    public void payin(double amount) {
        parentView.updateProgress(true);

        feature.payin(amount).subscribe(
                result -> {
                    // Progress is hidden before any status handling, so it also ends on the null
                    // and unknown-result paths.
                    if (parentView != null) {
                        parentView.updateProgress(false);
                    }

                    // A null result counts as a communication error and returns early, which also
                    // keeps the switch below from throwing on a null String.
                    if (result == null) {
                        if (parentView != null) {
                            parentView.showMessage(R.string.error_communication);
                        }
                        return;
                    }
                    // Matching is exact and case-sensitive: "OK" and "FAILED" get their own
                    // messages, and anything else, such as "ok", falls to the communication error.
                    switch (result) {
                        case "OK":
                            if (parentView != null) {
                                parentView.showMessage(R.string.payin_ok);
                            }
                            break;
                        case "FAILED":
                            if (parentView != null) {
                                parentView.showMessage(R.string.payin_failed);
                            }
                            break;
                        default:
                            if (parentView != null) {
                                parentView.showMessage(R.string.error_communication);
                            }
                    }
                },
                throwable -> {
                    // The stack trace is printed even with no view attached; only the hiding of
                    // progress and the message depend on a view.
                    throwable.printStackTrace();
                    if (parentView != null) {
                        parentView.updateProgress(false);
                        parentView.showMessage(R.string.error_communication);
                    }
                }
        );
    }

    /**
     * Follows the same flow as payin but recognises more statuses; the token is passed to the
     * feature unchanged.
     */
    public void payout(String token, double amount) {
        parentView.updateProgress(true);

        feature.payout(token, amount).subscribe(
                status -> {
                    if (parentView != null) {
                        parentView.updateProgress(false);
                    }
                    // Returns early on null for the same reason as in payin: switching on a null
                    // String would throw.
                    if (status == null) {
                        if (parentView != null) {
                            parentView.showMessage(R.string.error_communication);
                        }
                        return;
                    }
                    // Five known statuses map to string resources; for example "Completed" shows
                    // payout_completed.
                    switch (status) {
                        case "Accepted":
                            if (parentView != null) {
                                parentView.showMessage(R.string.payout_accepted);
                            }
                            break;
                        case "Rejected":
                            if (parentView != null) {
                                parentView.showMessage(R.string.payout_rejected);
                            }
                            break;
                        case "Completed":
                            if (parentView != null) {
                                parentView.showMessage(R.string.payout_completed);
                            }
                            break;
                        case "Canceled":
                            if (parentView != null) {
                                parentView.showMessage(R.string.payout_canceled);
                            }
                            break;
                        case "ExcessiveAmount":
                            if (parentView != null) {
                                parentView.showMessage(R.string.payout_excessive_amount);
                            }
                            break;
                        default:
                            if (parentView != null) {
                                // Unlike payin, an unrecognised payout status is shown as raw text
                                // through the String overload, so a status "Pending" would appear
                                // literally.
                                parentView.showMessage(status);
                            }
                    }
                },
                throwable -> {
                    // Errors print the trace, then hide progress and show the communication error
                    // only if a view is still attached.
                    throwable.printStackTrace();
                    if (parentView != null) {
                        parentView.updateProgress(false);
                        parentView.showMessage(R.string.error_communication);
                    }
                }
        );
    }

    /**
     * Both minimums are read from the current settings object on each call.
     */
    public double getMinimumPayinAmount() {
        return settingsFeature.getSettings().getMpesaMinPayinAmount();
    }

    public double getMinimumPayoutAmount() {
        return settingsFeature.getSettings().getMpesaMinPayoutAmount();
    }
}

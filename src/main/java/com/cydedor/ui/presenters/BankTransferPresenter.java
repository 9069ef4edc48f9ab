/*
 * Backs the bank payout screen: it forwards a payout reservation to the transfer feature and turns
 * the response's withdrawal status into exactly one call on the attached View. It also re-checks
 * the user's password through the login feature, loads the secret question, and answers settings
 * and market-group queries for the screen. The View is held only between onResume and onDestroy,
 * and every asynchronous callback re-checks it for null because a result can arrive after the
 * screen is gone. Several branches cast the View to BankTransferFragment to read strings, so the
 * attached View must be that fragment.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.BankPayoutResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.user.User;
import com.cydedor.models.user.WarningMessage;
import com.cydedor.ui.acivities.UserVerificationActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.fragments.BankTransferFragment;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class BankTransferPresenter {
    /**
     * Null before onResume and after onDestroy; callbacks test it before touching the screen.
     */
    private View view;
    private BankTransferFeature feature;
    private LoginFeature loginFeature;
    private MarketConfig config;
    private StartApplicationFeature startApplicationFeature;
    private ApplicationSettingsFeature settingsFeature;

    public BankTransferPresenter(BankTransferFeature feature, StartApplicationFeature startApplicationFeature, LoginFeature loginFeature, ApplicationSettingsFeature settingsFeature, MarketConfig config) {
        this.feature = feature;
        this.startApplicationFeature = startApplicationFeature;
        this.loginFeature = loginFeature;
        this.config = config;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        this.view = null;
    }

    public double getMinimumPayoutAmount() {
        return feature.getMinimumPayoutAmount();
    }

    /**
     * The amount is captured by the callbacks so the payout-limit branches can compare it with the
     * limit the server returns.
     */
    public void makeReservation(final double amount, String otpCode, boolean includeBonus) {
        feature.makeReservation(amount, otpCode, includeBonus).subscribe(new DefaultSubscriber<BankPayoutResponse>() {
            @Override
            public void onNext(final BankPayoutResponse response) {
                super.onNext(response);
                if (view == null)
                    return;
                // A non-empty server message wins over any withdrawal status, so none of the
                // status branches below runs when a message is present.
                if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                    view.showError(response.getMessage());

                }else if ("STILL_NOT_VERIFIED".equals(response.getWithdrawalStatus())) {
                    UserVerificationActivity.launchVerification(view.getContext());

                } else if ("DAILY_PAYOUT_LIMIT_REACHED".equals(response.getWithdrawalStatus())) {
                    view.payoutLimit(amount, response);

                } else if ("PAYOUT_LIMIT_REACHED".equals(response.getWithdrawalStatus()) && response.getPayoutLimit() > 0) {
                    if (amount > response.getPayoutLimit()) {
                        if (response.getRequiredAmountForBet() > 0) {
                            view.showLPwithBetmessage(response.getPayoutLimit(), response.getRequiredAmountForBet());
                        } else {
                            view.showLP(response.getPayoutLimit());
                        }
                    } else {
                        // Balances are reset before the success message, as in the SUCCESS branch.
                        loginFeature.resetUserBalances();
                        view.showResponse(((BankTransferFragment) view).getString(R.string.successful_bank_payout));
                    }
                } else if ("SUCCESS".equals(response.getWithdrawalStatus())) {
                    loginFeature.resetUserBalances();
                    view.showResponse(((BankTransferFragment) view).getString(R.string.successful_bank_payout));

                } else if ("LC_MEMBER_NOT_VERIFIED".equals(response.getWithdrawalStatus())) {
                    // This status has no warning of its own; it reuses the warning titled
                    // STILL_NOT_VERIFIED, which also gets the extra document text appended.
                    getWarningMessageFor("STILL_NOT_VERIFIED");

                } else if ("SUCCESS_VERIFICATION_DOC_NEEDED".equals(response.getWithdrawalStatus())) {
                    view.showMessageTwo();

                } else if ("SUCCESS_VERIFICATION_DUE_DATE".equals(response.getWithdrawalStatus())) {
                    view.showMessageOne(response.getVerificationDueDate());
                } else {
                    view.showError(((BankTransferFragment) view).getString(R.string.bank_payout_failed));
                }

                // Runs for every status branch, but not when the view was already gone, because of
                // the early return above.
                Dump.info(response.toString());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The exception is logged before the view check, so failures are recorded even
                // when the screen has been destroyed.
                CrashlyticsWrapper.logException(e);
                if (view == null)
                    return;
                if (e instanceof APIAuthenticationException) {
                    view.showAuthenticationDialog();


                } else if ("BANK_ACCOUNT_NOT_EXISTS".equals(e.getMessage())) {
                    view.showError(((BankTransferFragment) view).getString(R.string.no_account_number));

                } else {
                    view.showError(((BankTransferFragment) view).getString(R.string.reservation_error));
                }
            }

        });

        feature.makeReservation(amount, "", includeBonus);
    }

    /**
     * Shows the translation of the first warning whose title equals the status, with a retry
     * button; if no title matches, nothing is shown. The two document-related statuses get an
     * extra explanatory sentence appended after a space. If loading fails, a generic failure text
     * is shown without the button.
     */
    private void getWarningMessageFor(final String warningStatus) {
        loginFeature.getWarningMessages().subscribe(new BaseSubscriber<WarningMessage[]>() {
            @Override
            public void onNext(WarningMessage[] warningMessages) {
                super.onNext(warningMessages);
                for (WarningMessage warningMessage : warningMessages) {
                    if (warningStatus.equals(warningMessage.getMessageTitle()) && view != null) {
                        if ("NOT_PROVIDED_DOCUMENT".equals(warningStatus) || "STILL_NOT_VERIFIED".equals(warningStatus)) {
                            view.showErrorResponse(warningMessage.getTranslation() + " " + view.getContext().getString(R.string.document_not_provided_additional_message), true);
                        } else {
                            view.showErrorResponse(warningMessage.getTranslation(), true);
                        }
                        return;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showErrorResponse(view.getContext().getString(R.string.reservation_failed), false);
                }
            }
        });
    }

    /**
     * Re-authenticates with the stored username and the typed password; success hands the password
     * back to the view, and any error, whatever its cause, is reported as not confirmed.
     */
    public void performLogin(Context context, final String password) {
        loginFeature.performLogin(context, loginFeature.getUsername(), password, false, null).subscribe(new BaseSubscriber<User>() {
            @Override
            public void onNext(User user) {
                if (view != null) {
                    view.passwordConfirmed(password);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.passwordNotConfirmed();
                }
            }
        });
    }

    /**
     * True only when the market's groupation id is 1.
     */
    public boolean isSerbia() {
        return config.getGroupationId() == 1;
    }

    public String getEditDataUrl() {
        return settingsFeature.getSettings().getEditDataUrl();
    }

    public boolean hasSecretQuestion() {
        return settingsFeature.getSettings().getHasSecretQuestion();
    }

    public void loadSecretQuestion() {
        // Errors are only printed, so the view gets no question and no error message.
        loginFeature.getSecretQuestion().subscribe(question -> {
            if(view != null){
                view.showSecretQuestion(question);
            }
        }, e -> {
            e.printStackTrace();
        });
    }


    public boolean isBosnia() {
        return config.getGroupationId() == 6;
    }

    public boolean isGermania() {
        return config.getGroupationId() == 8;
    }


    /**
     * Besides these calls, the implementation must be a BankTransferFragment, because the
     * presenter casts to it to read string resources.
     */
    public interface View extends AuthUIComponent.AuthView {
        void passwordConfirmed(String password);

        void passwordNotConfirmed();

        Context getContext();

        void showErrorResponse(String warningMessage, boolean showButton);

        void showMessageOne(String dueDate);

        void showMessageTwo();

        void showError(String message);

        void showResponse(String string);

        void showLP(double payoutLimit);

        void showLPwithBetmessage(double payoutLimit, double requiredAmountForBet);

        void payoutLimit(double amount, BankPayoutResponse response);

        void showSecretQuestion(String question);
    }
}

/*
 * Handles a cash payout reserved at a business unit. It loads the units, sends a reservation
 * request and maps the result's withdrawal status to one of many view messages, with separate
 * limit handling when the market's groupation id is 3. Some outcomes trigger a second request for
 * the user's warning messages, whose translated text is then shown. The view is attached in
 * onResume and cleared only in onDestroy. Async callbacks check it before use, but getInfoText and
 * the resource lookups call it directly and need it attached.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.MoneyReservationResponse;
import com.cydedor.dto.TaxItem;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.DocumentExpiredException;
import com.cydedor.models.financialtransactions.BusinessUnit;
import com.cydedor.models.user.WarningMessage;
import com.cydedor.ui.acivities.UserVerificationActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.BusinessUnitPayoutFeature;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SafechargeFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragment;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class BusinessUnitPayoutPresenter {

    /**
     * Callbacks for reservation outcomes. The boolean passed to showErrorResponse is true only for
     * texts taken from warning messages and false everywhere else.
     */
    public interface View extends AuthUIComponent.AuthView {

        void showErrorResponse(String message, boolean finishScreen);

        void showPayoutLimitReachedErrorResponse(double serverReservationLimit,
                                                 double requestingReservationAmount);

        void setSelectedBusinessUnit(BusinessUnit selectedBusinessUnit);

        void setBusinessUnits(BusinessUnit[] businessUnits);

        void showResponse(MoneyReservationResponse response);

        void showMessageOne(String verificationDueDate);

        void showMessageTwo(MoneyReservationResponse response);

        void showLPML(MoneyReservationResponse response);
        void payoutLimit(double amount, MoneyReservationResponse response);
        void showML(MoneyReservationResponse response);
        void showDL(MoneyReservationResponse response);
        void showLP(double limit);

        void showLPwithBetmessage(double payoutLimit, double requiredAmount);
        void showLPRomania(double payoutLimit);

        void showPayoutBlockedBUMessage2(MoneyReservationResponse response, double amount);
        void showPayoutBlockedBUMessage1(MoneyReservationResponse response, double amount);

        void showSecretQuestion(String question);
        void presentTaxAndAmouont(double amount, double tax);

        Context getContext();

        void showDocumentExpiredException(String message);
    }

    private View view;
    private BusinessUnitPayoutFeature feature;
    private MarketConfig marketConfig;
    private LoginFeature loginFeature;
    private StartApplicationFeature startApplicationFeature;
    private final ApplicationSettingsFeature settingsFeature;
    private SafechargeFeature safechargeFeature;

    public BusinessUnitPayoutPresenter(BusinessUnitPayoutFeature feature, MarketConfig marketConfig,
                                       LoginFeature loginFeature, StartApplicationFeature startApplicationFeature,
                                       ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.marketConfig = marketConfig;
        this.loginFeature = loginFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        this.view = view;
    }

    /**
     * Fetches the business units and passes the whole array to the view. Failures are logged, and
     * the view is not told.
     */
    public void loadBusinessUnits() {
        feature.getBusinessUnits().subscribe(new DefaultSubscriber<BusinessUnit[]>() {
            @Override
            public void onNext(BusinessUnit[] unit) {
                super.onNext(unit);
                // Assumes the result holds at least one unit; an empty array throws here before
                // the units reach the view.
                Dump.info(unit[0].toString());
                if (view != null)
                    view.setBusinessUnits(unit);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CrashlyticsWrapper.logException(e);
                Dump.info("Error");
            }
        });
    }

    /**
     * Requests a reservation of the amount at the given unit. The amount is captured so the limit
     * branches below can compare it against the limits the server returns.
     */
    public void makeReservation(final double amount, long businessUnitId, boolean acceptedFee, String phoneNumber) {
        feature.makeReservation(amount, businessUnitId, acceptedFee, phoneNumber).subscribe(new DefaultSubscriber<MoneyReservationResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CrashlyticsWrapper.logException(e);
                if (view != null) {
                    // An expired document triggers a second request for warning messages, so the
                    // view can show the server's translated text instead of a fixed string.
                    if(e instanceof DocumentExpiredException) {
                      loginFeature.getWarningMessages().subscribe(new DefaultSubscriber<WarningMessage[]>(){
                          @Override
                          public void onNext(WarningMessage[] warningMessages) {
                              if (view != null) view.showDocumentExpiredException(getMessageForDocumentExpired(warningMessages));
                          }

                          @Override
                          public void onError(Throwable e) {
                              CrashlyticsWrapper.logException(e);
                              e.printStackTrace();
                          }
                      });
                    } else if(e instanceof APIAuthenticationException) {
                        view.showAuthenticationDialog();
                    } else {
                        // The cast requires the attached view to be a BusinessUnitPayoutFragment.
                        // Any other View implementation fails here with a ClassCastException.
                        view.showErrorResponse(((BusinessUnitPayoutFragment) view).getString(R.string.reservation_error), false);
                    }
                }
            }

            @Override
            public void onNext(MoneyReservationResponse response) {
                super.onNext(response);
                if (view == null) return;
                // A null response is handled as a reservation error.
                if (response == null) {
                    view.showErrorResponse(((BusinessUnitPayoutFragment) view).getString(R.string.reservation_error), false);
                } else {

                    // This check is outside the else-if chain. After verification is launched, the
                    // status still runs through the checks below.
                    if ("STILL_NOT_VERIFIED".equals(response.getWithdrawalStatus())) {
                        UserVerificationActivity.launchVerification(view.getContext());
                    }

                    // Statuses are tested in order and the first match wins, so an earlier branch
                    // shadows a later one that tests the same status.
                    if ("DAILY_PAYOUT_LIMIT_REACHED".equals(response.getWithdrawalStatus())) {
                        view.payoutLimit(amount, response);
                    } else if ("PAYOUT_LIMIT_REACHED".equals(response.getWithdrawalStatus()) && response.getPayoutLimit() > 0) {

                        // Worked example: amount 500 with daily limit 300, active-reservations
                        // limit 1000 and payout limit 200. The amount is over the daily limit but
                        // not over the active limit, and the daily limit is above the payout
                        // limit, so the view gets showDL. Amount 100 with the same limits passes
                        // every check and reaches showResponse.
                        if (isRomania()) { //different behavior for romanian market
                            if (amount > response.getReservationDailyLimit()) {
                                if (amount > response.getActiveReservationsLimit()) {
                                    view.showLPML(response);
                                } else {
                                    if (response.getReservationDailyLimit() > response.getPayoutLimit()) {
                                        view.showDL(response);
                                    } else {
                                        view.showLPML(response);
                                    }
                                }
                            } else {
                                if(amount > response.getPayoutLimit()){//PAYOUT LIMIT REACHED
                                    if(amount > response.getActiveReservationsLimit()) {
                                        view.showML(response);
                                    } else {
                                        view.showLPRomania(response.getPayoutLimit());
                                    }
                                } else {
                                    if (amount > response.getActiveReservationsLimit()) {
                                        view.showML(response);
                                    } else {
                                        view.showResponse(response);
                                    }
                                }
                            }
                        } else {
                            // Elsewhere only the payout limit matters. With limit 200 and amount
                            // 250, the view gets showLPwithBetmessage if a positive bet amount is
                            // still required, otherwise showLP.
                            if(amount > response.getPayoutLimit()){
                                if(response.getRequiredAmountForBet() > 0){
                                   view.showLPwithBetmessage(response.getPayoutLimit(), response.getRequiredAmountForBet());
                                } else {
                                    view.showLP(response.getPayoutLimit());
                                }

                            } else {
                                view.showResponse(response);
                            }
                        }
                    } else if ("ACTIVE_RESERVATIONS_LIMIT_REACHED".equals(response.getWithdrawalStatus())) {
                        view.showErrorResponse(((BusinessUnitPayoutFragment) view).getString(R.string.user_active_reservations_limit_reached), false);
                    } else if ("LC_MEMBER_MISSING_PERSONAL_DOCUMENT".equals(response.getWithdrawalStatus())) {
                        getWarningMessageFor("NOT_PROVIDED_DOCUMENT");
                    } else if ("LC_MEMBER_NOT_VERIFIED".equals(response.getWithdrawalStatus())) {
                        getWarningMessageFor("STILL_NOT_VERIFIED");
                    } else if ("SUCCESS".equals(response.getWithdrawalStatus())) {
                        view.showResponse(response);
                    } else if ("SUCCESS_VERIFICATION_DOC_NEEDED".equals(response.getWithdrawalStatus())) {
                        view.showMessageTwo(response);
                    } else if ("SUCCESS_VERIFICATION_DUE_DATE".equals(response.getWithdrawalStatus())) {
                        view.showMessageOne(response.getVerificationDueDate());
                    } else if ("SUM_OF_PAYOUTS_EXCEEDED".equals(response.getWithdrawalStatus())) {
                        // This text is a fixed literal rather than a string resource, so it does
                        // not follow the device language.
                        view.showErrorResponse("Prekoračen je dozvoljeni iznos transakcije u gotovini. Isplata se može zakazati na Vaš tekući račun.", false);
                    } else if ("TEMPORARY_LCMEMBER_SKRILL_PAYOUT_EXCEPTION".equals(response.getMessage())) {
                        view.showErrorResponse(((BusinessUnitPayoutFragment) view).getString(R.string.user_not_validated_exception), false);
                    } else if ("PAYOUT_LIMIT_REACHED".equals(response.getWithdrawalStatus()) || "ACTIVE_RESERVATIONS_LIMIT_REACHED".equals(response.getWithdrawalStatus())) {
                        view.showPayoutLimitReachedErrorResponse(response.getReservationLimit(), amount);
                    }else if ("SUCCESS_BU_RESERVATION_BLOCKED_PLAYER_MESSAGE".equals(response.getWithdrawalStatus())) {
                        view.showPayoutBlockedBUMessage1(response, amount);
                    }else if ("LC_MEMBER_BLOCKED_RESERVATION_NOT_ALLOWED".equals(response.getWithdrawalStatus())) {
                        view.showPayoutBlockedBUMessage2(response, amount);
                    }else if(!response.isStatus()) {
                        view.showErrorResponse(response.getMessage(), false);
                    }
                }
            }
        });
    }

    private boolean isRomania(){
        return marketConfig.getGroupationId() == 3;
    }

    /**
     * Fetches the user's warning messages and shows the translation of the first one whose title
     * equals the tag, with the flag set to true. If no title matches, the view gets nothing.
     */
    private void getWarningMessageFor(String warningMessageTag) {
        loginFeature.getWarningMessages().subscribe(new BaseSubscriber<WarningMessage[]>() {
            @Override
            public void onNext(WarningMessage[] warningMessages) {
                super.onNext(warningMessages);
                for (WarningMessage warningMessage : warningMessages) {
                    if (warningMessageTag.equals(warningMessage.getMessageTitle()) && view != null) {
                        // Both tags passed by the callers take this branch, so the extra document
                        // hint is appended. The plain branch below serves any other tag.
                        if ("NOT_PROVIDED_DOCUMENT".equals(warningMessageTag) || "STILL_NOT_VERIFIED".equals(warningMessageTag)) {
                            view.showErrorResponse(warningMessage.getTranslation() + " " + view.getContext().getString(R.string.document_not_provided_additional_message), true);
                        } else
                        view.showErrorResponse(warningMessage.getTranslation(), true);
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null)
                    view.showErrorResponse(view.getContext().getString(R.string.reservation_failed), false);
            }
        });
    }

    public void onDestroy() {
        view = null;
    }

    /**
     * When the settings flag is on, returns the minimum-payout text formatted with both values
     * 0.0, and otherwise an empty string. The view must be attached because its context supplies
     * the resource.
     */
    public String getInfoText() {
        if(settingsFeature.getSettings().isPayoutTaxInfoTextVisible())
            return view.getContext().getString(R.string.safecharge_min_cash_payout, 0.0, 0.0);

        return "";
    }


    /**
     * Starts from the generic ask-again text and replaces it with the translation of the first
     * warning titled DOCUMENT_EXPIRED, matched ignoring case. It reads the view's context, so it
     * is only called after the view null check.
     */
    private String getMessageForDocumentExpired(WarningMessage[] warningMessages) {

        String message = view.getContext().getString(R.string.ask_again_optional_message);

        for(WarningMessage warningMessage: warningMessages) {
            if(warningMessage.getMessageTitle().equalsIgnoreCase("DOCUMENT_EXPIRED")) {
                message = warningMessage.getTranslation();
                break;
            }
        }

        return message;
    }

    /**
     * Converts the requested amount through the pay-out tax brackets and passes both the amount
     * and the result, rounded to two decimals, to the view.
     */
    public void getTaxOut(final double amount) {
        // The lookup runs only when a SafechargeFeature is present. Otherwise the view gets no
        // callback at all.
        if(safechargeFeature != null) {
            safechargeFeature.getSafechargePayoutTaxLimits().subscribe(taxes -> {
                // Stays 0.0 when there are no taxes or no bracket is reached, and that zero is
                // what the view receives.
                double netoAmountStr = 0.0;
                if (taxes != null) {
                    // the first tax bracket the amount reaches is used
                    for (TaxItem taxItem : taxes.getTaxList()) {
                        if (amount >= taxItem.getAmount()) {
                            // Worked example: bracket amount 100, bruto 110, tax 10 percent and
                            // amount 190 give 110 + 90 / 0.9 = 210.
                            netoAmountStr = taxItem.getBruto() + (amount - taxItem.getAmount()) / ((100.0 - taxItem.getTaxPercent()) / 100.0);
                            break;
                        }
                    }
                }

                // Rounding to cents: 123.456 scales to 12345.6, rounds to 12346 and ends as
                // 123.46.
                if(view != null)
                    view.presentTaxAndAmouont(amount, Math.round(netoAmountStr * 100.0d) / 100.0d);
            }, throwable -> {
                throwable.printStackTrace();
            });
        }
    }

    public String getDisabledInfoText() {
        return settingsFeature.getSettings().getBuDisabledPayoutText();
    }

    /**
     * Like the other settings getters here, this reads the current settings on each call without
     * caching.
     */
    public boolean hasSecretQuestion(){
        return settingsFeature.getSettings().getHasSecretQuestion();
    }

    /**
     * Fetches the secret question and passes its text to the view if one is still attached.
     * Failures are only printed.
     */
    public void loadSecretQuestion(){
        loginFeature.getSecretQuestion()
                .subscribe(text->{
                    if(view != null) view.showSecretQuestion(text);
                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    public boolean isIxrerexEnabled() {
        return settingsFeature.getSettings().isIxrerexEnabled();
    }
}

/*
 * Drives a pay-in and payout screen for one payment provider. The attached View receives the
 * results, and the presenter keeps the mode, method and bank selections between calls.
 * loadBanksList fetches the bank list and then, on success or failure, calls loadSavedAccountInfo,
 * which matches the saved account's bank code against that list. setSelected records a bank picked
 * in BanksListDialog. submit then branches on payinMode: pay-in opens a redirect URL, while payout
 * sends a bank code and account number taken from the saved or the newly entered data.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.BankInfo;
import com.cydedor.dto.PaystackResponse;
import com.cydedor.dto.SavedBankInfo;
import com.cydedor.exceptions.APIException;
import com.cydedor.ui.dialogs.BanksListDialog;
import com.cydedor.ui.features.PayinFeature;

import java.util.ArrayList;

public class PayStackPresenter implements BanksListDialog.Callback {

    private PayinFeature paymentFeature;
    private ApplicationSettingsFeature settingsFeature;
    private MarketConfig marketConfig;
    /**
     * Set by onResume and cleared by onPause and onDestroy. Every asynchronous callback checks it
     * for null and drops its result rather than holding it for later.
     */
    private View parentView;
    private String method;
    /**
     * Chooses between the pay-in and payout branches in submit and getMinAmount. It is false until
     * setPayinMode is called.
     */
    private boolean payinMode;
    /**
     * Filled by loadBanksList and searched by loadSavedAccountInfo. It stays null if the list
     * request fails or arrives while no view is attached.
     */
    private ArrayList<BankInfo> banksList;
    /**
     * oldBankInfo and oldBank describe the account saved on the server and its matching entry in
     * banksList, while newBankInfo is the bank picked in the dialog. submit uses the new selection
     * only when an account number was also typed.
     */
    private SavedBankInfo oldBankInfo;
    private BankInfo oldBank;
    private BankInfo newBankInfo;

    public PayStackPresenter(PayinFeature paymentFeature, ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig) {
        this.paymentFeature = paymentFeature;
        this.settingsFeature = settingsFeature;
        this.marketConfig = marketConfig;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    /**
     * Reads the limit from the current settings on each call, so it follows whichever mode was set
     * last; with payinMode true it returns the pay-in minimum.
     */
    public double getMinAmount() {
        return payinMode ? settingsFeature.getSettings().getPaystackMinPayin() : settingsFeature.getSettings().getPaystackMinPayout();
    }

    /**
     * oldAccountNumber is the number typed on screen, and phoneNumber is sent only in pay-in mode.
     * The pay-in request passes method as it stands, so setMethod should be called first.
     */
    public void submit(double amount, String oldAccountNumber, String phoneNumber) {
        if (payinMode) {
            paymentFeature.paystackPayin(amount, method, phoneNumber).subscribe(paystackResponse -> {
                if (parentView != null) {
                    // Only the exact status OK counts as success; any other status text is shown
                    // to the user as the error.
                    if ("OK".equals(paystackResponse.getStatus())) {
                        parentView.openURL(paystackResponse.getRedirectURL());
                    } else {
                        parentView.showError(paystackResponse.getStatus());
                    }
                }
            }, throwable -> {
                throwable.printStackTrace();
                if (parentView != null) {
                    // An API error may carry a body in the same shape as a normal response. If
                    // that body cannot be read, a generic communication error is shown instead.
                    if (throwable instanceof APIException) {
                        try {
                            PaystackResponse errorBody = ((APIException) throwable).getErrorBody(PaystackResponse.class);
                            parentView.showError(errorBody.getStatus());
                        } catch (Exception e1) {
                            parentView.showError(parentView.getContext().getString(R.string.error_communication));
                        }
                    } else {
                        parentView.showError(parentView.getContext().getString(R.string.error_communication));
                    }
                }
            });
        } else {
            // Fall back to the saved bank account unless a new bank and account number were entered
            String code = oldBank != null ? oldBank.getCode() : null;
            String accountNumber = oldBankInfo != null ? oldBankInfo.getAccountNumber() : null;

            // Example: a saved bank with code A and account 111, a dialog choice B and a typed 222
            // send B and 222. If the typed field is empty, A and 111 are sent even though B was
            // picked. With nothing saved and nothing typed, both values are null.
            if (newBankInfo != null && !TextUtils.isEmpty(oldAccountNumber)) {
                code = newBankInfo.getCode();
                accountNumber = oldAccountNumber;
            }
            paymentFeature.paystackPayout(amount, code, accountNumber).subscribe(paystackResponse -> {
                if (parentView != null) {
                    if ("OK".equals(paystackResponse.getStatus())) {
                        parentView.showSuccessMessage();
                    } else {
                        // When the status is not OK, the message field is checked for the total
                        // payout limit and mapped to a localized text; otherwise the raw status is
                        // shown.
                        if (paystackResponse.getMessage().equals("PAYOUT_LIMIT_REACHED")) {
                            parentView.showError(parentView.getContext().getString(R.string.paystack_payout_limit_reached));
                        } else {
                            parentView.showError(paystackResponse.getStatus());
                        }
                    }
                }
            }, throwable -> {
                throwable.printStackTrace();
                if (parentView != null) {
                    if (throwable instanceof APIException) {
                        try {
                            PaystackResponse errorBody = ((APIException) throwable).getErrorBody(PaystackResponse.class);
                            if ("DAILY_PAYOUT_LIMIT_REACHED".equals(errorBody.getStatus())) {
                                // daily limit reached
                                parentView.payoutLimit(amount, errorBody);
                            } else if ("PAYOUT_LIMIT_REACHED".equals(errorBody.getStatus()) && errorBody.getPayoutLimit() > 0) {
                                // total limit reached, shown only when the amount exceeds it
                                if (amount > errorBody.getPayoutLimit()) {
                                    // Example: with payoutLimit 500 and amount 600, a
                                    // requiredAmountForBet of 50 shows both numbers and 0 shows
                                    // only the limit. An amount of 400 does not reach this point,
                                    // and the view gets no message at all.
                                    if(errorBody.getRequiredAmountForBet() > 0d) {
                                        parentView.showLPwithBetmessage(errorBody.getPayoutLimit(), errorBody.getRequiredAmountForBet());
                                    } else {
                                        parentView.showLP(errorBody.getPayoutLimit());
                                    }
                                }
                            } else {
                                parentView.showError(errorBody.getStatus());
                            }
                        } catch (Exception e1) {
                            parentView.showError(parentView.getContext().getString(R.string.error_communication));
                        }
                    } else {
                        parentView.showError(parentView.getContext().getString(R.string.error_communication));
                    }
                }
            });
        }
    }

    public void setPayinMode(boolean payinMode) {
        this.payinMode = payinMode;
    }


    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Normally reached through loadBanksList, so banksList has been set by then. The saved account
     * is stored even without an account number, but the view is told only when its bank code
     * matches a listed bank. On failure the view gets nulls for both values.
     */
    public void loadSavedAccountInfo() {
        paymentFeature.loadSavedAccountInfo().subscribe(paystackInfo -> {
            if (parentView != null) {
                this.oldBankInfo = paystackInfo;
                if (parentView != null && paystackInfo != null && !TextUtils.isEmpty(paystackInfo.getAccountNumber())) {
                    // Stops at the first bank whose code equals the saved bank code; if nothing
                    // matches, oldBank keeps whatever value it had before.
                    for (BankInfo bi : banksList) {
                        if (bi.getCode().equals(paystackInfo.getBankCode())) {
                            oldBank = bi;
                            break;
                        }
                    }
                    if (oldBank != null) {
                        parentView.showSavedBankInfo(oldBankInfo.getAccountNumber(), oldBank);
                    }
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            if (parentView != null) {
                parentView.showSavedBankInfo(null, null);
            }
        });
    }

    /**
     * The saved-account lookup runs after the list call in both the success and the error path, so
     * it sees the latest list result. The list is not stored if no view is attached when it
     * arrives.
     */
    public void loadBanksList() {
        paymentFeature.paystackListOfBanks().subscribe(paystackResponses -> {
            if (parentView != null) {
                this.banksList = paystackResponses;
            }
            loadSavedAccountInfo();
        }, throwable -> {
            throwable.printStackTrace();
            loadSavedAccountInfo();
        });
    }

    public ArrayList<BankInfo> getBanks() {
        return banksList;
    }

    @Override
    public void setSelected(BankInfo bankInfo) {
        this.newBankInfo = bankInfo;
        if(this.parentView != null) {
            this.parentView.setNewBankInfo(bankInfo);
        }
    }

    public boolean getPayinMode() {
        return payinMode;
    }

    public boolean hasCasinoWageringBonus() {
        return settingsFeature.getSettings().getHasCasinoWageringBonus();
    }

    public boolean isNigeria() {
        // True only when MarketConfig's groupation id is 13.
        return marketConfig.getGroupationId() == 13;
    }

    /**
     * Implemented by the screen. getContext is used to resolve localized error strings, so it must
     * return a usable context while the view is attached.
     */
    public interface View {
        void showSavedBankInfo(String oldAccountNumber, BankInfo bankInfo);


        void payoutLimit(double d, PaystackResponse errorBody);


        void showLP(double payoutLimit);

        void showLPwithBetmessage(double payoutLimit, double minimumBetAmount);

        void showSuccessMessage();

        void setNewBankInfo(BankInfo newBankInfo);

        void showError(String status);

        Context getContext();

        void openURL(String redirectURL);
    }
}

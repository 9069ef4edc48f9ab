/*
 * Gates the pay-in and payout screens on account state held by LoginFeature and resolves display
 * names for payment methods. isUserDataComplete and handleMoneyTransferRestrictions both fetch
 * warning messages and show a verification dialog with the matching translated text. If the fetch
 * fails, they fall back to a bundled string. getWarningMessage and getFragmentName read the
 * context through parentView, so onResume must be called first; no method here clears the view.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.models.user.WarningMessage;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.PayoutFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class PayinPayoutMethodHolderPresenter {

    private LoginFeature loginFeature;
    private PayinFeature payinFeature;
    private PayoutFeature payoutFeature;
    private View parentView;

    public PayinPayoutMethodHolderPresenter(LoginFeature loginFeature, PayinFeature payinFeature, PayoutFeature payoutFeature) {
        this.loginFeature = loginFeature;
        this.payinFeature = payinFeature;
        this.payoutFeature = payoutFeature;
    }


    public void onResume(View parentView){
        this.parentView = parentView;
    }

    /**
     * Returns at once. The dialog appears later, once the warning messages arrive, so callers
     * should stop on false without waiting for it.
     */
    public boolean isUserDataComplete() {
        if (!loginFeature.isDataComplete()) {
            loginFeature.getWarningMessages().subscribe(new DefaultSubscriber<WarningMessage[]>() {
                @Override
                public void onNext(WarningMessage[] warningMessages) {
                    String message = getWarningMessage(warningMessages, "MISSING_DATA");

                    if (parentView != null) {
                        parentView.displayVerificationDialog(message);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (parentView != null) {
                        String message = parentView.provideContext().getString(R.string.missing_data);
                        parentView.displayVerificationDialog(message);
                    }
                    CrashlyticsWrapper.logException(e);
                    e.printStackTrace();
                }
            });

            return false;
        } else
            return true;
    }

    /**
     * Starts from the generic optional-verification text and replaces it with the translation of
     * the first message whose title matches, ignoring case. Example: looking up MISSING_DATA in an
     * array with no such title, or in an empty array, returns the generic text.
     */
    public String getWarningMessage(WarningMessage[] warningMessages, String messageTitle) {
        String message = parentView.provideContext().getString(R.string.verification_optional_message);

        for(WarningMessage warningMessage : warningMessages) {
            if(messageTitle.equalsIgnoreCase(warningMessage.getMessageTitle())) {
                message = warningMessage.getTranslation();
                break;
            }
        }
        return message;
    }

    public void handleMoneyTransferRestrictions() {
        // Fetches and shows something only when LoginFeature reports the post-payout warning flag;
        // otherwise it does nothing.
        if (loginFeature.isWarningMessageDisplayedAfterPayout()) {
            loginFeature.getWarningMessages().subscribe(new DefaultSubscriber<WarningMessage[]>() {
                @Override
                public void onNext(WarningMessage[] warningMessages) {
                    String message = getWarningMessage(warningMessages, "NECESSARY_VERIFICATION");

                    if (parentView != null) {
                        parentView.displayVerificationDialog(message);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (parentView != null) {
                        String message = parentView.provideContext().getString(R.string.necessary_verification);
                        parentView.displayVerificationDialog(message);
                    }
                    CrashlyticsWrapper.logException(e);
                    e.printStackTrace();
                }
            });
        }
    }



    /**
     * Tries the pay-in name first and falls back to the payout name only when that is null or
     * empty. A method known to both features therefore resolves to its pay-in name.
     */
    public String getFragmentName(String paymentMethodName) {
        String name = payinFeature.getPayinMethodName(parentView.provideContext(), paymentMethodName);

        if (TextUtils.isEmpty(name)) {
            name = payoutFeature.getPayoutMethodName(parentView.provideContext(), paymentMethodName);
        }

        return name;
    }


    public interface View{
        void displayVerificationDialog(String message);
        Context provideContext();

    }

}

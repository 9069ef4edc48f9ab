/*
 * Starts deposit (payin) or withdrawal (payout) requests for the logged-in user and shows payout
 * tax figures. setMode picks the direction before submit, and the flag defaults to false (payout).
 * submit builds the request with the session JWT, locale and resource URLs, then sends it through
 * the feature. It maps the returned status to a view action, and a successful status opens the
 * returned iframe URL. getTaxOut fetches payout tax brackets and shows the amount together with a
 * rounded tax.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.TaxItem;
import com.cydedor.dto.TrustlyPayinRequest;
import com.cydedor.dto.TrustlyPayoutRequest;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SafechargeFeature;
import com.cydedor.ui.features.TrustlyFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.Locale;

public class TrustlyPayinPresenter {

    public interface View extends AuthUIComponent.AuthView
    {
        void showResponse(int resource);
        void showError();
        void openURL(String url);
        void presentTaxAndAmouont(double amount, double tax);
        void report(boolean status);
    }

    private TrustlyFeature feature;
    private LoginFeature loginFeature;
    private View parentView;
    /**
     * True sends deposits and false sends withdrawals; it also controls whether payout tax info is
     * visible.
     */
    private boolean payin;
    private SafechargeFeature safechargeFeature;
    private final ApplicationSettingsFeature settingsFeature;

    public TrustlyPayinPresenter(LoginFeature loginFeature, TrustlyFeature feature, SafechargeFeature safechargeFeature, ApplicationSettingsFeature settingsFeature) {
        this.loginFeature = loginFeature;
        this.feature = feature;
        this.safechargeFeature = safechargeFeature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view)
    {
        this.parentView = view;
    }

    public void onDestroy()
    {
        this.parentView = null;
    }

    public void setMode(boolean payin)
    {
        this.payin = payin;
    }

    /**
     * When the session is not alive, the authentication dialog is shown and no request is built.
     */
    public void submit(Context context, Number money)
    {
        if (loginFeature.isSessionAlive())
        {
            if (payin)
            {
                TrustlyPayinRequest trustlyPayinRequest = new TrustlyPayinRequest();

                trustlyPayinRequest.setIp("");
                trustlyPayinRequest.setLocale(getLocale());
                trustlyPayinRequest.setCurrencyId(8);
                trustlyPayinRequest.setJwt(loginFeature.getJWT());
                trustlyPayinRequest.setAmount(money.doubleValue());
                trustlyPayinRequest.setSuccessUrl(context.getString(R.string.trustly_payin_success_url));
                trustlyPayinRequest.setFailUrl(context.getString(R.string.trustly_payin_fail_url));

                // The endpoint path comes from a string resource, so each direction has its own
                // resource-defined endpoint.
                feature.trustlyPayin(context.getString(R.string.trustly_payin), trustlyPayinRequest).subscribe(trustlyResponse -> {

                    // A missing response or empty status shows nothing at all, not even the
                    // generic error.
                    if (trustlyResponse == null || TextUtils.isEmpty(trustlyResponse.getStatus()))
                        return;

                    switch (trustlyResponse.getStatus())
                    {
                        case "OK":
                            if (parentView != null)
                            parentView.openURL(trustlyResponse.getIframeUrl());
                            break;
                        case "ERROR_INVALID_SESSION":
                            if (parentView != null)
                            parentView.showAuthenticationDialog();
                            break;
                        case "ERROR_INVALID_AMOUNT":
                            if (parentView != null)
                            parentView.showResponse(R.string.invalid_money_amount);
                            break;
                        case "ERROR_ENDUSER_IS_BLOCKED":
                            if (parentView != null)
                            parentView.showResponse(R.string.account_blocked);
                            break;
                        case "PAYIN_LIMIT_EXCEEDED":
                            if (parentView != null)
                            parentView.showResponse(R.string.payin_limit_exceeded);
                            break;
                        // Any status not listed, including new server codes, falls back to the
                        // generic transaction error message.
                        default:
                            if (parentView != null)
                            parentView.showResponse(R.string.trustly_transaction_error);
                            break;
                    }
                }, throwable -> {

                    // An authentication failure reopens the login dialog. Other errors are sent to
                    // Crashlytics only when a view is attached, and then the generic error is
                    // shown.
                    if (throwable instanceof APIAuthenticationException)
                    {
                        if (parentView != null)
                            parentView.showAuthenticationDialog();
                    }
                    else
                    {
                        if (parentView != null)
                        {
                            CrashlyticsWrapper.logException(throwable);
                            parentView.showError();
                        }
                    }
                });
            }
            else
            {
                // Unlike the payin request, this one has no amount set, and its success and fail
                // URLs come from the payout resources.
                TrustlyPayoutRequest trustlyPayoutRequest = new TrustlyPayoutRequest();

                trustlyPayoutRequest.setIp("");
                trustlyPayoutRequest.setLocale(getLocale());
                trustlyPayoutRequest.setCurrencyId(8);
                trustlyPayoutRequest.setJwt(loginFeature.getJWT());
                trustlyPayoutRequest.setSuccessUrl(context.getString(R.string.trustly_payout_success_url));
                trustlyPayoutRequest.setFailUrl(context.getString(R.string.trustly_payout_fail_url));

                feature.trustlyPayout(context.getString(R.string.trustly_payout), trustlyPayoutRequest).subscribe(trustlyResponse -> {

                    if (trustlyResponse == null || TextUtils.isEmpty(trustlyResponse.getStatus()))
                        return;

                    // The payout mapping has no blocked-account or limit cases; those statuses get
                    // the generic error.
                    switch (trustlyResponse.getStatus())
                    {
                        case "OK":
                            if (parentView != null)
                            parentView.openURL(trustlyResponse.getIframeUrl());
                            break;
                        case "ERROR_INVALID_SESSION":
                            if (parentView != null)
                            parentView.showAuthenticationDialog();
                            break;
                        case "ERROR_INVALID_AMOUNT":
                            if (parentView != null)
                            parentView.showResponse(R.string.invalid_money_amount);
                            break;
                        default:
                            if (parentView != null)
                            parentView.showResponse(R.string.trustly_transaction_error);
                            break;
                    }
                    // Reports success only for status "OK"; every other status that reached the
                    // switch reports false.
                    if (parentView != null)
                    parentView.report(trustlyResponse.getStatus().equals("OK"));
                }, throwable -> {
                    if (throwable instanceof APIAuthenticationException)
                    {
                        if (parentView != null)
                        parentView.showAuthenticationDialog();
                    }
                    else
                    {
                        if (parentView != null)
                        parentView.showError();
                    }
                    // Network and server failures also report false, so the view hears an outcome
                    // on both callback paths.
                    if (parentView != null)
                    parentView.report(false);
                });
            }
        }
        else
        {
            parentView.showAuthenticationDialog();
        }
    }

    /**
     * Builds language_country from the default locale, for example "en" and "US" give "en_US".
     * With an empty country only the language is used, and with an empty language or an exception
     * the result is "ro_RO".
     */
    public String getLocale()
    {

        String locale = "ro_RO";

        try
        {
            if (Locale.getDefault().getLanguage() != null && !Locale.getDefault().getLanguage().isEmpty())
            {
                locale = Locale.getDefault().getLanguage();
                if (Locale.getDefault().getCountry() != null && !Locale.getDefault().getCountry().isEmpty())
                {
                    locale = locale+"_"+Locale.getDefault().getCountry();
                }
            }
        }catch(Exception ex){
            CrashlyticsWrapper.logException(ex);
            ex.printStackTrace();
        }

        return locale;
    }
    public boolean isTaxOutVisible() {
        return !payin && settingsFeature.getSettings().isPayoutTaxInfoTextVisible();
    }
    /**
     * Does nothing without a safecharge feature. Brackets are checked in list order, and only the
     * first one whose threshold the amount reaches is used: bruto plus the remainder grossed up by
     * (100 - taxPercent)/100. For example, amount 1000 with threshold 500, bruto 50 and 10% gives
     * 50 + 500/0.9 ≈ 605.556, shown as 605.56. If no bracket matches, the tax is 0.
     */
    public void  getTaxOut(double amount) {
        if (safechargeFeature != null) {
            safechargeFeature.getSafechargePayoutTaxLimits().subscribe(r -> {
                double taxTotal = 0.0;
                if (r !=null) {
                    // first tax bracket whose threshold the amount reaches
                    for (TaxItem t : r.getTaxList()) {
                        if (amount >= t.getAmount()) {
                            taxTotal = taxTotal + t.getBruto() + (amount - t.getAmount()) / ((100.0 - t.getTaxPercent()) / 100.0);
                            break;
                        }

                    }
                }
                if (parentView !=null) {
                    // Rounds to two decimals by scaling to hundredths with Math.round and dividing
                    // back.
                    parentView.presentTaxAndAmouont(amount, Math.round(taxTotal * 100.0) / 100.0);
                }
            }, t -> t.printStackTrace());
        }
    }
}

/*
 * Builds the Safecharge payment-page links for deposits and withdrawals and turns the server's
 * refusals into errors or dialogs. Each payin or payout call builds a request from the amount,
 * market currency, device locale and current user's token. It sends the request on the background
 * executor, checks the status and signs the returned fields into a URL with a SHA-256 checksum.
 * When a payout hits a limit, the error body is read on the main executor and dialogs are shown
 * there, and a confirmed reservation re-enters the payout flow. Payout tax steps are fetched once
 * and then cached in instance state.
 */
package com.cydedor.ui.features;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.cydedor.R;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.RomanianPayInTaxRequest;
import com.cydedor.dto.RomanianPayinTaxResponse;
import com.cydedor.dto.SafechargePayoutTaxResponse;
import com.cydedor.dto.SafechargeRequest;
import com.cydedor.dto.SafechargeResponse;
import com.cydedor.dto.TaxItem;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.APIException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * One instance holds the repositories and the market settings, and two pieces of mutable state:
 * the cached tax table and the reservation flag.
 */
public class SafechargeFeature {

    /**
     * Supplies the currency id, the signing secret and the success and fail URLs that payin and
     * payout put into requests and checksums.
     */
    private MarketConfig marketConfig;

    /**
     * Inner, non-static class, so each instance is tied to a SafechargeFeature; it carries an
     * Android string resource id rather than text.
     */
    public class SafeChargeException extends APIException {

        private String errorMessage;
        /**
         * The R.string id passed to the constructor, which the UI can resolve into a localized
         * message.
         */
        private int errorCode;

        public SafeChargeException(int errorCode) {
            // The exception message is the resource id in decimal, so a log of the message shows a
            // number, not readable text.
            super(String.valueOf(errorCode));
            this.errorCode = errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    /**
     * Read only for the current user's JWT, which is attached to every payin and payout request.
     */
    private UserRepository userRepository;
    /**
     * Provides the background executor that does the network work and the main executor that
     * delivers results and hosts dialogs.
     */
    private ApplicationExecutor applicationExecutor;
    private MoneyRepository moneyRepository;

    public SafechargeFeature(UserRepository userRepository, ApplicationExecutor applicationExecutor, MoneyRepository moneyRepository, MarketConfig marketConfig) {
        this.userRepository = userRepository;
        this.applicationExecutor = applicationExecutor;
        this.moneyRepository = moneyRepository;
        this.marketConfig = marketConfig;
    }

    /**
     * Returns the signed hosted-page URL for a deposit; the request's amount, currency, locale and
     * JWT are captured when this method is called, not when the Observable is subscribed.
     */
    public Observable<String> safechargePayin(double amount, String voucherCode) {
        SafechargeRequest request = new SafechargeRequest();
        request.setAmount(amount);
        request.setCurrencyId(marketConfig.getSafechargeCurrencyId());
        request.setLocale(getLocale());
        // getCurrentUser() is called eagerly here, so calling this method with no signed-in user
        // fails before any Observable exists.
        request.setJwt(userRepository.getCurrentUser().getJwt());
        request.setVoucherCode(voucherCode);

        // The repository call runs on the background executor through subscribeOn, and the mapped
        // URL or error is delivered on the main executor; nothing happens until someone
        // subscribes.
        return Observable.create(new Observable.OnSubscribe<SafechargeResponse>() {
            @Override
            public void call(Subscriber<? super SafechargeResponse> subscriber) {
                // A thrown repository exception inside this create block propagates to the
                // subscriber's onError through the Observable machinery.
                subscriber.onNext(moneyRepository.payinSafecharge(request));
                subscriber.onCompleted();
            }
        }).map(new Func1<SafechargeResponse, String>() {
            @Override
            public String call(SafechargeResponse safechargeResponse) {

                // A null response and the known error statuses each become an exception thrown
                // from map, which Rx routes to onError; statuses not listed here fall through to
                // building the URL.
                if (safechargeResponse == null) {
                    throw new SafeChargeException(R.string.failed_to_reserve_money);
                } else if (safechargeResponse.getStatus().equals("ERROR_HAS_ACTIVE_WITHDRAWAL")) {
                    throw new SafeChargeException(R.string.safecharge_error_has_active_withdrawal);
                } else if (safechargeResponse.getStatus().equals("FAILED")) {
                    throw new SafeChargeException(R.string.failed_to_reserve_money);
                } else if (safechargeResponse.getStatus().equals("ERROR_INVALID_SESSION")) {
                    // An invalid session uses APIAuthenticationException instead of
                    // SafeChargeException, so callers can tell a session problem apart from a
                    // payment refusal.
                    throw new APIAuthenticationException(safechargeResponse.getStatus());
                } else if (safechargeResponse.getStatus().equals("PAYIN_LIMIT_EXCEEDED")) {
                    throw new SafeChargeException(R.string.payin_limit_exceeded);
                }
                else if (safechargeResponse.getStatus().equals("ERROR_ENDUSER_IS_BLOCKED")) {
                    throw new SafeChargeException(R.string.account_blocked);
                }
                else if (safechargeResponse.getStatus().equals("ERROR_INVALID_VOUCHER_CODE")) {
                    throw new SafeChargeException(R.string.voucher_not_found);
                }

                // Checksum input: the secret first, then the values in the same order as the query
                // parameters below; if fields are added, removed or reordered in one list but not
                // the other, the signed data and the sent parameters differ.
                StringBuilder  sb = new StringBuilder ();
                if (safechargeResponse.getResponse() != null) {
                    // The secret only goes into the hashed string and never into the URL itself.
                    sb.append(marketConfig.getSafechargeSecret());
                    sb.append(safechargeResponse.getResponse().getMerchantId());
                    sb.append(safechargeResponse.getResponse().getCurrency());
                    sb.append(safechargeResponse.getResponse().getTotalAmount());
                    sb.append(safechargeResponse.getResponse().getUserTokenId());
                    sb.append(safechargeResponse.getResponse().getTimeStamp());
                    sb.append(safechargeResponse.getResponse().getNotifyUrl());
                    sb.append(marketConfig.getSafechargeSuccessURL());
                    sb.append(marketConfig.getSafechargeFailURL());
                    sb.append(safechargeResponse.getResponse().getMerchantUniqueId());
                    sb.append(safechargeResponse.getResponse().getMerchantSiteId());
                    sb.append(safechargeResponse.getResponse().getVersion());
                    sb.append(safechargeResponse.getResponse().getFirstName());
                    sb.append(safechargeResponse.getResponse().getLastName());
                    sb.append(safechargeResponse.getResponse().getEmail());
                    sb.append(safechargeResponse.getResponse().getAddress());
                    sb.append(safechargeResponse.getResponse().getCity());
                    sb.append(safechargeResponse.getResponse().getCountry());
                    sb.append(safechargeResponse.getResponse().getZip());
                    sb.append(safechargeResponse.getResponse().getUserId());
                    sb.append(safechargeResponse.getResponse().getItemName1());
                    sb.append(safechargeResponse.getResponse().getItemAmount1());
                    sb.append(safechargeResponse.getResponse().getItemQuantity1());
                    sb.append(safechargeResponse.getResponse().getMerchantLocale());
                }
                // If getResponse() was null the builder is still empty at this point.
                String string = sb.toString();

                // Each parameter is appended to the URL as its raw value, in the same sequence as
                // the hashed string above.
                String URL = "https://secure.safecharge.com/ppp/purchase.do?merchant_id="      + safechargeResponse.getResponse().getMerchantId();
                URL = URL + "&currency="                    + safechargeResponse.getResponse().getCurrency();
                URL = URL + "&total_amount="                + safechargeResponse.getResponse().getTotalAmount();
                URL = URL + "&user_token_id="               + safechargeResponse.getResponse().getUserTokenId();
                URL = URL + "&time_stamp="                  + safechargeResponse.getResponse().getTimeStamp();
                URL = URL + "&notify_url="                  + safechargeResponse.getResponse().getNotifyUrl();
                URL = URL + "&success_url="                 + marketConfig.getSafechargeSuccessURL();
                URL = URL + "&error_url="                   + marketConfig.getSafechargeFailURL();
                URL = URL + "&merchant_unique_id="          + safechargeResponse.getResponse().getMerchantUniqueId();
                URL = URL + "&merchant_site_id="            + safechargeResponse.getResponse().getMerchantSiteId();
                URL = URL + "&version="                     + safechargeResponse.getResponse().getVersion();
                URL = URL + "&first_name="                  + safechargeResponse.getResponse().getFirstName();
                URL = URL + "&last_name="                   + safechargeResponse.getResponse().getLastName();
                URL = URL + "&email="                       + safechargeResponse.getResponse().getEmail();
                URL = URL + "&address1="                    + safechargeResponse.getResponse().getAddress();
                URL = URL + "&city="                        + safechargeResponse.getResponse().getCity();
                URL = URL + "&country="                     + safechargeResponse.getResponse().getCountry();
                URL = URL + "&zip="                         + safechargeResponse.getResponse().getZip();
                URL = URL + "&userid="                      + safechargeResponse.getResponse().getUserId();
                URL = URL + "&item_name_1="                 + safechargeResponse.getResponse().getItemName1();
                URL = URL + "&item_amount_1="               + safechargeResponse.getResponse().getItemAmount1();
                URL = URL + "&item_quantity_1="             + safechargeResponse.getResponse().getItemQuantity1();
                URL = URL + "&merchantLocale="              + safechargeResponse.getResponse().getMerchantLocale();
                // Example: the checksum is the 64-character lowercase hex SHA-256 of the
                // concatenated string from hashSHA256.
                URL = URL + "&checksum="                    + hashSHA256(string);
                return URL;
            }
        }).observeOn(applicationExecutor.getMainExecutor()).subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Requests a withdrawal URL. On a limit refusal it shows dialogs with the given Context, and
     * the returned Observable may then never emit unless the user confirms a reservation.
     */
    public Observable<String> safechargePayout(double amount, Context context) {
        SafechargeRequest request = new SafechargeRequest();
        request.setAmount(amount);
        request.setCurrencyId(marketConfig.getSafechargeCurrencyId());
        request.setLocale(getLocale());
        request.setJwt(userRepository.getCurrentUser().getJwt());

        // Unlike payin, this create block catches exceptions itself and reports them with
        // subscriber.onError rather than letting map throw.
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Runs on the background executor because the outer chain uses subscribeOn
                    // with the background executor.
                    SafechargeResponse safechargeResponse = moneyRepository.payoutSafecharge(request);

                    // Same status-to-exception mapping as payin minus the limit and voucher cases;
                    // those thrown here land in the APIException catch below.
                    if (safechargeResponse == null) {
                        throw new SafeChargeException(R.string.failed_to_reserve_money);
                    } else if (safechargeResponse.getStatus().equals("ERROR_HAS_ACTIVE_WITHDRAWAL")) {
                        throw new SafeChargeException(R.string.safecharge_error_has_active_withdrawal);
                    } else if (safechargeResponse.getStatus().equals("FAILED")) {
                        throw new SafeChargeException(R.string.failed_to_reserve_money);
                    } else if (safechargeResponse.getStatus().equals("ERROR_INVALID_SESSION")) {
                        throw new APIAuthenticationException(safechargeResponse.getStatus());
                    }

                    // A response that passes the checks is turned into the signed withdrawal URL,
                    // emitted once, and the stream completes.
                    String string = formUrl(safechargeResponse);
                    subscriber.onNext(string);
                    subscriber.onCompleted();
                } catch (APIException e) {
                    // Exceptions this block created itself go straight to the subscriber; every
                    // other APIException is treated as an HTTP error whose body may describe a
                    // payout limit.
                    if (e instanceof SafeChargeException || e instanceof APIAuthenticationException) {
                        subscriber.onError(e);
                        return;
                    }

                    // The nested Observable subscribes and observes on the main executor, so
                    // parsing the error body and building dialogs both run on the UI thread.
                    try {
                        Observable.create(new Observable.OnSubscribe<String>() {
                            @Override
                            public void call(Subscriber<? super String> subscriber2) {
                                // The error body is parsed into a SafechargeResponse; the status
                                // decides which dialog, if any, is shown, and statuses other than
                                // the two limit values show nothing.
                                SafechargeResponse safechargeResponse = e.getErrorBody(SafechargeResponse.class);
                                if ("DAILY_PAYOUT_LIMIT_REACHED".equals(safechargeResponse.getStatus())) {
                                    // A daily limit goes through payoutLimit, which may offer to
                                    // reserve the payout for tomorrow.
                                    payoutLimit(amount, safechargeResponse, context, subscriber);
                                } else if ("PAYOUT_LIMIT_REACHED".equals(safechargeResponse.getStatus())) {
                                    // Example: amount 500 and payoutLimit 300 with
                                    // requiredAmountForBet 50 shows the bet message; with
                                    // requiredAmountForBet 0, or with an amount of 300 or less,
                                    // the plain limit dialog is shown.
                                    if(amount>safechargeResponse.getPayoutLimit()){
                                        if(safechargeResponse.getRequiredAmountForBet()>0){
                                            showLPwithBetmessage(safechargeResponse.getPayoutLimit(), safechargeResponse.getRequiredAmountForBet(),context, subscriber);

                                        }else {
                                            showLP(safechargeResponse.getPayoutLimit(), context, subscriber);
                                        }
                                    }else {
                                        showLP(safechargeResponse.getPayoutLimit(), context, subscriber);
                                    }
                                }
                            }
                        }).observeOn(applicationExecutor.getMainExecutor()).subscribeOn(applicationExecutor.getMainExecutor()).subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                subscriber.onNext(s);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                subscriber.onError(throwable);
                            }
                        });
                    } catch (Exception e1) {
                        // Any failure while setting up the nested chain is forwarded to the outer
                        // subscriber and also printed.
                        subscriber.onError(e1);
                        e1.printStackTrace();
                    }


                } catch (Exception e2) {
                    // Non-API exceptions, such as a failure while building the URL, end the stream
                    // with onError.
                    subscriber.onError(e2);
                }
            }
        }).observeOn(applicationExecutor.getMainExecutor()).subscribeOn(applicationExecutor.getBackgroundExecutros());

    }

    /**
     * Builds the signed withdrawal URL; the checksum uses the secret followed by the parameter
     * values in query order, ending with the fail URL that is also sent as back_url.
     */
    private String formUrl(SafechargeResponse safechargeResponse) {
        String URL;

        StringBuilder sb = new StringBuilder();


        sb.append(marketConfig.getSafechargeSecret());
        sb.append(safechargeResponse.getResponse().getMerchantId());
        sb.append(safechargeResponse.getResponse().getMerchantSiteId());
        sb.append(safechargeResponse.getResponse().getUserToken());
        sb.append(safechargeResponse.getResponse().getMerchantLocale());
        sb.append(safechargeResponse.getResponse().getWdAmount());
        sb.append(safechargeResponse.getResponse().getWdCurrency());
        sb.append(safechargeResponse.getResponse().getCountry());
        sb.append(safechargeResponse.getResponse().getWdMinAmount());
        sb.append(safechargeResponse.getResponse().getWdMaxAmount());
        sb.append(safechargeResponse.getResponse().getUserTokenId());
        sb.append(safechargeResponse.getResponse().getUserId());
        sb.append(safechargeResponse.getResponse().getTimeStamp());
        sb.append(safechargeResponse.getResponse().getMerchantUniqueId());
        sb.append(safechargeResponse.getResponse().getVersion());
        sb.append(marketConfig.getSafechargeFailURL());

        // Parameter names here differ from payin (userID, timeStamp, back_url), and each follows
        // its value in the hashed string one for one.
        URL = "https://secure.safecharge.com/ppp/withdrawal/withdraw.do?merchant_id=" + safechargeResponse.getResponse().getMerchantId();
        URL = URL + "&merchant_site_id=" + safechargeResponse.getResponse().getMerchantSiteId();
        URL = URL + "&user_token=" + safechargeResponse.getResponse().getUserToken();
        URL = URL + "&merchantLocale=" + safechargeResponse.getResponse().getMerchantLocale();
        URL = URL + "&wd_amount=" + safechargeResponse.getResponse().getWdAmount();
        URL = URL + "&wd_currency=" + safechargeResponse.getResponse().getWdCurrency();
        URL = URL + "&country=" + safechargeResponse.getResponse().getCountry();
        URL = URL + "&wd_min_amount=" + safechargeResponse.getResponse().getWdMinAmount();
        URL = URL + "&wd_max_amount=" + safechargeResponse.getResponse().getWdMaxAmount();
        URL = URL + "&user_token_id=" + safechargeResponse.getResponse().getUserTokenId();
        URL = URL + "&userID=" + safechargeResponse.getResponse().getUserId();
        URL = URL + "&timeStamp=" + safechargeResponse.getResponse().getTimeStamp();
        URL = URL + "&merchant_unique_id=" + safechargeResponse.getResponse().getMerchantUniqueId();
        URL = URL + "&version=" + safechargeResponse.getResponse().getVersion();
        URL = URL + "&back_url=" + marketConfig.getSafechargeFailURL();
        // The checksum covers every value appended above, so a parameter added without also
        // appending its value to sb is left unsigned.
        URL = URL + "&checksum=" + hashSHA256(sb.toString());
        return URL;
    }

    /**
     * Builds a language_country tag from the device default locale, falling back to ro_RO.
     */
    public String getLocale() {
        String locale = "ro_RO";
        try {
            // Example: a default locale of en-US gives "en_US", language "de" with no country
            // gives "de", and an empty language keeps "ro_RO".
            if (Locale.getDefault().getLanguage() != null && !Locale.getDefault().getLanguage().isEmpty()) {
                locale = Locale.getDefault().getLanguage();

                if (Locale.getDefault().getCountry() != null && !Locale.getDefault().getCountry().isEmpty()) {
                    locale += "_" + Locale.getDefault().getCountry();
                }
            }
        }catch (Exception e){
            // Any exception is logged and the method returns whatever value locale held at that
            // point, so callers always get a non-null string.
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
        return locale;
    }

    /**
     * Hashes the text as SHA-256 and returns it as lowercase hex; if the algorithm is unavailable
     * it returns an empty string instead of throwing.
     */
    private String hashSHA256(String text) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
            String hashCode = text;
            // getBytes() uses the platform default charset, so non-ASCII names in the checksum
            // input are hashed in that encoding.
            md.update(hashCode.getBytes());
            return bytesToHexString(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Converts each byte to two hex digits, so a SHA-256 digest of 32 bytes becomes 64 characters.
     */
    private String bytesToHexString(byte[] bytes) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a signed byte into 0 to 255; for example byte -1 becomes 255
            // and prints "ff" instead of a sign-extended value.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            // Single-digit values are left-padded: byte 10 gives "a", written as "0a", which keeps
            // every byte exactly two characters.
            if (hex.length() == 1)
                hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }


    /**
     * Holds the raw server response first and then the derived, descending-sorted tax table; once
     * it is set, later calls to getSafechargePayoutTaxLimits return it without a network call.
     */
    private SafechargePayoutTaxResponse safechargeTaxSteps;

    /**
     * Fetches the payin tax settings in the background. Any failure is emitted as a response with
     * isActive false instead of an error, so subscribers only ever receive onNext.
     */
    public Observable<RomanianPayinTaxResponse> getRomanianTaxAmount() {
        return Observable.create(new Observable.OnSubscribe<RomanianPayinTaxResponse>() {
            @Override
            public void call(Subscriber<? super RomanianPayinTaxResponse> subscriber) {

                // The request is sent empty; no fields are set on it.
                RomanianPayInTaxRequest request = new RomanianPayInTaxRequest();
                try {
                    subscriber.onNext(moneyRepository.getRomanianTaxAmount(request));
                    subscriber.onCompleted();
                }catch (Exception e){
                    // The fallback response makes callers treat the tax as inactive when the fetch
                    // fails.
                    RomanianPayinTaxResponse romanianPayinTaxResponse = new RomanianPayinTaxResponse();
                    romanianPayinTaxResponse.setIsActive(false);
                    subscriber.onNext(romanianPayinTaxResponse);
                }

            }
        }).observeOn(applicationExecutor.getMainExecutor()).subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Returns the payout tax table, fetching and deriving it on the first subscription and serving
     * the cached table after that.
     */
    public Observable<SafechargePayoutTaxResponse> getSafechargePayoutTaxLimits() {
        return Observable.create(new Observable.OnSubscribe<SafechargePayoutTaxResponse>() {
            @Override
            public void call(Subscriber<? super SafechargePayoutTaxResponse> subscriber) {
                // The cache check and fill have no locking, so the first call does the work and
                // later calls on the same instance reuse the result.
                if (safechargeTaxSteps == null) {
                    safechargeTaxSteps = moneyRepository.getSafechargePayoutTaxLimits();

                    // Each raw step becomes a TaxItem of its tax percent, a derived taxAmount and
                    // its gross amount, built in the server's list order.
                    SafechargePayoutTaxResponse safechargePayoutTaxResponse = new SafechargePayoutTaxResponse();
                    for (int i = 0; i < safechargeTaxSteps.getTaxList().size(); i++) {

                        // The first step keeps 0, because the derived list is still empty when i
                        // is 0.
                        double taxAmount = 0;

                        // previous step's amount plus the gap between gross thresholds, taxed at the previous step's rate
                        if (safechargePayoutTaxResponse.getTaxList().size() > 0 && safechargePayoutTaxResponse.getTaxList().size() >= i - 1) {
                            // neto is the share kept after the previous step's percent; for a
                            // previous percent of 10 it is 0.9.
                            double neto = (100 - safechargeTaxSteps.getTaxList().get(i - 1).getTaxPercent()) / 100f;

                            // Example: raw steps (10%, 0) then (20%, 1000) give razlika 1000,
                            // times 0.9 is 900, plus the first built item's amount 0, so the
                            // second item's taxAmount is 900.
                            double razlika = safechargeTaxSteps.getTaxList().get(i).getAmount() - safechargeTaxSteps.getTaxList().get(i - 1).getAmount();
                            razlika *= neto;
                            // Reads the item built in the previous iteration, so the running total
                            // builds on itself; this relies on the list still being in input
                            // order, which is why sorting waits until after the loop.
                            taxAmount = safechargePayoutTaxResponse.getTaxList().get(i - 1).getAmount() + razlika;

                        }
                        safechargePayoutTaxResponse.getTaxList().add(new TaxItem(safechargeTaxSteps.getTaxList().get(i).getTaxPercent(), taxAmount, safechargeTaxSteps.getTaxList().get(i).getAmount()));
                    }

                    // Sorted largest getAmount first, so a caller scanning from the top meets the
                    // highest matching step first.
                    Collections.sort(safechargePayoutTaxResponse.getTaxList(),new Comparator<TaxItem>() {
                        public int compare(TaxItem v1, TaxItem v2) {
                            return Double.compare(v2.getAmount(), v1.getAmount());
                        }
                    });

                    // Replacing the raw response with the derived table means the derivation runs
                    // only once per instance.
                    safechargeTaxSteps = safechargePayoutTaxResponse;
                }

                // Emits the table without onCompleted; subscribers get a single value.
                subscriber.onNext(safechargeTaxSteps);

            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Set to true when a reservation dialog is shown or confirmed; kept on the instance, so it
     * outlives the single payout that set it.
     */
    private boolean acceptReservationForTommorow;

    /**
     * Handles DAILY_PAYOUT_LIMIT_REACHED: depending on the limits it offers a reservation for
     * tomorrow or shows the plain limit dialog. A confirmed reservation starts a new
     * safechargePayout and passes its result to finalSubscriber.
     */
    private void payoutLimit(final double amount, SafechargeResponse safechargeResponse, final Context context, final Subscriber<? super String> finalSubscriber) {

        // The first branch needs all three limits to be positive; otherwise only a positive daily
        // reservation limit leads to a dialog, and with none nothing is shown.
        if(safechargeResponse.getPayoutLimit()>0
                && safechargeResponse.getReservationDailyLimit()>0
                && safechargeResponse.getRequiredAmountForBet()>0){
            // Example: amount 1000, payoutLimit 800, reservationDailyLimit 200 and
            // requiredAmountForBet 50 reach the first dialog and offer to reserve 800.
            if(amount> safechargeResponse.getPayoutLimit()){
                // A payout limit no larger than today's reservation limit leaves nothing to
                // reserve for tomorrow, so only the limit dialog is shown.
                if(safechargeResponse.getPayoutLimit()>safechargeResponse.getReservationDailyLimit()){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.DarkAlertDialog);

                    alertDialog.setTitle(context.getString(R.string.verification_optional_title))
                            .setMessage(String.format("\nSuma rămasă a provizioanelor pentru plată în timpul zilei este de %s. Puteți rezerva plata sumei maxime permise până la %s integral pentru mâine apăsând butonul „Rezervați pentru mâine”\nFondurile de %s trebuie jucate.", safechargeResponse.getReservationDailyLimit() + " " + context.getString(R.string.currency), safechargeResponse.getPayoutLimit() + " " + context.getString(R.string.currency), safechargeResponse.getRequiredAmountForBet() + " " + context.getString(R.string.currency)))
                            .setNegativeButton(context.getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton(context.getString(R.string.reserve_tommorow), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            acceptReservationForTommorow = true;

                            // The retry uses payoutLimit rather than the requested amount, so the
                            // new request asks for the most the server allows; its URL or error is
                            // passed on to the original subscriber.
                            safechargePayout(safechargeResponse.getPayoutLimit(), context).subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    finalSubscriber.onNext(s);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    finalSubscriber.onError(throwable);
                                }
                            });
                            dialog.dismiss();
                        }
                    }).setCancelable(true);
                    alertDialog.show();
                }else {
                    // showLP posts to a Handler, so this dialog appears on a later pass of the
                    // current thread's message loop.
                    showLP(safechargeResponse.getPayoutLimit(),context,finalSubscriber);
                }
            }else {
                // Reached when the amount is within payoutLimit but today's reservation limit was
                // hit; confirming retries the full requested amount.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.DarkAlertDialog);

                // The flag is set as soon as the dialog is built, before the user answers, and
                // again if they confirm.
                acceptReservationForTommorow = true;
                alertDialog.setTitle(context.getString(R.string.verification_optional_title))
                        .setMessage(String.format("Suma rezervării pentru astăzi este de %s. Puteți face o rezervare pentru plata peste %s mâine. Dacă doriți să faceți o rezervare pentru suma solicitată %s, apăsați butonul „Rezervați pentru mâine” sau apăsați butonul „ANULARE” și faceți o nouă rezervare pentru ziua de azi în suma maximă de %s.",
                                safechargeResponse.getReservationDailyLimit()+" "+context.getString(R.string.currency),
                                safechargeResponse.getReservationDailyLimit()+" "+context.getString(R.string.currency),
                                amount +" "+ context.getString(R.string.currency),
                                safechargeResponse.getReservationDailyLimit()+" "+context.getString(R.string.currency)))
                        .setNegativeButton(context.getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton(context.getString(R.string.reserve_tommorow), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        acceptReservationForTommorow = true;

                        // The retried payout runs the whole flow again, so a repeated limit
                        // refusal can show another dialog.
                        safechargePayout(amount, context).subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                finalSubscriber.onNext(s);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                finalSubscriber.onError(throwable);
                            }
                        });
                        dialog.dismiss();
                    }
                }).setCancelable(true);
                alertDialog.show();
            }
        }else {
            // Covers responses where payoutLimit or requiredAmountForBet is not positive; the
            // dialog and retry match the within-limit branch above.
            if (safechargeResponse.getReservationDailyLimit() > 0 ) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.DarkAlertDialog);

                acceptReservationForTommorow = true;
                alertDialog.setTitle(context.getString(R.string.verification_optional_title))
                        .setMessage(String.format("Suma rezervării pentru astăzi este de %s. Puteți face o rezervare pentru plata peste %s mâine. Dacă doriți să faceți o rezervare pentru suma solicitată %s, apăsați butonul „Rezervați pentru mâine” sau apăsați butonul „ANULARE” și faceți o nouă rezervare pentru ziua de azi în suma maximă de %s.",
                                safechargeResponse.getReservationDailyLimit()+" "+context.getString(R.string.currency),
                                safechargeResponse.getReservationDailyLimit()+" "+context.getString(R.string.currency),
                                amount +" "+ context.getString(R.string.currency),
                                safechargeResponse.getReservationDailyLimit()+" "+context.getString(R.string.currency)))
                        .setNegativeButton(context.getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton(context.getString(R.string.reserve_tommorow), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        acceptReservationForTommorow = true;

                        // The retry keeps the original amount and signals finalSubscriber through
                        // the new payout's result.
                        safechargePayout(amount, context).subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                finalSubscriber.onNext(s);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                finalSubscriber.onError(throwable);
                            }
                        });
                        dialog.dismiss();
                    }
                }).setCancelable(true);
                alertDialog.show();
            }
        }

    }

    /**
     * Shows a non-cancelable dialog with the payout limit; finalSubscriber is accepted to match
     * the other dialog helpers.
     */
    public void showLP(final double payoutLimit, final Context context, final Subscriber<? super String> finalSubscriber){
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, as the main-executor callers here do.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.DarkAlertDialog);

                // The limit is shown as the raw double followed by the currency string, so 300 is
                // displayed as "300.0" and the currency.
                alertDialog.setTitle(context.getString(R.string.verification_optional_title))
                        .setMessage(String.format("Ați depășit limita de plată. Limita dvs. actuală de plată este de %s.", payoutLimit + " " + context.getString(R.string.currency)))
                        .setPositiveButton(context.getString(R.string.ok_msg), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false);
                // setCancelable(false) means only the OK button closes the dialog.
                alertDialog.show();
            }
        });

    }


    /**
     * Shows the payout limit together with the amount that still has to be played, as a
     * non-cancelable dialog.
     */
    public void showLPwithBetmessage(double payoutLimit, double requiredAmountForBet, final Context context, final Subscriber<? super String> finalSubscriber){


                // Built and shown right away without posting to a Handler, so the caller must
                // already be on the UI thread, as the main-executor subscription in
                // safechargePayout is.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.DarkAlertDialog);

                // Both amounts are raw doubles followed by the currency string, in the order limit
                // then required bet.
                alertDialog.setTitle(context.getString(R.string.verification_optional_title))
                        .setMessage(String.format("Suma maximă pe care o puteți rezerva este de %s. Fondurile de %s trebuie jucate ", payoutLimit + " " + context.getString(R.string.currency),   requiredAmountForBet + " " + context.getString(R.string.currency)))
                        .setPositiveButton(context.getString(R.string.ok_msg), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false);
                alertDialog.show();


    }
}

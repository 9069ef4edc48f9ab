/*
 * Supports card payment: builds an HTML page whose form posts stored payment data to the form URL
 * from the settings, and polls the transaction status for that payment's order id. Both rely on
 * the nestpayPaymentDataResponse field, and polling shares the retryAttempts counter between
 * checkCardPaymentTransactionStatus, which resets it, and getNestpayTransactionStatusResponse,
 * which increments it on each request. The status observable runs on the background executor and
 * delivers on the main one.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.financialtransactions.NestpayPaymentDataResponse;
import com.cydedor.models.financialtransactions.NestpayTransactionStatusResponse;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class CardPaymentFeature {

    private MoneyRepository moneyRepository;
    private ApplicationExecutor applicationExecutor;
    private MarketConfig marketConfig;
    /**
     * Counts status requests in the current polling run; reset when
     * checkCardPaymentTransactionStatus is called, not when its observable is subscribed.
     */
    private int retryAttempts = 0;
    /**
     * Source of the hidden form fields and of the order id used by every status request.
     */
    private NestpayPaymentDataResponse nestpayPaymentDataResponse;
    private final ApplicationSettingsFeature settingsFeature;

    public CardPaymentFeature(ApplicationExecutor applicationExecutor,
                              MoneyRepository moneyRepository,
                              MarketConfig marketConfig,
                              ApplicationSettingsFeature settingsFeature) {
        this.applicationExecutor = applicationExecutor;
        this.moneyRepository = moneyRepository;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
    }

    /**
     * When payment data is present its values are written into hidden inputs; when it is null the
     * page holds only the form and its submit button.
     */
    public String getCardPaymentWebData() {
        return "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"></head>" +
                "<body style=\"background: #101A42;\">" +
                "<form action=\"" + settingsFeature.getSettings().getCardPaymentFormUrl() + "\" " +
                "class=\"pay-in-real-form\" " +
                "method=\"post\" " +
                "name=\"MyCheckOut\">" +
                (nestpayPaymentDataResponse != null ?
                        "<div style=\"visibility: hidden;\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getCurrency() + "\" name=\"currency\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getOkUrl() + "\" name=\"okUrl\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getFailUrl() + "\" name=\"failUrl\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getAmount() + "\" name=\"amount\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getCallbackUrl() + "\" name=\"callbackUrl\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getBillToEmail() + "\" name=\"email\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getOid() + "\" name=\"oid\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getClientId() + "\" name=\"clientid\" type=\"hidden\">\n" +
                                "   <input value=\"3d_pay_hosting\" name=\"storetype\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getRnd() + "\" name=\"rnd\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getHash() + "\" name=\"hash\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getTranType() + "\" name=\"tranType\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getPrintBillTo() + "\" name=\"printBillTo\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getOid() + "\" name=\"oid\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getLang() + "\" name=\"lang\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getHashAlgorithm() + "\" name=\"hashAlgorithm\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getBillToStreet() + "\" name=\"BillToStreet1\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getBillToPostalCode() + "\" name=\"BillToPostalCode\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getBillToName() + "\" name=\"BillToName\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getBillToCountry() + "\" name=\"BillToCountry\" type=\"hidden\">\n" +
                                "   <input value=\"" + nestpayPaymentDataResponse.getBillToCity() + "\" name=\"BillToCity\" type=\"hidden\">\n" +
                                "   <input value=\"utf-8\" name=\"encoding\" type=\"hidden\">\n" +
                                "  </div>" : "") +
                "<button type=\"submit\" class=\"gwt-SubmitButton\"></button> </form>" +
                "</body></html>";
    }

    /**
     * Trace: requests 1 to 4 that see PENDING fail and are retried after 3 seconds each; on
     * request 5 the limit in getNestpayTransactionStatusResponse is reached, so even a PENDING
     * response is emitted and the stream completes. A repository error on request 5 reaches the
     * subscriber instead, since the counter is no longer below 5.
     */
    public Observable<NestpayTransactionStatusResponse> checkCardPaymentTransactionStatus() {
        // Because the reset happens here rather than on subscribe, a second subscription to the
        // same returned observable continues the previous count.
        retryAttempts = 0;
        // Every error is retried after a 3 second delay until the counter reaches 5; after that
        // the error is passed on to the subscriber.
        return Observable.<NestpayTransactionStatusResponse>create(subscriber -> getNestpayTransactionStatusResponse(subscriber))
                .retryWhen(attempts -> attempts.flatMap(
                        error -> retryAttempts < 5
                                ? Observable.timer(3000, TimeUnit.MILLISECONDS)
                                : Observable.<Long>error(error)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public void getNestpayTransactionStatusResponse(Subscriber<? super NestpayTransactionStatusResponse> s) {
        // Incremented before the request, so the first attempt sees 1 and both limit checks
        // compare the number of requests made so far.
        retryAttempts++;

        try {
            NestpayTransactionStatusResponse nestpayTransactionStatusResponse = moneyRepository.getNestpayTransactionStatusResponse(nestpayPaymentDataResponse.getOid());
            // A PENDING status becomes an error only to trigger the retry; any other status, or
            // PENDING on the fifth request, is delivered as the result.
            if (nestpayTransactionStatusResponse.getTransaction().getStatus().equals("PENDING") && retryAttempts < 5) {
                s.onError(new RuntimeException("PENDING REQUEST"));
            } else {
                s.onNext(nestpayTransactionStatusResponse);
                s.onCompleted();
            }
        } catch (Exception e) {
            // Errors from the repository, such as a null oid or a network failure, also land here
            // and are retried by retryWhen up to the same limit.
            s.onError(e);
        }
    }

    /**
     * Currency comes from the market configuration, not from the payment data.
     */
    public String getCurrency() {
        return marketConfig.getCurrency();
    }

    /**
     * Read from the current settings on every call.
     */
    public String getRedirectionBaseUrl() {
        return settingsFeature.getSettings().getRedirectBaseUrl();
    }
}

/*
 * Wraps payment calls on moneyRepo in RxJava 1 Observables that run the blocking repository call
 * on the scheduler from getBackgroundExecutros and deliver results on the one from
 * getMainExecutor. Observable.create defers the work, so nothing reaches the repository until
 * something subscribes, and each new subscription repeats the call. payinDirecta, payoutDirecta
 * and payinSafetyPay hand the repository's response object straight to the subscriber and then
 * complete. payinPayU instead turns its response into an HTML page whose hidden form carries the
 * checkout fields.
 */
package com.cydedor.ui.features;

import android.text.TextUtils;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.PayinDirectaResponse;
import com.cydedor.dto.PayinPayUResponse;
import com.cydedor.dto.PayinSafetyPayResponse;
import com.cydedor.dto.PayoutDirectaResponse;
import com.cydedor.internal.executor.ApplicationExecutor;

import rx.Observable;
import rx.Subscriber;

public class ColombiaPaymentFeature {
    private final MoneyRepository moneyRepo;
    /**
     * Supplies both schedulers; each method applies subscribeOn before observeOn, so the
     * repository call runs in the background while onNext and onCompleted arrive on the main side.
     */
    private final ApplicationExecutor applicationExecutor;
    private final UserRepository userRepo;
    private final ApplicationSettingsFeature settingsFeature;

    public ColombiaPaymentFeature(MoneyRepository moneyRepo,
                                  ApplicationExecutor applicationExecutor,
                                  UserRepository userRepo,
                                  ApplicationSettingsFeature settingsFeature) {
        this.moneyRepo = moneyRepo;
        this.applicationExecutor = applicationExecutor;
        this.userRepo = userRepo;
        this.settingsFeature = settingsFeature;
    }

    /**
     * amount and messageCode go to the repository unchanged; the subscriber receives exactly one
     * response followed by completion.
     */
    public Observable<PayinDirectaResponse> payinDirecta(double amount, String messageCode){
        return Observable.create((Subscriber<? super PayinDirectaResponse> subscriber) -> {
            // If this call throws, RxJava 1 routes the exception to the subscriber's onError
            // instead of onNext.
            PayinDirectaResponse payinDirectaResponse = moneyRepo.payinDirecta(amount, messageCode);
            subscriber.onNext(payinDirectaResponse);
            subscriber.onCompleted();
        })
        .subscribeOn(applicationExecutor.getBackgroundExecutros())
        .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Takes only the amount; no message code or market is sent for this payout.
     */
    public Observable<PayoutDirectaResponse> payoutDirecta(double amount){
        return Observable.create((Subscriber<? super PayoutDirectaResponse> subscriber) -> {
            PayoutDirectaResponse payoutDirectaResponse = moneyRepo.payoutDirecta(amount);
            subscriber.onNext(payoutDirectaResponse);
            subscriber.onCompleted();
        })
        .subscribeOn(applicationExecutor.getBackgroundExecutros())
        .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * market is forwarded as given, alongside the amount, with the same one-item-then-complete
     * pattern.
     */
    public Observable<PayinSafetyPayResponse> payinSafetyPay(double amount, String market){
        return Observable.create((Subscriber<? super PayinSafetyPayResponse> subscriber) -> {
            PayinSafetyPayResponse payinSafetyPayResponse = moneyRepo.payinSafetyPay(amount, market);
            subscriber.onNext(payinSafetyPayResponse);
            subscriber.onCompleted();
        })
        .subscribeOn(applicationExecutor.getBackgroundExecutros())
        .observeOn(applicationExecutor.getMainExecutor());
    }


    /**
     * Emits an HTML page holding a hidden form that posts to the PayU web checkout. Every field
     * value comes from the repository response and is HTML-encoded before it is inserted into the markup.
     */
    public Observable<String> payinPayU(double amount, String method) {
        return Observable.create((Subscriber<? super String> subscriber) -> {

            // Runs on the background scheduler, because subscribeOn moves the whole create block
            // there.
            PayinPayUResponse payinPayUResponse = moneyRepo.payinPayU(amount, method);

            // The page is built by plain concatenation in this order: a head declaring UTF-8, a
            // POST form, one hidden input per response field, then a submit button.
            String html = "<html>\n" +
                    "   <head>\n" +
                    "      <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
                    "   </head>\n" +
                    "   <body>";

            html +=  String.format("<form action=\"https://checkout.payulatam.com/ppp-web-gateway-payu/\" class=\"pay-in-real-form\" method=\"post\" name=\"MyCheckOut\">");
            html += String.format("<input type=\"hidden\" name=\"merchantId\" value=\"%s\"/>", attr(payinPayUResponse.getMerchantId()));
            html += String.format("<input type=\"hidden\" name=\"referenceCode\" value=\"%s\"/>", attr(payinPayUResponse.getReferenceCode()));
            html += String.format("<input type=\"hidden\" name=\"description\" value=\"%s\"/>", attr(payinPayUResponse.getDescription()));
            html += String.format("<input type=\"hidden\" name=\"amount\" value=\"%s\"/>", attr(payinPayUResponse.getAmount()));
            // TextUtils.isEmpty is true for both null and "", so a missing tax yields value=""
            // rather than the text "null" that attr would produce; taxReturnBase below is handled
            // the same way.
            html += String.format("<input type=\"hidden\" name=\"tax\" value=\"%s\"/>", TextUtils.isEmpty(payinPayUResponse.getTax()) ? "" : attr(payinPayUResponse.getTax()));
            html += String.format("<input type=\"hidden\" name=\"taxReturnBase\" value=\"%s\"/>", TextUtils.isEmpty(payinPayUResponse.getTaxReturnBase()) ? "" : attr(payinPayUResponse.getTaxReturnBase()));
            html += String.format("<input type=\"hidden\" name=\"signature\" value=\"%s\"/>", attr(payinPayUResponse.getSignature()));
            html += String.format("<input type=\"hidden\" name=\"accountId\" value=\"%s\"/>", attr(payinPayUResponse.getAccountId()));
            html += String.format("<input type=\"hidden\" name=\"currency\" value=\"%s\"/>", attr(payinPayUResponse.getCurrency()));
            html += String.format("<input type=\"hidden\" name=\"buyerFullName\" value=\"%s\"/>", attr(payinPayUResponse.getBuyerFullName()));
            html += String.format("<input type=\"hidden\" name=\"buyerEmail\" value=\"%s\"/>", attr(payinPayUResponse.getBuyerEmail()));
            html += String.format("<input type=\"hidden\" name=\"telephone\" value=\"%s\"/>", attr(payinPayUResponse.getTelephone()));
            html += String.format("<input type=\"hidden\" name=\"responseUrl\" value=\"%s\"/>", attr(payinPayUResponse.getResponseUrl()));
            html += String.format("<input type=\"hidden\" name=\"confirmationUrl\" value=\"%s\"/>", attr(payinPayUResponse.getConfirmationUrl()));
            // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE"
            // becomes "true" while null, "1" or "yes" become "false"; the result never needs
            // encoding.
            html += String.format("<input type=\"hidden\" name=\"test\" value=\"%s\"/> </form>", Boolean.parseBoolean(payinPayUResponse.getTest()) ? "true" : "false");
            html += "<button type=\"submit\" class=\"gwt-SubmitButton\"></button> </form></body>\n</html>";

            subscriber.onNext(html);

        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * String.valueOf turns null into the text "null", which is then encoded like any other value;
     * for example a"b&c becomes a&quot;b&amp;c, so a value cannot close the quoted attribute.
     */
    private static String attr(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

}

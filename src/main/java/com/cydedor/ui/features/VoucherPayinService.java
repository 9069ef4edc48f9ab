/*
 * Sends voucher pay-in requests and tax lookups through MoneyRepository, each wrapped in an rx
 * Observable that does its work on the executor's background scheduler and delivers its result on
 * the main executor. The three voucher methods build the same VoucherPayinRequest from the current
 * user, the configured language and the device IP, and differ only in the voucher type id. Each
 * sends the request through payinSMS, and mapStatuses turns the response status into a string
 * resource id. Nothing is sent until something subscribes, and every subscription sends a fresh
 * request.
 */
package com.cydedor.ui.features;

import com.cydedor.R;
import com.cydedor.data.utility.CommunicationUtilsKt;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.GlovoVoucherResponse;
import com.cydedor.dto.RomanianPayInTaxRequest;
import com.cydedor.dto.RomanianPayinTaxResponse;
import com.cydedor.dto.SMSPayinResponse;
import com.cydedor.dto.VoucherPayinRequest;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;

import java.util.HashMap;

import rx.Observable;

public class VoucherPayinService {

    /**
     * The constructor sets these collaborators once, and every Observable built here shares them;
     * the lambdas read them when a subscription starts, not when the Observable is created.
     */
    private ApplicationExecutor applicationExecutor;
    private MarketConfig config;
    private MoneyRepository repo;
    private UserRepository userRepository;

    public VoucherPayinService(ApplicationExecutor executor,
                               MarketConfig config,
                               MoneyRepository moneyRepository,
                               UserRepository userRepository){
        this.applicationExecutor = executor;
        this.config = config;
        this.repo = moneyRepository;
        this.userRepository = userRepository;
    }

    public Observable<Integer> smsPayin(String voucherCode, String captchaResponse, String amountStr) {
        // The request is built inside the create lambda, so the current user's id and session
        // token are read on the background scheduler when the subscription starts. The status is
        // then mapped to a resource id before the result reaches the main executor.
        return Observable.<SMSPayinResponse>create(subscriber -> {
            VoucherPayinRequest request = new VoucherPayinRequest();
            request.setVoucherCode(voucherCode);
            // Type id 1 is the only difference from klikerPayin (2) and aBonPayin (3); every other
            // request field is filled the same way.
            request.setVoucherTypeId(1);
            request.setUserId(String.valueOf(userRepository.getCurrentUser().getUserId()));
            request.setSessionId(userRepository.getCurrentUser().getSessionToken());
            request.setLanguageId(String.valueOf(config.getLanguageId()));
            request.setIp(CommunicationUtilsKt.getIPAddress(true));

            // The captcha answer goes in its own ReCaptchaDTO, attached to the request; a
            // BAD_CAPTCHA status in the response comes back as R.string.bad_captcha.
            ReCaptchaDTO reCaptchaDTO = new ReCaptchaDTO();
            reCaptchaDTO.setResponse(captchaResponse);
            request.setReCaptchaDTO(reCaptchaDTO);

            // onNext followed by onCompleted means each subscription emits exactly one response.
            subscriber.onNext(repo.payinSMS(request));
            subscriber.onCompleted();
        }).map(VoucherPayinService::mapStatuses)
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Follows the same flow as smsPayin with voucher type 2, including the payinSMS call and the
     * status mapping.
     */
    public Observable<Integer> klikerPayin(String voucherCode, String captchaResponse){
        return Observable.<SMSPayinResponse>create(subscriber -> {
            VoucherPayinRequest request = new VoucherPayinRequest();
            request.setVoucherCode(voucherCode);
            request.setVoucherTypeId(2);
            request.setUserId(String.valueOf(userRepository.getCurrentUser().getUserId()));
            request.setSessionId(userRepository.getCurrentUser().getSessionToken());
            request.setLanguageId(String.valueOf(config.getLanguageId()));
            request.setIp(CommunicationUtilsKt.getIPAddress(true));

            ReCaptchaDTO reCaptchaDTO = new ReCaptchaDTO();
            reCaptchaDTO.setResponse(captchaResponse);
            request.setReCaptchaDTO(reCaptchaDTO);

            subscriber.onNext(repo.payinSMS(request));
            subscriber.onCompleted();
        }).map(VoucherPayinService::mapStatuses)
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Follows the same flow as smsPayin with voucher type 3.
     */
    public Observable<Integer> aBonPayin(String voucherCode, String captchaResponse, String amountStr) {
        return Observable.<SMSPayinResponse>create(subscriber -> {
            VoucherPayinRequest request = new VoucherPayinRequest();
            request.setVoucherCode(voucherCode);
            request.setVoucherTypeId(3);

            request.setUserId(String.valueOf(userRepository.getCurrentUser().getUserId()));
            request.setSessionId(userRepository.getCurrentUser().getSessionToken());
            request.setLanguageId(String.valueOf(config.getLanguageId()));
            request.setIp(CommunicationUtilsKt.getIPAddress(true));

            ReCaptchaDTO reCaptchaDTO = new ReCaptchaDTO();
            reCaptchaDTO.setResponse(captchaResponse);
            request.setReCaptchaDTO(reCaptchaDTO);

            subscriber.onNext(repo.payinSMS(request));
            subscriber.onCompleted();
        }).map(VoucherPayinService::mapStatuses)
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Emits the repository's map once and completes; unlike the voucher methods, no status mapping
     * is applied, so the subscriber gets the map as the repository returned it.
     */
    public Observable<HashMap<String, Double>> loadBosnaSMSVoucherTaxAmounts(){
        return Observable.<HashMap<String,Double>>create(subscriber -> {
                subscriber.onNext(repo.loadBosnaSMSVoucherTaxAmounts());

                subscriber.onCompleted();
        }).observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * This is the only method here that catches exceptions from building or sending the request;
     * it reports them through onError and skips onCompleted. paramType is copied into the request
     * unchanged.
     */
    public Observable<RomanianPayinTaxResponse> isAdministrativeTaxEnabled(int paramType) {
        return Observable.<RomanianPayinTaxResponse>create(subscriber -> {
            try {
                RomanianPayInTaxRequest romanianPayInTaxRequest = new RomanianPayInTaxRequest();
                romanianPayInTaxRequest.setParamType(paramType);
                subscriber.onNext(repo.getRomanianTaxAmount(romanianPayInTaxRequest));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }


    /**
     * The message goes straight to glovoVoucherPayin; no user, session, IP or captcha fields are
     * added here, and the raw GlovoVoucherResponse is emitted without status mapping.
     */
    public Observable<GlovoVoucherResponse> glovoPayin(String message) {

        return Observable.<GlovoVoucherResponse>create(subscriber -> {

            subscriber.onNext(repo.glovoVoucherPayin(message));
            subscriber.onCompleted();

        }).observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }


    /**
     * Checks the status string with case-sensitive equals, top to bottom, and returns the first
     * match; any unlisted status falls back to R.string.sms_code_error, the same id used for
     * VOUCHER_NOT_FOUND. For example, "OK" yields R.string.success_sms_payin, while "ok" falls
     * through to sms_code_error. A null status throws a NullPointerException at the first equals
     * call.
     */
    private static Integer mapStatuses(SMSPayinResponse response){
        if(response.getStatus().equals("OK"))
            return R.string.success_sms_payin;
        else if(response.getStatus().equals("ALREADY_USED"))
            return R.string.voucher_not_found;
        else if(response.getStatus().equals("VOUCHER_NOT_FOUND"))
            return R.string.sms_code_error;
        else if (response.getStatus().equals("BAD_CAPTCHA"))
            return R.string.bad_captcha;
        else if(response.getStatus().equals("WRONG_USER_COUNTRY"))
            return R.string.wrong_country;
        else if(response.getStatus().equals("DEPOSIT_LIMIT_VIOLATION"))
            return R.string.deposit_limit_exceeded;
        else return R.string.sms_code_error;
    }
}

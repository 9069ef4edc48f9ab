/*
 * Carries out Skrill payouts and payins, and checks whether an administrative payin tax applies,
 * through the money repository. Each call does its repository work on the background executor and
 * delivers on the main executor. Payout outcomes come back as string resource ids chosen from the
 * server status text. Payin failures come back as SkrillException errors carrying a resource id.
 * The tax check skips the network for one country id and otherwise sends a request shaped by the
 * groupation id.
 */
package com.cydedor.ui.features;

import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.RomanianPayInTaxRequest;
import com.cydedor.dto.RomanianPayinTaxResponse;
import com.cydedor.dto.SkrillPayinResponse;
import com.cydedor.internal.executor.ApplicationExecutor;

import rx.Observable;

public class SkrillFeature {

    private UserRepository userRepository;
    private ApplicationExecutor applicationExecutor;
    private MoneyRepository moneyRepository;
    private MarketConfig marketConfig;

    public SkrillFeature( UserRepository userRepository, ApplicationExecutor applicationExecutor, MoneyRepository moneyRepository,  MarketConfig marketConfig) {
        this.userRepository = userRepository;
        this.applicationExecutor = applicationExecutor;
        this.moneyRepository = moneyRepository;
        this.marketConfig = marketConfig;
    }

    /**
     * Emits a string resource id rather than the raw status. Repository exceptions still arrive as
     * onError.
     */
    public Observable<Integer> skrillPayout(String email, double amount) {
        return Observable.<String>create(s -> {
            try {
                s.onNext(moneyRepository.payoutSkrill(amount, email));
                s.onCompleted();
            } catch (Exception e) {
                s.onError(e);
            }
        })
                .map(payoutStatus -> {
                    // Maps exact, case-sensitive status strings. For example, "OK", "SUCCESSFUL"
                    // and "SUCCESSFULL_SKRILL_RESERVATION" all give the success message, and any
                    // unlisted text gives the unknown-status message.
                    switch (payoutStatus) {
                        case "WRONG_COUNTRY":
                            return R.string.skrill_wrong_country;
                        case "WRONG_EMAIL_ADDRESS_FORMAT":
                            return R.string.email_not_valid;
                        case "INSUFFICIENT_FUNDS":
                            return R.string.ipay_balance_too_low;
                        case "SUCCESSFUL":
                        case "SUCCESSFULL_SKRILL_RESERVATION":
                        case "OK":
                            return R.string.success_skrill_reservation;
                        case "FAILED":
                            return R.string.failed_to_reserve_money;
                        case "ERROR_INVALID_VOUCHER_CODE":
                            return R.string.voucher_not_found;
                        case "TEMPORARY_LCMEMBER_SKRILL_PAYOUT_EXCEPTION":
                            return R.string.user_not_validated_exception;
                        default:
                            return R.string.unknown_transaction_status;
                    }
                })
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Emits the response only for status "OK", or for a null status with a non-empty sid. Every
     * other outcome becomes a SkrillException.
     */
    public Observable<SkrillPayinResponse> skrillPayin(String email, double amount, String currency, String sliderValue) {
        return Observable.<SkrillPayinResponse>create(s -> {
            SkrillPayinResponse response = moneyRepository.payinSkrill(email, amount, currency, sliderValue);

            // Both this status and "FAILED" map to the same user-not-validated message.
            if ("TEMPORARY_LCMEMBER_SKRILL_PAYOUT_EXCEPTION".equals(response.getStatus())) {
                s.onError(new SkrillException(R.string.user_not_validated_exception));
            } else if ("FAILED".equals(response.getStatus())) {
                s.onError(new SkrillException(R.string.user_not_validated_exception));
            } else if ("OK".equals(response.getStatus()) ) {
                s.onNext(response);
            }else if ("ERROR_INVALID_VOUCHER_CODE".equals(response.getStatus())) {
                s.onError(new SkrillException(R.string.wrong_voucher_code));
            }else if(response.getStatus() == null && !TextUtils.isEmpty(response.getSid())) {
                s.onNext(response);
            }
            else {
                s.onError(new SkrillException(R.string.user_not_validated_exception));
            }

            // Runs after every branch. After an onError, a standard subscriber has already
            // terminated and ignores this call.
            s.onCompleted();
        }).observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }


    /**
     * Emits one tax response, then completes. Exceptions become onError.
     */
    public Observable<RomanianPayinTaxResponse> isAdministrativeTaxEnabled()
    {
        return Observable.<RomanianPayinTaxResponse>create(s -> {
            try {
                // For country id 41 a locally built inactive response is emitted and the
                // repository is not called.
                if(marketConfig.getCountryId()==41) {
                    RomanianPayinTaxResponse response = new RomanianPayinTaxResponse();
                    response.setIsActive(false);
                    s.onNext(response);
                }else {

                    RomanianPayInTaxRequest medium = new RomanianPayInTaxRequest();

                    // Parameter type 10 is set only for groupation id 8; other groupations send
                    // the request without setting it.
                    if (marketConfig.getGroupationId() == 8) {
                        medium.setParamType(10);
                    }

                    s.onNext(moneyRepository.getRomanianTaxAmount(medium));
                }
                s.onCompleted();
            } catch (Exception e) {
                s.onError(e);
            }
        })
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }


    /**
     * Checked exception that carries a string resource id, so the subscriber can show the message
     * in place of an exception text.
     */
    public static class SkrillException extends Exception{
        private int resId;
        public SkrillException(int redId){
            this.resId = redId;
        }

        public int getResId(){
            return this.resId;
        }
    }
}

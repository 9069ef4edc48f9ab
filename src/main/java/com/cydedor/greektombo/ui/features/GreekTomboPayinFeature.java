/*
 * Builds and submits Greek Tombo ticket pay-ins. The first payin turns the UI's amount, numbers,
 * offer, voucher and bonus choice into a LottoPayInRequest carrying the current user's session and
 * a fresh UUID. It then hands the request to the second payin, which calls the repository on an IO
 * thread and emits wrapped results on the main thread. rounds, set through setInFrontRounds,
 * decides between a multi-round and a single-ticket request. Only a successful single ticket is
 * fetched back in full and saved locally.
 */
package com.cydedor.greektombo.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.LottoPayInRequest;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.LottoTicketPayInResponseWrapper;
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO;
import com.cydedor.exceptions.APIException;
import com.cydedor.greektombo.ui.utils.GreekTomboUtils;
import com.cydedor.models.lotto.ExternalLottoTicketPay;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.models.payments.LottoPayInResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GreekTomboPayinFeature {

    private final LottoRepository lottoRepository;
    private final LottoTicketRepository lottoTicketRepository;
    private final ApplicationSettingsFeature settingsFeature;
    private final UserRepository userRepository;
    private final MarketConfig config;
    private final UserDataRepository userDataRepository;
    /**
     * Defaults to 1 and persists across payin calls on the same instance. Only values above 1 are
     * sent as the number of tickets.
     */
    private int rounds = 1;

    public GreekTomboPayinFeature(LottoRepository lottoRepository, LottoTicketRepository lottoTicketRepository, ApplicationSettingsFeature settingsFeature, UserRepository userRepository, MarketConfig config, UserDataRepository userDataRepository) {
        this.lottoRepository = lottoRepository;
        this.lottoTicketRepository = lottoTicketRepository;
        this.settingsFeature = settingsFeature;
        this.userRepository = userRepository;
        this.config = config;
        this.userDataRepository = userDataRepository;
    }

    public Observable<LottoTicketPayInResponseWrapper> payin(double amount,
                                                             ArrayList<Integer> numbers,
                                                             LottoOffer lottoOffer,
                                                             GlobalVoucher voucher,
                                                             boolean isVoucherFundsTicket,
                                                             String bonusType) {

        LottoPayInRequest payInRequest = new LottoPayInRequest();

        ExternalLottoTicketPay lottoTicket = new ExternalLottoTicketPay();

        if (voucher != null) {
            lottoTicket.setVoucherId(voucher.getId());
        }

        // An amount of exactly 0 means a minimum from settings is used: the single-bet minimum for
        // one number, the general minimum otherwise.
        if (amount == 0) {
            if (numbers.size() == 1 ) {
                lottoTicket.setAmount(settingsFeature.getSettings().getLottoMinimalSingleBetPayinAmount());
            } else
                lottoTicket.setAmount(settingsFeature.getSettings().getLottoMinimalPayinAmount());
        } else
            lottoTicket.setAmount(amount);

        if (lottoOffer != null) {
            lottoTicket.setEventId(lottoOffer.getEventId());
        }

        // The size argument is only a capacity, so the system params start as an empty list.
        lottoTicket.setSystemParams(new ArrayList<Integer>(numbers.size()));
        lottoTicket.setNumbers(numbers);
        // The ticket type is derived from the count of chosen numbers.
        lottoTicket.setLottoTicketType(GreekTomboUtils.getTomboGame(numbers.size()));
        lottoTicket.setUseVoucherFunds(isVoucherFundsTicket);
        // The bonus type is sent only when voucher funds are used.
        if (isVoucherFundsTicket) {
            lottoTicket.setBonusType(bonusType);
        }


        payInRequest.setTicket(lottoTicket);

        // When rounds is 1 or less, numberOfTickets stays unset. The second payin relies on that
        // to take the single-ticket path.
        if (rounds > 1) {
            payInRequest.setNumberOfTickets(rounds);
        }

        payInRequest.setUserId(userRepository.getCurrentUser().getUserId());
        payInRequest.setSessionId(userRepository.getCurrentUser().getSessionToken());

        payInRequest.setLanguageId(config.getLanguageId());
        // A new random id is created per call, so two calls with the same choices still carry
        // different ids.
        payInRequest.setUuid(UUID.randomUUID().toString());


        return payin(payInRequest, lottoOffer);
    }

    /**
     * Can also be called with a prepared request. A null getNumberOfTickets selects the
     * single-ticket path.
     */
    public Observable<LottoTicketPayInResponseWrapper> payin(LottoPayInRequest payInRequest, LottoOffer lottoOffer) {
        // startWith makes every subscriber first receive a PAYIN_START wrapper, ahead of any
        // repository result.
        return
                Observable.create((Observable.OnSubscribe<LottoTicketPayInResponseWrapper>) subscriber -> {
                    try {
                        if (payInRequest.getNumberOfTickets() != null) {
                            List<LottoPayInResponse> statuses = lottoRepository.payinMultipleRounds(payInRequest);
                            boolean successfulPayIn = true;
                            String status;
                            for (LottoPayInResponse statusResponse : statuses) {
                                // Only "PAID" or "OK" count as success; any other status maps to
                                // NULL_MESSAGE. The loop stops at the first failure.
                                status = statusResponse.getStatus().equals("PAID") || statusResponse.getStatus().equals("OK") ? "SUCCESS_PAYIN" : "NULL_MESSAGE";

                                if (!status.equals("SUCCESS_PAYIN")) {
                                    successfulPayIn = false;
                                    break;
                                }
                            }
                            // On failure, the wrapper carries all statuses and the first ticket
                            // id. On success, it carries the first status's message and ticket id.
                            if (!successfulPayIn) {
                                LottoTicketPayInResponseWrapper errorWrapper = new LottoTicketPayInResponseWrapper(statuses);
                                errorWrapper.setTicketId(statuses.get(0).getTicketId());
                                subscriber.onNext(errorWrapper);
                            } else {
                                subscriber.onNext(new LottoTicketPayInResponseWrapper(statuses.get(0).getMessage(), "SUCCESS_PAYIN", true, payInRequest, statuses.get(0).getTicketId()));
                            }
                        } else {
                            LottoPayInResponse statusresponse = lottoRepository.payinLottoTicket(payInRequest);

                            String status = statusresponse.getStatus().equals("PAID") || statusresponse.getStatus().equals("OK") ? "SUCCESS_PAYIN" : "NULL_MESSAGE";

                            // On success, the full ticket is fetched by the returned id, linked to
                            // the offer and saved to user data before the wrapper is emitted.
                            if (status.equals("SUCCESS_PAYIN")) {
                                ExternalLottoTicketDTO lottoTicket = lottoTicketRepository.getLottoTicketDetails(statusresponse.getTicketId());
                                LottoTicketPayInResponseWrapper responseWrapper = new LottoTicketPayInResponseWrapper(statusresponse.getMessage(), status, status.equals("SUCCESS_PAYIN"), payInRequest, statusresponse.getTicketId());
                                LottoTicket lottoTickett = new LottoTicket(lottoTicket);
                                responseWrapper.setTicket(lottoTickett);
                                responseWrapper.setTicketId(statusresponse.getTicketId());
                                lottoTickett.setOffer(lottoOffer);
                                userDataRepository.saveLottoTicket(lottoTickett);
                                subscriber.onNext(responseWrapper);
                            } else {
                                subscriber.onNext(new LottoTicketPayInResponseWrapper(statusresponse.getMessage(), status, status.equals("SUCCESS_PAYIN"), payInRequest, statusresponse.getTicketId()));
                            }
                        }
                    } catch (APIException e) {
                        // Only APIException is routed to onError here, after the PAYIN_START item
                        // has already been emitted.
                        subscriber.onError(e);
                    }
                })
                        .startWith(new LottoTicketPayInResponseWrapper(null, "PAYIN_START", false, null, null))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());


    }

    public void setInFrontRounds(int rounds) {
        this.rounds = rounds;
    }

    /**
     * Returns the int rounds widened to double.
     */
    public double getInFrontOfRounds() {
        return rounds;
    }
}

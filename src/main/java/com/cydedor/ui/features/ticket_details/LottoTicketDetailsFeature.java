/*
 * Fetches one lotto ticket from the repository on the IO scheduler and maps it into the
 * presenter's TicketData, which is delivered on the Android main thread. loadLottoTicket only
 * stores the ticket id in a field and returns a cold Observable, so createRequest reads that field
 * when the Observable is subscribed, not when it is built. convertIntoTicketData picks payout
 * figures by ticket status, copies the played and drawn numbers into Number objects, and builds a
 * text label for the ticket's system.
 */
package com.cydedor.ui.features.ticket_details;

import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.dto.Number;
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO;
import com.cydedor.ui.presenters.TicketDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LottoTicketDetailsFeature {
    private final LottoTicketRepository lottoTicketRepository;
    private String tid;
    private String currency;

    public LottoTicketDetailsFeature(LottoTicketRepository lottoTicketRepository) {
        this.lottoTicketRepository = lottoTicketRepository;
    }

    /**
     * Nothing is fetched until subscription, and a later call overwrites tid, so subscribe before
     * calling this again on the same instance.
     */
    public Observable<TicketDetailsPresenter.TicketData> loadLottoTicket(final String tid, String currency) {
        this.tid = tid;
        this.currency = currency;
        // The create step emits a single DTO and completes; any exception thrown inside map
        // reaches the subscriber's onError.
        return Observable.<ExternalLottoTicketDTO>create(this::createRequest)
                .map(this::convertIntoTicketData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private TicketDetailsPresenter.TicketData convertIntoTicketData(ExternalLottoTicketDTO externalLottoTicketDTO) {
        TicketDetailsPresenter.TicketData ticketData = new TicketDetailsPresenter.TicketData();
        ticketData.potentialPayout = externalLottoTicketDTO.getMaxPotentialNetoPayment();
        ticketData.brutoPayin = externalLottoTicketDTO.getAmount();
        ticketData.payinTaxAmount = externalLottoTicketDTO.getTaxAmount();
        // Net stake is the gross amount minus the pay-in tax, for example 100 - 5 = 95.
        ticketData.netoPayin = ticketData.brutoPayin - ticketData.payinTaxAmount;
        ticketData.netoPayout = externalLottoTicketDTO.getMaxPotentialNetoPayment();
        ticketData.quota = externalLottoTicketDTO.getTotalOdd();
        ticketData.status = externalLottoTicketDTO.getStatus();
        ticketData.time = externalLottoTicketDTO.getTime().getTimeInMillis();
        ticketData.payinTaxAmount = externalLottoTicketDTO.getTaxAmount();
        ticketData.payoutTaxAmount = externalLottoTicketDTO.getPotentialTaxPayment();

        ticketData.win = externalLottoTicketDTO.getPotentialTaxPayment();
        ticketData.brutoPaymentWithoutBonus = externalLottoTicketDTO.getMaxPotentialPayment();
        ticketData.brutoPayment = externalLottoTicketDTO.getMaxPotentialPayment();

        // The potential tax is used when it is positive; otherwise the actual tax payment is used,
        // so a potential of 0 with a tax payment of 12 gives 12.
        ticketData.taxPayment = externalLottoTicketDTO.getPotentialTaxPayment() > 0 ? externalLottoTicketDTO.getPotentialTaxPayment() : externalLottoTicketDTO.getTaxPayment();

        // Any status other than ACTIVE or IN_GAME shows the actual payment for net and gross
        // payout; those two statuses show the maximum potential amounts.
        if (!("ACTIVE".equals(externalLottoTicketDTO.getStatus()) || "IN_GAME".equals(externalLottoTicketDTO.getStatus()))) {
            ticketData.netoPayout = externalLottoTicketDTO.getPayment();
            ticketData.brutoPaymentWithoutBonus = externalLottoTicketDTO.getPayment();
            ticketData.brutoPayment = externalLottoTicketDTO.getPayment();
        } else {
            ticketData.netoPayout = externalLottoTicketDTO.getMaxPotentialNetoPayment();
            ticketData.brutoPaymentWithoutBonus = externalLottoTicketDTO.getMaxPotentialPayment();
            ticketData.brutoPayment = externalLottoTicketDTO.getMaxPotentialPayment();
        }

        ticketData.tid = String.valueOf(externalLottoTicketDTO.getTid());

        List<Number> numbers = new ArrayList<>();
        // Each value is cast to int, so any fractional part is dropped.
        for (int i = 0; i < externalLottoTicketDTO.getNumbers().size(); i++) {
            com.cydedor.dto.ticket.lotto.Number number =  externalLottoTicketDTO.getNumbers().get(i);
            Number number1 = new Number();
            number1.setValue((int) number.getValue());
            numbers.add(number1);
        }
        List<Number> winerNumbers = new ArrayList<>();
        // The offer null check is part of the loop condition, so a ticket without an offer gets an
        // empty winner list instead of failing.
        for (int i = 0; externalLottoTicketDTO.getOffer() != null && i < externalLottoTicketDTO.getOffer().getWinerNumbers().size(); i++) {
            com.cydedor.dto.ticket.lotto.Number number = externalLottoTicketDTO.getOffer().getWinerNumbers().get(i);
            Number winnerNumber = new Number();
            winnerNumber.setValue((int) number.getValue());
            winerNumbers.add(winnerNumber);
        }
        ticketData.numbers = numbers;
        ticketData.winnerNumbers = winerNumbers;
        // Without an offer, round and name keep the defaults of a new TicketData.
        if (externalLottoTicketDTO.getOffer() != null) {
            ticketData.round = externalLottoTicketDTO.getOffer().getExtraRoundCode();
            ticketData.name = externalLottoTicketDTO.getOffer().getName();
        }

        // System label in the form "<fixed>+<params>/<unfixed count>"
        StringBuilder stringBuilder = new StringBuilder();
        // The fixed count is the system's first value minus one, clamped at 0. For example, first
        // = 3, params [4, 5] and 8 numbers give fixNo 2 and the label "2+4,5/6".
        ticketData.fixNo = externalLottoTicketDTO.getSystem().getFirst() - 1;
        if (ticketData.fixNo < 0) {
            ticketData.fixNo = 0;
        }
        if (ticketData.fixNo > 0 ) {
            stringBuilder.append(ticketData.fixNo).append("+");
        }
        for (Integer num : externalLottoTicketDTO.getSystem().getParams()) {
            stringBuilder.append(num).append(",");
        }
        // This drops the trailing comma. With no params and fixNo > 0, it removes the "+" instead,
        // so fixNo 2 gives "2/..".
        if (stringBuilder.length() > 1) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        // The part after "/" is the count of unfixed numbers, which is all played numbers minus
        // fixNo.
        ticketData.system = stringBuilder.append("/").append(externalLottoTicketDTO.getNumbers().size()-ticketData.fixNo).toString();
        // gameId and drawTime are set only when an offer exists; gameId is narrowed to int.
        if (externalLottoTicketDTO.getOffer() != null) {
            ticketData.gameId = (int) externalLottoTicketDTO.getOffer().getGameId();
            ticketData.drawTime = externalLottoTicketDTO.getOffer().getTime().getTimeInMillis();
        }
        ticketData.lottoTicketType = externalLottoTicketDTO.getLottoTicketType();
        ticketData.bonus = externalLottoTicketDTO.getBonusPayment();
        ticketData.jackpotCode = externalLottoTicketDTO.getJackpotCode();
        ticketData.guid = externalLottoTicketDTO.getGuid();
        return ticketData;
    }

    /**
     * Reads the tid stored by loadLottoTicket at subscription time, then emits the repository
     * result and completes.
     */
    private void createRequest(Subscriber<? super ExternalLottoTicketDTO> subscriber) {
        subscriber.onNext(lottoTicketRepository.getLottoTicketDetails(tid));
        subscriber.onCompleted();
    }
}

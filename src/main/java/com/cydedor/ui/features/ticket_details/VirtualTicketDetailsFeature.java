/*
 * Loads a virtual or live bet slip either through an authenticated repository call or through a
 * no-auth one, and converts it into a VirtualTicket delivered on the Android main thread. Only the
 * authenticated path adds a side step before conversion: for active LIVEBET slips, when the
 * setting enables it, it fetches the live bet jackpots and stores them in the jackpot repository.
 * Both loaders write tid and type into shared fields that the request methods read at subscription
 * time, so each call should be subscribed before the next one.
 */
package com.cydedor.ui.features.ticket_details;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.entities.VirtualTicketsRepository;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.dto.ticket.virtual.BetSlipDTO;
import com.cydedor.dto.ticket.virtual.BetSlipRow;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VirtualTicketDetailsFeature {

    private final VirtualTicketsRepository virtualTicketsRepository;
    private final LiveBetJackpotRepository jackpotRepository;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    private String tid;
    private String type;
    private final LocaleSettings localeSettings;

    public VirtualTicketDetailsFeature(VirtualTicketsRepository virtualTicketsRepository, LiveBetJackpotRepository jackpotRepository, ApplicationSettingsFeature applicationSettingsFeature, LocaleSettings localeSettings) {
        this.virtualTicketsRepository = virtualTicketsRepository;
        this.jackpotRepository = jackpotRepository;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.localeSettings = localeSettings;
    }

    /**
     * doOnNext runs on the IO thread after the slip arrives and before map, so the jackpots are
     * stored before the ticket reaches the UI.
     */
    public Observable<VirtualTicket> loadVflLiveVtoMls6Ticket(String tid, String type) {
        this.tid = tid;
        this.type = type;
        return Observable.<BetSlipDTO>create(this::createRequest)
                .doOnNext(this::checkIfLivebetJackpotPresent)
                .map(this::convertIntoVirtualTicket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VirtualTicket> loadLiveTicketNoAuth(String tid, String type) {
        this.tid = tid;
        this.type = type;
        return Observable.<BetSlipDTO>create(this::createRequestNoAuth)
                .map(this::convertIntoVirtualTicket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every exception here, including a null bet slip type hitting equals, is logged and
     * swallowed, so a failed jackpot refresh never stops the ticket from being emitted.
     */
    private void checkIfLivebetJackpotPresent(BetSlipDTO betSlipDTO) {
        try {
            if (applicationSettingsFeature.getSettings().isLiveBetJackpotEnabled()) {
                 if (betSlipDTO.getBetSlipType().equals("LIVEBET") && isActiveTicket(betSlipDTO)) {
                     List<LiveBetJackpotResponse> liveBetJackpots = jackpotRepository.getLiveBetJackpots(applicationSettingsFeature.getSettings().getLiveBetJackpotUrl());
                     jackpotRepository.storeJackpots(liveBetJackpots);
                 }
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    private boolean isActiveTicket(BetSlipDTO betSlipDTO) {
        // ACTIVE and IN_GAME are the two statuses counted as active, the same pair the other
        // ticket features use to pick potential amounts.
        return "ACTIVE".equals(betSlipDTO.getStatus()) || "IN_GAME".equals(betSlipDTO.getStatus());
    }

    private VirtualTicket convertIntoVirtualTicket(BetSlipDTO betSlipDTO) {
        VirtualTicket ticket = new VirtualTicket();
        // Enum.valueOf throws for a name with no matching constant or for null; inside map that
        // error goes to the subscriber's onError.
        ticket.setAcceptanceCheck(AcceptanceCheck.valueOf(betSlipDTO.getAcceptanceCheck()));
        ticket.setAmount(betSlipDTO.getAmount());

        ticket.setBetSlipType(BetSlipType.valueOf(betSlipDTO.getBetSlipType()));
        ticket.setFingerprint(betSlipDTO.getFingerprint());
        ticket.setId(betSlipDTO.getID());
        ticket.setTaxAmount(betSlipDTO.getTaxAmount());
        ticket.setPotentialPayouTax(betSlipDTO.getPotentialPayouTax());
        ticket.setPotentialPayout(betSlipDTO.getPotentialPayout());
        ticket.setNetoPotentialPayout(betSlipDTO.getNetoPotentialPayout());
        ticket.setPayout(betSlipDTO.getPayout());
        ticket.setStatus(betSlipDTO.getStatus());
        ticket.setTime(betSlipDTO.getTime().getTimeInMillis());
        ticket.setBonusPayout(betSlipDTO.getBonusPayout());
        List<TicketPayInRequest.BetSlipRow> betSlipRows = new ArrayList<>();

        // Each slip row becomes a pay-in request row built from the row's event and odd, keeping
        // the slip's order.
        for (int i = 0; i < betSlipDTO.getBetSlipRows().size(); i++) {
            BetSlipRow row = betSlipDTO.getBetSlipRows().get(i);
            TicketPayInRequest.BetSlipRow ticketRow = new TicketPayInRequest.BetSlipRow();
            ticketRow.setEvent(new TicketPayInRequest.Event(row.getEvent()));
            ticketRow.setOdd(new TicketPayInRequest.EventOfferOdd(row.getOdd()));
            betSlipRows.add(ticketRow);
        }

        ticket.setBetSlipRows(betSlipRows);
        ticket.setGuid(betSlipDTO.getGuid());
        return ticket;
    }

    /**
     * Authenticated status lookup using the stored tid and type plus the current locale language;
     * it emits once, then completes.
     */
    private void createRequest(Subscriber<? super BetSlipDTO> subscriber) {
        subscriber.onNext(virtualTicketsRepository.getLiveBetTicketStatus(tid, type, localeSettings.getSettingsLocale().getLanguage()));
        subscriber.onCompleted();
    }

    /**
     * Same as createRequest but through the no-auth repository call, used by loadLiveTicketNoAuth,
     * which skips the jackpot step.
     */
    private void createRequestNoAuth(Subscriber<? super BetSlipDTO> subscriber) {
        subscriber.onNext(virtualTicketsRepository.getLiveBetTicketStatusNoAuth(tid, type, localeSettings.getSettingsLocale().getLanguage()));
        subscriber.onCompleted();
    }
}

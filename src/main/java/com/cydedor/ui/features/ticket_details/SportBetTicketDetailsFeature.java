/*
 * Fetches a sport bet ticket in the locale's language and converts it into the presenter's
 * TicketData. Amounts arrive as text; value() strips the currency string and parses the rest, and
 * yields 0 on failure. loadSportBetTicket stores both tid and currency in fields, so the request
 * and every parsed amount use the values from the latest call at subscription time.
 */
package com.cydedor.ui.features.ticket_details;

import android.text.TextUtils;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.repository.entities.SportBetTicketRepository;
import com.cydedor.dto.Odd;
import com.cydedor.dto.Row;
import com.cydedor.dto.ticket.sportbet.ExternalTicketDTO;
import com.cydedor.dto.ticket.sportbet.SystemElement;
import com.cydedor.ui.presenters.TicketDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportBetTicketDetailsFeature {

    private final SportBetTicketRepository sportBetTicketRepository;
    private String tid;
    private final LocaleSettings localeSettings;
    private String currency;

    public SportBetTicketDetailsFeature(SportBetTicketRepository sportBetTicketRepository, LocaleSettings localeSettings) {
        this.sportBetTicketRepository = sportBetTicketRepository;
        this.localeSettings = localeSettings;
    }

    public Observable<TicketDetailsPresenter.TicketData> loadSportBetTicket(String tid, String currency) {
        this.tid = tid;
        this.currency = currency;
        return Observable.<ExternalTicketDTO >create(this::createRequest)
                .map(this::convertIntoTicketData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private TicketDetailsPresenter.TicketData convertIntoTicketData(ExternalTicketDTO externalTicketDTO) {
        TicketDetailsPresenter.TicketData ticketData = new TicketDetailsPresenter.TicketData();
        ticketData.potentialPayout = value(externalTicketDTO.getNetoPotentialPayment());
        ticketData.brutoPayin = value(externalTicketDTO.getBrutoAmount());
        ticketData.netoPayin = value(externalTicketDTO.getNetoAmount());
        ticketData.bonus = value(externalTicketDTO.getBonus());

        // A bonus that parses to 0, whether truly zero or unreadable, falls back to the maximum
        // potential bonus.
        if (ticketData.bonus == 0) {
            ticketData.bonus = value(externalTicketDTO.getMaxPotentialBonus());
        }
        ticketData.netoPayout = value(externalTicketDTO.getNetoPayment());
        ticketData.quota = value(externalTicketDTO.getTotalOdd());
        ticketData.status = externalTicketDTO.getStatus();
        ticketData.time = externalTicketDTO.getTime().getTimeInMillis();
        ticketData.payinTaxAmount = value(externalTicketDTO.getTaxAmount());
        ticketData.payoutTaxAmount = value(externalTicketDTO.getTaxPayment());

        ticketData.win = value(externalTicketDTO.getNetoPayment());
        ticketData.tid = externalTicketDTO.getID();

        // For the two open statuses, the potential figures are used and net payout is recomputed
        // as gross minus tax, for example 250 - 25 = 225, replacing the value set earlier. Other
        // statuses keep the net payment parsed above.
        if ("IN_GAME".equals(externalTicketDTO.getStatus()) || "ACTIVE".equals(externalTicketDTO.getStatus())) {
            ticketData.brutoPaymentWithoutBonus = value(externalTicketDTO.getPotentialPaymentWithoutBonus());
            ticketData.brutoPayment = value(externalTicketDTO.getPotentialPayment());
            ticketData.taxPayment = value(externalTicketDTO.getPotentialTaxPayment());
            ticketData.netoPayout = ticketData.brutoPayment - ticketData.taxPayment;
        } else {
            ticketData.brutoPaymentWithoutBonus = value(externalTicketDTO.getBrutoPaymentWithoutBonus());
            ticketData.brutoPayment = value(externalTicketDTO.getBrutoPayment());
            ticketData.taxPayment = value(externalTicketDTO.getTaxPayment());
        }
        List<Row> rows = new ArrayList<>();
        // Each DTO row is wrapped in the presenter-side Row type, keeping the same order.
        for (int i = 0; i < externalTicketDTO.getRows().size(); i++) {
             com.cydedor.dto.ticket.sportbet.Row row =  externalTicketDTO.getRows().get(i);
             rows.add(new Row(row));
        }

        // TextUtils.isEmpty treats null as empty, so only a non-empty id marks the ticket as
        // predefined.
        ticketData.predefinedticket = !TextUtils.isEmpty(externalTicketDTO.getPredefinedTicketId());

        // Only the first system is read. Params "2+3/5" with 7 rows give 7 - 5 = 2 fixed rows and
        // the label "2+2,3/5". A missing system, a missing "/" or a non-numeric count leaves
        // system unset and logs the error.
        try {
            // Number of fixed rows is the row count minus the system's "/N" part
            int i = externalTicketDTO.getRows().size() - Integer.parseInt(externalTicketDTO.getSystems().get(0).getParams().split("/")[1]);
            ticketData.system = (i > 0 ? i+"+" : "") +  externalTicketDTO.getSystems().get(0).getParams().replace("+", ",");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ticketData.rows = rows;

        // When the total odd parsed to 0, the product of each row's first odd is used, for example
        // 1.5 × 2.0 = 3.0. With no rows it stays 1, and a failing row leaves the product computed
        // so far.
        if (ticketData.quota == 0) {
            try {
                ticketData.quota = 1;
                for (Row row : rows) {
                    ticketData.quota = ticketData.quota * row.getOdds().get(0).getOdd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ticketData.guid = externalTicketDTO.getGuid();
        return ticketData;
    }

    /**
     * For example, "12.50X" with currency "X" parses to 12.5. A null text or null currency throws
     * inside the try and returns 0.
     */
    private double value(String text) {
        try {
            return Double.parseDouble(text.replace(currency, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Uses the stored tid and the current locale language when subscribed, emits one DTO, then
     * completes.
     */
    private void createRequest(Subscriber<? super ExternalTicketDTO > subscriber) {
        subscriber.onNext(sportBetTicketRepository.getSportBetTicketDetails(tid, localeSettings.getSettingsLocale().getLanguage()));
        subscriber.onCompleted();
    }
}

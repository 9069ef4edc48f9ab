/*
 * Adapts one lotto ticket for ticket lists: formatted time, status text, pay-in and payout
 * amounts, a status-based background colour, a one-line draw description and a system-bet summary.
 * Money goes through the injected MoneyInputFormat. The game name is stripped of parenthesised
 * parts once, at construction. The two static formatters split the offer time into date and clock
 * parts for the description, while getFormattedTime uses the inherited format.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;
import android.util.TypedValue;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.LottoTicket;
import com.cydedor.ui.utils.TicketUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LottoTicketItem extends TicketItem {
    /**
     * Shared by every instance: day.month. followed by the abbreviated weekday name.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM. EEE");
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    private final LottoTicket lottoTicket;
    private final MoneyInputFormat moneyInputFormat;
    private final String gameName;

    public LottoTicketItem(LottoTicket lottoTicket, MoneyInputFormat moneyInputFormat) {
        super(3);
        this.lottoTicket = lottoTicket;
        this.moneyInputFormat = moneyInputFormat;
        // Removes each "(...)" group with at least one character inside, matching lazily. For
        // example, "Lotto (6/45)" becomes "Lotto " and keeps the trailing space; an empty "()"
        // stays.
        gameName = lottoTicket.getOffer().getName().replaceAll("\\((.+?)\\)", "");
    }

    public LottoTicket getLottoTicket() {
        return lottoTicket;
    }

    /**
     * Time format based on {@link TicketItem#format}
     */
    public String getFormattedTime() {
        return format.format(new Date(lottoTicket.getTime()));
    }

    public String getStatus(Context context) {
        return TicketUtils.getTicketStatus(context, lottoTicket.getStatus());
    }

    public String getFormattedPayin() {
        return moneyInputFormat.formatPayout(lottoTicket.getAmount());
    }

    public String getFormattedPayout() {
        // Same open-status rule as for live tickets, but open tickets show the maximum potential
        // net payment.
        if ("ACTIVE".equalsIgnoreCase(lottoTicket.getStatus()) || "IN_GAME".equalsIgnoreCase(lottoTicket.getStatus())) {
            return moneyInputFormat.formatPayout(lottoTicket.getMaxPotentialNetoPayment());
        } else {
            return moneyInputFormat.formatPayout(lottoTicket.getPayment());
        }
    }

    public int getTicketColorResource(Context context) {
        TypedValue typedValue = new TypedValue();

        context.getTheme().resolveAttribute(R.attr.primaryHeaderBackground, typedValue, true);
        int colorRes = typedValue.resourceId;

        try {
            // Same mapping as for live tickets, except that PAYED_OUT is not listed here and keeps
            // the theme default.
            TicketStatus status = TicketStatus.valueOf(lottoTicket.getStatus());
            if (status.equals(TicketStatus.LOOSER) || status.equals(TicketStatus.LOSER)) {
                colorRes = R.color.red;
            } else if (status.equals(TicketStatus.WINNER) || status.equals(TicketStatus.WINNER_NOT_PAYED) || status.equals(TicketStatus.WINNER_PAYED)) {
                colorRes = R.color.green;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return colorRes;
    }

    public String getDescription(Context context) {
        StringBuilder description = new StringBuilder();
        Date date = new Date(lottoTicket.getOffer().getTime());
        // BALLS_OPPOSITE shows the kontra label. Any other non-null type that is not
        // REGULAR_TICKET (case-insensitive) shows the upper-cased greek_tombo label plus the raw
        // type. A null type or REGULAR_TICKET shows the cleaned game name.
        if (lottoTicket.getLottoTicketType() != null && "BALLS_OPPOSITE".equals(lottoTicket.getLottoTicketType())) {
            description.append(context.getString(R.string.common_lotto_kontra));
        } else {
            if (lottoTicket.getLottoTicketType() != null && !lottoTicket.getLottoTicketType().equalsIgnoreCase("REGULAR_TICKET")) {
                description.append(context.getString(R.string.greek_tombo).toUpperCase());
                description.append(" ");
                description.append(lottoTicket.getLottoTicketType());
            } else {
                description.append(gameName);
            }
        }
        // Appends " | date | time | round: code", taking the date and time from the offer time and
        // the code from the offer.
        description.append(" | ")
                .append(dateFormat.format(date))
                .append(" | ")
                .append(timeFormat.format(date.getTime()))
                .append(" | ")
                .append(context.getString(R.string.round))
                .append(": ")
                .append(lottoTicket.getOffer().getExtraRoundCode());
        return description.toString();
    }

    /**
     * Returns 0 when the ticket has no offer.
     */
    public long getGameId() {
        if (lottoTicket.getOffer() != null) {
            return lottoTicket.getOffer().getGameId();
        } else {
            return 0;
        }
    }

    /**
     * Lists the system params separated by commas and ends with the localised "from" and the count
     * of chosen numbers. For example, params 3 and 4 with 6 numbers give "3, 4 from 6". A null
     * system or params, empty params, or any exception gives an empty string.
     */
    public String getSystemDesc(Context context) {
        StringBuilder description = new StringBuilder();
        try {
            if (lottoTicket.getSystem() != null && lottoTicket.getSystem().getParams() != null) {
                for (int i= 0; i<lottoTicket.getSystem().getParams().size(); i++) {
                    description.append(lottoTicket.getSystem().getParams().get(i));
                    if (i == lottoTicket.getSystem().getParams().size()-1) {
                        description.append(" ");
                        description.append(context.getResources().getString(R.string.from));
                        description.append(" ");
                        description.append(lottoTicket.getNumbers().size());
                    } else {
                        description.append(", ");
                    }
                }
                return description.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

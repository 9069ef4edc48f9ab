/*
 * Adapts one sport Ticket to a ticket list row: bindView fills the holder's three columns with
 * pay-in, quota and payout, plus time, status, a status-based background and a badge with the row
 * count, and opens ticket details on tap. Amount strings from the ticket have letters stripped
 * before parsing and are formatted through the MoneyInputFormat passed in; the other getters
 * expose the same values to other callers.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;
import android.util.TypedValue;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.Odd;
import com.cydedor.dto.Row;
import com.cydedor.dto.SportSystem;
import com.cydedor.dto.Ticket;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.adapters.holders.UserDataViewHolder;
import com.cydedor.ui.utils.TicketUtils;

import java.util.Date;
import java.util.List;

public class SportTicketItem extends TicketItem {

    private Ticket ticket;
    private final MoneyInputFormat moneyInputFormat;

    public SportTicketItem(Ticket ticket, MoneyInputFormat moneyInputFormat) {
        super(2);
        this.ticket = ticket;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public void bindView(UserDataViewHolder holder,  List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.firstColumnLabel.setText(R.string.payin);
        holder.secondColumnLabel.setText(R.string.quota);
        holder.thirdColumnLabel.setText(R.string.payout);
        holder.time.setText(format.format(ticket.getTime()));
        holder.status.setText(TicketUtils.getTicketStatus(holder.itemView.getContext(), ticket.getStatus()));
        holder.itemView.setBackgroundResource(getTicketColorResource(holder.itemView.getContext()));
        holder.firstColumn.setText(getFormattedPayin());
        holder.secondColumn.setText(getQuota());
        holder.thirdColumn.setText(getFormattedPayout());
        holder.itemView.setOnClickListener(v -> TicketDetailsActivity.showTicketDetails(holder.itemView.getContext(), getTicket(), false));
        holder.badge.setText(String.valueOf(ticket.getRows().size()));
    }

    public Ticket getTicket() {
        return ticket;
    }

    public String getFormattedTime() {
        return format.format(new Date(ticket.getTime()));
    }

    public String getStatus(Context context) {
        return TicketUtils.getTicketStatus(context, ticket.getStatus());
    }

    /**
     * Returns an empty string when there is no ticket or gross amount, or when the amount still
     * fails to parse after letters are removed; "12.50EUR" is formatted from 12.50.
     */
    public String getFormattedPayin() {
        if (ticket == null || ticket.getBrutoAmount() == null) {
            return "";
        }
        try {
            return moneyInputFormat.formatPayout(Double.parseDouble(ticket.getBrutoAmount().replaceAll("[A-Za-z]", "")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    // Settled tickets show the net payment, active ones the potential payment.
    public String getFormattedPayout() {
        if (ticket != null && ticket.getNetoPayment() != null && !("ACTIVE".equalsIgnoreCase(ticket.getStatus()) || "IN_GAME".equalsIgnoreCase(ticket.getStatus()))) {
            return parseData(ticket.getNetoPayment());
        }

        // For ACTIVE or IN_GAME tickets a net potential amount starting with "0", such as "0.00",
        // is skipped, so the next check shows the gross potential payment instead.
        if (("ACTIVE".equalsIgnoreCase(ticket.getStatus()) || "IN_GAME".equalsIgnoreCase(ticket.getStatus())) && ticket.getNetoPotentialPayment() != null && !ticket.getNetoPotentialPayment().startsWith("0")) {
            if (ticket.getNetoPotentialPayment().startsWith("0.00")) {
                return parseData(ticket.getPotentialPayment());
            } else {
                return parseData(ticket.getNetoPotentialPayment());
            }
        }

        if (("ACTIVE".equalsIgnoreCase(ticket.getStatus()) || "IN_GAME".equalsIgnoreCase(ticket.getStatus())) && ticket.getPotentialPayment() != null) {
            return parseData(ticket.getPotentialPayment());
        }
        // Active tickets without any potential payment, and settled tickets without a net payment,
        // show nothing.
        return "";
    }

    /**
     * Parses after dropping letters and formats the result as a payout; if parsing still fails,
     * the raw text comes back with dots turned into commas, so "1.234.5" becomes "1,234,5".
     */
    public String parseData(String payment) {
        String result;
        try {
            double value = Double.parseDouble(payment.replaceAll("[a-zA-Z]", ""));
            result = moneyInputFormat.formatPayout(value);
        } catch (NumberFormatException e) {
            result = payment.replace('.', ',');
        }
        return result;
    }

    public String getQuota() {
        // System tickets show the fixed-row count and the system parameters: 5 rows with 3 in the
        // first system and params "2+3" give "2 + 2,3"; a failure returns whatever text was built
        // before it.
        if (ticket.isSystemTicket()) {
            String quotaText = "";
            try {

                SportSystem sportSystem = (SportSystem) ticket.getSystems().get(0);
                int fixed = ticket.getRows().size() - sportSystem.getRows().size();
                if (fixed > 0) {
                    quotaText = fixed + " + ";
                }
                quotaText += sportSystem.getParams().replace("+", ",");
            } catch (Exception e) {
                e.printStackTrace();
            }


            return quotaText;
        } else {
            // Other tickets multiply the first odd of every row, so odds 1.5 and 2.0 give 3.0
            // before formatting.
            double quota = 1;
            for (Row row : ticket.getRows()) {
                quota *= ((Odd) row.getOdds().get(0)).getOdd();
            }
            return moneyInputFormat.formatQuota(quota);
        }
    }

    /**
     * Starts from the theme's primaryHeaderBackground resource and switches to red for losing or
     * green for winning statuses; a status that TicketStatus.valueOf rejects, or a null one, keeps
     * the theme default.
     */
    public int getTicketColorResource(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.primaryHeaderBackground, typedValue, true);
        int colorId = typedValue.resourceId;
        try {
            TicketStatus status = TicketStatus.valueOf(ticket.getStatus());
            if (status.equals(TicketStatus.LOOSER) || status.equals(TicketStatus.LOSER)) {
                colorId = R.color.red;
            } else if (status.equals(TicketStatus.WINNER) || status.equals(TicketStatus.WINNER_NOT_PAYED) || status.equals(TicketStatus.WINNER_PAYED)) {
                colorId = R.color.green;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return colorId;
    }

    /**
     * Joins "home-visitor" pairs with commas, stops once the text passes 300 characters, then cuts
     * the trailing ", "; rows A-B and C-D give "A-B, C-D".
     */
    public String getDescription() {
        StringBuilder matches = new StringBuilder();
        for (Row row : ticket.getRows()) {
            matches.append(row.getMatch().getHome()).append("-").append(row.getMatch().getVisitor()).append(", ");
            if (matches.length() > 300) {
                break;
            }
        }
        matches.setLength(matches.length() - 2);
        return matches.toString();
    }
}

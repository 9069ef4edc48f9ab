/*
 * Binds one live cash-out ticket to a reused row. bindView rebuilds one child view per bet slip
 * row, writes the date, stake, potential payout and cash-out offer, and routes the cash-out button
 * to the presenter. Fields that may be missing from the ticket model fall back to "..." instead of
 * failing the bind.
 */
package com.cydedor.livebet.cashout.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.livebet.R;
import com.cydedor.livebet.cashout.CashoutTicketsPresenter;
import com.cydedor.livebet.cashout.adapter.CashoutTicketItemHolder;
import com.cydedor.models.cashout.BetSlipRow;
import com.cydedor.models.cashout.LiveCashoutTicket;
import com.cydedor.models.cashout.Participant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CashoutTicketItem extends BaseCashoutTicketItem {

    private final LiveCashoutTicket liveCashoutTicket;
    private final MoneyInputFormat moneyInputFormat;
    private final CashoutTicketsPresenter cashoutTicketsPresenter;
    /**
     * Gives day.month.weekday | time with English weekday names; for time 0 in a UTC default zone
     * it prints "01.01.Thu | 00:00:00".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.EEE | HH:mm:ss", Locale.US);

    public CashoutTicketItem(LiveCashoutTicket liveCashoutTicket, MoneyInputFormat moneyInputFormat, CashoutTicketsPresenter cashoutTicketsPresenter) {
        this.liveCashoutTicket = liveCashoutTicket;
        this.moneyInputFormat = moneyInputFormat;
        this.cashoutTicketsPresenter = cashoutTicketsPresenter;
    }


    @Override
    public int getLayoutType() {
        return R.layout.item_cashout_ticket;
    }

    @Override
    public void bindView(CashoutTicketItemHolder holder, int position) {
        fillRows(holder.matchHolder);
        // A failing date conversion only logs, and the reused view keeps whatever date text it
        // already held.
        try {
            holder.date.setText(dateFormat.format(new Date(liveCashoutTicket.getTime())));
        } catch (Exception err) {
            err.printStackTrace();
        }
        holder.payinAmount.setText(moneyInputFormat.formatPayout(liveCashoutTicket.getAmount()));
        holder.payoutAmount.setText(moneyInputFormat.formatPayout(liveCashoutTicket.getPotentialPayout()));
        // The listener is replaced on each bind, so a recycled holder always cashes out the ticket
        // it currently shows.
        holder.cashoutAction.setOnClickListener( v -> {
            cashoutTicketsPresenter.cashOutTicket(liveCashoutTicket);
        });
        holder.cashoutAmount.setText(moneyInputFormat.formatPayout(liveCashoutTicket.getCashOutPayout()));
    }

    private void fillRows(ViewGroup matchHolder) {
        // Clears rows left from a previously bound ticket, then adds one view per BetSlipRow in
        // the ticket's row order.
        matchHolder.removeAllViews();
        for (BetSlipRow row : liveCashoutTicket.getRows()) {
            // Inflating with attachToRoot false keeps the parent's layout params, and the addView
            // below does the attaching.
            View view = LayoutInflater.from(matchHolder.getContext()).inflate(R.layout.include_cashout_match_layout,
                    matchHolder, false);
            TextView matchLabel = view.findViewById(R.id.match_top_label);
            matchLabel.setText(String.format("%s - %s", getHomeTeam(row), getAwayTeam(row)));

            TextView matchTime = view.findViewById(R.id.match_time);
            matchTime.setText(row.getEvent().getMatchTime());

            TextView description = view.findViewById(R.id.description);
            description.setText(getDescription(row));

            TextView value = view.findViewById(R.id.value);
            // A row without an odd shows "..." instead of a quota.
            value.setText(row.getOdd() != null ? moneyInputFormat.formatQuota(row.getOdd().getValue()) : "...");
            matchHolder.addView(view);
        }
    }

    /**
     * Any failure along the odd to bet event chain, such as a missing odd, prints the stack trace
     * and yields "...".
     */
    private String getDescription(BetSlipRow row) {
        try {
            return row.getOdd().getBetEvent().getDescription();
        } catch (Exception err) {
            err.printStackTrace();
            return "...";
        }
    }

    /**
     * Gives the second participant's name, a space, then the event score, so the label reads home
     * name, " - ", away name and score; fewer than two participants gives "...".
     */
    private String getAwayTeam(BetSlipRow row) {
        try {
            return ((Participant) row.getEvent().getParticipants().get(1)).getName() + " " + row.getEvent().getScore();
        } catch (Exception err) {
            err.printStackTrace();
            return "...";
        }
    }

    private String getHomeTeam(BetSlipRow row) {
        try {
            return ((Participant) row.getEvent().getParticipants().get(0)).getName();
        } catch (Exception err) {
            err.printStackTrace();
            return "...";
        }
    }

    /**
     * The long ticket id is narrowed to int, keeping only its low 32 bits.
     */
    @Override
    public int getId() {
        return (int) liveCashoutTicket.getId();
    }
}

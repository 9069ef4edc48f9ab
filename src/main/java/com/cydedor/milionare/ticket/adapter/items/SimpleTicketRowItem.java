/*
 * Binds one MatchRow into a ticket row: bet label, start time, quota, teams and index, with rows
 * that carry a special value shown as locked. Clearing is forwarded to the TicketAdapterPresenter
 * given through withAdapterPresenter.
 */
package com.cydedor.milionare.ticket.adapter.items;

import android.text.TextUtils;
import android.view.View;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.milionare.R;
import com.cydedor.milionare.ticket.adapter.TicketRowItemBaseHolder;
import com.cydedor.models.tickets.MatchRow;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SimpleTicketRowItem extends AbstractTicketRowItem {

    /**
     * One instance per item, taking the device locale at construction: weekday abbreviation,
     * 24-hour time, then day and month, each followed by a dot.
     */
    private final DateFormat dayFormat = new SimpleDateFormat("EEE HH:mm dd.MM.", Locale.getDefault());

    private MatchRow row;
    private TicketAdapterPresenter adapterPresenter;
    private MoneyInputFormat moneyInputFormat;

    public SimpleTicketRowItem(MatchRow row, MoneyInputFormat moneyInputFormat) {
        this.row = row;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public void bindView(TicketRowItemBaseHolder holder, int position) {
        // Uses the sub-game description, or the game name when that is empty, with any special
        // value appended without a separator; empty description, name X and special value 2.5 give
        // X2.5.
        holder.gameName.setText(new StringBuilder()
                .append(TextUtils.isEmpty(row.getBettingSubGameDescription())
                        ? row.getBettingGameName() : row.getBettingSubGameDescription())
                .append(TextUtils.isEmpty(row.getBettingGameSpecialValue()) ? "" : row.getBettingGameSpecialValue())
                .toString());

        holder.matchTime.setText(dayFormat.format(new Date(row.getMatch().getStartTime().getTimeInMillis())));

        holder.oldValue.setText(moneyInputFormat.formatQuota(row.getBettingSubGameValue()));

        // One-based with ASCII digits: position 0 shows 1.
        holder.rowIndex.setText(String.format(Locale.US, "%d.", position + 1));

        holder.rowName.setText(String.format(Locale.US,
                "%s : %s", row.getMatch().getHome(), row.getMatch().getVisitor()));

        holder.lockRow.setVisibility(View.GONE);
        holder.shortName.setText(row.getBettingGameNameShort());

        // A special value marks the row as locked: the lock icon replaces the index and the row is
        // dimmed to 60 percent; the gameNameFrame foreground is cleared only in the unlocked case.
        if (TextUtils.isEmpty(row.getBettingGameSpecialValue())) {
            holder.itemView.setAlpha(1.0f);
            holder.gameNameFrame.setForeground(null);
            holder.lockRow.setVisibility(View.INVISIBLE);
            holder.rowIndex.setVisibility(View.VISIBLE);
        } else {
            holder.lockRow.setVisibility(View.VISIBLE);
            holder.rowIndex.setVisibility(View.INVISIBLE);
            holder.itemView.setAlpha(0.6f);
        }

        // Reads the position at click time, because removals shift later rows;
        // withAdapterPresenter must have been called before a click.
        holder.clearRow.setOnClickListener((v) -> {
            adapterPresenter.clearRow(holder.getAdapterPosition(), row);
        });
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_ticket_milionare_row;
    }

    public SimpleTicketRowItem withAdapterPresenter(TicketAdapterPresenter adapterPresenter) {
        this.adapterPresenter = adapterPresenter;
        return this;
    }
}

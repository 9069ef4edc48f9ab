/*
 * FastAdapter item for one line of ticket details: type 1 binds the match line with time, name and
 * row label, type 2 binds the bet name and its quota. Any other type inflates a separator layout
 * that bindView leaves untouched. The fix flag, system flag and row number are set after
 * construction and only affect the type 1 label.
 */
package com.cydedor.ui.adapters.models;

import android.text.TextUtils;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.holders.TicketDetailsItemViewHolder;

import java.util.List;

public class FastTicketDetailsItem extends AbstractItem<FastTicketDetailsItem, TicketDetailsItemViewHolder> {

    private int type;

    private MatchRow row;

    private boolean fix;
    private boolean isSystem = false;
    /**
     * Zero-based position, shown as a number or a letter in bindView.
     */
    private int rowNumber ;
    private MoneyInputFormat moneyInputFormat;
    public FastTicketDetailsItem(int type, MatchRow row, MoneyInputFormat moneyInputFormat) {
        this.row = row;
        this.type = type;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public TicketDetailsItemViewHolder getViewHolder(View view) {
        return new TicketDetailsItemViewHolder(view);
    }

    @Override
    public void bindView(TicketDetailsItemViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        if (type == 1) {
            // The start time is formatted with the date format shared statically by
            // FastTicketItem.
            holder.matchTime.setText(FastTicketItem.dateFormat.format(row.getMatch().getStartTime().getTimeInMillis()));
            holder.matchName.setText(row.getMatchName());
            holder.notify.setVisibility(View.GONE);
            // Fix takes precedence over system; system rows show a letter from rowNumber + 97, so
            // 0 gives 'a' and 2 gives 'c', and other rows show rowNumber + 1.
            holder.matchNumber.setText(fix ? holder.itemView.getContext().getString(R.string.fix) : isSystem ? String.valueOf((char) (rowNumber + 97)) : String.valueOf(rowNumber + 1));
        } else if (type == 2) {
            // A non-empty special value is appended in parentheses, e.g. a name with "2.5" gives
            // "name(2.5)".
            holder.oddDescription.setText(row.getBettingGameName() + (TextUtils.isEmpty(row.getBettingGameSpecialValue()) ? "" : "(" + row.getBettingGameSpecialValue() + ")"));
            holder.oddValue.setText(moneyInputFormat.formatQuota(row.getBettingSubGameValue()));
        }
    }

    @Override
    public int getType() {
        // Returned as the item type so FastAdapter keeps the three layouts apart.
        return type;
    }

    @Override
    public int getLayoutRes() {
        if (type == 1) {
            return R.layout.item_ticket_details_ticket_row;
        } else if (type == 2) {
            return R.layout.item_ticket_details_ticket_row_odd;
        }
        return R.layout.item_ticket_details_separator;
    }

    public void setFix(boolean fix) {
        this.fix = fix;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }
}

/*
 * Wraps one SimulateMatchRow returned by the simulation for list display: bindView fills a
 * SimulateRowViewHolder from the row's fields, and getLayoutType returns the item_simulate_row
 * layout for it.
 */
package com.cydedor.ui.fragments.simulate.adapter;

import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.simulate.SimulateMatchRow;

import java.util.Locale;

public class SimulateRowItem implements BaseListItem<SimulateRowViewHolder> {

    private final SimulateMatchRow matchRow;

    public SimulateRowItem(SimulateMatchRow matchRow) {
        this.matchRow = matchRow;
    }

    @Override
    public void bindView(SimulateRowViewHolder holder, int position) {

        // Approved rows show a check icon tinted green and the rest show a delete icon tinted red;
        // MULTIPLY multiplies the icon's colours by the tint.
        if (matchRow.isApproved()) {
            holder.status.setImageResource(R.drawable.ic_lucky_check);
            holder.status.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.md_green_400), PorterDuff.Mode.MULTIPLY);
        } else {
            holder.status.setImageResource(R.drawable.delete);
            holder.status.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.md_red_400), PorterDuff.Mode.MULTIPLY);
        }

        // The index is 1-based: position 0 shows "1.", formatted in the default locale.
        holder.index.setText(String.format(Locale.getDefault(), "%d.", position + 1));
        holder.matchName.setText(matchRow.getEvent_name());
        holder.subGameName.setText(matchRow.getMarket_name());
        holder.subGameNameShort.setText(matchRow.getSign_name());
        // The odd is formatted through the shared money format's formatQuota rather than shown
        // raw.
        holder.subGameValue.setText(MoneyInputFormat.getMozzartInstance().formatQuota(matchRow.getOdd()));

    }

    public SimulateMatchRow getMatchRow() {
        return matchRow;
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_simulate_row;
    }
}

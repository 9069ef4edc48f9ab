/*
 * Shows a history of bet limits in a RecyclerView, one row per BetLimitResponse. The list is given
 * at construction and never replaced; each bind writes the limit period, the amount with a
 * currency label, the status and the end time into the holder's text views.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.dto.BetLimitResponse;
import com.cydedor.ui.adapters.holders.BetHistoryLimitVH;

import java.util.ArrayList;

public class BetLimitHistoryListAdapter extends RecyclerView.Adapter<BetHistoryLimitVH> {

    /**
     * Final reference, so changes have to be made on this same list, followed by a notify call on
     * the adapter.
     */
    private final ArrayList<BetLimitResponse> data;

    public BetLimitHistoryListAdapter(ArrayList<BetLimitResponse> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public BetHistoryLimitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BetHistoryLimitVH(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bet_limit_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BetHistoryLimitVH holder, int position) {
        BetLimitResponse response = data.get(position);
        holder.period.setText(response.getLimitPeriod());
        // For an amount of 500 the text is 500 followed by the currency string in parentheses.
        holder.amount.setText(String.format("%s (%s)", response.getLimitAmount(),
                holder.amount.getContext().getString(R.string.currency)));
        holder.status.setText(response.getLimitStatus());

        // A missing end time shows " - "; otherwise the date and hour-minute text are joined by
        // one space.
        if (response.getValidTo() != null)
            holder.validTo.setText(
                    String.format("%s %s", response.getValidTo().getDate(), response.getValidTo().getHourMinute()));
        else
            holder.validTo.setText(" - ");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

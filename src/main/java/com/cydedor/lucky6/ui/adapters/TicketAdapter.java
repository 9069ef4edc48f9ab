/*
 * Lists ticket rows whose own TicketItem objects choose their layout and fill the holder, while
 * the adapter pushes shared settings into each item on every bind. Once drawn numbers have been
 * supplied through setCurrentNumbers, rows whose draw round equals the one from setDrawRound are
 * also evaluated against those numbers. The constructor's list is kept and refilled by setRows, so
 * the caller's list changes along with it.
 */
package com.cydedor.lucky6.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.lucky6.ui.adapters.models.ticket.HistoryTicketItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowNumberSystemItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowSixNumbersItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.models.lucky.DrawResult;
import com.cydedor.models.lucky.DrawSequence;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.ArrayList;
import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketRowHolder> {

    /**
     * Shared with the creator of the adapter and cleared by setRows.
     */
    private final List<TicketItem> items;
    private TicketItem.OnTicketSelected listener;
    private TicketItem.FavouriteListener favouriteListener;
    private List<TicketItem> backupRows = null;
    /**
     * Numbers drawn so far, in draw order; while empty, no row is evaluated.
     */
    private List<Lucky6Number> numbers = new ArrayList<>();
    private boolean hideEarlyTicketEvaluation = false;
    private long drawRound;

    public TicketAdapter(List<TicketItem> items) {
        this.items = items;
    }

    /**
     * Builder style: returns this so it can be chained after the constructor; the flag reaches
     * each item when it is bound.
     */
    public TicketAdapter hideEarlyTicketEvaluation() {
        hideEarlyTicketEvaluation = true;
        return this;
    }

    @NonNull
    @Override
    public TicketRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the item's layout resource id, so it is inflated directly.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new TicketRowHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketRowHolder holder, int position) {
        // The flag and favourite listener are set before bindView so the item can use them while
        // binding.
        items.get(position).hideEarlyTicketEvaluation(hideEarlyTicketEvaluation);

        if (items.get(position) instanceof RowSixNumbersItem) {
            ((RowSixNumbersItem) items.get(position)).setFavouriteListener(favouriteListener);
        }

        if(items.get(position) instanceof RowNumberSystemItem) {
            ((RowNumberSystemItem)items.get(position)).setFavouriteListener(favouriteListener);
        }

        items.get(position).bindView(holder);

        if (items.get(position) instanceof HistoryTicketItem) {
            ((HistoryTicketItem) items.get(position)).setListener(listener);
        }
        // Evaluation runs after bindView, on the filled holder; rows from other rounds are shown
        // unevaluated.
        if (numbers != null && numbers.size() > 0 && items.get(position).getDrawRound() == drawRound) {
            items.get(position).evaluateBetSlipRow(holder, numbers);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutId();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setRows(List<TicketItem> rows) {
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    public void setListener(TicketItem.OnTicketSelected listener) {
        this.listener = listener;
    }

    public void setFavouriteListener(TicketItem.FavouriteListener favouriteListener) {
        this.favouriteListener = favouriteListener;
    }

    public void setCurrentNumbers(DrawSequence draws) {
        numbers.clear();

        // Previous results are added in their listed order and the current number last, e.g.
        // previous 5 and 12 with current 30 give [5, 12, 30].
        for (int i = 0; i < draws.getPreviousNumbers().size(); i++) {
            DrawResult res = draws.getPreviousNumbers().get(i);
            numbers.add(res.getNumber());
        }

        numbers.add(draws.getNumber());
        notifyDataSetChanged();
    }

    /**
     * Unlike the DrawSequence overload this does not call notifyDataSetChanged, so rows pick up
     * the numbers on their next bind.
     */
    public void setCurrentNumbers(List<Lucky6Number> numbersSequence) {
        numbers.clear();
        numbers.addAll(numbersSequence);
    }

    public void setDrawRound(long drawRound) {
        if (this.drawRound == 0 || this.drawRound != drawRound) {
            this.drawRound = drawRound;
        }
        // The stored round always ends up equal to the argument.
        this.drawRound = drawRound;
    }
}

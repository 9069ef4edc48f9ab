/*
 * Shows draw results as a collapsible list: header items of type 2 expand in place to insert their
 * child ball items of type 3 directly below them, and collapsing removes the same number of
 * entries again. The header's expanded flag and its children count must match what is actually in
 * the list, since removal relies on both.
 */
package com.cydedor.lucky6.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.models.results.ResultsBallsItem;
import com.cydedor.lucky6.ui.adapters.models.results.ResultsHeaderItem;
import com.cydedor.lucky6.ui.adapters.models.results.ResultsItem;
import com.cydedor.lucky6.ui.adapters.viewholders.ResultsViewHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsViewHolder> {

    /**
     * Mutated in place by toggleExpansion, so a list passed to setItems must support add and
     * remove.
     */
    private List<ResultsItem> items = new ArrayList<>();

    @NonNull
    @Override
    public ResultsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            v = inflater.inflate(R.layout.item_header_result, parent, false);
        } else if (viewType == 3) {
            v = inflater.inflate(R.layout.include_result_ball_preview, parent, false);
        }

        ResultsViewHolder holder = new ResultsViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ResultsViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            ResultsHeaderItem item = (ResultsHeaderItem) items.get(position);
            holder.name.setText(item.getName(holder.itemView.getContext()));
            holder.select.setOnClickListener(view -> {
                // The position is read at click time because expanding other headers shifts this
                // one after binding.
                toggleExpansion(item, holder.getAdapterPosition());
            });
        } else if (getItemViewType(position) == 3) {
            ResultsBallsItem item = (ResultsBallsItem) items.get(position);
            int number = item.getResult().getNumber().getValue();
            holder.ball.setText(String.valueOf(number));
            holder.ball.setBackgroundResource(ViewUtils.colorActiveBall(number % 8));
            holder.ball.setTextColor(Color.WHITE);
            // INVISIBLE rather than GONE keeps the star's space, so balls line up whether or not
            // they carry the CLOVER bonus.
            holder.star.setVisibility(item.getResult().getBonusType().equals("CLOVER") ? View.VISIBLE : View.INVISIBLE);
            holder.star.setBackgroundResource(ViewUtils.colorActiveBall(number % 8));
            // Ordinal 7 is shown as "7.".
            holder.ordinal.setText(String.format(Locale.getDefault(), "%d.", item.getResult().getOrdinal()));
        }
    }

    private void toggleExpansion(ResultsHeaderItem item, int adapterPosition) {
        // NO_POSITION means the holder is no longer tied to an item, so nothing is toggled.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (item.isExpanded()) {
            // Removing index adapterPosition + 1 once per child works because each removal shifts
            // the next child into that slot; e.g. a header at 4 with six children removes index 5
            // six times and notifies positions 5 to 10.
            for (int i = adapterPosition; i < item.getChildren().size() + adapterPosition; i++) {
                items.remove(adapterPosition + 1);
            }
            notifyItemRangeRemoved(adapterPosition + 1, item.getChildren().size());
        } else {
            items.addAll(adapterPosition + 1, item.getChildren());
            notifyItemRangeInserted(adapterPosition + 1, item.getChildren().size());
        }
        // Flipped only after the list change, since both branches depend on the old state.
        item.setExpanded(!item.isExpanded());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public void setItems(List<ResultsItem> list) {
        // Replaces the list without notifying observers, so the caller refreshes the view.
        this.items = list;
    }
}

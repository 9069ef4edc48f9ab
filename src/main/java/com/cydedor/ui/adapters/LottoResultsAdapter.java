/*
 * Lists lotto results as header rows (type 1) that can expand to show their result rows (type 2)
 * directly beneath them. Expanding inserts the header's child items into the list, and collapsing
 * removes the same number of rows after the header; both end with a full refresh. One layout
 * serves both types, and binding switches which of its parts are visible.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.ui.adapters.holders.LottoResultViewHolder;
import com.cydedor.ui.adapters.models.LottoResultItem;
import com.cydedor.ui.utils.Country;
import com.cydedor.ui.utils.LottoGameId;

import java.util.ArrayList;
import java.util.List;

public class LottoResultsAdapter extends RecyclerView.Adapter<LottoResultViewHolder> {

    private List<LottoResultItem> items = new ArrayList<>();

    @NonNull
    @Override
    public LottoResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LottoResultViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_lotto_result, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The id is the row type, so all headers share one id and all result rows share another.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull LottoResultViewHolder holder, int position) {
        LottoResultItem item = items.get(position);

        switch (item.getType()) {

            case 1:
                // The flag comes from the country mapped from the result's game id.
                Country country = LottoGameId.getCountryForLotoGame(LottoGameId.getById(item.getResult().getGameId()));
                holder.icon.setImageResource(country.getFlagResource());
                holder.name.setText(item.getGameName());
                holder.count.setText(String.valueOf(item.getGamesCount()));

                // The click uses the position captured at bind time. It flips the expanded flag
                // only after the children have been inserted or removed.
                holder.select.setOnClickListener(v -> {

                    if (item.getExpanded()) {
                        collapseItem(item, position);
                    } else {
                        expandItem(item, position);
                    }

                    item.setExpanded(!item.getExpanded());

                });

                // Header rows hide the balls and description and show the base header view; result
                // rows below do the reverse.
                holder.ballsList.setVisibility(View.GONE);
                holder.description.setVisibility(View.GONE);
                holder.baseItem.setVisibility(View.VISIBLE);

                break;
            case 2:
                holder.description.setText(item.getDescription(holder.itemView.getContext()));

                // The opposite balls list is always set, empty when absent, so a recycled holder
                // does not keep the previous row's opposite balls.
                if(item.getOppositeBalls() != null)
                    holder.setOppositeBallsList(item.getOppositeBalls());
                else
                    holder.setOppositeBallsList(new ArrayList<>());

                holder.setNumberList(item.getBalls());

                holder.ballsList.setVisibility(View.VISIBLE);
                holder.description.setVisibility(View.VISIBLE);
                holder.baseItem.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Inserts the header's child rows immediately after it.
     */
    private void expandItem(LottoResultItem item, int position) {

        if (position == RecyclerView.NO_POSITION) return;

        items.addAll(position + 1, item.getItems());

        notifyDataSetChanged();
    }

    private void collapseItem(LottoResultItem item, int position) {
        if (position == RecyclerView.NO_POSITION) return;

        // Removes as many rows after the header as it has children, starting from the highest
        // index so earlier indices do not shift mid-loop.
        for (int i = item.getItems().size() - 1; i >= 0; i--) {
            items.remove(position + i + 1);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Keeps the given list itself rather than a copy, so expanding and collapsing edit the
     * caller's list directly.
     */
    public void setItems(List<LottoResultItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}

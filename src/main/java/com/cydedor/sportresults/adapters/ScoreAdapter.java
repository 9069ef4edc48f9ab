/*
 * Shows the score parts of one match as a row of cells, each with home and visitor values and a
 * part number. ResultListAdapter replaces the whole list through setItems on every bind, which
 * triggers a full redraw.
 */
package com.cydedor.sportresults.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydedor.R;

import java.util.ArrayList;

public class ScoreAdapter extends RecyclerView.Adapter<ScorePartHolderItem> {

    private ArrayList<ScorePartItem> items;

    public ScoreAdapter(ArrayList<ScorePartItem> items) {
        this.items = items;
    }

    @Override
    public ScorePartHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_scores_list_item, parent, false);
        return new ScorePartHolderItem(view);
    }

    @Override
    public void onBindViewHolder(ScorePartHolderItem holder, int position) {
        ScorePartItem item = items.get(position);
        holder.homeScorePart.setText(item.getHome());
        holder.visitorScorePart.setText(item.getVistor());
        // Numbers count down from the end: with 3 items, positions 0, 1 and 2 are labeled 3, 2 and
        // 1.
        holder.gamePart.setText(String.valueOf(getItemCount() - position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setItems(ArrayList<ScorePartItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}

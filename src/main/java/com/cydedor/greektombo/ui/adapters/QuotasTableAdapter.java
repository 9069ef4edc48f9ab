/*
 * Shows a quota table: each item becomes one row with its ordinal number and quota text, on a
 * background that alternates between light and dark by position.
 */
package com.cydedor.greektombo.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.greektombo.R;
import com.cydedor.greektombo.ui.model.QuotaTableItem;

import java.util.ArrayList;

public class QuotasTableAdapter extends RecyclerView.Adapter<QuotaTableViewHolder> {

    /**
     * The list is not copied: the constructor and setItems store the caller's list, and no change
     * notification is sent from here.
     */
    ArrayList<QuotaTableItem> items;

    public QuotasTableAdapter(ArrayList<QuotaTableItem> items) {
        this.items = items;
    }

    public void setItems(ArrayList<QuotaTableItem> items) {
        this.items = items;
    }

    @Override
    public QuotaTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quota_table_item,
                parent, false);
        return new QuotaTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuotaTableViewHolder holder, int position) {
        holder.ordinalNumber.setText(items.get(position).getOrdinalNumber());
        holder.quota.setText(items.get(position).getQuota());
        // Even positions get the light colour and odd positions the dark one, so row 0 is light,
        // row 1 dark and row 2 light again.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.quota_cell_light));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.quota_cell_dark));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

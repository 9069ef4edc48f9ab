/*
 * Shows a two-column table of ball counts and quotas and highlights the row matching the currently
 * selected number of balls. Neither setter notifies the adapter, so the caller must trigger a
 * rebind for changes to appear.
 */
package com.cydedor.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.ui.adapters.holders.LottoQuotaTableViewHolder;
import com.cydedor.ui.adapters.models.LottoQuotaTableItem;

import java.util.ArrayList;

public class LottoQuotasTableAdapter extends RecyclerView.Adapter<LottoQuotaTableViewHolder> {

    private ArrayList<LottoQuotaTableItem> items;
    private int currentNumberOfBalls;

    public LottoQuotasTableAdapter(ArrayList<LottoQuotaTableItem> items) {
        this.items = items;
    }

    public void setItems(ArrayList<LottoQuotaTableItem> items) {
        this.items = items;
    }

    public void setCurrentNumberOfBalls(int currentNumberOfBalls) {
        this.currentNumberOfBalls = currentNumberOfBalls;
    }

    @NonNull
    @Override
    public LottoQuotaTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lotto_quota_table_item, parent, false);

        return new LottoQuotaTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LottoQuotaTableViewHolder holder, int position) {

        holder.numberOfBalls.setText(items.get(position).getNumberOfBalls());

        String quota = items.get(position).getQuota();

        // Drops a trailing .0 from the quota text; for example, 3.0 becomes 3 while 2.5 stays
        // unchanged.
        if (quota.endsWith(".0")) quota = quota.replace(".0", "");

        holder.quota.setText(quota);

        // The row at index i stands for i + 1 balls, and a selection larger than the table
        // highlights the last row. For example, with 5 rows and 7 balls, index 4 is highlighted.
        if (position + 1 == currentNumberOfBalls || (currentNumberOfBalls > getItemCount() && position == getItemCount() - 1)) {
            holder.numberOfBalls.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            holder.quota.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.mozzart_orange));
        } else {
            // Rows that don't match get white text back explicitly because holders are recycled
            // and may still carry the highlight colors.
            holder.numberOfBalls.setTextColor(Color.WHITE);
            holder.quota.setTextColor(Color.WHITE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

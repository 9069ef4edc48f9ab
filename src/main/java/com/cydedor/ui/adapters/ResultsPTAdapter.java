/*
 * Shows a table of home and visitor scores, with the item at position 0 as the highlighted final
 * result and every later item labelled by its position number.
 */
package com.cydedor.ui.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.ui.adapters.holders.PTResultHolder;
import com.cydedor.ui.adapters.models.PTResultItem;

import java.util.ArrayList;

public class ResultsPTAdapter extends RecyclerView.Adapter<PTResultHolder> {
    /**
     * Position 0 must hold the final score; later positions hold the periods in order.
     */
    ArrayList<PTResultItem> items;

    public ResultsPTAdapter(ArrayList<PTResultItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public PTResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_pt, parent, false);
        return new PTResultHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PTResultHolder holder, int position) {
        // Only row 0 is set to bold and orange and given the final-result label.
        if(position == 0){
            holder.name.setTypeface(null, Typeface.BOLD);
            holder.homePT.setTypeface(null, Typeface.BOLD);
            holder.visitorPT.setTypeface(null, Typeface.BOLD);

            holder.name.setText(holder.itemView.getContext().getString(R.string.final_result));
            holder.visitorPT.setTextColor(holder.visitorPT.getResources().getColor(R.color.mozzart_orange));
            holder.homePT.setTextColor(holder.visitorPT.getResources().getColor(R.color.mozzart_orange));
            holder.name.setTextColor(holder.visitorPT.getResources().getColor(R.color.mozzart_orange));
        } else {
            // The label is the index itself, so the item at position 2 is labelled "2".
            holder.name.setText(String.valueOf(position));
        }
        // Every row, the final one included, takes both scores from its own item.
        holder.homePT.setText(items.get(position).getHomeResult());
        holder.visitorPT.setText(items.get(position).getVisitorResult());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Lists system-bet options as "system/from" with a formatted odd, and tracks the row styled as
 * selected in lastSelected. Selected rows get white text and ic_thunder, other rows get
 * primary_blue text and ic_thunder_active. On each bind the listener decides which system is
 * selected, and after each tap it is told which system changed.
 */
package com.cydedor.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.SigurosSystem;
import com.cydedor.ui.adapters.holders.SigurosItemVH;

import java.util.ArrayList;

public class SigurosAdapter extends RecyclerView.Adapter<SigurosItemVH>{

    private ArrayList<SigurosSystem> items;
    private SigurosListener listener;
    private MoneyInputFormat moneyInputFormat;

    /**
     * Holds the view holder last styled as selected, or null after a deselect; being a holder, not
     * a position, it may show another item once recycled.
     */
    private SigurosItemVH lastSelected;

    /**
     * isSystemSelected is asked on every bind; sigurosSystemClicked is called after each tap, once
     * the system's selected flag is set.
     */
    public interface SigurosListener{
        void sigurosSystemClicked(SigurosSystem system);
        boolean isSystemSelected(SigurosSystem system);
    }

    public SigurosAdapter(ArrayList<SigurosSystem> items, SigurosListener listener, MoneyInputFormat moneyInputFormat) {
        this.items = items;
        this.listener = listener;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public SigurosItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SigurosItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_siguros_system, parent, false));
    }

    @Override
    public void onBindViewHolder(SigurosItemVH holder, int position) {
        final SigurosSystem system = items.get(position);
        // A system of 2 out of 3 shows as "2/3"; %d needs both getters to return integral values.
        holder.systemInfo.setText(String.format("%d/%d", system.getSystem(), system.getFrom()));
        holder.oddInfo.setText(moneyInputFormat.formatQuota(system.getOdd()));

        holder.itemView.setOnClickListener((v)->{
            // The previous selection is unstyled first, even when it is this same holder, which
            // the branch below then deselects or reselects.
            if(lastSelected != null){
                lastSelected.oddInfo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary_blue));
                lastSelected.systemInfo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary_blue));
                lastSelected.thunder.setImageResource(R.drawable.ic_thunder_active);
            }

            // Tapping the selected row deselects it and clears lastSelected; tapping another row
            // takes the selected state from the previous one and gives it to this one.
            if(holder.itemView.isSelected()){
                holder.itemView.setSelected(false);
                holder.oddInfo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary_blue));
                holder.systemInfo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary_blue));
                holder.thunder.setImageResource(R.drawable.ic_thunder_active);
                lastSelected = null;
            } else {
                if(lastSelected != null){
                    lastSelected.itemView.setSelected(false);
                }
                holder.itemView.setSelected(true);
                holder.oddInfo.setTextColor(Color.WHITE);
                holder.systemInfo.setTextColor(Color.WHITE);
                holder.thunder.setImageResource(R.drawable.ic_thunder);

                lastSelected = holder;
            }

            // The item's flag mirrors the view before the listener call, so the listener sees true
            // on a select and false on a deselect.
            system.setSelected(holder.itemView.isSelected());
            if(listener != null)
                listener.sigurosSystemClicked(system);
        });

        // The listener is used here without a null check, so binding needs a non-null listener.
        system.setSelected(listener.isSystemSelected(system));
        holder.itemView.setSelected(listener.isSystemSelected(system));
        if(!holder.itemView.isSelected()){
            holder.oddInfo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary_blue));
            holder.systemInfo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary_blue));
            holder.thunder.setImageResource(R.drawable.ic_thunder_active);
        } else {
            holder.oddInfo.setTextColor(Color.WHITE);
            holder.systemInfo.setTextColor(Color.WHITE);
            holder.thunder.setImageResource(R.drawable.ic_thunder);
            // A row bound as selected also becomes lastSelected, so a later tap on another row
            // unstyles it.
            lastSelected = holder;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

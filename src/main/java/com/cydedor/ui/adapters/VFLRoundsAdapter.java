/*
 * Shows a fixed strip of rounds 1 to 30, marking a selected round and a current round by their
 * backgrounds. Tapping a round makes it the selected one, redraws every item and reports the round
 * number to the listener.
 */
package com.cydedor.ui.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.ui.adapters.holders.VFLRoundHolder;

import java.util.ArrayList;

public class VFLRoundsAdapter extends RecyclerView.Adapter<VFLRoundHolder> {
    private ArrayList<Integer> rounds;
    private RoundClickListener roundClickListener;
    private int currentRound;
    private int selectedRound;

    public VFLRoundsAdapter(int currentRound, int selectedRound, RoundClickListener roundClickListener) {
        this.currentRound = currentRound;
        this.selectedRound = selectedRound;

        this.rounds = new ArrayList<>();
        // The round list is built once and never changes, so position p always holds round p + 1.
        for (int i = 1; i <= 30; i++) {
            rounds.add(i);
        }
        this.roundClickListener = roundClickListener;
    }

    /**
     * Replaces both markers and redraws every item so that the old highlights are cleared.
     */
    public void refreshVFLRounds(int currentRound, int selectedRound) {
        this.currentRound = currentRound;
        this.selectedRound = selectedRound;
        notifyDataSetChanged();
    }

    @Override
    public VFLRoundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.item_vfl_round, parent, false);
        return new VFLRoundHolder(view);

    }

    @Override
    public void onBindViewHolder(VFLRoundHolder holder, int position) {
        holder.roundNumber.setText(String.valueOf(rounds.get(position)));

        TypedValue typedValue = new TypedValue();
        // Selection takes priority over current: with both set to round 5, round 5 gets the
        // selected drawable, not the current-round colour.
        if (rounds.get(position) == selectedRound) {
            holder.itemView.setBackgroundResource(R.drawable.selected_vfl_round);
        } else if (rounds.get(position) == currentRound) {
            holder.itemView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.mozzart_orange));
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.web_match_item_background));
        }

        holder.itemView.setOnClickListener(view -> {
            // The selection is updated and every item redrawn before the listener runs, so the
            // highlight already reflects the tap when the callback fires.
            selectedRound = rounds.get(position);
            notifyDataSetChanged();
            roundClickListener.roundSelected(rounds.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return this.rounds.size();
    }

    public interface RoundClickListener {
        void roundSelected(int round);
    }
}

/*
 * Shows a bet builder selection as one ticket row with its sub-rows listed under it. The parent's
 * bindView fills time, score and quotas, then calls printDescription. This class overrides
 * printDescription to reset state a recycled holder may carry, label the row and inflate one
 * sub-row view per entry of getRows(). Its secretFormula returns the quota unchanged, so no
 * first-row bonus applies. A tap on a sub-row's clear button goes to the presenter's
 * clearBetBuilderRow.
 */
package com.cydedor.livebet.liveticket.adapter.items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.livebet.R;
import com.cydedor.livebet.liveticket.adapter.LiveBetTicketItemHolder;
import com.cydedor.livebet.offer.models.BetBuilderRow;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.List;

public class BetBuilderTicketRowItem extends LiveBetTicketRowItem {
    private BetBuilderRow betBuilderRow;

    public BetBuilderTicketRowItem(LiveBetRow liveBetRow, MoneyInputFormat format, double quota1, double quota2) {
        super(liveBetRow, format, quota1, quota2);
        // The row passed in must be a BetBuilderRow, or this cast throws ClassCastException.
        betBuilderRow = (BetBuilderRow) liveBetRow;
    }

    /**
     * Holds the views of one inflated sub-row; a new one is made for each sub-row on every bind
     * and is not kept afterwards.
     */
    private static class BetBuilderRowViewHolder {
        public TextView gameName;
        public TextView oldValue;
        public TextView newValue;

        public ImageView clearRow;

        public FrameLayout gameNameFrame;

        public BetBuilderRowViewHolder(View view) {
            gameName = view.findViewById(R.id.game_name);
            oldValue = view.findViewById(R.id.old_value);
            newValue = view.findViewById(R.id.new_value);

            clearRow = view.findViewById(R.id.clear_row);


            gameNameFrame = view.findViewById(R.id.game_name_frame);
        }
    }

    @Override
    protected double secretFormula(double quota) {
        return quota;
    }


    @Override
    protected void printDescription(LiveBetTicketItemHolder holder) {


        List<LiveBetRow> rows = betBuilderRow.getRows();
        // The row-level clear icon is hidden because each sub-row gets its own clear button.
        holder.clearRow.setVisibility(View.INVISIBLE);
        // Undoes the dimming, lock and strike-through a recycled holder may keep from a changed or
        // stopped plain row.
        holder.itemView.setAlpha(1);
        holder.gameNameFrame.setForeground(null);
        holder.lockRow.setVisibility(View.INVISIBLE);
        holder.rowIndex.setVisibility(View.VISIBLE);
        // Without this, a recycled holder would keep sub-row views added in an earlier bind and
        // show them twice.
        holder.betBuilderLayout.removeAllViews();
        holder.betBuilderLayout.setVisibility(View.VISIBLE);

        holder.gameName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.mozzart_orange));
        holder.gameName.setText(R.string.bet_builder_label);
        for (LiveBetRow row : rows) {
            View v = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.include_bet_builder_sub_game_layout, null);
            BetBuilderRowViewHolder viewHolder = new BetBuilderRowViewHolder(v);


            // For description Total and special value 2.5 this yields "Total  (2.5)"; an empty
            // special value gives "Total ".
            viewHolder.gameName.setText(String.format("%s %s", row.getSubGameDescription(),
                    TextUtils.isEmpty(row.getGameSpecialValue()) ? "" : " (" + row.getGameSpecialValue() + ")"));

            viewHolder.clearRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter must have been attached with attachPresenter before a tap. The
                    // position check ignores taps on a holder no longer bound to an adapter item.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        liveBetTicketPresenter.clearBetBuilderRow(row);
                }
            });
            if (TextUtils.isEmpty(row.getNewSpecialValue()) && !row.isBetStopped())
                viewHolder.gameNameFrame.setForeground(null);
            else
                viewHolder.gameNameFrame.setForeground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.drw_strike_through_line));

            // This check runs after the special-value one and overwrites its foreground. So a
            // sub-row is struck through only when a new sub-game value is set or betting is
            // stopped.
            if (TextUtils.isEmpty(row.getNewSubGameValue()) && !row.isBetStopped())
                viewHolder.gameNameFrame.setForeground(null);
            else
                viewHolder.gameNameFrame.setForeground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.drw_strike_through_line));

            holder.betBuilderLayout.addView(v);
        }
    }

    @Override
    public void updateRowInfo(LiveBetMatch match) {
        // The inherited update writes match time and score into the bet builder row itself; its
        // sub-rows are not touched.
        super.updateRowInfo(match);
    }
}

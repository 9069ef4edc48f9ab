/*
 * RecyclerView adapter for the rows of a bet ticket. It keeps its own list of BetRow objects and
 * binds each one to a TicketMatchViewHolder showing the ordinal, start time, teams, pick
 * description and odds. The refresh and removeMatchFromTicket methods change that list and redraw
 * every row.
 */
package com.cydedor.livebet.adapters;

import android.graphics.Color;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydedor.livebet.ticket.BetRow;

import java.util.ArrayList;

public class TicketMatchAdapter extends RecyclerView.Adapter<TicketMatchViewHolder> {

    private ArrayList<BetRow> betRows;


    /**
     * Builds a separate list holding a new BetRow made from each of the caller's rows, so later
     * adds or removes on the caller's list do not affect this one.
     */
    public TicketMatchAdapter(ArrayList<BetRow> betRows) {
        this.betRows = new ArrayList<>(betRows.size());
        for (int i=0; i<betRows.size(); i++){
            this.betRows.add(new BetRow(betRows.get(i)));
        }
    }

    /**
     * Returns -1 for a position at or past the end instead of throwing, and narrows the match id
     * to int.
     */
    public int getMatchId(int position){
        return position < betRows.size() ? (int)betRows.get(position).getEvent().getMatchId() : -1 ;
    }

    @Override
    public TicketMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131493150, parent, false);
        return new TicketMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketMatchViewHolder holder, int position) {
        String overUnderMarginParam = betRows.get(position).getOdd().getSpecialOddValue();
        String originalOverUnderMarginParam = betRows.get(position).getOdd().getOriginalSpecialOddValue();
        holder.matchOrdinalNumber.setText(String.valueOf(position + 1));
        holder.startTime.setText(betRows.get(position).getEvent().getMatchTime());
        holder.matchName.setText(
                betRows.get(position).getEvent().getHome()
                + " - "
                + betRows.get(position).getEvent().getVisitor());

        // Both branches set the color and the strike-through because holders are recycled. Without
        // that, an inactive row's red struck-through styling would carry over to an active row
        // bound to the same holder.
        if (!betRows.get(position).isActive()) {
            holder.matchName.setTextColor(Color.RED);
            holder.matchName.setPaintFlags(holder.matchName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.matchName.setPaintFlags(holder.matchName.getPaintFlags() &(~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.matchName.setTextColor(Color.rgb(169, 169, 169));
        }

        String description;

        if (betRows.get(position).getOdd().getDesc() != null){
            description = betRows.get(position).getOdd().getDesc();
        } else {
            description = betRows.get(position).getOdd().getName();
        }

        // Only MARGIN or HANDICAP picks, compared ignoring case, get the parameter appended, so
        // "Total" with "2.5" becomes "Total (2.5)". When the original parameter differs, the text
        // from the bracket to the end is colored red.
        if (overUnderMarginParam != null && betRows.get(position).getOdd().getSpecialType() != null && (
                betRows.get(position).getOdd().getSpecialType().equalsIgnoreCase("MARGIN")
                        || betRows.get(position).getOdd().getSpecialType().equalsIgnoreCase("HANDICAP"))){

            description = description + " (" + overUnderMarginParam + ")";
            holder.description.setText(description);
            if (originalOverUnderMarginParam != null && !overUnderMarginParam.equalsIgnoreCase(originalOverUnderMarginParam)){

                int startIndex = description.indexOf("(");
                int endIndex = description.length();

                Spannable spannableText = new SpannableString(description);
                spannableText.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex, 0);
                holder.description.setText(spannableText);
            }
        } else {
            holder.description.setText(description);
        }

        // The old odd is shown struck through only when an original value exists and differs,
        // ignoring case, from the current one. Otherwise the text is cleared, so a recycled holder
        // shows no stale old odd.
        if (betRows.get(position).getOdd().getOriginalValue() != null &&
                !betRows.get(position).getOdd().getOriginalValue().equalsIgnoreCase(betRows.get(position).getOdd().getValue())) {

            holder.oldQuota.setText(betRows.get(position).getOdd().getOriginalValue());
            holder.oldQuota.setPaintFlags(holder.oldQuota.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            holder.oldQuota.setText("");
        }

        holder.newQuota.setText(betRows.get(position).getOdd().getValue());
    }

    /**
     * An empty incoming list, or one whose first row is null, is ignored, so refresh never empties
     * the ticket. The list is rebuilt only when ArrayList.equals, which compares the rows pairwise
     * with BetRow.equals, finds a difference.
     */
    public void refresh(ArrayList<BetRow> newBetRows){
        if (!newBetRows.isEmpty() && newBetRows.get(0) != null && (betRows.isEmpty() || betRows.get(0) != null)) {

            if (!newBetRows.equals(betRows)) {
                betRows.clear();

                for (int i = 0; i < newBetRows.size(); i++) {
                    betRows.add(new BetRow(newBetRows.get(i)));
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Out-of-range positions are ignored. A full redraw, rather than a single removal, renumbers
     * the ordinals of the rows that follow.
     */
    public void removeMatchFromTicket(int matchPositionInTicket) {

        if (matchPositionInTicket < betRows.size()) {
            betRows.remove(matchPositionInTicket);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return betRows.size();
    }
}

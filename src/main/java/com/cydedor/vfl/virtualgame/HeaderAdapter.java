/*
 * Lists the round numbers of one offer header horizontally, highlights the selected and the
 * current round, and asks the shared controller to load the prematch offer for a round when its
 * cell is tapped. OfferAdapter creates it, passes new data through updateItem and sets roundId and
 * seasonId on every bind.
 */
package com.cydedor.vfl.virtualgame;

import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydedor.R;
import com.cydedor.vfl.OfferListItem;
import com.cydedor.vfl.VFLController;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderHolderItem> {

  private OfferListItem offerItem;
  private VFLController controller;
  /**
   * selectedRound comes from the offer item, while roundId is the current round set from outside.
   */
  private int selectedRound;
  private int roundId;
  private long seasonId;

  public HeaderAdapter(OfferListItem event) {
    offerItem = event;
    selectedRound = event.roundId;
    controller = VFLController.getInstance();

  }

  public void setRoundId(int roundId) {

    this.roundId = roundId;
  }

  public void setSeasonId(long seasonId) {
    this.seasonId = seasonId;
  }

  @Override
  public HeaderHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.two_line_list_item_vfl_offer, parent, false);
    return new HeaderHolderItem(view);
  }

  @Override
  public void onBindViewHolder(HeaderHolderItem holder, int position) {
    final HeaderItem item = offerItem.roundIds.get(position);
    holder.text.setText("" + item.roundNumber);
    holder.text.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.vfl_header_text_color_default));
    holder.itemView.setBackgroundColor(Color.parseColor("#262C37"));
    // Both checks can match a cell; the current-round style runs last, so a round that is both
    // shows a white background with background-coloured text.
    if (selectedRound == item.roundNumber) {
      holder.itemView.setBackgroundResource(R.drawable.background_vfl_round_selected);
      holder.text.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));

    }

    if (roundId == item.roundNumber) {
      holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
      holder.text.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.background));
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Uses the seasonId last set by OfferAdapter, which is 0 until the first set.
        controller.loadOfferForRound(seasonId, item.roundNumber, holder.itemView.getResources().getInteger(R.integer.prematch_type));
      }
    });


  }




  @Override
  public int getItemCount() {
    return offerItem.roundIds.size();
  }

  /**
   * Moves the selected round to the new item's round and rebinds every cell.
   */
  public void updateItem(OfferListItem offerItem) {
    this.offerItem = offerItem;
    selectedRound = offerItem.roundId;
    notifyDataSetChanged();
  }
}

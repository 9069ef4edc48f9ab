/*
 * Shows a list of live match items as two kinds of rows: header rows with the match name and a
 * favorite star, and content rows with up to three odds buttons. setData swaps in a new list and
 * redraws everything. getItemViewType picks the layout for each row, and onBindViewHolder fills
 * the row from its item. Favorite toggles and ticket add or remove go through
 * LiveBetMatchCallbacks, which must be set before any content row is bound, since odds binding
 * calls it without a null check.
 */
package com.cydedor.livebet.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.data.models.Odd;
import com.cydedor.data.models.OddAndOddValueContainer;

import java.util.ArrayList;

public class LiveBetMatchOfferAdapter extends RecyclerView.Adapter<LiveBetMatchItemHolder> {
    /**
     * Set through setLiveBetMatchCallbacks and cleared by destroy; header clicks check it for
     * null, odds code does not.
     */
    private LiveBetMatchCallbacks callbacks;
    /**
     * setData stores the caller's list itself, so later changes to that list show up here once the
     * adapter is notified.
     */
    private ArrayList<LiveBetMatchBaseItem> items = new ArrayList<>();

    private static final int QUOTA_NAME = 2;
    private static final int ODD_HOLDER = 1;


    /**
     * Redraws every row, not only changed ones.
     */
    public void setData(ArrayList<LiveBetMatchBaseItem> newData) {
        this.items = newData;
        notifyResume();
    }

    @Override
    public LiveBetMatchItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;

        if (viewType == QUOTA_NAME) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.live_bet_match_row_quota_name, parent, false);
        } else if (viewType == ODD_HOLDER) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.live_bet_match_row_quota, parent, false);
        }

        return new LiveBetMatchItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LiveBetMatchItemHolder holder, int position) {

        if (items.get(position).getType() == LiveBetMatchBaseItem.HEADER_ITEM) {

            LiveBetMatchGameItem item = (LiveBetMatchGameItem) items.get(position);
            // The special odd value is appended only for MARGIN or HANDICAP types, so other
            // markets show the plain name.
            holder.name.setText(item.getName() + (hasSpecialOddValueForShowing(item)? item.getSpecialOddValue() :""));
            holder.favorite_game.setImageResource(isFavourite(item)? R.drawable.ic_star : R.drawable.favourites_star);
            // The callback is told first, then the local flag flips and only this row rebinds,
            // which swaps the star icon; with no callbacks the click does nothing.
            holder.select.setOnClickListener(v -> {
                if (callbacks != null) {
                    callbacks.toggleFavoriteGame(item);
                    item.toggleFavoriteGame();
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        } else if (items.get(position).getType() == LiveBetMatchBaseItem.CONTENT_ITEM) {
            LiveBetMatchContentItem item = (LiveBetMatchContentItem) items.get(position);

            // The first odd always goes to quota1. With two odds the second goes to quota3 and
            // quota2 stays hidden. Visibility is set on every branch because recycled holders keep
            // their old state.
            fillOutSingleQuotaView(item, holder.quota1, item.getOdds().get(0));
            if(item.getOdds().size()==2){
                holder.quota2.setVisibility(View.GONE);
                holder.quota3.setVisibility(View.VISIBLE);
                fillOutSingleQuotaView(item, holder.quota3, item.getOdds().get(1));
            } else if(item.getOdds().size()==3) {
                holder.quota2.setVisibility(View.VISIBLE);
                fillOutSingleQuotaView(item, holder.quota2,  item.getOdds().get(1));
                holder.quota3.setVisibility(View.VISIBLE);
                fillOutSingleQuotaView(item, holder.quota3,  item.getOdds().get(2));
            } else {
                holder.quota2.setVisibility(View.GONE);
                holder.quota3.setVisibility(View.GONE);
            }

            // Only the last row shows the bottom spacing.
            if (position == items.size() - 1) {
                holder.spacing.setVisibility(View.VISIBLE);
            } else holder.spacing.setVisibility(View.GONE);
        }
    }

    private boolean isFavourite(LiveBetMatchGameItem item) {
        return item.isFavorite();
    }

    /**
     * Looks at the first Odd of the header's odd group; the type check is an exact, case-sensitive
     * string match.
     */
    private boolean hasSpecialOddValueForShowing(LiveBetMatchGameItem matchItem){
        Odd item = matchItem.getOdd().getOdds().get(0);
        if(item.getSpecialType()!=null){
            if(item.getSpecialType().equals("MARGIN")|| item.getSpecialType().equals("HANDICAP")){
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item type other than a header gets the odds layout.
        if (items.get(position).getType() == LiveBetMatchBaseItem.HEADER_ITEM) {
            return QUOTA_NAME;
        } else {
            return ODD_HOLDER;
        }
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public void fillOutSingleQuotaView(LiveBetMatchContentItem row, View item, Odd.Value value) {

        TextView tv = item.findViewById(R.id.name);
        tv.setText(value.getName());
        Button btn = item.findViewById(R.id.quota);
        btn.setText(value.getValue());
        // The default background is reset first so a recycled button drops an old highlight.
        // Selected wins over up (1), and up wins over down (-1).
        btn.setBackgroundResource(R.drawable.quota_background);
        if (callbacks.isThisOddSelected(new OddAndOddValueContainer(row.getOdd(), value))) {
            btn.setBackgroundResource(R.drawable.selected_quota_background);
        } else if (value.getChangeStatus() == 1) {
            btn.setBackgroundResource(R.drawable.up_quota_background);
        } else if (value.getChangeStatus() == -1) {
            btn.setBackgroundResource(R.drawable.down_quota_background);
        }
        item.setOnClickListener(v -> {
            // The ticket entry pairs the row's first Odd with this value.
            OddAndOddValueContainer oddAndValue = new OddAndOddValueContainer(row.getOdd().getOdds().get(0),value);
            if (!callbacks.isThisOddSelected(oddAndValue)) {
                // A button showing "-" cannot be added; a toast explains this and nothing changes.
                if ((btn.getText().toString()+"").equals("-")){
                    Toast.makeText(item.getContext(), item.getContext().getResources().getString(R.string.cant_play_zero), Toast.LENGTH_SHORT).show();
                    return;
                }
                btn.setBackgroundResource(R.drawable.selected_quota_background);
                v.setSelected(true);
                callbacks.addMatchOnTicket(oddAndValue);
            } else {
                v.setSelected(false);
                callbacks.removeMatchFromTicket();
            }
            // A full redraw lets the other buttons refresh their selected backgrounds.
            notifyResume();
        });
    }


    public void setLiveBetMatchCallbacks(LiveBetMatchCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void destroy() {
        // After this, header clicks are ignored.
        this.callbacks = null;
    }

    public void notifyResume(){
        notifyDataSetChanged();
    }
}

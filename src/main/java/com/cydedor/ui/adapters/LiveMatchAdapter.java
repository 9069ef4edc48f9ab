/*
 * Renders a live match's betting games as one flat list that expands and collapses. Type 2 rows
 * are game headers, type 3 rows show odds previews, type 5 rows show game info text, and type 1
 * rows are empty views. Expanding a header splices its child items into the list right after it,
 * and collapsing removes that many rows again, so the list itself holds the open tree. The info
 * icon handler inserts or removes one info row under a header. Picks from live odds rows are
 * passed to the OnSubGameSelector.
 */
package com.cydedor.ui.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.holders.LiveBetMatchItemViewHolder;
import com.cydedor.ui.adapters.models.LiveBetMatchDetailsItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.views.AbstractBetGamePreview;

import java.util.ArrayList;
import java.util.List;

public class LiveMatchAdapter extends RecyclerView.Adapter<LiveBetMatchItemViewHolder> {

    /**
     * Expand, collapse and the info toggles edit this list in place, so row positions shift after
     * each of them. setItems copies into this same list.
     */
    private ArrayList<LiveBetMatchDetailsItem> items;
    private final BettingGameComponent bettingGameComponent;
    private OnSubGameSelector selector;


    public LiveMatchAdapter(ArrayList<LiveBetMatchDetailsItem> items, BettingGameComponent bettingGameComponent) {
        this.items = items;
        this.bettingGameComponent = bettingGameComponent;
    }

    @Override
    public LiveBetMatchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subgame_header, parent, false);
        }
        if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quota_horizontal_preview, parent, false);
        }

        if (viewType == 5) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_information, parent, false);
        }

        if (viewType == 1) {
            // Type 1 gets a bare View with no content, so those rows show nothing.
            view = new View(parent.getContext());
        }

        return new LiveBetMatchItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveBetMatchItemViewHolder holder, int position) {
        LiveBetMatchDetailsItem item = items.get(position);

        if (getItemViewType(position) == 2) {

            holder.name.setText(item.getGameName());
            // The position is read at click time because inserts or removals since binding may
            // have moved this row.
            holder.itemView.setOnClickListener(view -> {
                if (item.isExpanded()) {
                    collapseItems(holder.getAdapterPosition());
                } else {
                    expandItems(holder.getAdapterPosition());
                }
            });

            holder.info_icon.setVisibility(View.GONE);

            holder.info_icon.setOnClickListener(view -> {
                // position is the index at bind time. When the header was the last row there is
                // nothing under it to remove, so the handler always inserts an info row.
                if (position < getItemCount() - 1) {
                    if (item.isGameInfoExpanded()) {
                        hideGameInfo(item, holder.getAdapterPosition());
                    } else {
                        showGameInfo(item, holder.getAdapterPosition());
                    }
                } else {
                    showGameInfo(item, holder.getAdapterPosition());
                }
            });

        } else if (getItemViewType(position) == 3) {

            // When the match is flagged top minute and the game id is 1, a red 2dp outline pulses
            // from full to half opacity over 500 ms each way.
            if (item.getMatch().getTopMinute() && item.getGame().getGameId() == 1) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setStroke(UIUtils.dpToPx(2), holder.itemView.getResources().getColor(R.color.red));

                Animation animation = new AlphaAnimation(1, 0.5f);
                animation.setDuration(500);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(Animation.INFINITE);
                // REVERSE plays every other repeat backwards, so the opacity keeps going 1 to 0.5
                // and back.
                animation.setRepeatMode(Animation.REVERSE);

                holder.topMinute.setBackground(gradientDrawable);
                holder.topMinute.setAnimation(animation);
                animation.start();
            } else {
                // A transparent background replaces the outline, so a recycled row does not keep
                // it.
                holder.topMinute.setBackgroundColor(Color.TRANSPARENT);
            }


            holder.oddPreview.displayQuotas(item.getMatch(), item.getSubGames(), item.getGame(), bettingGameComponent);
            // Only the LiveMatchRow callback is forwarded; MatchRow picks are ignored in this
            // adapter.
            holder.oddPreview.attachListener(new AbstractBetGamePreview.OnBetSubGameListener() {
                @Override
                public void subGameSelected(MatchRow matchRow) {

                }

                @Override
                public void subGameSelected(LiveMatchRow liveMatchRow) {
                    if (selector != null) {
                        selector.onSubGameSelected(liveMatchRow);
                    }
                }
            });
        } else if (getItemViewType(position) == 5) {
            holder.gameInfo.setText(item.getGame().getName());
        }
    }

    private void expandItems(int position) {
        // -1 is RecyclerView.NO_POSITION, which getAdapterPosition returns when the holder has no
        // current position.
        if (position == -1) {
            return;
        }

        LiveBetMatchDetailsItem item = items.get(position);
        item.setExpanded(true);
        // A null child list still marks the item expanded but inserts nothing.
        List<LiveBetMatchDetailsItem> list = item.getChildItems();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Children keep their order after the header. With the header at 4 and three
                // children, they land at 5, 6 and 7, and one range insert covers them all.
                items.add(position + i + 1, list.get(i));
            }
            notifyItemRangeInserted(position + 1, list.size());
        }
    }

    private void collapseItems(int position) {
        if (position == -1) {
            return;
        }
        LiveBetMatchDetailsItem item = items.get(position);
        item.setExpanded(false);
        int size = item.getChildItems().size();
        // Removing from the highest index down keeps the lower indexes valid. With the header at 4
        // and three children, rows 7, 6 and 5 are removed.
        for (int i = size - 1; i >= 0; i--) {
            items.remove(position + i + 1);
        }
        notifyItemRangeRemoved(position + 1, size);
    }

    public void attachSubGameSelector(OnSubGameSelector selector) {
        this.selector = selector;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LiveBetMatchDetailsItem> items) {
        // The adapter keeps its own list instead of the caller's, so expand and collapse never
        // edit the caller's list.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private void hideGameInfo(LiveBetMatchDetailsItem item, int position) {
        if (position == -1) {
            return;
        }
        item.setGameInfoExpanded(false);
        // Expects the info row directly under the header, where showGameInfo puts it.
        items.remove(position + 1);
        notifyItemRemoved(position + 1);
    }

    private void showGameInfo(LiveBetMatchDetailsItem item, int position) {
        if (position == -1) {
            return;
        }
        item.setGameInfoExpanded(true);
        // The info row is a new type 5 item built from the same match and game, so its bind shows
        // the game name.
        LiveBetMatchDetailsItem infoItem = new LiveBetMatchDetailsItem(item.getMatch(), item.getGame());
        infoItem.setType(5);
        items.add(position + 1, infoItem);
        notifyItemRangeInserted(position + 1, 1);
    }

    public interface OnSubGameSelector {
        void onSubGameSelected(LiveMatchRow liveMatchRow);
    }

}

/*
 * Shows a match's games as one flat list of header rows (type 1), quota preview rows (type 2) and
 * game description rows (type 3), where the order of items stands for the tree. Tapping a header
 * inserts or removes its child items right after it, or after its description row when that is
 * shown. The info icon inserts or removes a type-3 row straight after the header. Each item's
 * getType sets its view type, and sub-game picks from the previews go to OnSubGameSelector if one
 * is attached.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.holders.SportMatchHolder;
import com.cydedor.ui.adapters.models.SportMatchItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.views.AbstractBetGamePreview;

import java.util.ArrayList;
import java.util.List;

public class SportMatchAdapter extends RecyclerView.Adapter<SportMatchHolder> {

    /**
     * The very list passed in, changed in place by expand, collapse, the info rows and setItems.
     */
    private ArrayList<SportMatchItem> items;
    private final BettingGameComponent bettingGameComponent;
    /**
     * Null until attachSubGameSelector is called, and picks made before then are dropped.
     */
    private OnSubGameSelector selector;

    public SportMatchAdapter(ArrayList<SportMatchItem> items, BettingGameComponent bettingGameComponent) {
        this.items = items;
        this.bettingGameComponent = bettingGameComponent;
    }

    @NonNull
    @Override
    public SportMatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type other than 1, 2 or 3 leaves the view null when the holder is built.
        View view = null;

        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subgame_header, parent, false);
        }

        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quota_horizontal_preview, parent, false);
        }

        if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_information, parent, false);
        }
        return new SportMatchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SportMatchHolder holder, int position) {

        final SportMatchItem item = items.get(position);

        if (getItemViewType(position) == 1) {
            holder.name.setText(item.getGameName());

            if (item.getGame() == null || item.getGame().getDescription() == null || item.getGame().getDescription().isEmpty())
                holder.gameInfoIcon.setVisibility(View.GONE);
            else {
                holder.gameInfoIcon.setVisibility(View.GONE);

                holder.gameInfoIcon.setOnClickListener(v -> {
                    // The position here is the one from binding; a header that was last when bound
                    // always shows its info, as no description row can follow it.
                    if (position < getItemCount() - 1) {
                        if (item.isGameInfoExpanded())
                            hideGameInfo(item, holder.getAdapterPosition());
                        else
                            showGameInfo(item, holder.getAdapterPosition());
                    } else
                        showGameInfo(item, holder.getAdapterPosition());
                });
            }

            // getAdapterPosition is read at tap time because the inserts and removals shift rows
            // after binding.
            holder.itemView.setOnClickListener((v) -> {
                if (item.isExpanded()) {
                    collapseItems(holder.getAdapterPosition());
                } else {
                    expandItems(holder.getAdapterPosition());
                }
            });
        }

        if (getItemViewType(position) == 2) {
            holder.oddPreview.displayQuotas(item.getMatch(), item.getSubGames(), item.getGame(), bettingGameComponent);

            holder.oddPreview.attachListener(new AbstractBetGamePreview.OnBetSubGameListener() {
                @Override
                public void subGameSelected(MatchRow match) {
                    if (selector != null) selector.onSubGameSelected(match);
                }

                // Picks made on live match rows do nothing here.
                @Override
                public void subGameSelected(LiveMatchRow match) {

                }
            });
        }

        if (getItemViewType(position) == 3) {
            // The description row is built by showGameInfo from the header's game.
            holder.gameInfo.setText(item.getGame().getDescription());
        }
    }

    private void hideGameInfo(SportMatchItem item, int position) {
        if (position == RecyclerView.NO_POSITION)
            return;
        item.setGameInfoExpanded(false);
        // This removes whatever row follows the header, so it must only run while that row is the
        // description row.
        items.remove(position + 1);
        notifyItemRemoved(position + 1);
    }

    private void showGameInfo(SportMatchItem item, int position) {
        if (position == RecyclerView.NO_POSITION)
            return;
        item.setGameInfoExpanded(true);
        // The new row wraps the same game and is set to type 3.
        SportMatchItem gameInfo = new SportMatchItem(item.getGame());
        gameInfo.setType(3);
        items.add(position + 1, gameInfo);
        // With a header at 4, the description goes to 5 and every row after it moves down by one.
        notifyItemRangeInserted(position + 1, 1);
    }

    private void expandItems(int position) {

        if (position == RecyclerView.NO_POSITION)
            return;

        final SportMatchItem parentItem = items.get(position);
        // Children go after the game info row when it is shown
        if(parentItem.isGameInfoExpanded())
            position++;
        parentItem.setExpanded(true);
        final List<SportMatchItem> childItems = parentItem.getChildItems();

        for (int i = 0; i < childItems.size(); i++) {
            // With a header at 2 and its description shown, position becomes 3 and three children
            // go to 4, 5 and 6, matching the notified range (4, 3).
            items.add(position + 1 + i, childItems.get(i));
        }

        notifyItemRangeInserted(position + 1, childItems.size());
    }

    private void collapseItems(int position) {

        if (position == RecyclerView.NO_POSITION)
            return;

        final SportMatchItem parentItem = items.get(position);
        if(parentItem.isGameInfoExpanded())
            position++;

        parentItem.setExpanded(false);

        final int childCount = parentItem.getChildItems().size();

        // Removing from the back keeps the earlier indices in place; with the header at 2, no
        // description and three children, rows 5, 4 and 3 are removed.
        for (int i = childCount - 1; i >= 0; i--) {
            items.remove(position + i + 1);
        }

        // The child list must still have the size it had when expanded, or other rows are removed.
        notifyItemRangeRemoved(position + 1, childCount);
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
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<SportMatchItem> items) {
        // The list is cleared and refilled in place rather than replaced, and the whole view is
        // then redrawn.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnSubGameSelector {
        void onSubGameSelected(MatchRow match);
    }
}

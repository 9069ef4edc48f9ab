/*
 * Shows a casino lobby as one RecyclerView list mixing three row kinds chosen by each item's
 * getType: 1 for a category header, 2 for a single game card and 3 for a horizontal strip of
 * games. onCreateViewHolder builds the view for the type, and onBindViewHolderWithQuery, an
 * override from HighlighterAdapter, fills it from the data list kept by that base class. Header
 * rows expand or collapse their category through the header item, game cards flip between front
 * and back faces and open CasinoGameActivity, and strip rows host a nested
 * HorizontalCasinoGamesAdapter. userLoggedIn decides whether favourite buttons appear.
 */
package com.cydedor.ui.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.adapter.decorators.FadeBoundsDecoration;
import com.cydedor.common.adapter.search.HighlighterAdapter;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.dto.CasinoGame;
import com.cydedor.ui.acivities.CasinoGameActivity;
import com.cydedor.ui.adapters.holders.CasinoGameViewHolder;
import com.cydedor.ui.adapters.models.CasinoGameItem;
import com.cydedor.ui.adapters.models.CasinoHeaderItem;
import com.cydedor.ui.adapters.models.CasinoHorizontalGamesItem;
import com.cydedor.ui.adapters.models.CasinoItem;
import com.cydedor.ui.views.SpaceItemDecorator;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CasinoAdapter extends HighlighterAdapter<CasinoGameViewHolder, CasinoItem> {

    /**
     * Pixel size of 80dp, computed once when the class loads; used as the square target size for
     * images loaded from full URLs.
     */
    private static final int eightyDp = UIUtils.dpToPx(80);
    /**
     * Read only at bind time, so after setUserLoggedIn the rows already shown keep their favourite
     * visibility until rebound, and a strip's nested adapter only gets the value when it is first
     * created.
     */
    private boolean userLoggedIn = false;

    public CasinoAdapter(List<CasinoItem> data) {
        super(data);
    }

    @Override
    public CasinoGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 2 = game, 1 = header, 3 = horizontal games row
        if(viewType == 2) {
            return new CasinoGameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casino_game, parent, false));
        } else if(viewType == 1) {
            return new CasinoGameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casino_content_base, parent, false));
        } else if(viewType == 3) {
            // Strip rows get their horizontal layout manager and both decorations once, at
            // creation, so rebinding a recycled holder never stacks extra decorations.
            CasinoGameViewHolder viewHolder = new CasinoGameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slide_casino_games, parent, false));
            LinearLayoutManager llm = new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false);
            viewHolder.games.setLayoutManager(llm);
            viewHolder.games.addItemDecoration(new SpaceItemDecorator(parent.getResources().getDimensionPixelSize(R.dimen.item_space_margin)));
            viewHolder.games.addItemDecoration(new FadeBoundsDecoration(parent.getContext()));
            return viewHolder;
        }

        // Only types 1, 2 and 3 get a holder here.
        return null;
    }

    @Override
    public void onBindViewHolderWithQuery(@NonNull CasinoGameViewHolder holder, final int position) {
        if(getItemViewType(position) == 2) {
            CasinoGameItem detailsHolder = (CasinoGameItem) data.get(position);
            final CasinoGame game = detailsHolder.getGame();
            // Flip state lives on the item, not the holder, so a recycled holder is reset to the
            // side its new item shows; rotationX is zeroed on both faces so each bind starts flat
            // whatever a previous flip left.
            boolean isFlipped = detailsHolder.isFlipped();
            if (isFlipped) {
                holder.frontView.setVisibility(View.GONE);
                holder.frontView.setRotationX(0f);
                holder.backView.setVisibility(View.VISIBLE);
                holder.backView.setRotationX(0f);
            } else {
                holder.frontView.setVisibility(View.VISIBLE);
                holder.frontView.setRotationX(0f);
                holder.backView.setVisibility(View.GONE);
                holder.backView.setRotationX(0f);
            }

            holder.gameName.setText(game.getGameName());
            holder.description.setText("");

            holder.newGameBadge.setVisibility(detailsHolder.isNewGame() ? View.VISIBLE : View.GONE);
            holder.jackpotBadge.setVisibility(detailsHolder.isJackpotGame() ? View.VISIBLE : View.GONE);

            holder.favourite.setOnClickListener(view -> {
                detailsHolder.toggleFavorite();
                detailsHolder.setFavorite(!detailsHolder.isFavorite());
            });
            holder.favourite.setVisibility(userLoggedIn ? View.VISIBLE : View.GONE);
            // The favourite icon resource comes from the item's own favourite state.
            holder.favourite.setImageResource(detailsHolder.getImageFavorite());
            // Falls back to the bundled casino image when neither URL is set; otherwise the large
            // image is preferred over the small one.
            if(game.getSmallImageUrl() == null && game.getLargeImageUrl() == null) {
                holder.imageView.setImageResource(R.drawable.casino);
            } else {
                String imageUrl = game.getLargeImageUrl() != null ? game.getLargeImageUrl() : game.getSmallImageUrl();
                // Values starting with http load as given and are resized into an 80dp square; any
                // other value is treated as a path on a fixed host, with spaces encoded as %20,
                // and fitted to the view.
                if(imageUrl.startsWith("http")) {
                    Picasso.get().load(imageUrl).error(R.drawable.casino).centerInside().resize(eightyDp, eightyDp).into(holder.imageView);
                } else {
                    Picasso.get().load("https://old.betting-site.example" + imageUrl.replaceAll(" ", "%20")).error(R.drawable.casino).fit().into(holder.imageView);
                }

            }

            // An empty or null minimum bet clears the text, so a recycled card never shows an
            // earlier game's value; the maximum bet below follows the same rule.
            if(!TextUtils.isEmpty(game.getMinBet())) {
                holder.rightUpper.setText(String.format("%s: %s", holder.itemView.getContext().getText(R.string.min_payin), game.getMinBet()));
            } else {
                holder.rightUpper.setText("");
            }

            if(!TextUtils.isEmpty(game.getMaxBet())) {
                holder.rightDown.setText(String.format("%s: %s", holder.itemView.getContext().getText(R.string.max_payin), game.getMaxBet()));
            } else {
                holder.rightDown.setText("");
            }

            // Tapping the image or the whole card starts the same activity, passing the game id
            // and platform code as extras.
            holder.imageView.setOnClickListener(view -> {
                Intent intent = new Intent(holder.itemView.getContext(), CasinoGameActivity.class);
                intent.putExtra("com.cydedor.casino.GAME_ID_EXTRA", game.getGameId());
                intent.putExtra("com.cydedor.casino.PLATFORM_EXTRA", game.getPlatformCode());
                holder.itemView.getContext().startActivity(intent);
            });

            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(holder.itemView.getContext(), CasinoGameActivity.class);
                intent.putExtra("com.cydedor.casino.GAME_ID_EXTRA", game.getGameId());
                intent.putExtra("com.cydedor.casino.PLATFORM_EXTRA", game.getPlatformCode());
                holder.itemView.getContext().startActivity(intent);            });

            detailsHolder.LoadAnimations(holder);

            // A long press runs the info button's click and a 100 ms vibration; returning true
            // consumes the event.
            holder.itemView.setOnLongClickListener(view -> {
                holder.infoButton.performClick();
                UIUtils.vibrate(holder.itemView.getContext(), 100L);
                return true;
            });

            detailsHolder.populateGameInfo(holder);
            detailsHolder.populateTypeIcons(holder);
        }

        if(getItemViewType(position) == 1) {
            final CasinoHeaderItem header = (CasinoHeaderItem) data.get(position);
            holder.name.setText(header.getTypeName());
            // The count shown is the number of games in the header's category.
            holder.count.setText(String.valueOf(header.getItems().size()));
            holder.select.setOnClickListener(view -> {
                // collapse or expand runs with the bound position before the expanded flag is
                // flipped, so isExpanded still holds the old state when the branch is chosen.
                if(position == -1) {
                    return;
                }
                if(header.isExpanded()) {
                    header.collapse(position);
                } else {
                    header.expand(position);
                }
                header.setExpanded(!header.isExpanded());
            });

            int drawable = header.getIcon(holder.icon.getContext());
            // A zero resource id means the type has no icon, so the generic fallback icon is
            // shown.
            if(drawable != 0) {
                holder.icon.setImageResource(drawable);
            } else {
                holder.icon.setImageResource(R.drawable.ostalo);
            }

            header.setBackground(holder);
        }

        if(getItemViewType(position) == 3) {
            // The nested adapter is created once per holder and reused: a recycled holder gets the
            // new row's items followed by a full refresh.
            if(holder.games.getAdapter() == null) {
                holder.games.setAdapter(new HorizontalCasinoGamesAdapter(((CasinoHorizontalGamesItem)data.get(position)).getItems(), userLoggedIn));
            } else {
                ((HorizontalCasinoGamesAdapter)holder.games.getAdapter()).setItems(((CasinoHorizontalGamesItem)data.get(position)).getItems());
                holder.games.getAdapter().notifyDataSetChanged();
            }
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    public void setData(List<CasinoItem> data) {
        // Swaps the list without any notify call, so the caller has to trigger the refresh.
        this.data = data;
    }

    public void setUserLoggedIn(boolean userLoggedIn) {
        // Only stored; rows pick the value up when next bound.
        this.userLoggedIn = userLoggedIn;
    }
}

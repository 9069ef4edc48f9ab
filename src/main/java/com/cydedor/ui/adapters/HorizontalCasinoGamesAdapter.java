/*
 * Binds casino game items into horizontal cards and launches CasinoGameActivity with the game id
 * and platform code when a card is tapped. Each bind resets the card to its front face, fills in
 * name, description and badge visibility, shows the favourite button only to a logged-in user,
 * loads artwork with Picasso and lets the item attach its animations and info panel. The caller
 * supplies the list, and setItems swaps it without notifying, so the caller must trigger a
 * refresh.
 */
package com.cydedor.ui.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.dto.CasinoGame;
import com.cydedor.ui.acivities.CasinoGameActivity;
import com.cydedor.ui.adapters.holders.CasinoGameViewHolder;
import com.cydedor.ui.adapters.models.CasinoGameItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HorizontalCasinoGamesAdapter extends RecyclerView.Adapter<CasinoGameViewHolder> {

    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    private List<CasinoGameItem> items;
    /**
     * Fixed at construction, so a change in login state needs a new adapter.
     */
    private boolean userLoggedIn;

    public HorizontalCasinoGamesAdapter(List<CasinoGameItem> games, boolean userLoggedIn) {
        this.items = games;
        this.userLoggedIn = userLoggedIn;
    }

    @Override
    public CasinoGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_casino_game, parent, false);
        return new CasinoGameViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CasinoGameViewHolder holder, int position) {
        CasinoGameItem item = items.get(position);
        final CasinoGame game = item.getGame();

        // A recycled card always starts with the front visible and the back hidden.
        holder.frontView.setVisibility(View.VISIBLE);
        holder.backView.setVisibility(View.GONE);

        holder.gameName.setText(game.getGameName());

        holder.description.setText(item.getDescription());

        // After the item's favourite state changes, every card is rebound so the icon from
        // getImageFavorite is refreshed.
        holder.favourite.setOnClickListener(view -> {
            item.toggleFavorite();
            item.setFavorite(!item.isFavorite());
            notifyDataSetChanged();
        });

        holder.newGameBadge.setVisibility(item.isNewGame() ? View.VISIBLE : View.GONE);
        holder.jackpotBadge.setVisibility(item.isJackpotGame() ? View.VISIBLE : View.GONE);

        holder.favourite.setVisibility(userLoggedIn ? View.VISIBLE : View.GONE);
        holder.favourite.setImageResource(item.getImageFavorite());

        View.OnClickListener clickListener = view -> {
            Intent intent = new Intent(holder.itemView.getContext(), CasinoGameActivity.class);
            intent.putExtra("com.cydedor.casino.GAME_ID_EXTRA", game.getGameId());
            intent.putExtra("com.cydedor.casino.PLATFORM_EXTRA", game.getPlatformCode());
            holder.itemView.getContext().startActivity(intent);
        };

        //find which image is availlable
        if (game.getSmallImageUrl() == null && game.getLargeImageUrl() == null) {
            holder.imageView.setImageResource(R.drawable.casino);
        } else {
            String imageToLoad = null;

            // The large image is preferred and the small one is used only when large is null; when
            // both are null, a local placeholder is shown.
            if (game.getLargeImageUrl() != null) {
                imageToLoad = game.getLargeImageUrl();
            } else {
                imageToLoad = game.getSmallImageUrl();
            }

            // Values starting with "http" load as given; anything else is treated as a relative
            // path, prefixed with a fixed base address, with spaces encoded as %20. Both cases
            // resize into a 256 dp square while keeping the aspect ratio, and fall back to the
            // placeholder on error.
            if (imageToLoad.startsWith("http")) {
                Picasso.get()
                        .load(imageToLoad)
                        .error(R.drawable.casino)
                        .resize(imageSizePx, imageSizePx)
                        .centerInside()
                        .into(holder.imageView);
            } else {
                Picasso.get()
                        .load("https://old.betting-site.example" + imageToLoad.replaceAll(" ", "%20"))
                        .error(R.drawable.casino)
                        .resize(imageSizePx, imageSizePx)
                        .centerInside()
                        .into(holder.imageView);
            }
        }

        // Opens the game screen, keyed by the game id and platform code extras.
        holder.itemView.setOnClickListener((view) -> {
            Intent intent = new Intent(holder.itemView.getContext(), CasinoGameActivity.class);
            intent.putExtra("com.cydedor.casino.GAME_ID_EXTRA", game.getGameId());
            intent.putExtra("com.cydedor.casino.PLATFORM_EXTRA", game.getPlatformCode());
            holder.itemView.getContext().startActivity(intent);
        });

        //LOAD DYNAMIC ANIMATIONS FOR EACH BADGE
        item.LoadAnimations(holder);

        // A long press triggers the info button's click and vibrates; returning true consumes the
        // event so the tap listener does not also fire.
        holder.itemView.setOnLongClickListener(v -> {
            holder.infoButton.performClick();
            UIUtils.vibrate(holder.itemView.getContext(), 100);
            return true;
        });

        item.populateGameInfo(holder);


        // The sport icons in the holder layout are never shown on casino cards.
        holder.sportIcon.setVisibility(View.GONE);
        holder.sportIcon1.setVisibility(View.GONE);
        holder.sportIcon2.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 256 dp in pixels, used as the target size for Picasso resizing.
     */
    private static final int imageSizePx = UIUtils.dpToPx(256);

    public void setItems(List<CasinoGameItem> items) {
        this.items = items;
    }
}

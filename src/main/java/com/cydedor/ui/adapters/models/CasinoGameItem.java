/*
 * Wraps one casino game as a list row of view type 2 and binds it onto a CasinoGameViewHolder. The
 * game is either taken directly as a CasinoGame or rebuilt from a FastCasinoGame, whose image path
 * is put after one of two CDN bases chosen by country. Favourite state is read and toggled through
 * an optional FavorisationController, and the inactive icon is used when no controller is set.
 * Binding is split into populateGameInfo, populateTypeIcons and LoadAnimations; the last wires a
 * front/back flip whose state lives in this item rather than in the recycled holder.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.dto.CasinoGame;
import com.cydedor.dto.FastCasinoGame;
import com.cydedor.ui.adapters.holders.CasinoGameViewHolder;

public class CasinoGameItem extends CasinoItem {

    /**
     * Local favourite flag set from outside; toggleFavorite passes it to the controller, but
     * getImageFavorite ignores it and asks the controller instead.
     */
    private boolean favorite;
    /**
     * Whether the back side is showing; it is kept on the item so it survives holder reuse, and is
     * read through isFlipped.
     */
    private boolean flipped;
    private CasinoGame game;

    private FavorisationController controller;
    /**
     * Type shown as text by populateGameInfo; while it is null the type line is left blank.
     */
    private CasinoGame.Types casinoGameType;

    public CasinoGameItem(CasinoGame game) {
        // 2 is the game-row view type; headers use 1 and horizontal rows use 3.
        super(2);
        this.game = game;
    }

    public  CasinoGameItem(FastCasinoGame game, int country) {
        super(2);
        // Only id, platform code, name and small image URL are filled here, so getters such as
        // getDisplayPriority or getIsJackpot return whatever a new CasinoGame holds.
        this.game = new CasinoGame();
        this.game.setGameId(game.getParameters().getId());
        this.game.setPlatformCode(game.getParameters().getPlatform());
        this.game.setGameName(game.getName());
        // Country 1 selects the main CDN base and any other value selects the regional one; the
        // image path is appended directly after "/public".
        if(country == 1)
            this.game.setSmallImageUrl("https://cdn.bookmaker.example/public" + game.getImg());
        else
            this.game.setSmallImageUrl("https://cdn-regional.bookmaker.example/public" + game.getImg());
    }

    public Integer getPriority(){
        return game.getDisplayPriority();
    }

    public CasinoGame getGame() {
        return game;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Does nothing without a controller, and the local flag is not changed here, so callers update
     * it with setFavorite.
     */
    public void toggleFavorite() {
        if (this.controller != null){
            this.controller.toggleGameFavorite(this.favorite, this.game);
        }
    }

    public void setController(FavorisationController controller){
        this.controller = controller;
    }

    /**
     * The controller is asked on each call, so the icon follows its current favourites rather than
     * the local flag.
     */
    public int getImageFavorite(){
        if(this.controller != null)
            return this.controller.isGameFavorite(game) ? R.drawable.favorite_active : R.drawable.favorite_inactive;
        return R.drawable.favorite_inactive;
    }
    public String getDescription() {
        return game.getIsJackpot() ? "Jackpot" : "";
    }

    public void LoadAnimations(CasinoGameViewHolder holder) {
        // One listener is shared by the info button and the back view, so tapping either one
        // toggles the side.
        View.OnClickListener onClickListener = view -> {
            if (!flipped){
               flipped = true;
               holder.frontView.animate().rotationX(180);
               holder.backView.animate().rotationX(0);
               // The visibility swap waits 300 ms so the front stays visible while it rotates
               // away; the flip back swaps visibility immediately.
               new Handler().postDelayed(() -> {
                   holder.frontView.setVisibility(View.GONE);
                   holder.backView.setVisibility(View.VISIBLE);
                   holder.itemView.setBackgroundResource(R.color.colorPrimary);
               }, 300);
            }else {
                flipped = false;
                holder.backView.animate().rotationX(-180);
                holder.frontView.animate().rotationX(0);
                holder.backView.setVisibility(View.GONE);
                holder.frontView.setVisibility(View.VISIBLE);
                holder.itemView.setBackgroundResource(R.color.background_light);
            }
        };
        holder.infoButton.setOnClickListener(onClickListener);
        holder.backView.setOnClickListener(onClickListener);
    }

    /**
     * A type order of zero or more maps to a drawable named by the lower-cased type id, order -2
     * maps to the inactive favourite icon, and any other order gives 0, which populateTypeIcons
     * treats as no icon.
     */
    public int getIcon(Context context, CasinoGame.Types type) {
        if(type.getOrder() >= 0) {
            return UIUtils.getDrawableIdByName(context, type.getTypeId().toLowerCase());
        } else if(type.getOrder() == -2) {
            return R.drawable.favorite_inactive;
        }
        return 0;
    }

    public void populateGameInfo(CasinoGameViewHolder holder) {
        // The provider is the platform code up to its first underscore, e.g. "abc_live" gives
        // "abc"; a code without an underscore is used whole.
        holder.header.setText(holder.itemView.getContext().getString(R.string.game_provider, game.getPlatformCode().split("_")[0]));
        if (getCasinoGameType() != null) {
            holder.leftUpper.setText(holder.itemView.getContext().getString(R.string.casino_game_type) + ": " +  getCasinoGameType().getName());
        } else {
            // Clears text left from a previously bound game when the holder is recycled.
            holder.leftUpper.setText("");
        }
    }

    public boolean isFlipped() {
        return flipped;
    }

    public boolean isNewGame() {
        return game.getIsNew();
    }

    public boolean isJackpotGame() {
        return game.getIsJackpot();
    }

    public void populateTypeIcons(CasinoGameViewHolder holder) {
        // With no types all three icon views are hidden, so a recycled holder does not keep its
        // previous icons.
        if(game.getTypes() == null || game.getTypes().isEmpty()) {
            holder.sportIcon.setVisibility(View.GONE);
            holder.sportIcon1.setVisibility(View.GONE);
            holder.sportIcon2.setVisibility(View.GONE);
            return;
        }

        // The third type fills sportIcon2, the second sportIcon1 and the first sportIcon; a slot
        // is hidden when the list is shorter or its icon id is 0, and types past the third are
        // ignored.
        if(game.getTypes().size() >= 3) {
            int googleIcon3 = getIcon(holder.itemView.getContext(), game.getTypes().get(2));
            if(googleIcon3 != 0)
            {
                holder.sportIcon2.setVisibility(View.VISIBLE);
                holder.sportIcon2.setImageResource(googleIcon3);
            } else {
                holder.sportIcon2.setVisibility(View.GONE);
                // Dropping the drawable stops a recycled view from keeping the previous game's
                // icon.
                holder.sportIcon2.setImageDrawable(null);
            }
        } else {
            holder.sportIcon2.setVisibility(View.GONE);
        }

        if(game.getTypes().size() >= 2) {
            int googleIcon2 = getIcon(holder.itemView.getContext(), game.getTypes().get(1));
            if(googleIcon2 != 0)
            {
                holder.sportIcon1.setVisibility(View.VISIBLE);
                holder.sportIcon1.setImageResource(googleIcon2);
            } else {
                holder.sportIcon1.setVisibility(View.GONE);
                holder.sportIcon1.setImageDrawable(null);
            }
        } else {
            holder.sportIcon1.setVisibility(View.GONE);
        }
        if(game.getTypes().size() >= 1) {
            int googleIcon = getIcon(holder.itemView.getContext(), game.getTypes().get(0));
            if(googleIcon != 0)
            {
                holder.sportIcon.setVisibility(View.VISIBLE);
                holder.sportIcon.setImageResource(googleIcon);
            } else {
                holder.sportIcon.setVisibility(View.GONE);
                holder.sportIcon.setImageDrawable(null);
            }
        } else {
            holder.sportIcon.setVisibility(View.GONE);
        }
    }

    /**
     * toggleGameFavorite receives the item's current local flag together with the game, and
     * isGameFavorite decides which favourite icon is shown.
     */
    public    interface FavorisationController {
        void toggleGameFavorite(boolean favorite, CasinoGame game);
        boolean isGameFavorite(CasinoGame game);
    }

    public void setCasinoGameType(CasinoGame.Types casinoGameType) {
        this.casinoGameType = casinoGameType;
    }


    public CasinoGame.Types getCasinoGameType() {
        return  casinoGameType;
    }
    @Override
    public String[] queryItems() {
        return new String[]{game.getGameName()};
    }

    @Override
    public String toString() {
        return getGame().getGameName();
    }
}

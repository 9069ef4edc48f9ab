package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;

/**
 * Holder of the casino lists' rows: a game card (front and back side), a category header
 * or a sliding row of games. The views a row's layout lacks stay null.
 */
public class CasinoGameViewHolder extends RecyclerView.ViewHolder {

    public View frontView;
    public View backView;
    public ImageView imageView;
    public TextView gameName;
    public TextView description;
    public TextView header;
    public TextView leftUpper;
    public TextView rightUpper;
    public TextView rightDown;
    public ImageView favourite;
    public ImageView infoButton;
    public View jackpotBadge;
    public View newGameBadge;
    public ImageView sportIcon;
    public ImageView sportIcon1;
    public ImageView sportIcon2;
    public ImageView icon;
    public TextView name;
    public TextView count;
    public View select;
    public RecyclerView games;

    /**
     * One holder serves several row layouts. Each field whose id is missing from the inflated
     * layout is null, so binding code has to check before use. Note that imageView is found under
     * preview_icon and infoButton under info.
     */
    public CasinoGameViewHolder(View itemView) {
        super(itemView);
        frontView = itemView.findViewById(R.id.front_view);
        backView = itemView.findViewById(R.id.back_view);
        imageView = itemView.findViewById(R.id.preview_icon);
        gameName = itemView.findViewById(R.id.game_name);
        description = itemView.findViewById(R.id.description);
        header = itemView.findViewById(R.id.header);
        leftUpper = itemView.findViewById(R.id.left_upper);
        rightUpper = itemView.findViewById(R.id.right_upper);
        rightDown = itemView.findViewById(R.id.right_down);
        favourite = itemView.findViewById(R.id.favourite);
        infoButton = itemView.findViewById(R.id.info);
        jackpotBadge = itemView.findViewById(R.id.jackpot);
        newGameBadge = itemView.findViewById(R.id.new_game);
        sportIcon = itemView.findViewById(R.id.sport_icon);
        sportIcon1 = itemView.findViewById(R.id.sport_icon1);
        sportIcon2 = itemView.findViewById(R.id.sport_icon2);
        icon = itemView.findViewById(R.id.icon);
        name = itemView.findViewById(R.id.name);
        count = itemView.findViewById(R.id.count);
        select = itemView.findViewById(R.id.select);
        games = itemView.findViewById(R.id.games);
    }
}

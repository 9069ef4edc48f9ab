package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;
import com.cydedor.ui.views.BetGamePreviewView;

/**
 * Holder of the content lists' rows: a sport or competition header, a match with its odds
 * preview, a game chooser or a sliding row of matches. The views a row's layout lacks stay null.
 */
public class ContentItemHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView name;
    public TextView count;
    public View select;
    public ImageView sportIcon;
    public TextView home;
    public TextView visitor;
    public TextView leagueName;
    public TextView startTime;
    public TextView numberOfGames;
    public BetGamePreviewView betGameView;
    public TextView gameChooser;
    public RecyclerView matches;

    /**
     * Shared by several row layouts. Fields whose id the layout lacks are null. numberOfGames is
     * found under the game_count id.
     */
    public ContentItemHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        name = itemView.findViewById(R.id.name);
        count = itemView.findViewById(R.id.count);
        select = itemView.findViewById(R.id.select);
        sportIcon = itemView.findViewById(R.id.sport_icon);
        home = itemView.findViewById(R.id.home);
        visitor = itemView.findViewById(R.id.visitor);
        leagueName = itemView.findViewById(R.id.league_name);
        startTime = itemView.findViewById(R.id.start_time);
        numberOfGames = itemView.findViewById(R.id.game_count);
        betGameView = itemView.findViewById(R.id.bet_game_view);
        gameChooser = itemView.findViewById(R.id.game_chooser);
        matches = itemView.findViewById(R.id.matches);
    }
}

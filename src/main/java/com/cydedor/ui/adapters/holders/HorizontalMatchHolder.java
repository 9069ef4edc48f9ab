package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;
import com.cydedor.ui.views.BetGamePreviewView;

/**
 * Card of a match in a horizontal list: teams, competition, start time, game count and the odds preview.
 */
public class HorizontalMatchHolder extends RecyclerView.ViewHolder {

    public ImageView sportIcon;
    public TextView home;
    public TextView visitor;
    public TextView competition;
    public TextView startTime;
    public TextView gameCount;
    public ImageView favourite;
    public BetGamePreviewView betGameView;

    /**
     * competition is found under the league_name id, and gameCount under game_count. A missing id
     * leaves its field null.
     */
    public HorizontalMatchHolder(View itemView) {
        super(itemView);
        sportIcon = itemView.findViewById(R.id.sport_icon);
        home = itemView.findViewById(R.id.home);
        visitor = itemView.findViewById(R.id.visitor);
        competition = itemView.findViewById(R.id.league_name);
        startTime = itemView.findViewById(R.id.start_time);
        gameCount = itemView.findViewById(R.id.game_count);
        favourite = itemView.findViewById(R.id.favourite);
        betGameView = itemView.findViewById(R.id.bet_game_view);
    }
}

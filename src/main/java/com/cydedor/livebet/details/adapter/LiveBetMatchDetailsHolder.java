/*
 * Holds view references for every row layout in the match-detail list. One holder class serves all
 * layouts, so the constructor looks up every id in whichever layout was inflated. A lookup returns
 * null for ids that layout lacks, so each item's bindView may touch only the fields its own layout
 * contains; for example, GroupMatchDetailsItem uses home, visitor, scorePartsView and matchTime.
 * The fields are public and set once here, and items read them directly while binding.
 */
package com.cydedor.livebet.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.livebet.R;
import com.cydedor.livebet.views.ExtendedScoreHeadersView;
import com.cydedor.livebet.views.ExtendedScorePartsView;
import com.cydedor.livebet.views.HorizontalOddValuesView;
import com.cydedor.livebet.views.PriorityGamesGroupView;
import com.cydedor.livebet.views.ScorePartsView;

public class LiveBetMatchDetailsHolder extends BaseViewHolder {

    //Default
    public TextView text1;

    //Header
    public TextView sportName;
    public TextView count;
    public TextView gameName;
    public TextView handicapName;
    public View select;
    public View topMinuteLayout;

    //Information
    public ImageView sportIcon;
    public ImageView pbp;
    public ImageView stream;
    public ImageView homeServer;
    public ImageView visitorServer;
    public Button favourite;
    public TextView home;
    public TextView visitor;
    public TextView leagueName;
    public TextView matchTime;
    public TextView extraLabel;
    public TextView label;
    public RadioButton radioItem;

    //Games Chooser
    public View gamesChooser;
    public PriorityGamesGroupView priorityGamesLayout;

    //Odd Layout
    public HorizontalOddValuesView horizontalOddValuesView;

    //Score extended
    public ExtendedScorePartsView extendedScorePartsView;
    public ExtendedScoreHeadersView extendedScoreHeadersView;

    //Group match layout
    public ScorePartsView scorePartsView;

    //Jackpot
    public ViewGroup jackpotLayout;
    public TextView jackpotAmount;

    public LiveBetMatchDetailsHolder(View itemView) {
        super(itemView);

        // android.R.id.text1 is the framework's standard id for simple text rows.
        text1 = (TextView) itemView.findViewById(android.R.id.text1);

        //Header
        sportName = (TextView) itemView.findViewById(R.id.sport_name);
        count = (TextView) itemView.findViewById(R.id.count);
        gameName = (TextView) itemView.findViewById(R.id.game_name);
        handicapName = (TextView) itemView.findViewById(R.id.handicap_name);
        select = itemView.findViewById(R.id.select);
        // Although grouped under the header views, topMinuteLayout is bound by
        // MatchSubGameDetailsItem, which shows, hides and animates it.
        topMinuteLayout = itemView.findViewById(R.id.top_minute_layout);

        //Information
        sportIcon = (ImageView) itemView.findViewById(R.id.sport_icon);
        pbp = (ImageView) itemView.findViewById(R.id.pbp);
        stream = (ImageView) itemView.findViewById(R.id.stream);
        homeServer = (ImageView) itemView.findViewById(R.id.home_server);
        visitorServer = (ImageView) itemView.findViewById(R.id.visitor_server);
        favourite = (Button) itemView.findViewById(R.id.favourite);
        home = (TextView) itemView.findViewById(R.id.home);
        visitor = (TextView) itemView.findViewById(R.id.visitor);
        leagueName = (TextView) itemView.findViewById(R.id.league_name);
        matchTime = (TextView) itemView.findViewById(R.id.match_time);
        extraLabel = (TextView) itemView.findViewById(R.id.extra_label);
        label = (TextView) itemView.findViewById(R.id.label);
        radioItem = (RadioButton) itemView.findViewById(R.id.radio_item);

        //Games chooser
        gamesChooser = itemView.findViewById(R.id.games_chooser);
        priorityGamesLayout = (PriorityGamesGroupView) itemView.findViewById(R.id.priority_games_layout);

        //Odd Layout
        horizontalOddValuesView = (HorizontalOddValuesView) itemView.findViewById(R.id.horizontal_odd_values_view);

        //Score extended
        extendedScorePartsView = itemView.findViewById(R.id.extended_score_parts_view);
        // GroupMatchScoreHeaderItem fills the headers view with a match's sport id and per-period
        // scores.
        extendedScoreHeadersView = itemView.findViewById(R.id.extended_score_headers_view);

        //Group match layout
        scorePartsView = itemView.findViewById(R.id.score_parts_view);

        //Jackpot
        jackpotLayout = itemView.findViewById(R.id.jackpot_layout);
        jackpotAmount = itemView.findViewById(R.id.jackpot_amount);
    }
}

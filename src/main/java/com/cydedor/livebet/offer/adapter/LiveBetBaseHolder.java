/*
 * Holds references to each child view a live-bet offer row may contain, looked up once by id when
 * the holder is built so binding code can reach them through public fields. One holder type serves
 * every row layout, and findViewById returns null for an id that is absent from the inflated
 * layout, so any field may be null and must be checked before use. LiveBetOfferAdapter finds the
 * searchable fields by reflection, and it sees only public fields declared exactly as
 * SearchableTextView. A new view that should receive the search query must therefore be public and
 * carry that exact type.
 */
package com.cydedor.livebet.offer.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.common.views.SearchableTextView;
import com.cydedor.livebet.R;
import com.cydedor.livebet.views.OddValuesView;
import com.cydedor.livebet.views.PriorityGamesGroupView;
import com.cydedor.livebet.views.ScoreHeadersView;
import com.cydedor.livebet.views.ScorePartsView;

/**
 * Adds only view fields and the lookups in the constructor on top of OfferViewHolder.
 */
public class LiveBetBaseHolder extends OfferViewHolder {
    public TextView text1;
    public TextView sportName;
    public TextView count;
    public TextView gameName;
    public View select;
    public View circleSelect;
    public View topMinuteLayout;
    public CardView background;
    public Button favourite;
    public ImageView sportIcon;
    public ImageView pbp;
    public ImageView stream;
    public ImageView homeServer;
    public ImageView visitorServer;
    /**
     * The home, visitor and league names are the fields typed as SearchableTextView, so these
     * three receive the current search query each time the row is bound.
     */
    public SearchableTextView home;
    public SearchableTextView visitor;
    public SearchableTextView leagueName;
    public TextView matchTime;
    public TextView matchTimeLabel;
    public TextView label;
    public TextView extraLabel;
    public RadioButton radioItem;
    public View gamesChooser;
    public View finalScoreLayout;
    public TextView finishLabel;
    public TextView totalScore;
    public PriorityGamesGroupView priorityGamesLayout;
    public OddValuesView oddValuesView;
    public ScorePartsView scorePartsView;
    public ScoreHeadersView scoreHeadersView;
    public ViewGroup jackpotHeader;
    public ViewGroup jackpotLayout;
    public TextView jackpotAmount;
    public View redCardView;
    public TextView homeRedCard;
    public TextView visitorRedCard;

    /**
     * Every lookup runs against the itemView passed in. Each cast assumes that an id, when
     * present, belongs to a view of the declared class; a mismatch throws ClassCastException here
     * at creation rather than later during binding.
     */
    public LiveBetBaseHolder(View itemView) {
        super(itemView);
        // Uses the platform id android.R.id.text1 rather than an app resource id, so it matches
        // layouts that reuse that framework id.
        text1 = (TextView) itemView.findViewById(android.R.id.text1);
        sportName = (TextView) itemView.findViewById(R.id.sport_name);
        count = (TextView) itemView.findViewById(R.id.count);
        gameName = (TextView) itemView.findViewById(R.id.game_name);
        select = itemView.findViewById(R.id.select);
        circleSelect = itemView.findViewById(R.id.circle_select);
        topMinuteLayout = itemView.findViewById(R.id.top_minute_layout);
        background = (CardView) itemView.findViewById(R.id.background);
        favourite = (Button) itemView.findViewById(R.id.favourite);
        sportIcon = (ImageView) itemView.findViewById(R.id.sport_icon);
        pbp = (ImageView) itemView.findViewById(R.id.pbp);
        stream = (ImageView) itemView.findViewById(R.id.stream);
        homeServer = (ImageView) itemView.findViewById(R.id.home_server);
        visitorServer = (ImageView) itemView.findViewById(R.id.visitor_server);
        home = (SearchableTextView) itemView.findViewById(R.id.home);
        visitor = (SearchableTextView) itemView.findViewById(R.id.visitor);
        leagueName = (SearchableTextView) itemView.findViewById(R.id.league_name);
        matchTime = (TextView) itemView.findViewById(R.id.match_time);
        matchTimeLabel = (TextView) itemView.findViewById(R.id.match_time_label);
        label = (TextView) itemView.findViewById(R.id.label);
        extraLabel = (TextView) itemView.findViewById(R.id.extra_label);
        radioItem = (RadioButton) itemView.findViewById(R.id.radio_item);
        gamesChooser = itemView.findViewById(R.id.games_chooser);
        finalScoreLayout = itemView.findViewById(R.id.final_score_layout);
        finishLabel = (TextView) itemView.findViewById(R.id.finish_label);
        totalScore = (TextView) itemView.findViewById(R.id.total_score);
        // The custom group, odds and score views follow the same rule as the rest: they are null
        // in layouts that lack them.
        priorityGamesLayout = (PriorityGamesGroupView) itemView.findViewById(R.id.priority_games_layout);
        oddValuesView = (OddValuesView) itemView.findViewById(R.id.odd_values_view);
        scorePartsView = (ScorePartsView) itemView.findViewById(R.id.score_parts_view);
        scoreHeadersView = (ScoreHeadersView) itemView.findViewById(R.id.score_headers_view);
        jackpotHeader = (ViewGroup) itemView.findViewById(R.id.jackpot_header);
        jackpotLayout = (ViewGroup) itemView.findViewById(R.id.jackpot_layout);
        jackpotAmount = (TextView) itemView.findViewById(R.id.jackpot_amount);

        // The red card container is kept as a plain View, separate from the two per-team counters
        // inside it.
        redCardView = itemView.findViewById(R.id.red_card_layout);
        homeRedCard = (TextView) itemView.findViewById(R.id.home_red_card);
        visitorRedCard = (TextView) itemView.findViewById(R.id.visitor_red_card);
    }
}

/*
 * Holds the views of sport-offer rows, with header, competition and match fields together in one
 * class. ButterKnife.bind fills whichever of these ids the inflated layout contains. The binding
 * class looks up every id optionally, so fields absent from a given layout stay null and callers
 * must check them before use.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;

import com.cydedor.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.views.SearchableTextView;
import com.cydedor.ui.views.BetGamePreviewView;
import com.cydedor.ui.views.OddHorizontalPreviewView;

public class MainSportOfferViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.select)
    public View headerSelect;

    @BindView(R.id.name)
    public TextView headerName;

    @BindView(R.id.icon)
    public ImageView headerIcon;

    @BindView(R.id.count)
    public TextView headerCount;

    @BindView(R.id.date)
    public TextView headerDate;

    @BindView(R.id.competition_name)
    public TextView competitionHeaderName;

    @BindView(R.id.competition_icon)
    public ImageView competitionIcon;

    /**
     * favoriteIcon (favorite_icon, a Button) and favourite (favourite, a plain View) are separate
     * ids, so keep them apart when editing layouts.
     */
    @BindView(R.id.favorite_icon)
    public Button favoriteIcon;

    @BindView(R.id.match_count)
    public TextView matchCount;

    @BindView(R.id.home)
    public SearchableTextView home;

    @BindView(R.id.visitor)
    public SearchableTextView visitor;

    /**
     * This field is bound to short_match_info, not start_time. start_time goes to startTimeSlide
     * below.
     */
    @BindView(R.id.short_match_info)
    public TextView startTime;

    @BindView(R.id.favourite)
    public View favourite;

    @BindView(R.id.bet_game_view)
    public BetGamePreviewView betGameView;

    @BindView(R.id.game_count)
    public TextView numberOfGames;

    @BindView(R.id.sport_icon)
    public ImageView sportIcon;

    @BindView(R.id.league_name)
    public SearchableTextView leagueName;

    @BindView(R.id.bonus_name)
    public TextView bonusName;

    @BindView(R.id.flash_gordon)
    public ImageView flashGordon;

    @BindView(R.id.odd_preview)
    public OddHorizontalPreviewView oddHorizontalPreviewView;

    @BindView(R.id.game_info_icon)
    public ImageView gameInfoIcon;

    @BindView(R.id.game_chooser)
    public TextView gameChooser;

    /**
     * A nested list inside the row. This holder gives it no layout manager or adapter.
     */
    @BindView(R.id.matches)
    public RecyclerView matches;

    @BindView(R.id.start_time)
    public TextView startTimeSlide;

    @BindView(R.id.competition)
    public TextView competition;

    public MainSportOfferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

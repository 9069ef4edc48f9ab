package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.views.SearchableTextView;
import com.cydedor.ui.views.BetGamePreviewView;
import com.cydedor.ui.views.OddHorizontalPreviewView;

/**
 * One holder class for many sport offer layouts; every binding is optional, so only the views
 * present in the inflated layout are non-null.
 */
public class MainSportOfferViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public View headerSelect;

    @BindView
    public TextView headerName;

    @BindView
    public ImageView headerIcon;

    @BindView
    public TextView headerCount;

    @BindView
    public TextView headerDate;

    @BindView
    public TextView competitionHeaderName;

    @BindView
    public ImageView competitionIcon;

    @BindView
    public Button favoriteIcon;

    @BindView
    public TextView matchCount;

    @BindView
    public SearchableTextView home;

    @BindView
    public SearchableTextView visitor;

    @BindView
    public TextView startTime;

    @BindView
    public View favourite;

    @BindView
    public BetGamePreviewView betGameView;

    @BindView
    public TextView numberOfGames;

    @BindView
    public ImageView sportIcon;

    @BindView
    public SearchableTextView leagueName;

    @BindView
    public TextView bonusName;

    @BindView
    public ImageView flashGordon;

    @BindView
    public OddHorizontalPreviewView oddHorizontalPreviewView;

    @BindView
    public ImageView gameInfoIcon;

    @BindView
    public TextView gameChooser;

    @BindView
    public RecyclerView matches;

    @BindView
    public TextView startTimeSlide;

    @BindView
    public TextView competition;

    public MainSportOfferViewHolder(View itemView) {
        super(itemView);
        // Fields whose ids are absent from this layout stay null, so callers must check each view
        // they use.
        ButterKnife.bind(this, itemView);
    }
}

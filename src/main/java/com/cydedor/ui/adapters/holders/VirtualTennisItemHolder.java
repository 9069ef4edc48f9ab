/*
 * Holds the views of one list row: home and visitor names, a league name, a sport icon, a
 * BetGamePreviewView, match and game texts, and a bet-stop view. The constructor fills them with
 * ButterKnife from the root view, and the returned Unbinder is not kept.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.ui.views.BetGamePreviewView;

public class VirtualTennisItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home)
    public TextView home;

    @BindView(R.id.visitor)
    public TextView visitor;

    @BindView(R.id.league_name)
    public TextView leagueName;

    @BindView(R.id.sport_icon)
    public ImageView sportIcon;

    /**
     * A custom view class, so its binding checks that the found view is a BetGamePreviewView.
     */
    @BindView(R.id.bet_game_view)
    public BetGamePreviewView betGameView;

    @BindView(R.id.short_match_info)
    public TextView shortMatchInfo;

    @BindView(R.id.game_result_part)
    public TextView gameResult;

    @BindView(R.id.game_count)
    public TextView gameCount;

    /**
     * A plain View, so it is bound without any class check.
     */
    @BindView(R.id.bet_stop)
    public View betStop;

    public VirtualTennisItemHolder(View root) {
        super(root);
        ButterKnife.bind(this, root);

    }
}

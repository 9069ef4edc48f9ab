/*
 * Keeps one sport result row: home and visitor names, competition name, time, two sport icons and
 * a nested RecyclerView for the individual results, all set by ButterKnife.bind.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class SportResultHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.home)
    public TextView home;
    @BindView(R.id.visitor)
    public TextView visitor;
    @BindView(R.id.competition_name)
    public TextView competitionName;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.sport_icon)
    public ImageView sportIcon;
    @BindView(R.id.match_sport_icon)
    public ImageView matchSportIcon;
    /**
     * Being a RecyclerView itself, resultsList shows nothing until it is given its own adapter and
     * layout manager.
     */
    @BindView(R.id.results)
    public RecyclerView resultsList;

    public SportResultHolder(View view) {
        super(view);
        // After this call each of the seven fields refers to a view inside this row, or is null
        // where the layout lacks the id.
        ButterKnife.bind(this, view);
    }
}

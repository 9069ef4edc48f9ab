/*
 * Holds the views for both row layouts of ResultListAdapter, match rows and competition headers.
 * Every field is @Nullable because a view missing from the inflated layout stays null, so code
 * must only touch the fields of the row type it is binding.
 */
package com.cydedor.sportresults.adapters;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ResultItemHolder extends RecyclerView.ViewHolder {

    @Nullable
    @BindView(R.id.view) public View view;

    @Nullable
    @BindView(R.id.matchStatus) public TextView matchStatus;

    @Nullable
    @BindView(R.id.matchTime) public TextView matchTime;

    @Nullable
    @BindView(R.id.team1) public TextView team1;

    @Nullable
    @BindView(R.id.team2) public TextView team2;

    @Nullable
    @BindView(R.id.titleScore) public TextView titleScore;

    @Nullable
    @BindView(R.id.team1Score) public TextView team1Score;

    @Nullable
    @BindView(R.id.team2Score) public TextView team2Score;

    @Nullable
    @BindView(R.id.favIcon) public ImageView favIcon;

    @Nullable
    @BindView(R.id.scoresList) public RecyclerView scoresList;

    /**
     * These three are package-private, reachable only from classes in this package such as
     * ResultListAdapter.
     */
    @Nullable
    @BindView(R.id.sportIcon) ImageView sportIcon;

    @Nullable
    @BindView(R.id.competition) TextView competition;

    @Nullable
    @BindView(R.id.competitionName) TextView competitionName;

    public ResultItemHolder(View itemView) {
        super(itemView);
        // ButterKnife looks up ResultItemHolder_ViewBinding by name and uses it to fill the
        // fields.
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Holds the three text views of one score-part cell, filled through
 * ScorePartHolderItem_ViewBinding when constructed.
 */
package com.cydedor.sportresults.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydedor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ScorePartHolderItem extends RecyclerView.ViewHolder {

    @BindView(R.id.gamePart) public TextView gamePart;

    @BindView(R.id.homeScorePart) public TextView homeScorePart;

    @BindView(R.id.visitorScorePart) public TextView visitorScorePart;

    public ScorePartHolderItem(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}

/*
 * Holds the views of one ticket row: fix, match name, start time, long and short sub game names,
 * old and new sub game values, a sub system container, a delete icon and a special odd value.
 * ButterKnife.bind fills all ten fields in the constructor.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class TicketRowViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.fix)
    public TextView fix;

    @BindView(R.id.match_name)
    public TextView matchName;

    @BindView(R.id.start_time)
    public TextView startTime;

    @BindView(R.id.sub_game_name)
    public TextView subGameName;

    @BindView(R.id.sub_game_name_short)
    public TextView subGameNameShort;

    @BindView(R.id.sub_game_value)
    public TextView subGameValue;
    /**
     * Sits beside subGameValue, so a row can show both an old and a new value.
     */
    @BindView(R.id.new_sub_game_value)
    public TextView newSubGameValue;
    /**
     * Typed as ViewGroup, so the bound view can hold child views, not just show text.
     */
    @BindView(R.id.sub_system_layout)
    public ViewGroup subSystemLayout;

    @BindView(R.id.delete)
    public ImageView delete;

    @BindView(R.id.special_odd_value)
    public TextView specialOddValue;

    public TicketRowViewHolder(View view) {
        super(view);
        // Any of the ten ids the inflated layout lacks leaves its field null, so callers need null
        // checks for optional parts.
        ButterKnife.bind(this, view);
    }
}

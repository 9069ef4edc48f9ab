/*
 * Holds the views of one ticket row: index, name, match time and result, game name, old and new
 * values, clear and lock images, and two frame layouts. The constructor fills them with
 * ButterKnife from the row view, without keeping the returned Unbinder.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class VirtualTicketRowViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.row_index)
    public TextView rowIndex;

    @BindView(R.id.row_name)
    public TextView rowName;

    @BindView(R.id.match_time)
    public TextView matchTime;

    @BindView(R.id.match_result)
    public TextView matchResult;

    @BindView(R.id.game_name)
    public TextView gameName;

    @BindView(R.id.old_value)
    public TextView oldValue;

    @BindView(R.id.new_value)
    public TextView newValue;

    /**
     * clearRow and lockRow are ImageViews, and the binding rejects any other class under these
     * ids.
     */
    @BindView(R.id.clear_row)
    public ImageView clearRow;

    @BindView(R.id.lock_row)
    public ImageView lockRow;

    /**
     * These two are FrameLayouts, so a layout that uses another container class under
     * game_name_frame or old_value_layout makes binding throw.
     */
    @BindView(R.id.game_name_frame)
    public FrameLayout gameNameFrame;

    /**
     * The field name oldValueFrame differs from its id, old_value_layout, so a search by id will
     * not match the field name.
     */
    @BindView(R.id.old_value_layout)
    public FrameLayout oldValueFrame;


    public VirtualTicketRowViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

/*
 * Looks up every view of one ticket row once, when the holder is created, and exposes them as
 * public fields that row items write to on each bind.
 */
package com.cydedor.livebet.liveticket.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.livebet.R;

/**
 * The {@linkplain androidx.recyclerview.widget.RecyclerView.ViewHolder} implementation.
 */
public class LiveBetTicketItemHolder extends BaseViewHolder {


    public TextView rowIndex;
    public TextView rowName;
    public TextView matchTime;
    public TextView matchResult;
    public TextView gameName;
    public TextView oldValue;
    public TextView newValue;

    public ImageView clearRow;
    public ImageView lockRow;

    public FrameLayout gameNameFrame;
    public FrameLayout oldValueFrame;

    /**
     * Container that bet builder items fill with one inflated view per sub-row. Both item types
     * clear it at the start of a bind, because holders are recycled between them.
     */
    public ViewGroup betBuilderLayout;

    public LiveBetTicketItemHolder(View itemView) {
        super(itemView);
        rowIndex = itemView.findViewById(R.id.row_index);
        rowName = itemView.findViewById(R.id.row_name);
        matchTime = itemView.findViewById(R.id.match_time);
        matchResult = itemView.findViewById(R.id.match_result);
        gameName = itemView.findViewById(R.id.game_name);
        oldValue = itemView.findViewById(R.id.old_value);
        newValue = itemView.findViewById(R.id.new_value);

        clearRow = itemView.findViewById(R.id.clear_row);
        lockRow = itemView.findViewById(R.id.lock_row);


        gameNameFrame = itemView.findViewById(R.id.game_name_frame);
        // Bound to the old_value_layout id; row items put the strike-through drawable on this
        // frame's foreground.
        oldValueFrame = itemView.findViewById(R.id.old_value_layout);

        betBuilderLayout = itemView.findViewById(R.id.bet_builder_layout);

    }
}

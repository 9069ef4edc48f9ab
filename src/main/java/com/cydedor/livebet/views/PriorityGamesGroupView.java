package com.cydedor.livebet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cydedor.livebet.LiveBetLayouts;

/**
 * The row of a sport's priority games (the games whose odds the match rows show) in the live
 * offer's sport header and the match details; it holds the views of its layout.
 */
public class PriorityGamesGroupView extends LinearLayout {

    public PriorityGamesGroupView(Context context) {
        // This delegates, so both constructors set the orientation and inflate the layout.
        this(context, null);
    }

    public PriorityGamesGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A merge layout needs attachToRoot true. Its children become direct children of this
        // horizontal row.
        LayoutInflater.from(context).inflate(LiveBetLayouts.merge_priority_games_layout, this, true);
    }
}

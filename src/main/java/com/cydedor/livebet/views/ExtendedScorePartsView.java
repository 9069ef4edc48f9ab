package com.cydedor.livebet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydedor.livebet.LiveBetIds;
import com.cydedor.livebet.LiveBetLayouts;

/**
 * Score parts row with separate home and visitor R totals next to the parts.
 */
public class ExtendedScorePartsView extends ScorePartsView {

    private ViewGroup partsContainer;
    private TextView homeRScore;
    private TextView visitorRScore;

    public ExtendedScorePartsView(@NonNull Context context) {
        super(context);
    }

    /**
     * Replaces the base layout. Children are attached directly to this view through the merge
     * root.
     */
    @Override
    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(LiveBetLayouts.merge_extended_score_parts, this, true);
        setOrientation(LinearLayout.HORIZONTAL);

        // Each id must be present in the merge layout, otherwise the field stays null.
        partsContainer = (ViewGroup) findViewById(LiveBetIds.score_parts_container);
        homeRScore = (TextView) findViewById(LiveBetIds.home_r);
        visitorRScore = (TextView) findViewById(LiveBetIds.visitor_r);
    }

    public ExtendedScorePartsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedScorePartsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Builds a horizontal header row by inflating a fixed layout into itself and keeping the two text
 * views found in it, one for sets and one for periods. Every constructor leads to the
 * three-argument one, which calls initView once after the superclass is set up.
 */
package com.cydedor.livebet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydedor.livebet.LiveBetIds;
import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.offer.support.OfferSupport;

public class ScoreHeadersView extends LinearLayout {

    TextView setHeaderView;
    TextView periodHeaderView;

    OfferSupport helper = new OfferSupport();

    public ScoreHeadersView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Passing true as the third argument puts the inflated children inside this LinearLayout. The
     * lookups must come after inflation, or they return null.
     */
    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(LiveBetLayouts.merge_score_headers_layout, this, true);
        setOrientation(HORIZONTAL);
        setId(LiveBetIds.score_headers_view);
        setHeaderView = findViewById(LiveBetIds.set_header);
        periodHeaderView = findViewById(LiveBetIds.period_header);
    }

    public ScoreHeadersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreHeadersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}

/*
 * Header row for ExtendedScorePartsView. It inflates a horizontal merge layout with two
 * containers, and each populateScoreHeaders call rebuilds both from scratch: period headers in
 * one, statistic headers in the other. Each header is a plain TextView created in code, so the
 * layout supplies only the containers. The header order must match the column order of
 * ExtendedScorePartsView, with period parts first and statistics after.
 */
package com.cydedor.livebet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydedor.livebet.LiveBetIds;
import com.cydedor.livebet.LiveBetLayouts;
import android.widget.TextView;
import com.cydedor.models.livebet.ScoreByPeriod;
import com.cydedor.models.livebet.ScorePart;
import com.cydedor.models.livebet.Statistics;

public class ExtendedScoreHeadersView extends ScoreHeadersView {

    ViewGroup scoreHeadersContainer;
    ViewGroup additionalHeadersContainer;

    public ExtendedScoreHeadersView(@NonNull Context context) {
        super(context);
    }

    /**
     * Binds this view's own layout in place of the base one. Either container stays null if the
     * layout lacks its id, and populateScoreHeaders then skips that container.
     */
    @Override
    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(LiveBetLayouts.merge_extended_score_headers, this, true);
        setOrientation(LinearLayout.HORIZONTAL);

        scoreHeadersContainer = (ViewGroup) findViewById(LiveBetIds.score_headers_container);
        additionalHeadersContainer = (ViewGroup) findViewById(LiveBetIds.additional_score_headers_container);
    }

    public ExtendedScoreHeadersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedScoreHeadersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The headers of ExtendedScorePartsView's columns: one per played period (its name, else its
     * number), then one per statistic (its event type).
     */
    public void populateScoreHeaders(int sportId, ScoreByPeriod scoreByPeriod, Statistics[] statistics) {
        if (scoreHeadersContainer != null) {
            // Clearing first means a repeated call replaces the headers instead of appending new
            // ones after the old.
            scoreHeadersContainer.removeAllViews();
            if (scoreByPeriod != null && scoreByPeriod.getScoreParts() != null) {
                for (ScorePart part : scoreByPeriod.getScoreParts()) {
                    // A part with no name falls back to its number, so period 2 with a null name
                    // shows "2".
                    scoreHeadersContainer.addView(header(part.getPeriodName() != null ? part.getPeriodName() : String.valueOf(part.getPeriodNumber())));
                }
            }
        }
        if (additionalHeadersContainer != null) {
            additionalHeadersContainer.removeAllViews();
            // A null statistics array leaves the additional container empty after the clear.
            if (statistics != null) {
                for (Statistics statistic : statistics) {
                    additionalHeadersContainer.addView(header(statistic.getEventType()));
                }
            }
        }
    }

    private TextView header(String text) {
        TextView header = new TextView(getContext());
        header.setText(text);
        // Converts 4 dp to pixels; at density 2.0 this gives 8 px of left and right padding.
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, 0, padding, 0);
        return header;
    }
}

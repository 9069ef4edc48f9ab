/*
 * Score grid that pairs with ExtendedScoreHeadersView. Each populateScoreParts call rebuilds the
 * parts container with one vertical two-cell column per period part and then one per statistic,
 * home on top and visitor below. It also writes the match total into the separate home and visitor
 * R cells. The column order must stay the same as the header order, so that each column sits under
 * its header.
 */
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
import com.cydedor.models.livebet.GameScore;
import com.cydedor.models.livebet.ScoreByPeriod;
import com.cydedor.models.livebet.ScorePart;
import com.cydedor.models.livebet.Statistics;

public class ExtendedScorePartsView extends ScorePartsView {

    private ViewGroup partsContainer;
    private TextView homeRScore;
    private TextView visitorRScore;

    public ExtendedScorePartsView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context) {
        // Binds this view's own layout in place of the base one; a missing id leaves its field
        // null.
        LayoutInflater.from(context).inflate(LiveBetLayouts.merge_extended_score_parts, this, true);
        setOrientation(LinearLayout.HORIZONTAL);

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

    /**
     * One column per played period and one per statistic (its home and visitor count), in the
     * order of the headers of ExtendedScoreHeadersView; the R column holds the total score.
     */
    public void populateScoreParts(int sportId, ScoreByPeriod scoreByPeriod, Statistics[] statistics) {
        // Without the parts container nothing is rebuilt, and the R cells are left unchanged as
        // well.
        if (partsContainer == null) {
            return;
        }
        partsContainer.removeAllViews();
        if (scoreByPeriod != null && scoreByPeriod.getScoreParts() != null) {
            for (ScorePart part : scoreByPeriod.getScoreParts()) {
                partsContainer.addView(column(part.getScore()));
            }
        }
        if (statistics != null) {
            for (Statistics statistic : statistics) {
                // Statistic counters are shown in the same two-cell form as period scores.
                partsContainer.addView(column(statistic.getCounter()));
            }
        }
        // Missing score data gives a null total, which blanks both R cells instead of leaving
        // stale numbers.
        GameScore total = scoreByPeriod != null ? scoreByPeriod.getTotalScore() : null;
        if (homeRScore != null && visitorRScore != null) {
            homeRScore.setText(total != null ? total.getHome() : "");
            visitorRScore.setText(total != null ? total.getVisitor() : "");
        }
    }

    private LinearLayout column(GameScore score) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // A missing score shows "-" in both cells, so the column keeps the same shape as the
        // others.
        column.addView(scoreCell(score != null ? score.getHome() : "-"));
        column.addView(scoreCell(score != null ? score.getVisitor() : "-"));
        return column;
    }
}

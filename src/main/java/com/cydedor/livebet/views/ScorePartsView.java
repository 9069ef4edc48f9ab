/*
 * Shows per-period scores as two rows of text cells, home above visitor, inside a vertical
 * LinearLayout. The constructors chain to the three-argument one, which inflates the layout and
 * finds both row containers. displayScoreParts then rebuilds both rows from a ScoreByPeriod on
 * each call, making every cell with scoreCell.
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

public class ScorePartsView extends LinearLayout {

    private ViewGroup homeParts;
    private ViewGroup visitorParts;

    public ScorePartsView(@NonNull Context context) {
        this(context, null);
    }

    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(LiveBetLayouts.merge_score_parts_layout, this, true);
        setOrientation(VERTICAL);

        homeParts = findViewById(LiveBetIds.home_parts);
        visitorParts = findViewById(LiveBetIds.visitor_parts);
    }

    public ScorePartsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScorePartsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * One column per played period: the home score above the visitor score.
     */
    public void displayScoreParts(ScoreByPeriod scoreByPeriod) {
        if (homeParts == null || visitorParts == null) {
            return;
        }
        // The rows are cleared before the null check, so a null score or a null part list leaves
        // both rows empty rather than showing old cells.
        homeParts.removeAllViews();
        visitorParts.removeAllViews();
        if (scoreByPeriod == null || scoreByPeriod.getScoreParts() == null) {
            return;
        }
        for (ScorePart part : scoreByPeriod.getScoreParts()) {
            // Cells are added in pairs, so column n of the home row lines up with column n of the
            // visitor row. A part without a score adds to neither row.
            if (part.getScore() != null) {
                homeParts.addView(scoreCell(part.getScore().getHome()));
                visitorParts.addView(scoreCell(part.getScore().getVisitor()));
            }
        }
    }

    protected TextView scoreCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        // This is four density-independent pixels: at density 2.0 it gives 8 px, and at 2.625 it
        // gives 10.5, rounded to 11.
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        cell.setPadding(padding, 0, padding, 0);
        return cell;
    }
}

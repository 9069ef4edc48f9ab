/*
 * Custom bar that inflates its own merge layout and draws progress by widening a fill view as a
 * fraction of a fixed dimension, with a label and a numeric value beside it.
 */
package com.cydedor.ui.acivities.betrace.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydedor.R;

import java.util.Locale;

public class BetRaceSeekBarLayout extends FrameLayout {

    private final View countdownSeekBarMax;
    private final View countdownSeekBarProgress;
    private final TextView label;
    private final TextView value;

    public BetRaceSeekBarLayout(Context context) {
        this(context, null);
    }

    public BetRaceSeekBarLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BetRaceSeekBarLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The merge layout is inflated into this FrameLayout itself, so the lookups below find the
        // views directly under it.
        LayoutInflater.from(context).inflate(R.layout.merge_bet_race_seek_bar,this);
        countdownSeekBarMax = findViewById(R.id.countdown_seek_bar_max);
        countdownSeekBarProgress = findViewById(R.id.countdown_seek_bar_progress);
        label = findViewById(R.id.label);
        value = findViewById(R.id.value);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setSeekProgress(int maxProgress, int progress){
        // A zero or negative value on either side hides the fill instead of dividing by zero; the
        // value text is then left as it was.
        if(progress >0 && maxProgress>0){
            countdownSeekBarProgress.setVisibility(VISIBLE);
            value.setText(String.format(Locale.US, "%d",progress));
            // Width is the _280sdp dimension scaled by progress/maxProgress, e.g. 15 of 30 gives
            // half its pixels; requestLayout applies the changed params.
            countdownSeekBarProgress.getLayoutParams().width = (int)(
                    getResources().getDimensionPixelSize(R.dimen._280sdp) * ((double) progress / maxProgress));
            countdownSeekBarProgress.requestLayout();
        } else {
            countdownSeekBarProgress.setVisibility(GONE);
        }
    }

    public void setSeekLabel(int res){
        label.setText(res);
    }
}

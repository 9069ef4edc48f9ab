/*
 * Holds a round row's draw time and countdown text views, bound by ButterKnife, plus the countdown
 * timer the adapter currently runs for that row.
 */
package com.cydedor.greektombo.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.greektombo.R;

public class RoundChangeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.draw_time)
    TextView drawTime;

    @BindView(R.id.time_remaining)
    TextView timeRemaining;

    /**
     * Null while no countdown runs; the adapter creates, replaces and destroys it.
     */
    public RoundChangeAdapter.RoundChangeCountDownTimer timer;

    public RoundChangeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Looks up six views of a row by id in its constructor, without ButterKnife, and exposes them as
 * public fields. An absent id leaves its field null, while a view of a different type under an id
 * makes the cast throw ClassCastException, so the holder cannot be built for that layout.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.lucky6.R;

public class TopDrawBallHolder extends BaseViewHolder {
    public ImageView ballColor;
    public ImageView bonusIcon;
    public ImageView bonusIconMini;
    public TextView text;
    public TextView countdownTime;
    public ProgressBar drawProgress;

    public TopDrawBallHolder(View itemView) {
        super(itemView);
        ballColor = (ImageView) itemView.findViewById(R.id.ball_color);
        bonusIcon = (ImageView) itemView.findViewById(R.id.bonus_icon);
        bonusIconMini = (ImageView) itemView.findViewById(R.id.bonus_icon_mini);
        text = (TextView) itemView.findViewById(R.id.text);
        countdownTime = (TextView) itemView.findViewById(R.id.countdown_time);
        drawProgress = (ProgressBar) itemView.findViewById(R.id.draw_progress);
    }
}

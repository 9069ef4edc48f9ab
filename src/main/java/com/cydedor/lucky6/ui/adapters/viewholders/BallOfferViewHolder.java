/*
 * Holds the ball text and dot views of a RecyclerView row; the constructor binds both through
 * ButterKnife, and each stays null when the inflated layout lacks its id.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.lucky6.R2;

public class BallOfferViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    @BindView(R2.id.lucky_balls)
    public TextView ball;
    @Nullable
    @BindView(R2.id.dot)
    public View dot;

    public BallOfferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

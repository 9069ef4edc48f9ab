package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

/**
 * Row of the lotto offer: a game header (icon, name) or a draw (draw time, time remaining, new
 * badge). The views a row's layout lacks stay null.
 */
public class LottoOfferViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    @BindView(R.id.select)
    public View select;
    @Nullable
    @BindView(R.id.icon)
    public ImageView icon;
    @Nullable
    @BindView(R.id.name)
    public TextView header;
    @Nullable
    @BindView(R.id.time)
    public TextView time;
    @Nullable
    @BindView(R.id.time_remaining)
    public TextView timeRemaining;
    @Nullable
    @BindView(R.id.time_remaining_label)
    public TextView timeRemainingLabel;
    @Nullable
    @BindView(R.id.draw_time_label)
    public TextView drawTimeLabel;
    @Nullable
    @BindView(R.id.divider)
    public View divider;
    @Nullable
    @BindView(R.id.badge_new)
    public View badgeNew;

    public LottoOfferViewHolder(View itemView) {
        super(itemView);
        // The bind runs after super, which sets itemView. Callers must null-check any field their
        // row's layout may not have.
        ButterKnife.bind(this, itemView);
    }
}

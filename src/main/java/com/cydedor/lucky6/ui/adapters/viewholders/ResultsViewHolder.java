/*
 * Keeps the views of a results row, from the select area and name to a nested balls RecyclerView
 * and a single ball, in public nullable fields bound once by ButterKnife in the constructor.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.lucky6.R2;

public class ResultsViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    @BindView(R2.id.select)
    public View select;
    @Nullable
    @BindView(R2.id.name)
    public TextView name;
    @Nullable
    @BindView(R2.id.icon)
    public ImageView icon;

    @Nullable
    @BindView(R2.id.ordinal)
    public TextView ordinal;
    @Nullable
    @BindView(R2.id.balls_list)
    public RecyclerView ballsList;
    @Nullable
    @BindView(R2.id.ball)
    public TextView ball;
    /**
     * star binds the bonus_icon_mini id, so search layouts by that id, not by the field name.
     */
    @Nullable
    @BindView(R2.id.bonus_icon_mini)
    public ImageView star;

    public ResultsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

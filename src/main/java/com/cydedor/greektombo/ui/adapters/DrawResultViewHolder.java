package com.cydedor.greektombo.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One holder type serves both header and ball rows; each layout holds only some of these views.
 */
public class DrawResultViewHolder extends RecyclerView.ViewHolder {

    @BindView
    TextView drawInfo;
    @BindView
    TextView ordinalNumber;
    @BindView
    TextView ballValue;

    public DrawResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Holds the draw info, ordinal number and ball value text views of one draw-result row, bound by
 * ButterKnife on construction; the adapter uses this holder for both header rows and ball rows.
 */
package com.cydedor.greektombo.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.greektombo.R;

public class DrawResultViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.draw_info)
    TextView drawInfo;
    @BindView(R.id.ordinal_number)
    TextView ordinalNumber;
    @BindView(R.id.ball_value)
    TextView ballValue;

    public DrawResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

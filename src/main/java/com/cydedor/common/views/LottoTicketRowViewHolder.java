/*
 * View holder for one ticket-row ball button, whose ball field ButterKnife fills from the item
 * view's ball id when the holder is built.
 */
package com.cydedor.common.views;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.R2;

public class LottoTicketRowViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.ball)
    public Button ball;

    public LottoTicketRowViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}

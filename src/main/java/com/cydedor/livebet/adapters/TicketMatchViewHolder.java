/*
 * Holds the views of one ticket row, which ButterKnife.bind fills in the constructor. Every field
 * is @Nullable, so a layout lacking one of these ids leaves that field null instead of failing the
 * bind.
 */
package com.cydedor.livebet.adapters;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydedor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TicketMatchViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    @BindView(R.id.matchOrdinalNumber) public Button matchOrdinalNumber;
    @Nullable
    @BindView(R.id.startTime) public TextView startTime;
    @Nullable
    @BindView(R.id.matchName) public TextView matchName;
    @Nullable
    @BindView(R.id.description) public TextView description;
    @Nullable
    @BindView(R.id.oldQuota) public TextView oldQuota;
    @Nullable
    @BindView(R.id.newQuota) public TextView newQuota;


    public TicketMatchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Holds the refresh Button of an offer-not-available row. ButterKnife.bind assigns it in the
 * constructor and fails if the layout lacks that button.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;

import com.cydedor.R;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class OfferNotAvailableHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.refresh)
    public Button refresh;

    public OfferNotAvailableHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

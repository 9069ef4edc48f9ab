/*
 * Holds the previous, next and season-name text views of one navigation row. The constructor binds
 * them with ButterKnife from the row view.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class VirtualTennisNavigationHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.previous)
    public TextView previous;

    @BindView(R.id.next)
    public TextView next;

    @BindView(R.id.season_name)
    public TextView seasonName;

    public VirtualTennisNavigationHolder(View itemView) {
        super(itemView);
        // The Unbinder that bind returns is discarded, so these fields keep their views for the
        // holder's lifetime.
        ButterKnife.bind(this, itemView);
    }
}

/*
 * RecyclerView view holder type whose constructor passes null as the item view.
 */
package com.cydedor.ui.adapters.models;

import androidx.recyclerview.widget.RecyclerView;

public class UpcomingLiveBetMatchItem$ViewHolder extends RecyclerView.ViewHolder {
    protected UpcomingLiveBetMatchItem$ViewHolder() {
        super(null);
    }
}

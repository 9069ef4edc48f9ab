package com.cydedor.livebet.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passes no item view to RecyclerView.ViewHolder; subclasses must supply a view before the
     * holder is used.
     */
    protected BaseViewHolder() {
        super(null);
    }
}

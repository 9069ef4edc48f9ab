/*
 * RecyclerView holder whose only constructor is protected and passes no item view.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public class LuckyDrawViewHolder extends RecyclerView.ViewHolder {
    protected LuckyDrawViewHolder() {
        super(null);
    }

}

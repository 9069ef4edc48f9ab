/*
 * Caches the icon and four text views of one payment method row in the constructor, so an adapter
 * can fill them on each bind without searching the view tree again.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;

public class PayinPayoutMethodViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView minLabel;
    public TextView minPayin;
    public TextView tax;

    public PayinPayoutMethodViewHolder(View itemView) {
        super(itemView);
        // Plain findViewById is used here, so an id missing from the inflated layout leaves its
        // field null rather than failing.
        this.icon = itemView.findViewById(R.id.icon_view);
        this.name = itemView.findViewById(R.id.name);
        this.minLabel = itemView.findViewById(R.id.min_label);
        this.minPayin = itemView.findViewById(R.id.min_payin);
        this.tax = itemView.findViewById(R.id.tax);
    }
}

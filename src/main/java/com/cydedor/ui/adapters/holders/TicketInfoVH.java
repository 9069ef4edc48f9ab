/*
 * Caches the single text view of an info row; the field info is looked up under R.id.rang and is
 * null if that id is absent.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;

public class TicketInfoVH extends RecyclerView.ViewHolder {
    public TextView info;
    public TicketInfoVH(View itemView) {
        super(itemView);
        info = itemView.findViewById(R.id.rang);
    }
}

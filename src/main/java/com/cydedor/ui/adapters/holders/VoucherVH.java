/*
 * Holds the name, valid and amount text views of one list row, found by id directly in the
 * constructor.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;

public class VoucherVH extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView valid;
    public TextView amount;

    public VoucherVH(View v) {
        super(v);
        // A missing id leaves the field null, and a view that is not a TextView makes the cast
        // throw ClassCastException.
        name = (TextView) v.findViewById(R.id.name);
        valid = (TextView) v.findViewById(R.id.valid);
        amount = (TextView) v.findViewById(R.id.amount);
    }
}

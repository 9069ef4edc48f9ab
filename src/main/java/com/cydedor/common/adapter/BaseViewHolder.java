/*
 * Plain RecyclerView view holder that serves as the common upper bound for the shared adapters'
 * holder types.
 */
package com.cydedor.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

}

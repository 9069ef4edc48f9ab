/*
 * Deprecated RecyclerView view holder base whose bind, clear and setVisibility are all empty, so
 * subclasses inherit no behaviour unless they override them.
 */
package com.daldario.cloud.ui.viewholder.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class ChatComponentViewHolder extends RecyclerView.ViewHolder implements BindableViewHolder {

    public ChatComponentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind() {}

    @Override
    public void clear() {}

    public void setVisibility(int visibility) {}
}

/*
 * Deprecated view holder that adds nothing to ChatComponentViewHolder apart from passing the item
 * view up.
 */
package com.daldario.cloud.ui.viewholder;

import android.view.View;

import com.daldario.cloud.ui.viewholder.base.ChatComponentViewHolder;

@Deprecated
public class ProgressViewHolder extends ChatComponentViewHolder {
    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}

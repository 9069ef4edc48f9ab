/*
 * Contract for a list entry: it binds its data into a typed view holder and names the layout
 * resource it inflates.
 */
package com.cydedor.livebet.adapter;

import androidx.annotation.LayoutRes;

public interface BaseListItem<H extends BaseViewHolder> {

    void bindView(H viewHolder, int position);

    @LayoutRes
    int getLayoutType();

}

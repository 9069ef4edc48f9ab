/*
 * List item that binds itself to its holder and reports its layout type.
 */
package com.cydedor.common.adapter;

public interface BaseListItem<H extends BaseViewHolder> {

    void bindView(H viewHolder, int position);

    int getLayoutType();

}

/*
 * Home menu row showing an icon and a label from resource ids. A tap on the select view calls the
 * listener passed in, if there is one.
 */
package com.cydedor.mobilecms.home.adapter;

import com.cydedor.mobilecms.R;

public class CmsMenuItem extends CmsContentListItem{

    private final int stringRes;
    private final int drawRes;

    public CmsMenuItem(int drawRes, int stringRes, OnItemSelected listener) {
        this.drawRes = drawRes;
        this.stringRes = stringRes;
        this.listener = listener;
    }

    @Override
    public void bindView(CmsContentViewHolder viewHolder, int position) {
        viewHolder.icon.setImageResource(drawRes);
        viewHolder.label.setText(stringRes);
        // The click listener is attached again on every bind, so a recycled view always fires this
        // item's callback. A null listener makes the tap do nothing.
        viewHolder.select.setOnClickListener(view -> {
            if (listener != null) {
                listener.click();
            }
        });
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_cms_home_menu;
    }
}

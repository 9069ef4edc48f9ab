/*
 * Base of the CMS list rows; carries an optional click callback that subclasses may set and fire.
 */
package com.cydedor.mobilecms.home.adapter;

import com.cydedor.common.adapter.BaseListItem;

public abstract class CmsContentListItem implements BaseListItem<CmsContentViewHolder> {

    protected OnItemSelected listener;

    public interface OnItemSelected {
        void click();
    }
}

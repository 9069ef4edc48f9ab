/*
 * Base type for every row in the match-detail list. parentId links a sub-game row to its game
 * header; collapseItemsForGame removes rows by matching it, and it stays 0 until set.
 */
package com.cydedor.livebet.details.adapter.items;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.livebet.details.adapter.LiveBetMatchDetailsHolder;

public abstract class BaseMatchDetailsItem implements BaseListItem<LiveBetMatchDetailsHolder> {

    private long parentId;

    public void setParentId(long parentId){
        this.parentId = parentId;
    }

    public long getParentId() {
        return parentId;
    }

}

/*
 * Contract for inserting child items below a position and removing children by their parent id.
 */
package com.cydedor.common.adapter;

import java.util.List;

public interface AdapterPresenter {

    void expandItems(int position, List<? extends BaseListItem> items);

    void collapseItemsWithParentId(long parentId);
}

package com.cydedor.commonui.ui.mybets.theme

import com.cydedor.commonui.ui.scaffold.BaseLazyItem

@Deprecated("")
interface MyBetListItem : BaseLazyItem<MyBetListItem> {
    /**
     * The key is the item's hashCode, so two items that compare equal share a key, and changing a
     * field of a data-class item changes its key.
     */
    override fun itemKey(): Int {
        return hashCode()
    }

    /**
     * The same key as the default itemKey, for items that override it.
     */
    object ItemHashing {
        fun itemHash(item: MyBetListItem): Int = item.hashCode()
    }
}

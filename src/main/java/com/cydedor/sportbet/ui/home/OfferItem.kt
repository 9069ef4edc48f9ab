/*
 * Lazy-list item type for offer rows, adding optional nested child items.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.commonui.ui.scaffold.BaseLazyItem

interface OfferItem : BaseLazyItem<OfferItem> {
    fun innerElements(): List<OfferItem>?

}

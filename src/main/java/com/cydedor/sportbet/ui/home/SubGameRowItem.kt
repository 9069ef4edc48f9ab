/*
 * Leaf list item for one odd, keyed by its hash, content type 6.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.Odd

data class SubGameRowItem(
    val odd: Odd,
) : OfferItem {
    override fun innerElements(): List<OfferItem>? = null

    override fun itemKey(): Int = odd.hashCode()

    override fun contentType(): Int = 6
}

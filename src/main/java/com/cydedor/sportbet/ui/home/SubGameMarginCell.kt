/*
 * List cell showing one odd with no child rows, whose identity and equality depend on the odd
 * alone.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.Odd

data class SubGameMarginCell(val odd: Odd) : OfferItem {

    override fun innerElements(): List<OfferItem>? {
        return null
    }

    override fun itemKey(): Int {
        // Adding 9 keeps the key apart from the odd's own hash, which hashCode returns.
        return odd.hashCode() + 9
    }

    override fun contentType(): Int {
        return 9
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubGameMarginCell) return false

        if (odd != other.odd) return false

        return true
    }

    override fun hashCode(): Int {
        return odd.hashCode()
    }

}

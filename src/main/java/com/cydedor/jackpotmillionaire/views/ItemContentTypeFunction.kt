/*
 * Turns a per-match content-type selector into an index-based lookup by reading the match at that
 * position.
 */
package com.cydedor.jackpotmillionaire.views

import com.cydedor.data.repository.jackpotmillionaire.data.MatchItemData

class ItemContentTypeFunction(private val typeSelector: (MatchItemData) -> Any?, private val items: List<MatchItemData>) : (Int) -> Any? {
    override fun invoke(index: Int) = typeSelector(items[index])
}

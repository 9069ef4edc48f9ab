/*
 * Turns a per-match key selector into an index-based lookup, so each list position yields its
 * match's key.
 */
package com.cydedor.jackpotmillionaire.views

import com.cydedor.data.repository.jackpotmillionaire.data.MatchItemData

class ItemKeyFunction(private val keySelector: (MatchItemData) -> Any, private val items: List<MatchItemData>) : (Int) -> Any {
    override fun invoke(index: Int) = keySelector(items[index])
}

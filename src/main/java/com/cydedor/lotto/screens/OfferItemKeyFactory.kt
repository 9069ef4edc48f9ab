/*
 * Builds a lazy-list key for a position by passing both index and item to keySelector.
 */
package com.cydedor.lotto.screens

import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData

class OfferItemKeyFactory(
    private val keySelector: (index: Int, item: LottoDrawData) -> Any,
    private val items: List<LottoDrawData>,
) {
    fun itemKey(index: Int): Any {
        return keySelector(index, items[index])
    }
}

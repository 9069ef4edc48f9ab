/*
 * Builds a lazy-list key for a position by handing keySelector the index together with its item.
 */
package com.cydedor.lotto.screens

import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData

class SecondaryOfferItemKeyFactory(
    private val keySelector: (index: Int, item: LottoDrawData) -> Any,
    private val items: List<LottoDrawData>,
) {
    fun itemKey(index: Int): Any {
        return keySelector(index, items[index])
    }
}

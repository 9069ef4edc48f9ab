/*
 * Maps a list index to an item by handing both the index and the event at that index to block.
 */
package com.cydedor.lotto.screens

import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData

class IndexedItemAdapter(
    private val block: (Int, LottoEventData) -> Any,
    private val events: List<LottoEventData>
) {
    fun itemAt(index: Int): Any {
        // An index outside events throws IndexOutOfBoundsException before block runs.
        return block.invoke(index, events[index])
    }
}

package com.cydedor.lotto.screens

import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData

/**
 * Gives every draw row one shared content type.
 */
class ContentTypeAdapter(
    private val events: List<LottoDrawData>
) {
    fun contentTypeAt(index: Int): Any {
        // Every draw row shares the same content type
        events[index]
        return "offer"
    }
}

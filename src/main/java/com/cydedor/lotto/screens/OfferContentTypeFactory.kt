package com.cydedor.lotto.screens

import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData

class OfferContentTypeFactory(
    private val offers: List<LottoDrawData>,
) {
    /**
     * Every index yields the same content type, so all rows share one reuse pool.
     */
    fun contentType(index: Int): Any {
        // The item is read, but every offer shares one content type
        offers[index]
        // Indexing still throws for an index beyond offers.
        return "offer"
    }
}

package com.cydedor.lotto.screens

import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData

class SecondaryOfferContentTypeFactory(
    private val offers: List<LottoDrawData>,
) {
    /**
     * All offers report one content type, so every row can reuse any other row's composition.
     */
    fun contentType(index: Int): Any {
        // The item is read, but every offer shares one content type
        offers[index]
        // The preceding lookup still throws for an out-of-range index.
        return "offer"
    }
}

/*
 * Adapts Lucky6OfferParams into the service-layer Lucky6OfferRequest by copying language and
 * drawType one to one, with no validation and no defaults added here.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6OfferRequest

class Lucky6OfferRequestMapper : Mapper<Lucky6OfferParams, Lucky6OfferRequest> {

    override fun map(input: Lucky6OfferParams): Lucky6OfferRequest = Lucky6OfferRequest(
        language = input.language,
        drawType = input.drawType,
    )
}

/*
 * Turns payout params into a SkrillPayoutRequest, filling in missing user and session values and
 * taking currency and language from the market configuration.
 */
package com.cydedor.data.repository.payment.skrill.payout

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.skrill.SkrillPayoutRequest
import com.cydedor.data.support.MarketConfig

class SkrillPayoutRequestMapper(val marketConfig: MarketConfig) :
    com.cydedor.data.Mapper<SkrillPayoutParams, SkrillPayoutRequest> {

    override fun map(input: SkrillPayoutParams): SkrillPayoutRequest {

        // A null userId becomes 0 and a null sessionId becomes an empty string. The currency id
        // comes from marketConfig, not from the params.
        return SkrillPayoutRequest(
            input.amount,
            input.userId ?: 0,
            input.sessionId ?: "",
            input.fingerprint,
            marketConfig.currencyId.toInt(),
            input.skrillEmail,
            input.ip,
            input.jwt,
            marketConfig.languageId
        )
    }
}

/*
 * Converts SkrillDepositParams into a SkrillDepositRequest, copying most fields unchanged but
 * taking currency and language from the injected MarketConfig.
 */
package com.cydedor.data.repository.payment.skrill.deposit

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.skrill.SkrillDepositRequest
import com.cydedor.data.support.MarketConfig

class SkrillDepositRequestMapper(val marketConfig: MarketConfig) :
    Mapper<SkrillDepositParams, SkrillDepositRequest> {

    /**
     * The currencyId and languageId in the params are never read. Countryid 153 yields currencyId
     * 8, and any other country yields 2. voucherCode is sent as couponCode.
     */
    override fun map(input: SkrillDepositParams) = SkrillDepositRequest(
        amount = input.amount,
        skrillEmail = input.skrillEmail,
        requestOrigin = input.requestOrigin,
        ip = input.ip,
        currencyId = if (marketConfig.countryId == 153) 8 else 2,
        languageId = marketConfig.languageId,
        fingerprint = input.fingerprint,
        cardType = input.cardType,
        sessionId = input.sessionId,
        userId = input.userId,
        paymentMethods = input.paymentMethods,
        jwt = input.jwt,
        couponCode = input.voucherCode
    )
}

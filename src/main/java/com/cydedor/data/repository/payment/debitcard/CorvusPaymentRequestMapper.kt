/*
 * Builds the outgoing card payment request from caller parameters, filling the remaining fields
 * with fixed values.
 */
package com.cydedor.data.repository.payment.debitcard

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.debitcard.CorvusPaymentRequest
import com.cydedor.data.support.MarketConfig

class CorvusPaymentRequestMapper(val marketConfig: MarketConfig): Mapper<CorvusPaymentParams, CorvusPaymentRequest> {
    override fun map(input: CorvusPaymentParams): CorvusPaymentRequest {
        // Arguments are positional, so their order must match the CorvusPaymentRequest
        // constructor; amount, jwt and ccType come from the input.
        return CorvusPaymentRequest(
            input.amount,
            input.jwt,
            7,
            "sr_SR",
            "https://sportsbook.example/bs#/payin?novaBankaSuccess",
            "https://sportsbook.example/bs#/payin?novaBankaFailure",
            input.ccType
        )
    }
}

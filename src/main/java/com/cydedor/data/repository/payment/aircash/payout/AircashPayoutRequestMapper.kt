/*
 * Converts payout params into the service request object field by field, with no validation or
 * defaults of its own.
 */
package com.cydedor.data.repository.payment.aircash.payout

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.aircash.AircashPayoutRequest

class AircashPayoutRequestMapper : Mapper<AircashPayoutParams, AircashPayoutRequest> {
    override fun map(input: AircashPayoutParams): AircashPayoutRequest {
        // Inside with, the right-hand names resolve to properties of input.
        return with(input) {
            AircashPayoutRequest(
                amount = amount,
                currencyId = currencyId,
                jwt = jwt,
                phoneNumber = phoneNumber
            )
        }
    }
}

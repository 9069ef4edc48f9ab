/*
 * Turns a service payout response, whose fields may be null, into AircashPayoutData with no nulls.
 */
package com.cydedor.data.repository.payment.aircash.payout

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.aircash.AircashPayoutResponse

class AircashPayoutResponseMapper : Mapper<AircashPayoutResponse, AircashPayoutData> {
    override fun map(input: AircashPayoutResponse): AircashPayoutData {
        return with(input) {
            // Nulls become 0.0 or empty text; success is true only for an explicit true, so null
            // counts as false.
            AircashPayoutData(
                amount = amount ?: 0.0,
                currency = currency.orEmpty(),
                phoneNumber = phoneNumber.orEmpty(),
                status = status.orEmpty(),
                success = success == true,
                userToken = userToken.orEmpty(),
                verificationDueDate = verificationDueDate.orEmpty(),
            )
        }
    }
}

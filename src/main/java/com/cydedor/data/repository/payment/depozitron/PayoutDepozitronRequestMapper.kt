/*
 * Converts payout params into the service request by copying each field by name.
 */
package com.cydedor.data.repository.payment.depozitron

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.depozitron.PayoutDepozitronRequest

class PayoutDepozitronRequestMapper : Mapper<PayoutDepozitronParams, PayoutDepozitronRequest> {
    override fun map(input: PayoutDepozitronParams): PayoutDepozitronRequest {
        // The token is renamed here: depozitronAccessToken in params becomes accessToken in the
        // request, while currencyId and jwt pass through even when left at their defaults.
        return PayoutDepozitronRequest(
            locationId = input.locationId,
            documentTypeId = input.documentTypeId,
            amount = input.amount,
            jwt = input.jwt,
            currencyId = input.currencyId,
            accessToken = input.depozitronAccessToken
        )
    }
}

/*
 * Maps the nullable payout response into PayoutDepozitronData, using empty strings for missing
 * text and an empty list for missing locations.
 */
package com.cydedor.data.repository.payment.depozitron

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.depozitron.DepozitronPayoutLocationResponse
import com.cydedor.data.service.model.payment.depozitron.PayoutDepozitronResponse

class PayoutDepozitronResponseMapper : Mapper<PayoutDepozitronResponse, PayoutDepozitronData> {
    /**
     * Each location keeps just its name, and a null name becomes an empty string.
     */
    private fun DepozitronPayoutLocationResponse.toData() = DepozitronPayoutLocationData(
        name = this.name ?: ""
    )

    /**
     * For example, url null with two locations gives an empty url and two entries.
     */
    override fun map(input: PayoutDepozitronResponse): PayoutDepozitronData {
        return PayoutDepozitronData(
            message = input.message ?: "",
            code = input.code ?: "",
            url = input.url ?: "",
            amountWithTax = input.amountWithTax ?: "",
            locations = input.locations?.map { it.toData() } ?: arrayListOf()
        )
    }

}

/*
 * Converts a payout service response into TransaksPayoutData, using an empty string for each
 * missing text field and zero for each missing number.
 */
package com.cydedor.data.repository.payment.transaks.payout

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.transaks.payout.TransaksPayoutResponse

class TransaksPayoutResponseMapper :
    Mapper<TransaksPayoutResponse, TransaksPayoutData> {

    /**
     * A defaulted value looks the same as a real one: an absent allowedCashAmount and a sent 0.0
     * both come out as 0.0.
     */
    override fun map(input: TransaksPayoutResponse): TransaksPayoutData =
        TransaksPayoutData(
            status = input.status ?: "",
            message = input.message ?: "",
            reservationValidFrom = input.reservationValidFrom ?: 0L,
            reservationValidUntil = input.reservationValidUntil ?: 0L,
            verificationDueDate = input.verificationDueDate ?: 0L,
            allowedCashAmount = input.allowedCashAmount ?: 0.0,
            accDocId = input.accDocId ?: 0L
        )
}

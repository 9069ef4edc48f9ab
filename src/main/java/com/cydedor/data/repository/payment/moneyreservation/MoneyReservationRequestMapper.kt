/*
 * Converts reservation parameters into the service request model by copying each of the nine
 * fields by name.
 */
package com.cydedor.data.repository.payment.moneyreservation

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.moneyreservation.MoneyReservationRequest

class MoneyReservationRequestMapper : Mapper<MoneyReservationParams, MoneyReservationRequest> {
    /**
     * No validation or defaulting happens here: a null in the params stays null in the request,
     * and amount keeps its Double value unchanged.
     */
    override fun map(input: MoneyReservationParams): MoneyReservationRequest = MoneyReservationRequest(
        amount = input.amount,
        fingerprint = input.fingerprint,
        sessionId = input.sessionId,
        userId = input.userId,
        sumUniqueId = input.sumUniqueId,
        bankAccount = input.bankAccount,
        ip = input.ip,
        secretAnswer = input.secretAnswer,
        acceptedPayoutForNextDay = input.acceptedPayoutForNextDay,
    )
}

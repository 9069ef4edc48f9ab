/*
 * Turns a reservation response from the service into MoneyReservationData, replacing each missing
 * field with a fixed default so every value passed on is non-null.
 */
package com.cydedor.data.repository.payment.moneyreservation

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.moneyreservation.MoneyReservationResponse

class MoneyReservationResponseMapper: Mapper<MoneyReservationResponse, MoneyReservationData> {

    /**
     * Defaults are false for status, 0.0 for amounts and limits, 0L for expiryDate and empty text
     * otherwise; a response lacking balance gives balance 0.0, indistinguishable from a real zero.
     */
    override fun map(input: MoneyReservationResponse) = MoneyReservationData(
        status = input.status ?: false,
        balance = input.balance ?: 0.0,
        reserved = input.reserved ?: 0.0,
        securityNumber = input.securityNumber.orEmpty(),
        securityCode = input.securityCode.orEmpty(),
        expiryDate = input.expiryDate ?: 0L,
        message = input.message.orEmpty(),
        withdrawalStatus = input.withdrawalStatus.orEmpty(),
        reservationLimit = input.reservationLimit ?: 0.0,
        verificationDueDate = input.verificationDueDate.orEmpty(),
        requiredAmountForBet = input.requiredAmountForBet ?: 0.0,
        payoutLimit = input.payoutLimit ?: 0.0,
        reservationDailyLimit = input.reservationDailyLimit ?: 0.0,
        activeReservationsLimit = input.activeReservationsLimit ?: 0.0,
        allowedCumulativeAmount = input.allowedCumulativeAmount ?: 0.0,
        allowedCashAmount = input.allowedCashAmount ?: 0.0
    )
}

/*
 * Aircash deposit input: amount is required, while user name and phone default to empty.
 */
package com.cydedor.data.repository.payment.aircash.deposit

data class AircashDepositParams(
    val userName: String = "",
    val amount: Double,
    val phoneNumber: String = ""
)

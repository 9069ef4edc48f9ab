/*
 * Inputs for starting a deposit; jwt and documentTypeId default when omitted.
 */
package com.cydedor.data.repository.payment.depozitron

data class InitDepozitronParams(
    val amount: Double,
    val isTransfer: Boolean,
    val secretAnswer: String,
    val jwt: String = "",
    val documentTypeId: Int = 0
)

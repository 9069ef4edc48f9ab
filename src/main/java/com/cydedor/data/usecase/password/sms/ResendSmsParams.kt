/*
 * Wraps the phone number that ResendSmsUseCase sends together with the user id.
 */
package com.cydedor.data.usecase.password.sms

data class ResendSmsParams(
    val phoneNumber: String
)

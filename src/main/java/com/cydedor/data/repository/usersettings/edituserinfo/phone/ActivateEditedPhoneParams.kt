/*
 * Holds the OTP with user and session fields for activating an edited phone; all fields are
 * mutable vars.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.phone

data class ActivateEditedPhoneParams (
    var userId: Int = 0,
    var sessionId: String = "",
    var otp: String
)

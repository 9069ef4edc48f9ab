/*
 * Serializable payload of userId, sessionId and otp, all required since none has a default.
 */
package com.cydedor.data.service.model.usersettings.edit.phone

import kotlinx.serialization.Serializable

@Serializable
data class ActivateEditedPhoneRequest(
    var userId: Int,
    var sessionId: String,
    var otp:String
)

/*
 * Registration credentials; with kotlinx.serialization, the ANDROID origin default is left out
 * unless encodeDefaults is on.
 */
package com.cydedor.data.service.model.registration.register

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationKenyaRequest(
    var username:String?=null,
    var password:String?=null,
    var origin:String="ANDROID"
)

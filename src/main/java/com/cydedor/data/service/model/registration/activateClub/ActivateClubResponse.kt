/*
 * Response body for a club activation request, carrying a status and a redirect URL.
 */
package com.cydedor.data.service.model.registration.activateClub

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

/**
 * Jackson skips unknown JSON fields, and an absent field stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class ActivateClubResponse(
   var status: String? = null,
   var redirectUrl:String? = null
)

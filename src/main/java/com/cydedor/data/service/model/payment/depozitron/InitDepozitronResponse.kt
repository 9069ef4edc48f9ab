/*
 * JSON reply decoded with kotlinx.serialization; every field may be null, and the "access_token"
 * key is read into accessToken.
 */
package com.cydedor.data.service.model.payment.depozitron

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * locations has no default value, so decoding fails if that key is absent, even though null is
 * accepted.
 */
@Serializable
data class InitDepozitronResponse(val message: String? = null,
                                  val locations: List<DepozitronBUResponse>?,
                                  @SerialName("access_token") val accessToken: String? = null,
                                  val code: String? = null,
                                  val url: String? = null,
                                   val status: String? = null)

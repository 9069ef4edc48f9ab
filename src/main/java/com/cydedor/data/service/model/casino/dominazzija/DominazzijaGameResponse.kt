/*
 * Describes one casino game entry for kotlinx.serialization; every field is nullable and defaults
 * to null, so JSON with missing keys still decodes.
 */
package com.cydedor.data.service.model.casino.dominazzija

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only gameRoute is renamed, read from the JSON key gameRouth; other properties use their own
 * names.
 */
@Serializable
data class DominazzijaGameResponse(
    val gameName: String? = null,
    val img: String? = null,
    val provider: String? = null,
    @SerialName("gameRouth") val gameRoute: String? = null,
    val platformCode: String? = null,
    val id: String? = null,
    val link: String? = null,
    val mobileId: String? = null,
    val isFastGame: Boolean? = null,
    val isCasinoLiveGame: Boolean? = null
)

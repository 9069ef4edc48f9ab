/*
 * Serializable holder for one optional name, which is null when the input omits it.
 */
package com.cydedor.data.service.model.sport.gameConfig

import kotlinx.serialization.Serializable

@Serializable
data class MainSpecifierResponse (
    val name: String? = null
)

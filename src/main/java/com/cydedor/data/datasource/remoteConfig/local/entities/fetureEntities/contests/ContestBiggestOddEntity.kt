/*
 * Serializable remote-config record for one contest; each field is a nullable String defaulting to
 * null, so missing keys decode as null.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests

import kotlinx.serialization.Serializable

@Serializable
data class ContestBiggestOddEntity(
    val endDateTime: String? = null,
    val promoLink: String? = null,
    val termsLink: String? = null,
    val rulesId: String? = null
)

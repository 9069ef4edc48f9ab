/*
 * Serializable holder for one contest's remote-config settings; every field is optional and
 * defaults to null, except enabledAND, which defaults to false.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests

import kotlinx.serialization.Serializable

@Serializable
data class ContestLongestTicketEntity(
    val endDateTime: String?=null,
    val startDateTime: String?=null,
    val promoLink: String?=null,
    val termsLink: String? = null,
    val rulesId: String? = null,
    val rootMapKey: String? = null,
    val enabledAND: Boolean? = false
)

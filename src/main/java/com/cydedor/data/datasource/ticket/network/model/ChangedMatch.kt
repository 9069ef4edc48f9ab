/*
 * Serializable match entry holding a match number, the two team names, old and new ChangedOdd
 * values and a ChangedParameter; the defaults let missing keys decode to zero or null.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangedMatch(
    var matchNumber: Long = 0,
    var home: String? = null,
    var visitor: String? = null,
    var oldOdd: ChangedOdd? = null,
    var newOdd: ChangedOdd? = null,
    var changedParameter: ChangedParameter? = null
)

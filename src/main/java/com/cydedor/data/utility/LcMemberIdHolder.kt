/*
 * Wraps a single Long in a class that kotlinx.serialization can encode.
 */
package com.cydedor.data.utility

import kotlinx.serialization.Serializable

@Serializable
data class LcMemberIdHolder(val lcMemberId: Long)

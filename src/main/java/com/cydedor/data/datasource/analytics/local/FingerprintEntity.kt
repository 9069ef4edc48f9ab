/*
 * Serializable holder for an optional fingerprint string and its Long time.
 */
package com.cydedor.data.datasource.analytics.local

import kotlinx.serialization.Serializable

@Serializable
data class FingerprintEntity(
    val fingerprint: String? = null,
    val time : Long? = null
)

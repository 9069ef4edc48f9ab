/*
 * Holds query parameters; its only field, userId, defaults to null.
 */
package com.cydedor.data.datasource.analytics.local

data class FingerprintQueryParams(
    val userId: Long? = null,
)

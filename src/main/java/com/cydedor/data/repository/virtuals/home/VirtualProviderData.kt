/*
 * Holds a provider's key and name with an integer count.
 */
package com.cydedor.data.repository.virtuals.home

data class VirtualProviderData(
    val key: String,
    val name: String,
    val count: Int
)

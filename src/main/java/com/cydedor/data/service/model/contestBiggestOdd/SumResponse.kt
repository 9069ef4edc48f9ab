/*
 * Decoded record whose name, id and country fall back to null or 0 when absent.
 */
package com.cydedor.data.service.model.contestBiggestOdd

import kotlinx.serialization.Serializable

@Serializable
data class SumResponse(val name: String? = null, val id: Long = 0L, val country: CountryResponse? = null)

/*
 * Serializable request body carrying the country id for a biggest-odd contest query.
 */
package com.cydedor.data.service.model.contestBiggestOdd

import kotlinx.serialization.Serializable

@Serializable
data class ContestBiggestOddRequest(val countryId: Long)

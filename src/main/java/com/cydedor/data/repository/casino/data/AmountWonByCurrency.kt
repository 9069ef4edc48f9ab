/*
 * Holds a single optional amount under rsd, which stays null unless supplied.
 */
package com.cydedor.data.repository.casino.data

data class AmountWonByCurrency(
	val rsd: Double? = null
)

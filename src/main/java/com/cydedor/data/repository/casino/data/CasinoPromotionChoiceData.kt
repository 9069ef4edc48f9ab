/*
 * Records one promotion choice; choice has no default and must be passed, even as null, while
 * createdTime defaults to null.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPromotionChoiceData(
    val choice: Int?,
    val createdTime: Long? = null
)

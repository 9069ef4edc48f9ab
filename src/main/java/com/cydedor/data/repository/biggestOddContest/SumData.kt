/*
 * Holds a name, an id that defaults to zero, and an optional countryId.
 */
package com.cydedor.data.repository.biggestOddContest

data class SumData (
    val name :String? =null,
    val id : Long= 0,
    val countryId: Int? =null
)

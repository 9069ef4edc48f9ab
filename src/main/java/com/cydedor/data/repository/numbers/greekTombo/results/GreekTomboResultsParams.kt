/*
 * Results request inputs; gameId and rowLimit both default to zero.
 */
package com.cydedor.data.repository.numbers.greekTombo.results

data class GreekTomboResultsParams (
    val gameId: Int = 0,
    val rowLimit: Int = 0
)

/*
 * Carries the draw type used to ask for results; drawType has a default, so it can be omitted.
 */
package com.cydedor.data.repository.numbers.lucky6.results

data class Lucky6ResultsParams(
    val drawType: String = ""
)

/*
 * One drawn ball of a draw; number is optional, and each instance that omits it gets its own new
 * Lucky6NumberData.
 */
package com.cydedor.data.repository.numbers.lucky6.results

data class Lucky6ResultPartData(
    val id: Long,
    val drawId: Long,
    val ordinal: Int,
    val number: Lucky6NumberData = Lucky6NumberData(),
    val bonusType: String
)

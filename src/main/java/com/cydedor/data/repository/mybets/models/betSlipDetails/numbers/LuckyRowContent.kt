/*
 * A closed set of lucky row kinds: number lists, one colour, several colour balls, or text.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails.numbers

sealed class LuckyRowContent {
    data class RegularRow(val numbers: List<LuckyRegularNumber>) : LuckyRowContent()
    /**
     * Here subGameId is a non-null Int, unlike the nullable one in LuckySpecialColorBall.
     */
    data class SingleColorRow(val text: String, val subGameId: Int) : LuckyRowContent()
    data class MultipleColorRow(val colors: List<LuckySpecialColorBall>) : LuckyRowContent()

    data class TextRow(val text: String) : LuckyRowContent()
}

/*
 * Rows are either lists of LottoRegularNumber or plain text, so a when over both cases is
 * exhaustive.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails.numbers

sealed class LottoRowContent {
    data class RegularRow(val numbers: List<LottoRegularNumber>) : LottoRowContent()
    data class TextRow(val text: String) : LottoRowContent()
}

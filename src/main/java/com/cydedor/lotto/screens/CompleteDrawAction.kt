/*
 * Bundles one event and draw with two callbacks, so a single call hides the menu screen and then
 * reports that pair as the selection.
 */
package com.cydedor.lotto.screens

import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData

class CompleteDrawAction(
    private val toggleShowMenuScreen: (Boolean) -> Unit,
    private val onSelect: (LottoEventData, LottoDrawData) -> Unit,
    private val event: LottoEventData,
    private val drawData: LottoDrawData
) {
    fun closeAndSelectComplete() {
        // This runs before onSelect; if it throws, onSelect is never called.
        toggleShowMenuScreen(false)
        onSelect(event, drawData)
    }
}

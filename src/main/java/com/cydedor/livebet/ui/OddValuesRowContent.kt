/*
 * Renders each odd value of a sub-game container as a selectable OfferItem inside a flow row, and
 * adds a MarginItem for HANDICAP or MARGIN special types. For each odd value it builds a
 * LiveBetRow, asks the view model whether that row is selected, and hands over a callback that
 * toggles the row back in the view model. A position counter, moved on by the margin slot, sets
 * the boolean passed before the callback.
 */
package com.cydedor.livebet.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cydedor.commonui.ui.screens.livebet.MarginItem
import com.cydedor.commonui.ui.screens.livebet.OddValueUiModel
import com.cydedor.commonui.ui.screens.livebet.OfferItem
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.offer.models.LiveBetRow
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGameContainer

import java.util.Locale

class OddValuesRowContent(
    private val container: LiveBetSubGameContainer,
    private val match: LiveBetMatch,
    private val model: LiveBetViewModel
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun FlowRowScope.composeOddValues() {
        // The HANDICAP check is an exact match, while the MARGIN check upper-cases specialType
        // first and so accepts any letter case.
        var isSpecial = false
        val specialType = container.specialType
        if (specialType != null
            && specialType.isNotEmpty()) {
            if (specialType == "HANDICAP".uppercase(Locale.ROOT)) {
                isSpecial = true
            }
        }
        if (!isSpecial && specialType?.uppercase(Locale.ROOT) == "MARGIN") {
            isSpecial = true
        }

        var idx = 0
        container.oddValues.forEach { oddValue ->
            // A margin item takes a slot in the row, so the following odds move one position on
            var position = idx
            if (isSpecial) {
                val name = container.specialType
                if (name == "HANDICAP".uppercase(Locale.ROOT)) {
                    // HANDICAP puts the margin item before the first odd, so every odd moves one
                    // slot on.
                    if (idx == 0) {
                        MarginItem(
                            Modifier, container.specialOddValue
                        )
                    }
                    position++
                } else if (name == "MARGIN".uppercase(Locale.ROOT)) {
                    // MARGIN puts the margin item before the second odd, so only odds from index 1
                    // move on.
                    if (idx == 1) {
                        MarginItem(
                            Modifier, container.specialOddValue
                        )
                    }
                    if (idx >= 1) {
                        position++
                    }
                }
            }

            val oddValueRow = LiveBetRow.createFrom(
                match,
                container,
                oddValue
            )

            val selected = model.isSubGameSelected(
                oddValueRow
            )

            // Example with MARGIN and three odds: positions are 0, 2 and 3 out of 4 slots, so the
            // flag is true for 0, false for 2 (third slot) and false for 3 (last slot).
            OfferItem(
                Modifier,
                selected,
                OddValueUiModel(
                    oddValue.id,
                    oddValue.value ?: "",
                    oddValue.changeStatus,
                    false,
                    oddValue.shortName ?: "",
                    oddValueRow
                ),
                (position + 1) % 3 != 0
                        && container.oddValues.size + (if (isSpecial) 1 else 0) != position + 1,
                this@OddValuesRowContent::onOddValueToggle
            )
            idx++
        }
    }

    /**
     * The payload is cast back to LiveBetRow and toggled with the flag true.
     */
    private fun onOddValueToggle(oddValueRow: Any) {
        model.toggleSubGame(
            oddValueRow as LiveBetRow,
            true
        )
    }
}

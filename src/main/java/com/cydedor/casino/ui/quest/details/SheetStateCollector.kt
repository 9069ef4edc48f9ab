/*
 * Turns sheet value changes into one dismissal. When the sheet reaches PartiallyExpanded or Hidden
 * and no close has been recorded, it sets the shared flag before calling onDismiss, which blocks
 * repeats.
 */
package com.cydedor.casino.ui.quest.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterial3Api::class)
class SheetStateCollector(
    private val onDismiss: () -> Unit,
    private val isHidingByUser: MutableState<Boolean>
) : FlowCollector<SheetValue> {
    override suspend fun emit(value: SheetValue) {
        if ((value == SheetValue.PartiallyExpanded || value == SheetValue.Hidden) && !isHidingByUser.value) {
            isHidingByUser.value = true
            onDismiss()
        }
    }
}

package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.vouchers.VouchersData

private fun collapseVoucherMenuAction(baseTicketViewModel: BaseTicketViewModel) {
    baseTicketViewModel.collapseVoucherMenu()
}

private fun selectVoucherAction(
    baseTicketViewModel: BaseTicketViewModel,
    type: TicketType,
    onBaseTicketActions: OnBaseTicketActions,
    it: VouchersData,
) {
    // The voucher is stored before its value is reported, so the amount change is seen with the
    // voucher already selected.
    baseTicketViewModel.selectVoucher(it, type)
    onBaseTicketActions.amountChanged(it.voucherValue)
}

private fun hideTaxInfoAction(baseTicketViewModel: BaseTicketViewModel) {
    baseTicketViewModel.showTaxInfo(false)
}

private fun collapseVoucherAndModalAction(
    baseTicketViewModel: BaseTicketViewModel,
    onBaseTicketActions: OnBaseTicketActions,
) {
    // The voucher menu is collapsed before the modal so it does not stay expanded when the modal
    // is shown again.
    baseTicketViewModel.collapseVoucherMenu()
    onBaseTicketActions.collapseModal()
}

private fun ticketViewState(state: State<BaseTicketViewModel.BaseTicketViewState>) =
    state.value

private fun keyboardAmountParserOf(state: MutableState<KeyboardAmountParser>): KeyboardAmountParser =
    state.value

private fun newBooleanState(): MutableState<Boolean> = mutableStateOf(false)

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun BaseTicketKeyboard(
    keyboardOpen: Boolean,
    onAmountChanged: (Double) -> Unit,
    isSaveAmountChecked: Boolean,
    handleSaveAmount: () -> Unit,
    onSaveAmountChecked: (Boolean) -> Unit,
    onDismissKeyboard: () -> Unit,
) {

    // The parser is created once per composition; later onAmountChanged lambdas passed on
    // recomposition are not picked up, so the first callback stays in use.
    val keyboardAmountParser = remember {
        mutableStateOf(KeyboardAmountParser(onAmountChanged))
    }
    // Keyed on keyboardOpen, so this runs on each change of the flag; only the false-to-true
    // change resets the parser, so every opening starts a fresh amount while closing keeps the
    // last one.
    LaunchedEffect(keyboardOpen) {
        if (keyboardOpen) {
            keyboardAmountParserOf(keyboardAmountParser).reset()
        }
    }

    AnimatedVisibility(
        visible = keyboardOpen,
        enter = slideInVertically(initialOffsetY = { keyboardExitOffset(it) }),
        exit = shrinkVertically(),
    ) {
        // Keypad layout: digits 1-9, then the decimal separator, 0 and backspace
        val keyboardNumbers: MutableList<KeyboardItems> = (1..9).map {
            KeyboardNumber(it)
        }.toMutableList()
        keyboardNumbers.add(KeyboardComa())
        keyboardNumbers.add(KeyboardNumber(0))
        keyboardNumbers.add(KeyboardBackspace())

        // Six columns with each key spanning two give three keys per row, so the twelve keys fill
        // four full rows; the save and dismiss items span three each and share the last row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.background(MozzartAppTheme.colors.notificationAndDividerBackground),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            // Every key cell uses the same two-column span; changing it breaks the three-per-row
            // layout of the keypad.
            items(count = keyboardNumbers.size, span = { _ -> GridItemSpan(2) }) {

                keyboardNumbersItem(keyboardNumbers, keyboardAmountParser)
            }
            item(span = { GridItemSpan(3) }) {
                keyboardSaveItem(isSaveAmountChecked, onSaveAmountChecked)
            }
            item(span = { GridItemSpan(3) }) {
                keyboardDismissItem(onDismissKeyboard, handleSaveAmount)
            }
        }

    }
}

private fun baseTicketAction0() {}
private fun baseTicketAction1() {}

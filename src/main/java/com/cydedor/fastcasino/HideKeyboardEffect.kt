/*
 * Dismisses the soft keyboard, but only when the transfer state shows no dialog and the game state
 * shows neither the search screen nor a launched login. Focus is cleared first, then after a pause
 * the input method is asked to hide.
 */
package com.cydedor.fastcasino

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.cydedor.commonui.ui.screens.account.viewModel.account.TransferViewState
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewState
import kotlinx.coroutines.delay

internal class HideKeyboardEffect(
    private val focusManager: FocusManager,
    private val inputMethodManager: InputMethodManager,
    private val view: View,
    private val transferState: State<TransferViewState>,
    private val searchState: State<FastCasinoGameViewState>,
) {
    suspend fun hideKeyboard() {
        if (!transferState.value.showTransferDialog &&
            !searchState.value.showSearchScreen &&
            !searchState.value.loginLaunched
        ) {
            focusManager.clearFocus(true)
            // The states are checked only before this pause, so if they change during it the
            // keyboard is still hidden.
            delay(100L)
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

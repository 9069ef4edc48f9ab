/*
 * A suspending action that hides the soft keyboard, but only when no transfer dialog, search
 * screen or login launch is active. It reads both state holders at call time. It clears focus,
 * pauses, and then asks the input method manager to hide the keyboard for the view's window.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.cydedor.commonui.ui.screens.account.viewModel.account.TransferViewState

import kotlinx.coroutines.delay

class HideKeyboardCoroutine(
    private val focusManager: FocusManager,
    private val inputMethodManager: InputMethodManager,
    private val view: View,
    private val transferState: State<TransferViewState>,
    private val screenState: State<CasinoGameWithHeaderViewState>
) {

    suspend operator fun invoke() {
        // If any of the three flags is true, the whole step is skipped and focus and keyboard stay
        // as they are.
        if (transferState.value.showTransferDialog.not() && screenState.value.showSearchScreen.not() && screenState.value.loginLaunched.not()) {
            focusManager.clearFocus(true)
            // If the calling coroutine is cancelled during this 100 ms suspension, focus is
            // already cleared but the keyboard is not hidden.
            delay(100)
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

/*
 * Hosts the conversations bottom sheet and handles its dismissal. The caller supplies and shares
 * the sheet state, the coroutine scope and the showMozzappModal flag. On dismiss, the sheet
 * animates closed in that scope, and the flag is cleared only after that, so the caller stops
 * showing the sheet once it is hidden.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cydedor.commonui.ui.sharing.MozzAppConversationsBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class MozzappBottomSheetContent(
    private val sheetState: SheetState,
    private val activity: HomeActivity,
    private val launchLogin: () -> Unit,
    private val scope: CoroutineScope,
    private val showMozzappModal: MutableState<Boolean>
) {
    @Composable
    fun content(animatedVisibilityScope: AnimatedVisibilityScope) {
        MozzAppConversationsBottomSheet(
            modalSheetState = sheetState,
            mozzappViewModel = activity.mozzappViewModel,
            accountViewModel = activity.accountViewModel,
            launchLogin = launchLogin,
            onDismiss = { hideMozzappSheet(scope, sheetState, showMozzappModal) }
        )
    }

    private fun hideMozzappSheet(
        coroutineScope: CoroutineScope,
        mozzappModalSheetState: SheetState,
        showMozzappModal: MutableState<Boolean>
    ) {
        // hide() is a suspend call that waits for the sheet animation, so it has to run in a
        // coroutine rather than directly in the dismiss callback.
        val job = coroutineScope.launch {
            mozzappModalSheetState.hide()
        }
        // The modal flag is cleared once hiding finishes, whether it completed or failed
        job.invokeOnCompletion { showMozzappModal.value = false }
    }
}

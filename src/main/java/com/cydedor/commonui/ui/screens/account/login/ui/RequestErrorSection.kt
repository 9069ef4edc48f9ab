/*
 * Wraps the request error banner in AnimatedVisibility, so it animates in when both request error
 * ids become set and out when either is cleared. A 16 dp gap follows while the error shows.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

class RequestErrorSection(private val uiState: State<ForgotPassViewState>) {
    @Composable
    fun LazyItemScope.renderSection() {
        val hasError = uiState.value.requestErrorId != 0 && uiState.value.requestErrorTitleId != 0
        AnimatedVisibility(
            visible = hasError
        ) {
            // The banner checks both ids again itself. During the exit animation the ids are
            // already cleared, so it draws nothing inside the shrinking container.
            RequestErrorBanner(uiState).run { renderBanner() }
        }
        // The gap uses the same condition as the visibility, but it is not animated, so it
        // disappears at once when the error clears.
        if (hasError) {
            Spacer(Modifier.fillMaxWidth().height(16.dp))
        }
    }
}

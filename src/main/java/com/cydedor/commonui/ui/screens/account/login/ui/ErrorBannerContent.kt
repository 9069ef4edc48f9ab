/*
 * Draws the body of the error banner inside an AnimatedVisibility block. It passes the title and
 * message, captured at construction, to InvalidLoginRectangle under the test tag textInfo.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Content for error banner within AnimatedVisibility
 */
internal class ErrorBannerContent(
    private val title: String,
    private val message: String
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        InvalidLoginRectangle(
            modifier = Modifier.testTag("textInfo"),
            errorTitle = title,
            errorMessage = message
        )
    }
}

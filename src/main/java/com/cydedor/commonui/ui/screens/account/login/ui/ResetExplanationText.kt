/*
 * Draws the fixed password-reset explanation as a lazy list item, in the text colour the caller
 * passes in.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.cydedor.commonui.StringResources

internal class ResetExplanationText(
    private val color: Color
) {
    @Composable
    fun LazyItemScope.renderExplanation() {
        // No modifier is set, so TextAlign.Center centres wrapped lines within the text's own
        // width.
        Text(
            text = stringResource(id = StringResources.reset_pass_explanation),
            color = color,
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Keeps one lazy-list item lambda that shows the shared numbers explanation text.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.commonui.ui.base.NumbersExplanationText

internal object ComposableSingletonsGreekTomboSavedScreen {
    val numbersExplanation: @Composable LazyItemScope.() -> Unit = {
        NumbersExplanationText()
    }
}

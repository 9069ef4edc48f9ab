/*
 * Renders modal content inside an existing box layout, so content written as a BoxScope extension
 * can be drawn from outside that scope.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ModalVisibilityContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    modalContent: @Composable (BoxScope.(Modifier) -> Unit),
    boxScope: BoxScope,
    modalModifier: Modifier
) {
    // boxScope becomes the lambda's receiver, and modalModifier is passed as its argument.
    modalContent(boxScope, modalModifier)
}

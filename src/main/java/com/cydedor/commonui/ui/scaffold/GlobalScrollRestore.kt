/*
 * Disposal result that switches MozzartTheme global scrolling back on when its effect leaves
 * composition.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.runtime.DisposableEffectResult
import com.cydedor.commonui.ui.theme.MozzartTheme

class GlobalScrollRestore : DisposableEffectResult {
    override fun dispose() {
        MozzartTheme.enableGlobalScroll.value = true
    }
}

/*
 * Holds one composable lambda in an internal object, so any lazy list item scope can reuse the
 * same instance to show ProgressLoader.
 */
package com.cydedor.commonui.ui.mybets.mainScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.scaffold.ProgressLoader

/**
 * loaderItem is a var, so module code can swap in a different loader, and every later reader of
 * this field gets it.
 */
internal object ComposableSingletonsMyBetsRegularTicketsContentKt {
    // Full-width loader item, centered vertically
    internal var loaderItem: @Composable LazyItemScope.() -> Unit = {
        ProgressLoader(
            Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically)
        )
    }
}

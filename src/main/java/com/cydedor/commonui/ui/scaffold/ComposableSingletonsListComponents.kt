/*
 * Holds single shared composable lambdas that all draw nothing: two take no arguments, and three
 * are LazyItemScope item renderers that ignore their index and item.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsListComponents {
    @JvmField
    val lambda1: @Composable () -> Unit = {}

    @JvmField
    val lambda2: @Composable LazyItemScope.(Int, BaseLazyItem<*>) -> Unit = { _, _ -> }

    @JvmField
    val lambda3: @Composable () -> Unit = {}

    /**
     * Takes Any? rather than BaseLazyItem, so it fits item renderers for any element type.
     */
    @JvmField
    val lambda4: @Composable LazyItemScope.(Int, Any?) -> Unit = { _, _ -> }

    @JvmField
    val lambda5: @Composable LazyItemScope.(Int, BaseLazyItem<*>) -> Unit = { _, _ -> }
}

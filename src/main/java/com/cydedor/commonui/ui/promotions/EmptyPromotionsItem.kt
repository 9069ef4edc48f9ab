/*
 * Adapts EmptyPromotions into lazy-list item content; the LazyItemScope receiver is required by
 * the type but unused.
 */
package com.cydedor.commonui.ui.promotions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("UnusedReceiverParameter")
internal val EmptyPromotionsItem: @Composable LazyItemScope.() -> Unit = {
    EmptyPromotions()
}

package com.cydedor.commonui.ui.screens.account.transaction

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** INTERNAL **/
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletons {
    /** INTERNAL **/
    @Suppress("ktlint:standard:property-naming")
    internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(height = 80.dp),
        )
    }
}

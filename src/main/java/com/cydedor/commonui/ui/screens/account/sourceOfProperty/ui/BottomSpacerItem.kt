/*
 * Lazy list item that adds a fixed 60 dp vertical gap as trailing space.
 */
package com.cydedor.commonui.ui.screens.account.sourceOfProperty.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Typed as a LazyItemScope extension so it can be passed straight into an item content slot.
 */
internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(60.dp))
}

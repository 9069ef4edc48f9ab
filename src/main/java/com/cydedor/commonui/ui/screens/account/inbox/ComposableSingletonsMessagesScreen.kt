/*
 * Holds a shared lazy-list item lambda that adds an 80 dp blank spacer, giving fixed trailing room
 * at the bottom of a list.
 */
package com.cydedor.commonui.ui.screens.account.inbox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMessagesScreen {
    internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }

}

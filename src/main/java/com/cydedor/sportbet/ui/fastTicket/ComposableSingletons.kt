package com.cydedor.sportbet.ui.fastTicket

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lazy list item that only adds 8dp of vertical space
internal val fastTicketDetailsSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
}

package com.cydedor.commonui.ui.screens.jackpot

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cydedor.commonui.ui.theme.DefaultSpacers

// Vertical gap of the medium spacer size
private val jackpotSpacer: @Composable () -> Unit = {
    Spacer(modifier = Modifier.height(DefaultSpacers.medium))
}

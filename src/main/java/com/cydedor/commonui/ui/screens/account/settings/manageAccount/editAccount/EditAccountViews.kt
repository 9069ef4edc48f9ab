package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.runtime.Composable

/**
 * Composable that emits nothing; usable wherever an empty slot content is required.
 */
internal val lambda1: @Composable() () -> Unit = { }

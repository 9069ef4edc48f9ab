/*
 * Composable that draws the gray close icon from a drawable resource.
 */
package com.cydedor.commonui.ui.screens.account.sourceOfProperty.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.cydedor.commonui.R

/**
 * Color.Unspecified keeps the drawable's own colors instead of tinting them, and a null
 * description marks the icon as decorative for accessibility services.
 */
internal val closeIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_gray),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

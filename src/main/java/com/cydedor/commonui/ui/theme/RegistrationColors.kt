/*
 * Holds the icon tint and hyperlink colour for registration screens.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class RegistrationColors(
    val iconTint: Color,
    val hyperLink: Color
)

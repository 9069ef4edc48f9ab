/*
 * Holds colors for the remember-me and forgot-password or register text.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class LoginPopUpColors(
    val rememberMe: Color,
    val forgotPassRegister: Color
)

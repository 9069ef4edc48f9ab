package com.cydedor.commonui.ui.screens.account.registration.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.cydedor.commonui.R

// Black "x" icon for the registration SMS dialog
internal val registrationSmsDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_x_registration),
        contentDescription = null,
        tint = Color.Black
    )
}

package com.cydedor.commonui.ui.sharing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

/**
 * A getter, so every read builds a new lambda; callers get a fresh composable slot each time
 * rather than a shared instance.
 */
val ticketMessagePlaceholder: @Composable () -> Unit
    get() = {
        Text(
            text = stringResource(id = StringResources.mozzap_ticket_message_placeholder),
            color = Color.White,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }

/*
 * Shows the empty-inbox notice: a 19sp semibold white title above a 13sp line at 60% opacity, both
 * taken from string resources and centered in a full-width column padded 16dp.
 */
package com.cydedor.commonui.ui.screens.account.inbox.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

@Composable
fun NoMessagesView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringResources.you_have_no_messages),
            color = Color.White,
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        // Differs from the title only in size, weight and opacity; both build their family from
        // the same single regular font.
        Text(
            text = stringResource(StringResources.you_currently_have_no_messages_available),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * One game of the live game picker: tapping the row picks the game, the pin button pins or unpins
 * it. The selected game's name and a pinned game's pin are highlighted.
 */
@Composable
fun GameItem(
    name: String,
    selected: Boolean,
    pinned: Boolean,
    onClick: () -> Unit,
    onLockClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area around the name also selects the game.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(start = 16.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes all remaining width, so the pin button stays at the row's end and long names do
        // not push it out.
        Text(
            modifier = Modifier.weight(1f),
            text = name,
            color = if (selected) MozzartAppTheme.colors.highlighted else Color.White,
            fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        // The button consumes its own taps, so pinning does not also select the row.
        IconButton(onClick = onLockClick) {
            // When not pinned, Unspecified keeps the drawable's own colours.
            Icon(
                painter = painterResource(if (pinned) DrawableResources.ic_pin_active else DrawableResources.ic_pin),
                contentDescription = null,
                tint = if (pinned) MozzartAppTheme.colors.highlighted else Color.Unspecified
            )
        }
    }
}

/*
 * Draws a small, read-only round checkbox for a message row that shows a faint checkmark when
 * checked; it takes no click handler, so toggling is up to the caller.
 */
package com.cydedor.commonui.ui.screens.account.inbox.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.R

@Composable
fun MessageCheckBox(
    checked: Boolean,
) {

    // The ring has the same look as the header's select-all toggle: 16dp with a 1dp white border
    // at 30% alpha.
    Box(
        modifier = Modifier
            .size(16.dp)
            .clip(CircleShape)
            .border(1.dp, Color.White.copy(alpha = 0.3f), CircleShape)
            .background(color = Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        // AnimatedVisibility animates the checkmark in when checked becomes true and out when it
        // becomes false, and leaves only the empty ring once it is hidden.
        AnimatedVisibility(visible = checked) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark), contentDescription = null,
                modifier = Modifier
                    .size(7.dp), tint = Color.White.copy(alpha = 0.3f)
            )

        }

    }
}

/*
 * Draws the header bar above the inbox message list: a round select-all toggle, a vertical
 * divider, then a row of clickable text actions. All behaviour comes from the caller through the
 * selected flag, the InboxFilter and the callbacks, and the view keeps no state beyond remembered
 * interaction sources. The selected flag decides what the first text action says and does, and
 * whether the round toggle selects or deselects. ActionText gives every text action the same white
 * semibold styling and a click that shows no ripple.
 */
package com.cydedor.commonui.ui.screens.account.inbox.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.InboxFilter
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun InboxHeaderView(
    messagesScreenType: InboxFilter,
    selected: Boolean,
    onSelectAll: () -> Unit,
    onDelete: () -> Unit,
    onReturnToInbox: () -> Unit,
    onRefresh: () -> Unit,
    onDeselectAll: () -> Unit,
) {

    // IntrinsicSize.Min makes the row only as tall as its tallest child, so the divider's
    // fillMaxHeight stretches to the content's height rather than to all the space available.
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier.padding(16.dp)
        ) {

            // The 16dp ring works as a select-all toggle: with selected false a tap calls
            // onSelectAll, with selected true it calls onDeselectAll, and indication null turns
            // off the ripple.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(1.dp, Color.White.copy(alpha = 0.3f), CircleShape)
                    .background(color = Color.Transparent)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // toggles between selecting and deselecting all messages
                        if (!selected) {
                            onSelectAll()
                        }
                        else {
                            onDeselectAll()
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_checkmark),
                    contentDescription = "checkIcon",
                    modifier = Modifier.size(7.dp),
                    tint = Color.White.copy(alpha = 0.3f)
                )
            }
        }

        VerticalDivider(
            modifier = Modifier.fillMaxHeight().padding(end = 16.dp),
            thickness = 1.dp,
            color = MozzartAppTheme.colors.secondary
        )

        // The first action depends on selected: false shows the select_all string and calls
        // onSelectAll, while true shows messagesScreenType.actionRes and calls onDelete.
        ActionText(
            text = stringResource(if (selected) messagesScreenType.actionRes else R.string.select_all),
            onClick = if (selected) onDelete else onSelectAll
        )
        Spacer(modifier = Modifier.width(16.dp))
        ActionText(
            text = stringResource(R.string.refresh_messages),
            onClick = onRefresh
        )
        // Return to inbox appears only when messages are selected and the filter has isDeleted
        // set; it carries its own leading 16dp spacer, so no gap is left when it is hidden.
        if (selected && messagesScreenType.isDeleted) {
            Spacer(modifier = Modifier.width(16.dp))
            ActionText(
                text = stringResource(R.string.return_to_inbox),
                onClick = onReturnToInbox
            )
        }
    }
}

/**
 * Shared style for the header actions: white 12sp semibold text in the proximanova_regular font,
 * clickable without a ripple.
 */
@Composable
private fun ActionText(
    text: String,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            onClick()
        },
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.proximanova_regular))
    )
}

/*
 * Renders the single draft match row of a one-row ticket preview, followed by 10 dp of space.
 * TicketPreviewContent wraps its arguments in a private holder and calls the holder's
 * LazyItemScope extension inside `with`. Removing the row always resets the ticket.
 */
package com.cydedor.sportbet.ui.ticket

import android.content.Context

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.ui.scaffold.BaseMatchRow
import com.cydedor.commonui.ui.scaffold.TicketMode

private class DraftRowContent(
    private val item: TicketPreviewItem,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val mode: TicketMode,
    private val position: Int,
    private val actions: SportBetTicketActions,
    private val context: Context,
) {
    @Composable
    fun LazyItemScope.DraftRowItemContent() {
        // item must be a MatchRowTicketPreview, or the cast throws ClassCastException. With
        // enabled true and simulateAllowed false, the row is shown active but cannot be interacted
        // with.
        BaseMatchRow(
            matchRow = (item as MatchRowTicketPreview).matchRow,
            showFixBadge = selected,
            isActive = enabled,
            isInteractive = enabled && item.simulateAllowed,
            onRemoveClick = {
                // A standalone ticket at position 1 keeps its inline notification
                if (mode == TicketMode.STANDALONE && position == 1) {
                    actions.resetTicket()
                } else {
                    // Every other case dismisses the notification, for example a standalone ticket
                    // at position 2 or any non-standalone mode at position 1.
                    actions.resetTicket()
                    actions.dismissInlineNotification(context)
                }
            },
        ) { actions.toggleSubGame(item.matchRow) }
        // Keeps a fixed 10 dp gap below the row, before the next lazy item.
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * Preview of a ticket that holds a single row.
 */
@Composable
fun LazyItemScope.TicketPreviewContent(
    item: TicketPreviewItem,
    selected: Boolean,
    enabled: Boolean,
    mode: TicketMode,
    position: Int,
    actions: SportBetTicketActions,
    context: Context,
) {
    with(DraftRowContent(item, selected, enabled, mode, position, actions, context)) { DraftRowItemContent() }
}

package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles

@Composable
fun BaseTopHeader(
    includeSimulazzia: Boolean = false,
    baseTicketActions: OnBaseTicketActions,
    ticketMode: TicketMode = TicketMode.STANDARD,
    ticketType: TicketType = TicketType.SPORT,
    isExpandable: Boolean = true,
    onTicketListToggle: () -> Unit = {},
    topTitle: String? = null,
    odds: String? = null,
    showSystemTab: Boolean = false,
    showSimulazia: Boolean = false,
    compactMode: Boolean = false,
    onAction: (TopHeaderAction) -> Unit = {},
) {
    val context = LocalContext.current
    val calculationResults = baseTicketActions.calculationResults()
    // Row count and quota appear only for sport, live and virtual tickets with more than one row,
    // and never in full screen. For example, a sport ticket with 3 rows outside full screen shows
    // them; the same ticket with 1 row does not.
    val showNumbers =
        listOf(
            TicketType.SPORT,
            TicketType.LIVE,
            TicketType.VIRTUALS,
        ).contains(ticketType) &&
            (calculationResults?.rowNumber ?: 0) > 1 &&
            !baseTicketActions.isFullScreen() // Hide numbers in full screen mode

    // The whole header, tabs included, renders only in standalone mode or when there is more than
    // one row. A null calculation result counts as zero rows, so a standard ticket with no result
    // shows nothing.
    if (ticketMode == TicketMode.STANDALONE || (calculationResults?.rowNumber ?: 0) > 1) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .clickable { onTicketListToggle.invoke() }
                    .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier =
                    Modifier
                        .size(36.dp)
                        .background(
                            color = MozzartAppTheme.colors.primary,
                            shape = CircleShape,
                        ).paint(
                            painter = painterResource(DrawableResources.bg_greek_tombo_colors),
                            contentScale = ContentScale.FillBounds,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // The inner circle shrinks to 30dp in compact mode, so 3dp of the 36dp patterned
                // outer circle shows as a ring. At full size it covers the outer circle.
                Box(
                    modifier =
                        Modifier
                            .size(if (compactMode) 30.dp else 36.dp)
                            .background(
                                brush =
                                    Brush.linearGradient(
                                        0.48f to MozzartAppTheme.colors.secondary,
                                        0.52f to MozzartAppTheme.colors.secondary,
                                    ),
                                shape = CircleShape,
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Falls back to "0" when there is no calculation result. This can only be seen
                    // in standalone mode, because otherwise the header is hidden below two rows.
                    Text(
                        text = (calculationResults?.rowNumber ?: 0).toString(),
                        color = Color.White,
                        style = SportBetStyles.getPrimaryPairText(),
                    )
                }
            }
            Spacer(
                modifier =
                    Modifier.width(DefaultSpacers.medium),
            )
            Column {
                // A non-empty odds value switches to the two-line layout: odds on top, title below
                // (empty when the title is null).
                if (!odds.isNullOrEmpty()) {
                    Text(
                        text = stringResource(StringResources.odds_placeholder, odds),
                        style = SportBetStyles.getQuotaBoldText(),
                    )
                    Text(
                        text = topTitle ?: "",
                        style = SportBetStyles.getNameHeaderText(),
                    )
                } else {
                    // An empty title is treated like a null one and replaced by the generic ticket
                    // label.
                    Text(
                        text =
                            if (!topTitle.isNullOrEmpty()) {
                                topTitle
                            } else {
                                stringResource(StringResources.tiket)
                            },
                        style =
                            if (ticketType == TicketType.SPORT || ticketType == TicketType.LIVE) {
                                SportBetStyles.getTopHeaderTitleText()
                            } else {
                                SportBetStyles.getNumbersHeaderTitleText()
                            },
                    )
                }
            }
            if (showNumbers) {
                Spacer(
                    modifier =
                        Modifier.width(DefaultSpacers.medium),
                )
                Icon(
                    modifier = Modifier.size(8.dp),
                    painter = painterResource(DrawableResources.ic_menu_arrow_up_white),
                    contentDescription = "",
                    tint = MozzartAppTheme.colors.primary,
                )
            }
            // The weighted spacer pushes the delete control and the arrow to the end of the row.
            Spacer(
                modifier =
                    Modifier.weight(1f),
            )
            // When numbers are shown, deletion goes through the X icon next to the total odd.
            // Otherwise a text button is used, and its label depends on the ticket type.
            if (showNumbers) {
                val quoteText = baseTicketActions.quotaFormatted()
                TicketLabeledTextItem(
                    label = "${stringResource(StringResources.total_odd)}: ",
                    text = quoteText,
                    modifier = Modifier.padding(horizontal = DefaultSpacers.small),
                )

                Spacer(
                    modifier =
                        Modifier.width(DefaultSpacers.small),
                )
                // This and the text button both send DELETE_TICKET; only the look differs.
                TicketXIcon(
                    onClick = {
                        onAction.invoke(TopHeaderAction.DELETE_TICKET)
                    },
                )
            } else {
                Text(
                    modifier =
                        Modifier
                            .clickable {
                                onAction.invoke(TopHeaderAction.DELETE_TICKET)
                            }
                            .padding(horizontal = DefaultSpacers.small),
                    text =
                        stringResource(
                            when (ticketType) {
                                TicketType.SPORT, TicketType.LIVE, TicketType.VIRTUALS -> StringResources.clear_all
                                else -> StringResources.clear
                            },
                        ),
                    style =
                        SportBetStyles.getSecondaryTicketText().copy(
                            fontWeight = FontWeight.SemiBold,
                        ),
                )
                Spacer(
                    modifier =
                        Modifier.width(DefaultSpacers.medium),
                )
                Row {
                    Spacer(
                        modifier =
                            Modifier.width(DefaultSpacers.large),
                    )
                    // The arrow is drawn as-is in full screen and flipped 180 degrees otherwise,
                    // so it points the other way when the list can be expanded.
                    Image(
                        modifier =
                            Modifier
                                .size(12.dp)
                                .then(
                                    if (baseTicketActions.isFullScreen()) {
                                        Modifier.rotate(0f)
                                    } else {
                                        Modifier.rotate(180f)
                                    },
                                ),
                        painter = painterResource(DrawableResources.ic_arrow_down_menu),
                        contentDescription = "",
                    )
                    Spacer(
                        modifier =
                            Modifier.width(DefaultSpacers.medium),
                    )
                }
            }
        }
        if (baseTicketActions.isFullScreen()) {
            HorizontalDivider(color = MozzartAppTheme.colors.notificationAndDividerBackground)
        }

        val regular = stringResource(StringResources.regular)
        val system = stringResource(StringResources.system)
        val simulazzia = stringResource(StringResources.simulazzia)

        // Holds the display text of the selected tab, so selection is compared by string. It
        // starts as the regular label; the two overrides below run on every recomposition, so a
        // true flag wins over any earlier value. Simulazzia is applied last and wins when both
        // flags are true.
        var selectedTicket by remember { mutableStateOf(regular) }

        if (showSystemTab) selectedTicket = system
        if (showSimulazia) selectedTicket = simulazzia

        // The regular/system/simulazzia tabs appear only for sport tickets in full screen mode.
        // The simulazzia tab is added only when includeSimulazzia is set.
        if (baseTicketActions.isFullScreen() && ticketType == TicketType.SPORT) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
            ) {
                val options =
                    mutableListOf(
                        regular,
                        system,
                    )
                if (includeSimulazzia) {
                    options.add(simulazzia)
                }
                options.forEach { item ->
                    Column(
                        modifier =
                            Modifier
                                .width(IntrinsicSize.Min)
                                .clickable {
                                    // A click only reports the action. The highlight does not move
                                    // until the caller updates showSystemTab or showSimulazia, or
                                    // until the state resets to regular.
                                    onAction.invoke(
                                        when (item) {
                                            // Tabs are matched to actions by their label text. If
                                            // two of the resource strings were equal, the first
                                            // matching branch would decide the action, so labels
                                            // must stay distinct.
                                            system -> TopHeaderAction.SYSTEM_TAB_CHECK
                                            simulazzia -> TopHeaderAction.SIMULAZZIA_TAB_CHECK
                                            else -> TopHeaderAction.REGULAR_TAB_CHECK
                                        },
                                    )
                                },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = item,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (selectedTicket == item) {
                                            // Unselected tabs are dimmed to 60% opacity. The
                                            // selected one also gets the black underline below.
                                            Modifier.alpha(1f)
                                        } else {
                                            Modifier.alpha(0.6f)
                                        },
                                    )
                                    .padding(
                                        horizontal = DefaultSpacers.medium,
                                        vertical = DefaultSpacers.large,
                                    ),
                            style = SportBetStyles.getSecondaryTicketText(),
                        )

                        Spacer(
                            modifier =
                                Modifier
                                    .fillMaxWidth(0.8f)
                                    .height(2.dp)
                                    .background(
                                        color = if (selectedTicket == item) Color.Black else Color.Transparent,
                                    ),
                        )
                    }
                }
            }
            HorizontalDivider(
                color = MozzartAppTheme.colors.notificationAndDividerBackground,
            )
        }
    }
}

package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.common_data.network.changedValue
import com.cydedor.common_data.network.hasChangeOfValue
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.models.tickets.MatchRow

// Draws one match row of a ticket: the start time, the FIX badge, the
// special group tag, the teams, the quota with its change marker, and the
// remove control.
@Composable
fun BaseMatchRow(
    matchRow: MatchRow,
    showFixBadge: Boolean,
    isActive: Boolean,
    isInteractive: Boolean = true,
    onMatchClick: () -> Unit = {},
    onRemoveClick: (() -> Unit)? = null,
    isRemoveHidden: Boolean = false,
    removeRow: () -> Unit
) {
    val isQuotaChanged = matchRow.hasChangeOfValue()
    val isQuotaRaised = isQuotaChanged && matchRow.changedValue() > 0
    // Lowered means the change check passed and changedValue() is exactly 0.0; a change to any
    // negative value counts as neither raised nor lowered.
    val isQuotaLowered = isQuotaChanged && matchRow.changedValue() == 0.0
    val isBetStopped = matchRow.isBetStopped()
    // Inactive needs both flags: the row is active but not interactive. Every inactive style below
    // keys off this value, not off isActive alone.
    val isInactive = isActive && !isInteractive

    val inactiveTextStyle =
        if (isInactive) SportBetStyles.secondaryTicketTextInactive
        else SportBetStyles.secondaryTicketText

    val inactiveParticipantStyle =
        if (isInactive) SportBetStyles.participantBoldTextInactive
        else SportBetStyles.participantBoldText

    // One span style is shared by the pick description, the special value and the quota, so
    // strike-through and red apply to all three together.
    val textDecoration =
        if (isInactive || isQuotaLowered) TextDecoration.LineThrough else TextDecoration.None
    val quotaMatchColor = if (isInactive) Color.Red else Color.Unspecified
    val quotaStyle = SpanStyle(textDecoration = textDecoration, color = quotaMatchColor)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(DefaultSpacers.medium)
            .clickable { }
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = (matchRow.match?.startTime?.let {
                    offerFormat(it.timeInMillis)
                } ?: matchRow.startTime)!!,
                style = inactiveTextStyle,
                modifier = Modifier.padding(top = 2.dp)
            )

            // The spacer takes the free width so the remove control sits at the right end of the
            // time row.
            Spacer(modifier = Modifier.weight(1f))

            if (!isRemoveHidden) {
                Icon(
                    modifier = Modifier
                        .background(Color(0xFFEBEBEB), CircleShape)
                        .clickable { onRemoveClick ?: removeRow.invoke() }
                        .size(24.dp)
                        .padding(DefaultSpacers.small),
                    imageVector = androidx.compose.material.icons.filled.c.a(Icons.Filled),
                    contentDescription = null,
                    tint = Color.Black
                )
            }
        }

        Row {
            Column(
                modifier = androidx.compose.foundation.layout.s1.A(Modifier.weight(1f), null, false, 3, null),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showFixBadge) {
                        // Order matters: the fill comes before clickable and border so it sits
                        // under the outline, and the padding is last so it becomes the inner space
                        // of the pill.
                        val modifier = Modifier
                            .then(
                                if (matchRow.isInSystem.not()) {
                                    Modifier.background(
                                        color = MozzartAppTheme.colors.primary,
                                        shape = RoundedCornerShape(80)
                                    )
                                } else {
                                    Modifier
                                }
                            )
                            .clickable { onMatchClick.invoke() }
                            .border(
                                width = 1.dp,
                                color = if (matchRow.isInSystem.not())
                                    MozzartAppTheme.colors.primary
                                else MozzartAppTheme.colors.notificationAndDividerBackground,
                                shape = RoundedCornerShape(80)
                            )
                            .padding(
                                start = DefaultSpacers.medium,
                                top = DefaultSpacers.small,
                                end = DefaultSpacers.medium,
                                bottom = DefaultSpacers.small
                            )

                        Text(
                            text = "FIX",
                            modifier = modifier,
                            fontWeight = FontWeight.W700,
                            fontSize = 9.sp,
                            fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                            color = if (matchRow.isInSystem) MozzartAppTheme.colors.primary.copy(alpha = 0.6f)
                            else Color.White,
                        )

                        Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                    }

                    // The group tag shows only for a positive group id; a null group name is drawn
                    // as an empty tag.
                    if (matchRow.specialMatchGroupId > 0) {
                        Text(
                            text = matchRow.getSpecialMatchGroupName() ?: "",
                            modifier = Modifier
                                .background(color = MozzartAppTheme.colors.primary)
                                .padding(
                                    start = DefaultSpacers.small,
                                    top = DefaultSpacers.tiny,
                                    end = DefaultSpacers.small,
                                    bottom = DefaultSpacers.tiny
                                ),
                            color = Color.White,
                            fontSize = 12.sp
                        )
                        Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                    }

                    Text(
                        text = if (matchRow.match.visitor != null) {
                            "${matchRow.match.home ?: ""} - ${matchRow.match.visitor}"
                        } else {
                            "${matchRow.match.home ?: ""}"
                        },
                        style = inactiveParticipantStyle
                    )
                }

                Spacer(
                    modifier = Modifier.height(DefaultSpacers.medium)
                )

                Text(
                    modifier = Modifier.alpha(0.8f),
                    text = buildAnnotatedString {
                        withStyle(quotaStyle) {
                            append(
                                AnnotatedString(
                                    text = matchRow.bettingSubGameDescription ?: "",
                                    spanStyle = if (isBetStopped) SportBetStyles.quotaChangedSpanText else SpanStyle(
                                        fontSize = 14.sp
                                    )
                                )
                            )
                        }

                        // A special value of "-1" is treated like null, so no bracketed suffix is
                        // appended.
                        if (matchRow.bettingGameSpecialValue != null && matchRow.bettingGameSpecialValue != "-1") {
                            withStyle(quotaStyle) {
                                append(
                                    AnnotatedString(
                                        text = " (${matchRow.bettingGameSpecialValue})",
                                        spanStyle = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                        )
                                    )
                                )
                            }
                        }

                    },
                    style = inactiveTextStyle
                )
            }

            Column(
                modifier = Modifier
                    .padding(end = DefaultSpacers.medium),
                horizontalAlignment = Alignment.End
            ) {
                // The weighted spacer pushes the quota row to the bottom of this column so it
                // lines up with the pick text on the left.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(quotaStyle) {
                                append(matchRow.bettingSubGameValue.formatQuota())
                            }
                        },
                        style = if (isInactive || isQuotaLowered) {
                            SportBetStyles.quotaBoldTextInactive
                        } else if (isQuotaRaised) {
                            SportBetStyles.quotaChangedText
                        } else {
                            SportBetStyles.quotaBoldText
                        }
                    )

                    // The changed-value badge shows only for a raised quota, so a lowered quota is
                    // shown by strike-through and the inactive style alone.
                    if (isQuotaRaised) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(2.dp))
                                .background(
                                    if (matchRow.bettingSubGameValue > matchRow.changedValue()) MozzartAppTheme.colors.negativeBackground
                                    else MozzartAppTheme.colors.positiveBackground
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = matchRow.changedValue().formatQuota(),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                }
            }
        }
    }

}

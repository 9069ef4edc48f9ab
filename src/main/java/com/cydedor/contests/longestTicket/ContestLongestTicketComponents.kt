/*
 * Builds the Compose pieces of a contest screen: a stripe that asks the user to verify their
 * account, a minute-based countdown, an empty-list placeholder, a list header, period tabs with
 * status badges, a ranked ticket row and a rules panel. None of these composables holds shared
 * state. Selection, navigation and clicks are passed back to the caller through lambdas, and the
 * caller owns the selected period and the data. PNTListTitle places PNTCountdown on its right, and
 * PNTCountdown formats its text through getRemainingTime. PNTPeriodsList draws one
 * PNTPeriodWithStatusTab per period and reports the tapped period's key through selectTab.
 */
package com.cydedor.contests.longestTicket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.biggestOddContest.BiggestOddTicketData
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodData
import com.cydedor.data.repository.biggestOddContest.ContestPeriodStatus

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Spans the full width. The inner Row has weight 1f, so it takes whatever space the verify button
 * does not use, and the button keeps its natural width at the right edge.
 */
@Composable
fun OnlyForVerifiedUsersStripe(onClick: () -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(MozzartAppTheme.colors.secondary)
        .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // The fourth positional argument is the icon's tint.
            Icon(
                painter = painterResource(id = DrawableResources.ic_quest_info),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp).size(12.dp),
                MozzartAppTheme.colors.lightText
            )

            // This Text is the only weighted child of the inner Row, so weight(3f) simply makes it
            // fill the remaining width, and long text is cut with an ellipsis.
            Text(
                text = stringResource(id = StringResources.verified_users_only),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontWeight = FontWeight(600),
                fontSize = 14.sp,
                color = MozzartAppTheme.colors.primaryText,
                modifier = Modifier.weight(3f),
                overflow = TextOverflow.Ellipsis,
            )
        }

        BaseButton(modifier = Modifier.heightIn(min = 32.dp), text = stringResource(id = StringResources.verify_account), shape = RoundedCornerShape(24.dp), onClick = onClick)
    }
}

/**
 * Shows the days, hours and minutes left until targetTime. The remember is keyed on targetTime, so
 * a new target recomputes the text at once. A null target is formatted as 0, which lies in the
 * past, so it shows "0d 0h 0m".
 */
@Composable
fun PNTCountdown(targetTime: Long?) {
    val timeRemaining = remember(targetTime) { mutableStateOf(getRemainingTime(targetTime ?: 0L)) }

    // Refreshes the remaining time once a minute.
    LaunchedEffect(targetTime) {
        // With no target there is nothing to tick, and the zeroed text set during composition
        // stays.
        if (targetTime == null) return@LaunchedEffect

        // The first value was already computed during composition, so the first refresh waits one
        // minute. The refreshes are not aligned to clock minutes, so the shown minute can trail
        // the real value by up to a minute.
        delay(60_000)
        // Runs until the effect is cancelled, either when targetTime changes and a new effect
        // starts, or when the composable leaves composition.
        while (true) {
            timeRemaining.value = getRemainingTime(targetTime)
            delay(60_000L)
        }
    }

    // The unnamed second argument is the modifier. The minimum width of 100dp keeps the badge from
    // shrinking as the text gets shorter.
    Text(
        text = timeRemaining.value,
        Modifier
            .widthIn(min = 100.dp)
            .background(MozzartAppTheme.colors.primary, RoundedCornerShape(2.dp))
            .border(
                1.dp,
                MozzartAppTheme.colors.highlighted,
                RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 16.dp, vertical = 2.dp),
        color = MozzartAppTheme.colors.primaryText,
        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
        fontSize = 13.sp,
        textAlign = TextAlign.Center
    )
}



/**
 * Centers a trophy icon, a title, an explanation and a create-ticket button that calls action. The
 * title and explanation strings come from the caller.
 */
@Composable
fun PNTEmptyListHolder(title: String, explanation: String, action: () -> Unit) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp, vertical = 24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(id = DrawableResources.ic_trophey_icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            MozzartAppTheme.colors.primaryText
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight(600),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            color = MozzartAppTheme.colors.primaryText
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = explanation,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = MozzartAppTheme.colors.tertiaryBackgroundBorder
        )
        Spacer(modifier = Modifier.height(16.dp))
        BaseButton(modifier = Modifier.heightIn(min = 32.dp), text = stringResource(id = StringResources.create_ticket), shape = RoundedCornerShape(24.dp), onClick = action)
    }
}


/**
 * A null titleRes shows an empty title. The countdown is always drawn, so a null targetTime still
 * shows the zeroed text.
 */
@Composable
fun PNTListTitle(titleRes: Int?, targetTime: Long?) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = titleRes?.let { stringResource(id = it) } ?: "",
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight(600),
            fontSize = 17.sp,
            color = MozzartAppTheme.colors.primaryText
        )
        PNTCountdown(targetTime)
    }
}

/**
 * A selected tab gets the highlighted fill and no border. An unselected tab gets a transparent
 * fill and a tertiary-colored outline.
 */
@Composable
fun PNTPeriodWithStatusTab(label: String, status: ContestPeriodStatus, selected: Boolean, onClick: () -> Unit) {

    val bcg = if (selected) MozzartAppTheme.colors.highlighted else Color.Transparent
    // clickable comes before border and padding, so the tap area covers the whole pill, including
    // its padding.
    Row(
        modifier = Modifier
            .background(bcg, RoundedCornerShape(32.dp))
            .clickable { onClick() }
            .border(1.dp, if (selected) Color.Transparent else MozzartAppTheme.colors.tertiary, RoundedCornerShape(32.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {

        // Periods with UNDEFINED status get no badge. ACTIVE periods use the active badge colors,
        // and every other status uses the regular colors.
        if (status != ContestPeriodStatus.UNDEFINED) {
            val labelBcg = if (status == ContestPeriodStatus.ACTIVE) {
                MozzartAppTheme.colors.contests.activePeriodBackground
            } else {
                MozzartAppTheme.colors.contests.regularPeriodBackground
            }

            val labelTxt = if (status == ContestPeriodStatus.ACTIVE) {
                MozzartAppTheme.colors.contests.onActivePeriodBackground
            } else {
                MozzartAppTheme.colors.contests.onRegularPeriodBackground
            }

            // getLabelName returns a string resource id, and the resolved label is uppercased.
            Text(
                text = stringResource(id = status.getLabelName()).uppercase(),
                modifier = Modifier
                    .background(labelBcg, RoundedCornerShape(32.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = labelTxt,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontSize = 9.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(2.dp))

        }
        // The secondary color is used for a selected label so it stands out against the
        // highlighted fill.
        Text(
            text = label,
            color = if(selected) MozzartAppTheme.colors.secondary else MozzartAppTheme.colors.primaryText,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A tab counts as selected when its key equals data's key. If data is null, data?.key is null, so
 * any tab whose own key is null also counts as selected.
 */
@Composable
fun PNTPeriodsList(
    periodTabs: List<ContestBiggestOddPeriodData>,
    data: ContestBiggestOddPeriodData?,
    selectTab: (String) -> Unit
) {
    LazyRow {
        // A null period label is shown as an empty string. Taps on a tab with a null key are
        // ignored, because selectTab is only called with a non-null key.
        itemsIndexed(periodTabs) { _, tab ->
            PNTPeriodWithStatusTab(tab.periodLabel?:"", status = tab.periodStatus, data?.key == tab.key, onClick = {
                tab.key?.let { selectTab(it)}
            })
            // The spacer follows every tab, including the last one.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}



/**
 * Draws one ranked ticket: the rank in a circle, then the player id, the number of pairs, the
 * prize and a ticket pill. Tapping the row or the pill both call onClick with tid converted to a
 * string.
 */
@Composable
fun PNTPlayerComponent(item: BiggestOddTicketData, onClick: (tid: String) -> Unit) {

    Box(contentAlignment = Alignment.Center) {
        // After the fixed 40dp circle and the spacers, the remaining width is split 2:1:3:2 among
        // the player id, pairs, prize and pill. For example, 320dp left over gives 80, 40, 120 and
        // 80dp.
        Row(modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .clickable { onClick(item.tid.toString()) }
            .fillMaxWidth()
            .heightIn(min = 40.dp), verticalAlignment = Alignment.CenterVertically) {
                // The fixed 40dp size with a 1:1 ratio keeps the circular border round, and the
                // rank is centered inside it.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .aspectRatio(1f)
                        .border(1.dp, MozzartAppTheme.colors.highlighted, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.rank.toString(),
                        color = MozzartAppTheme.colors.primaryText,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        fontWeight = FontWeight(600),
                        fontSize = 17.sp
                    )
                }

                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(2f), horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(StringResources.player_id),
                        color = MozzartAppTheme.colors.secondaryContent,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        item.lcMemberId.toString(),
                        color = MozzartAppTheme.colors.primaryText,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        fontWeight = FontWeight(600),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                Spacer(Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(StringResources.number_of_pairs),
                        color = MozzartAppTheme.colors.secondaryContent,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        item.rowNumberByRules.toString(),
                        color = MozzartAppTheme.colors.primaryText,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        fontWeight = FontWeight(600),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Spacer(Modifier.width(8.dp))
                Column(modifier = Modifier.weight(3f), horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(StringResources.pnt_gift),
                        color = MozzartAppTheme.colors.secondaryContent,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // A null prize name is shown as empty text, and the prize uses the highlighted
                    // color.
                    Text(
                        text = item.prizeName ?: "",
                        color = MozzartAppTheme.colors.highlighted,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        fontWeight = FontWeight(600),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                Spacer(Modifier.width(8.dp))
                // The background is drawn with the rounded shape first. The clip then bounds the
                // pill's click ripple to the same shape. This pill's clickable handles its own
                // taps inside the clickable row, and both lead to the same callback.
                Text(
                    text = stringResource(StringResources.tiket),
                    modifier = Modifier
                        .weight(2f)
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.tertiary, RoundedCornerShape(32.dp))
                        .clip(RoundedCornerShape(32.dp))
                        .clickable { onClick(item.tid.toString()) }
                        .padding(8.dp),
                    color = MozzartAppTheme.colors.lightText,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight(600),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

/**
 * The decorative image is declared first, so it is drawn beneath the column. It is anchored at the
 * bottom end, held between 200 and 400dp tall and faded to 20% opacity.
 */
@Composable
fun PNTRulesComponent(rulesLink: String, promoLink: String?, navigateToPromo: (String) -> Unit) {


    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(id = DrawableResources.pnt_rules_ticket),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .heightIn(200.dp, 400.dp)
                .alpha(0.2f)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The web view loads rulesLink with a minimum height of 300dp. Its background color is
            // set in onViewCreated, once the view exists.
            SimpleWebView(modifierBuilder = { it
                .heightIn(min = 300.dp)
            }, onViewCreated = { setBackgroundColor(0) }, url = rulesLink)
            // The promo button appears only when promoLink is not null. Because promoLink is a
            // parameter, it is smart-cast to non-null inside the onClick lambda.
            if (promoLink != null) BaseButton(
                modifier = Modifier
                    .padding(16.dp)
                    .heightIn(min = 32.dp),
                containerColor = MozzartAppTheme.colors.tertiary,
                contentColor = MozzartAppTheme.colors.lightText,
                text = stringResource(StringResources.find_out_more),
                shape = RoundedCornerShape(24.dp),
                onClick = { navigateToPromo(promoLink) })
        }
    }
}

// Formats the time left until targetTime as days, hours and minutes.
fun getRemainingTime(targetTime: Long): String {
    // The difference from the current wall-clock time in milliseconds becomes a Duration, so a
    // target in the past gives a negative value.
    val remaining = (targetTime - System.currentTimeMillis()).milliseconds
    // A target in the past shows zeros rather than negative parts. Exactly zero is not negative,
    // but it formats to the same text further down.
    if (remaining.isNegative()) {
        return "0d 0h 0m"
    }
    // Seconds and nanoseconds are dropped, so minutes are truncated. For example, 90,061,000 ms
    // splits into 1 day, 1 hour, 1 minute and 1 second, and is shown as "1d 1h 1m". Days have no
    // upper limit.
    return remaining.toComponents { days, hours, minutes, _, _ ->
        "${days}d ${hours}h ${minutes}m"
    }
}

/*
 * Builds the lotto menu as one lazy list: a back header, the priority games, then two collapsible
 * sections for the next hours and for the complete offer. Each game row can open into draw rows
 * that carry live betting countdowns. Open and expanded state is read from the caller's
 * lottoSectionStatus map, keyed by strings. A missing key means closed, PanelState.expanded shows
 * every draw, and any other value shows at most three. Taps are passed to the caller's lambdas and
 * never change state here. Each countdown comes from timerState, whose coroutine restarts whenever
 * its end time or lock offset changes.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferData
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData
import com.cydedor.lotto.LottoDrawables
import com.cydedor.lotto.LottoViewModel.PanelState
import com.cydedor.lotto.base.LottoGame.countryOf
import com.cydedor.lotto.base.LottoGame.fromId

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Time left until betting closes for a draw, refreshed once a second as h:mm:ss.
@Composable
private fun timerState(
    endTime: Long,
    lockOffset: Long,
): State<String> {
    // produceState starts at "00:00:00" and is keyed on endTime and lockOffset, so new keys cancel
    // and restart the loop. The coroutine is cancelled when the composable leaves composition,
    // which makes isActive false.
    val state = produceState("00:00:00", endTime, lockOffset) {
        while (isActive) {
            // Both times are epoch milliseconds, and integer division truncates to whole seconds.
            // Example: endTime 10_000_000, now 6_000_000 and lockOffset 30_000 leave 3_970_000 ms,
            // which is 3970 s.
            val remaining = (endTime - System.currentTimeMillis() - lockOffset) / 1000

            // Once the lock point is reached, the text becomes "00:00", which is shorter than the
            // running format. The loop then ends, so there are no more ticks unless the keys
            // change.
            if (remaining <= 0L) {
                value = "00:00"
                break
            }

            // 3970 s gives 1 hour, 6 minutes and 10 seconds, shown as "1:06:10". Hours never wrap
            // into days, so 90000 s shows "25:00:00".
            val hours = remaining / 3600
            val minutes = (remaining % 3600) / 60
            val seconds = remaining % 60

            // String.format without a locale argument uses the device's default locale.
            value = String.format("%d:%02d:%02d", hours, minutes, seconds)
            // Each tick reads the clock again, so slow delays postpone updates but never add up to
            // a wrong remaining time.
            delay(1000)
        }
    }

    // Callers read .value during composition, so their Text recomposes on every tick.
    return state
}

/**
 * Full-width bar with a dots image, placed under draw lists longer than three. Only the image is
 * clickable, not the whole bar.
 */
@Composable
internal fun LottoDivider(action: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MozzartAppTheme.colors.tertiary)
            .padding(vertical = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = LottoDrawables.ic_dots),
            contentDescription = "",
            modifier = Modifier.clickable {
                action()
            },
        )
    }
}

/**
 * Clickable header row whose title takes all spare width through weight(1f), which pushes the 12
 * dp icon to the end. The row and the icon each invoke the same action.
 */
@Composable
internal fun LottoHeader(title: String, iconId: Int, action: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = action)
            .padding(vertical = 18.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            fontSize = 15.sp,
            color = MozzartAppTheme.colors.primaryText,
        )
        Image(
            painter = painterResource(id = iconId),
            contentDescription = "",
            modifier = Modifier.size(12.dp).clickable { action() },
        )
    }
}

/**
 * One draw row. The title is filled from a string resource with extraRoundCode and time.
 * isFavorite swaps the title colour, the badge background and the countdown colour. clickable
 * comes after padding in the chain, so the click area is the padded inner region.
 */
@Composable
internal fun LottoOffer(offer: LottoDrawData, isFavorite: Boolean, action: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MozzartAppTheme.colors.primary)
            .padding(horizontal = 12.dp, vertical = 14.dp)
            .clickable(onClick = action),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(StringResources.lotto_offer_round_placeholder, offer.extraRoundCode, offer.time),
            modifier = Modifier.weight(1f),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            fontSize = 13.sp,
            color = if (isFavorite) {
                MozzartAppTheme.colors.highlighted
            } else {
                MozzartAppTheme.colors.primaryText
            },
        )
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .height(20.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (isFavorite) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.secondary),
            contentAlignment = Alignment.Center,
        ) {
            // allowBetTimeBefore is multiplied by 1000, so it is treated as seconds. A value of 30
            // makes the badge reach zero 30 seconds before offer.time.
            val countdown = timerState(endTime = offer.time, lockOffset = offer.allowBetTimeBefore * 1000L)
            Text(
                text = countdown.value,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 8.dp),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight.SemiBold,
                fontSize = 13.sp,
                color = if (isFavorite) MozzartAppTheme.colors.primary else MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
            )
        }
    }
}

/**
 * Game row with a flag, the game name, and a countdown badge for the next draw. The name is
 * lowercased and then its first character is uppercased, so "GREEK KINO" shows as "Greek kino".
 * tint = Color.Unspecified keeps the flag in its own colours.
 */
@Composable
internal fun LottoGame(
    game: LottoEventData,
    flagIcon: Int,
    isSelectedSection: Boolean,
    action: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MozzartAppTheme.colors.primary.copy(alpha = 0.6f))
            .padding(horizontal = 12.dp, vertical = 14.dp)
            .clickable(onClick = action),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(flagIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )

        Text(
            modifier = Modifier.padding(start = 4.dp, end = 16.dp).weight(1f),
            text = game.gameName.lowercase().replaceFirstChar { it.uppercase() },
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp,
            color = MozzartAppTheme.colors.primaryText
        )

        // When the section is open, each draw row shows its own countdown, so this badge is left
        // out.
        if (!isSelectedSection) {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(20.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = MozzartAppTheme.colors.secondary
                    ),
                contentAlignment = Alignment.Center,
            ){
                // Countdown to the game's earliest draw.
                game.lottoOffer.minByOrNull { it.time }?.let { nextDraw ->
                    val countdown = timerState(
                        endTime = nextDraw.time,
                        lockOffset = nextDraw.allowBetTimeBefore * 1000L
                    )
                    // If lottoOffer is empty, minByOrNull yields null and the badge box stays
                    // empty.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 8.dp),
                        text = countdown.value,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 13.sp,
                        color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f)
                    )
                }
            }
        }
    }
}

/**
 * Stateless screen: it reads data, section state and the selected game and event ids, and reports
 * every tap through the four callbacks. A null data still draws all three headers but no games.
 */
@Composable
fun LottoMenuScreen(
    data: LottoCompleteOfferData?,
    lottoSectionStatus: Map<String, PanelState>,
    selectedGameId: Int?,
    selectedEventId: Long?,
    toggleShowMenuScreen: (Boolean) -> Unit,
    toggleOpenClose: (String) -> Unit,
    setCurrentEventAndDraw: (LottoEventData, LottoDrawData) -> Unit,
    toggleExpand: (String) -> Unit,
) {
    // LazyColumn keys must be unique. Game keys are prefixed per section, so one gameId can appear
    // in several sections. Draw keys append eventId to the game key, which assumes eventIds are
    // distinct within one game's lottoOffer.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = {
            item(key = "header") {
                // The back header passes true to toggleShowMenuScreen. Picking a draw passes
                // false.
                LottoHeader(
                    title = stringResource(StringResources.lotto_menu_screen_results),
                    iconId = LottoDrawables.ic_arrow_back,
                    action = { toggleShowMenuScreen(true) }
                )
            }

            if (data != null) {
                // Priority games are listed whenever data is present. The other two sections also
                // need their header key in lottoSectionStatus.
                data.priorityLottoOffer?.let { priorityGames ->
                    for (game in priorityGames) {
                        val itemKey = "priority_${game.gameId}"
                        // The lookup runs while the list content is built, not inside the item
                        // lambda. A changed map therefore rebuilds which items exist.
                        val isSectionExpanded = lottoSectionStatus[itemKey]

                        // The flag comes from mapping gameId through fromId and then countryOf.
                        val flagResId = countryOf(fromId(game.gameId)).flagResId

                        // isSelectedSection is true whenever the key exists, whatever the
                        // PanelState value. The row tap hands itemKey to toggleOpenClose.
                        item(key = itemKey, contentType = "game") {
                            LottoGame(
                                game = game,
                                flagIcon = flagResId,
                                isSelectedSection = isSectionExpanded != null,
                                action = { toggleOpenClose(itemKey) }
                            )
                        }

                        if (isSectionExpanded != null) {
                            // Collapsed sections show only the first three draws.
                            val visibleOffers = if (isSectionExpanded == PanelState.expanded) game.lottoOffer else game.lottoOffer.take(3)

                            // Draw keys look like "priority_7_12345", built from game id 7 and
                            // event id 12345. They stay stable while the visible count switches
                            // between three and all.
                            itemsIndexed(
                                items = visibleOffers,
                                key = { _, draw -> "${itemKey}_${draw.eventId}" }
                            ) { _, offer ->
                                val isFavorite = selectedGameId == offer.gameId && selectedEventId == offer.eventId
                                // isFavorite needs both ids to match. A null selectedGameId or
                                // selectedEventId never equals a draw's id. A tap reports the menu
                                // change first and then the chosen game and draw.
                                LottoOffer(
                                    offer = offer,
                                    isFavorite = isFavorite,
                                    action = {
                                        toggleShowMenuScreen(false)
                                        setCurrentEventAndDraw(game, offer)
                                    }
                                )
                            }

                            // With three draws or fewer, take(3) already shows everything, so no
                            // toggle is added. The divider item has no key, so the list uses its
                            // position as the default.
                            if (game.lottoOffer.size > 3) {
                                item {
                                    LottoDivider(action = {
                                        toggleExpand(itemKey)
                                    })
                                }
                            }
                        }
                    }
                }
            }

            val isOffNextHoursOpen = lottoSectionStatus["offer_next_n_hours"] != null

            item(key = "offer_next_n_hours", contentType = "header") {
                // The icon shows minus while the section key is present and plus while it is
                // absent. It follows open or closed state, not the expanded level.
                LottoHeader(
                    title = stringResource(StringResources.offer_next_n_hours),
                    iconId = if (isOffNextHoursOpen) LottoDrawables.ic_minus else LottoDrawables.ic_plus,
                    action = { toggleOpenClose("offer_next_n_hours") }
                )
            }

            if (isOffNextHoursOpen && data != null) {
                // Games here appear only when the header key exists and data is present. The
                // header above is drawn regardless.
                data.offerNextNHours?.let { nextHourGames ->
                    for (game in nextHourGames) {
                        // The "next_" prefix keeps these keys and their lottoSectionStatus entries
                        // apart from the priority and complete sections.
                        val itemKey = "next_${game.gameId}"
                        val isSectionExpanded = lottoSectionStatus[itemKey]
                        val flagResId = countryOf(fromId(game.gameId)).flagResId
                        // Built the same way as the priority game row, with this section's key.
                        item(key = itemKey, contentType = "game") {
                            LottoGame(
                                game = game,
                                flagIcon = flagResId,
                                isSelectedSection = isSectionExpanded != null,
                                action = { toggleOpenClose(itemKey) }
                            )
                        }
                        // Same open and expanded rule as the priority block: a missing key hides
                        // draws, expanded shows all, and any other value shows three.
                        if (isSectionExpanded != null) {
                            val visibleOffers = if (isSectionExpanded == PanelState.expanded) game.lottoOffer else game.lottoOffer.take(3)
                            // Draw keys here start with "next_", so they never clash with the same
                            // event in another section.
                            itemsIndexed(
                                items = visibleOffers,
                                key = { _, draw -> "${itemKey}_${draw.eventId}" }
                            ) { _, offer ->
                                val isFavorite = selectedGameId == offer.gameId && selectedEventId == offer.eventId
                                // Same tap order: toggleShowMenuScreen(false) first, then
                                // setCurrentEventAndDraw.
                                LottoOffer(
                                    offer = offer,
                                    isFavorite = isFavorite,
                                    action = {
                                        toggleShowMenuScreen(false)
                                        setCurrentEventAndDraw(game, offer)
                                    }
                                )
                            }
                            // Divider only for more than three draws, as in the priority block.
                            if (game.lottoOffer.size > 3) {
                                item {
                                    LottoDivider(action = {
                                        toggleExpand(itemKey)
                                    })
                                }
                            }
                        }
                    }
                }
            }

            val isCompleteOpen = lottoSectionStatus["complete_offer"] != null

            item(key = "complete_offer", contentType = "header") {
                // Same plus and minus rule as the next-hours header, driven by the
                // "complete_offer" key.
                LottoHeader(
                    title = stringResource(StringResources.complete_offer),
                    iconId = if (isCompleteOpen) LottoDrawables.ic_minus else LottoDrawables.ic_plus,
                    action = { toggleOpenClose("complete_offer") }
                )
            }

            if (isCompleteOpen && data != null) {
                // Shown only while "complete_offer" is in the map and data is present.
                data.completeOffer?.let { completeGames ->
                    for (game in completeGames) {
                        // "complete_" prefix, so a game in both this and another section keeps
                        // separate keys and separate open state.
                        val itemKey = "complete_${game.gameId}"
                        val isSectionExpanded = lottoSectionStatus[itemKey]
                        val flagResId = countryOf(fromId(game.gameId)).flagResId

                        item(key = itemKey, contentType = "game") {
                            // A tap reports "complete_" plus gameId to toggleOpenClose.
                            LottoGame(
                                game = game,
                                flagIcon = flagResId,
                                isSelectedSection = isSectionExpanded != null,
                                action = { toggleOpenClose(itemKey) }
                            )
                        }
                        if (isSectionExpanded != null) {
                            // Collapsed or any non-expanded state limits the list to the first
                            // three draws in their given order.
                            val visibleOffers = if (isSectionExpanded == PanelState.expanded) game.lottoOffer else game.lottoOffer.take(3)
                            itemsIndexed(
                                items = visibleOffers,
                                key = { _, item -> "${itemKey}_${item.eventId}" }
                            ) { _, offer ->
                                val isFavorite = selectedGameId == offer.gameId && selectedEventId == offer.eventId
                                // Favourite highlighting and the tap order match the other two
                                // sections.
                                LottoOffer(
                                    offer = offer,
                                    isFavorite = isFavorite,
                                    action = {
                                        toggleShowMenuScreen(false)
                                        setCurrentEventAndDraw(game, offer)
                                    }
                                )
                            }

                            // The expand toggle appears only when there are draws beyond the first
                            // three.
                            if (game.lottoOffer.size > 3) {
                                item {
                                    LottoDivider(action = {
                                        toggleExpand(itemKey)
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

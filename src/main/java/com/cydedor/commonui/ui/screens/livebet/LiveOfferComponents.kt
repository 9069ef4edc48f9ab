package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.theme.getLiveSportColor
import com.cydedor.models.livebet.SportItem
import java.util.Locale

/** Sport ids of the two fixed entries at the start of the sport header strip. */
private const val FAVORITES_SPORT_ID = -1
/**
 * The fixed entries are matched by these ids against the selected sport. A listed sport with id -1
 * or 0 would show as selected together with a fixed entry.
 */
private const val ALL_SPORTS_ID = 0

/**
 * Slot of the margin cell in a row of odds: before the first odd for HANDICAP, between the first
 * and second odd for MARGIN, none for any other special type.
 */
internal fun marginPosition(specialType: String?): Int? =
    when (specialType?.uppercase(Locale.ROOT)) {
        "HANDICAP" -> 0
        "MARGIN" -> 1
        else -> null
    }

/**
 * Strip of live sports above the offer: favourites, all sports, then every sport with its match
 * count. The entry whose id equals the selected sport's id (-1 favourites, 0 all sports) is
 * underlined in the sport's colour.
 */
@Composable
fun SportHeader(
    favoritesCount: Int,
    allSportsCount: Int,
    sportHeaderItem: SportItem,
    sportHeaders: List<SportItem>,
    onClickFavorites: () -> Unit,
    onClickAllSports: () -> Unit,
    onSportItemSelected: (SportItem) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.secondary),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keys must be unique across the strip. The fixed string keys and the "sport_" prefix keep
        // them apart, but two sports with the same id would clash.
        item(key = "favorites") {
            SportHeaderEntry(
                name = stringResource(StringResources.favorites),
                count = favoritesCount,
                selected = sportHeaderItem.id == FAVORITES_SPORT_ID,
                color = MozzartAppTheme.colors.highlighted,
                onClick = onClickFavorites
            )
        }
        item(key = "all_sports") {
            SportHeaderEntry(
                name = stringResource(StringResources.all_sports),
                count = allSportsCount,
                selected = sportHeaderItem.id == ALL_SPORTS_ID,
                color = MozzartAppTheme.colors.highlighted,
                onClick = onClickAllSports
            )
        }
        items(sportHeaders, key = { "sport_${it.id}" }) { sport ->
            SportHeaderEntry(
                name = sport.name,
                count = sport.matchCount,
                selected = sportHeaderItem.id == sport.id,
                color = getLiveSportColor(sport.id, MozzartAppTheme.colors.sports),
                onClick = { onSportItemSelected(sport) }
            )
        }
    }
}

/**
 * A whole entry is tappable. An unselected name is dimmed to 60%, while the count is always
 * dimmed.
 */
@Composable
private fun SportHeaderEntry(
    name: String,
    count: Int,
    selected: Boolean,
    color: Color,
    onClick: () -> Unit
) {
    // clickable before padding makes the padded area part of the touch target.
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = 12.dp)
            .padding(top = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = name,
                modifier = if (selected) Modifier else Modifier.alpha(0.6f),
                style = SportBetStyles.sportTitleText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = count.toString(),
                modifier = Modifier.alpha(0.6f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                color = MozzartAppTheme.colors.primaryText
            )
        }
        // The divider is the last child, so the underline sits 8dp below the text.
        Spacer(Modifier.height(8.dp))
        // Always laid out, transparent when not selected, so the strip keeps its height.
        HorizontalDivider(
            modifier = Modifier
                .width(24.dp)
                .clip(RoundedCornerShape(20.dp)),
            thickness = 2.dp,
            color = if (selected) color else Color.Transparent
        )
    }
}

/**
 * Sticky header of one sport in the live offer: the sport name with its sort order, the sort menu,
 * the market picker button and the labels of the market's odds, laid out like the odd cells of
 * [MatchItem]. The first header of the list ([longBackgroundRadius]) has rounded top corners.
 * [items] are the sport's matches; their number is shown beside the name when given.
 */
@Composable
fun SportLiveHeader(
    selectedSport: SportItem,
    sortOrder: SortOrder,
    selectedGame: GameConfigUI,
    subGames: SubGameInfo?,
    onSortOrderSelected: (Int, SortOrder) -> Unit,
    onGamePickerSelected: () -> Unit,
    longBackgroundRadius: Boolean,
    items: List<MatchItemUiModel>
) {
    // The menu's open state is local to this header and is lost when the header leaves
    // composition.
    var sortMenuExpanded by remember { mutableStateOf(false) }
    // Only the top corners are rounded, and only on the first header, so headers below join square
    // to the rows above them.
    val radius = if (longBackgroundRadius) 12.dp else 0.dp
    val sportColor = getLiveSportColor(selectedSport.id, MozzartAppTheme.colors.sports)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MozzartAppTheme.colors.secondary,
                RoundedCornerShape(topStart = radius, topEnd = radius)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // With matches the count follows the name, e.g. 12 matches show "name (12)"; with
                // none, only the name is shown.
                Text(
                    text = if (items.isEmpty()) selectedSport.name else "${selectedSport.name} (${items.size})",
                    style = SportBetStyles.sportTitleText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = stringResource(sortOrder.desc),
                    modifier = Modifier.alpha(0.6f),
                    fontSize = 11.sp,
                    color = MozzartAppTheme.colors.primaryText,
                    maxLines = 1
                )
            }

            // The Box anchors the dropdown menu to the sort icon.
            Box {
                Icon(
                    painter = painterResource(sortOrder.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { sortMenuExpanded = true }
                        .padding(12.dp)
                        .size(20.dp),
                    tint = MozzartAppTheme.colors.primaryText
                )
                DropdownMenu(
                    expanded = sortMenuExpanded,
                    onDismissRequest = { sortMenuExpanded = false }
                ) {
                    // Lists every sort order in declaration order, with the current one in bold. A
                    // pick closes the menu first, then reports the choice with the sport's id.
                    SortOrder.entries.forEach { order ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = stringResource(order.title),
                                    fontWeight = if (order == sortOrder) FontWeight.SemiBold else FontWeight.Normal
                                )
                            },
                            leadingIcon = {
                                Icon(painterResource(order.icon), contentDescription = null)
                            },
                            onClick = {
                                sortMenuExpanded = false
                                onSortOrderSelected(selectedSport.id, order)
                            }
                        )
                    }
                }
            }

            // Clipped before clickable, so the ripple follows the pill shape.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(100.dp))
                    .clickable { onGamePickerSelected() }
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = selectedGame.name,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = MozzartAppTheme.colors.primaryText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Icon(
                    painter = painterResource(DrawableResources.ic_arrow_dropdown),
                    contentDescription = null,
                    tint = MozzartAppTheme.colors.primaryText
                )
            }
        }

        // Without sub-game info there is no label row, only the coloured divider.
        subGames?.let { info ->
            val margin = marginPosition(info.specialType)
            // Each label and the margin gap take equal weight, like MatchItem's cells. For
            // HANDICAP with three labels, the row reads gap, then the three labels, each a quarter
            // wide.
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                info.oddValues.forEachIndexed { index, name ->
                    if (margin == index) Spacer(Modifier.weight(1f))
                    Text(
                        text = name,
                        modifier = Modifier.weight(1f).alpha(0.6f),
                        fontSize = 11.sp,
                        color = MozzartAppTheme.colors.primaryText,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }

        // Colours the divider with the same sport colour as the strip's underline.
        HorizontalDivider(thickness = 2.dp, color = sportColor)
    }
}

/**
 * One live match of the offer: time and competition, both teams with their score, the favourite
 * star and the stream/play-by-play marks, then [numberOfVisibleOdds] odd cells of the selected
 * market (empty cells where the match has fewer odds or bets are stopped).
 */
@Composable
fun MatchItem(
    matchItem: MatchItemUiModel,
    sortOrder: SortOrder,
    matchClick: () -> Unit,
    onFavoriteClick: (MatchItemUiModel) -> Unit,
    onOddClick: (OddValueUiModel) -> Unit,
    isSelectedOdd: (OddValueUiModel) -> Boolean,
    numberOfVisibleOdds: Int
) {
    // "2:1" gives home "2" and visitor "1". With no colon, the whole text goes to the home team
    // and the visitor's score is blank.
    val scores = matchItem.score.score.split(":")

    // The whole row opens the match. The star and the odd cells consume their own taps, so those
    // do not open it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.secondary)
            .clickable { matchClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    MatchTimeCountdown(
                        matchTime = matchItem.currentMatchTime,
                        matchKey = matchItem.id,
                        style = SportBetStyles.competitionSmallText.copy(color = MozzartAppTheme.colors.highlighted)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = matchItem.competitionName,
                        modifier = Modifier.alpha(0.6f),
                        style = SportBetStyles.competitionSmallText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(Modifier.height(4.dp))
                // Scores are highlighted while the list is sorted by goals.
                MatchItemTeam(matchItem.homeName, scores.firstOrNull() ?: "", sortOrder == SortOrder.GOALS)
                MatchItemTeam(matchItem.visitorName, scores.getOrNull(1) ?: "", sortOrder == SortOrder.GOALS)
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 12dp padding sits inside clickable, so it enlarges the star's touch target.
                Icon(
                    painter = painterResource(
                        if (matchItem.isFavorite) DrawableResources.ic_favorite_live_on else DrawableResources.ic_favorite_live
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onFavoriteClick(matchItem) }
                        .padding(12.dp),
                    tint = Color.Unspecified
                )
                Row {
                    if (matchItem.hasLiveStream) {
                        Icon(
                            painter = painterResource(DrawableResources.ic_stream),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color.Unspecified
                        )
                    }
                    if (matchItem.hasPbP) {
                        Icon(
                            painter = painterResource(DrawableResources.ic_pbp),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }

        // With no visible odds, the odds row is left out entirely rather than drawn empty.
        if (numberOfVisibleOdds > 0) {
            val container = matchItem.odds?.subGameContainer
            // On bet stop every odd shows "-". The margin cell is still drawn from the container.
            val odds = if (matchItem.isBetStop) emptyList() else container?.oddValues.orEmpty()
            val margin = marginPosition(container?.specialType)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
            ) {
                // Exactly numberOfVisibleOdds odd cells; extra odds are not shown. With MARGIN and
                // three cells, the row is odd 0, margin, odd 1, odd 2, each a quarter wide.
                for (index in 0 until numberOfVisibleOdds) {
                    // The margin cell goes before the odd at its slot. If that slot is not below
                    // numberOfVisibleOdds, no margin cell is drawn.
                    if (margin == index) MarginItem(Modifier, container?.specialOddValue)
                    // A missing odd still takes a full cell, so the columns stay aligned with the
                    // header labels.
                    val odd = odds.getOrNull(index)
                    if (odd == null) {
                        Box(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "-", style = SportBetStyles.quotaText)
                        }
                    } else {
                        // Every cell but the last slot gets a divider. A null top-minute flag
                        // counts as false.
                        OfferItem(
                            Modifier,
                            isSelectedOdd(odd),
                            odd,
                            index < numberOfVisibleOdds - 1,
                            { onOddClick(odd) },
                            matchItem.odds?.isTopMinute == true
                        )
                    }
                }
            }
        }
        HorizontalDivider(color = MozzartAppTheme.colors.primary)
    }
}

@Composable
private fun MatchItemTeam(name: String, score: String, highlightScore: Boolean) {
    // The fixed 24dp score width lines up both team names whatever the score's length.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = score,
            modifier = Modifier.width(24.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            color = if (highlightScore) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.primaryText
        )
        Text(
            text = name,
            style = SportBetStyles.participantText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Cell with the special value of a HANDICAP or MARGIN market ("-" when there is none), taking one
 * odd cell's share of the row.
 */
@Composable
fun RowScope.MarginItem(modifier: Modifier, specialOddValue: String?) {
    // Takes one equal share of the row, like an odd cell, at the same 40dp height.
    Box(
        modifier = modifier
            .weight(1f)
            .height(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = specialOddValue ?: "-",
            style = SportBetStyles.marginText
        )
    }
}

/**
 * One odd cell: its short name over the value, highlighted while [selected], with a blinking
 * triangle for a changed odd (changeStatus 1 higher, 2 lower) and a divider at its end when
 * [showDivider]. A tap hands the odd's match row to [onClick].
 */
@Composable
fun RowScope.OfferItem(
    modifier: Modifier,
    selected: Boolean,
    odd: OddValueUiModel,
    showDivider: Boolean,
    onClick: (Any) -> Unit,
    isTopMinute: Boolean = false
) {
    // The outer row takes one equal share. The inner box fills it, leaving room only for the
    // divider.
    Row(
        modifier = modifier
            .weight(1f)
            .height(40.dp)
    ) {
        // Passes odd.matchRow, not the odd. MatchItem's handler ignores the argument and reports
        // the captured odd.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(if (selected) MozzartAppTheme.colors.tertiaryBackgroundBorder else Color.Transparent)
                .clickable { onClick(odd.matchRow) },
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Without a short name, the value is centred alone.
                if (odd.shortOddName.isNotEmpty()) {
                    Text(
                        text = odd.shortOddName,
                        modifier = Modifier.alpha(0.6f),
                        fontSize = 10.sp,
                        color = if (selected) MozzartAppTheme.colors.secondaryText else MozzartAppTheme.colors.primaryText
                    )
                }
                // An empty value shows as "-".
                Text(
                    text = odd.value.ifEmpty { "-" },
                    style = SportBetStyles.quotaText,
                    color = when {
                        // Selection wins over the top-minute colour.
                        selected -> MozzartAppTheme.colors.secondaryText
                        isTopMinute -> MozzartAppTheme.colors.lightText
                        else -> MozzartAppTheme.colors.primaryText
                    },
                    maxLines = 1
                )
            }
            // Drawn before any change triangle, so a rising triangle in the same corner sits on
            // top of it.
            if (odd.isTopOdd) {
                Icon(
                    painter = painterResource(DrawableResources.ic_top_odd),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(12.dp),
                    tint = Color.Unspecified
                )
            }
            // 1 shows an upward triangle at the top end, 2 a rotated one at the bottom start, and
            // any other value shows none. Each branch is its own call, so switching between 1 and
            // 2 creates a fresh icon that blinks again.
            if (odd.changeStatus == 1) {
                BlinkingIcon(
                    painter = painterResource(DrawableResources.ic_triangle),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                        .size(8.dp),
                    tint = MozzartAppTheme.colors.higherStatus,
                    direction = 1
                )
            } else if (odd.changeStatus == 2) {
                BlinkingIcon(
                    painter = painterResource(DrawableResources.ic_triangle),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(4.dp)
                        .size(8.dp)
                        .rotate(180f),
                    tint = MozzartAppTheme.colors.lowerStatus,
                    direction = 2
                )
            }
        }
        if (showDivider) {
            VerticalDivider(color = MozzartAppTheme.colors.primary)
        }
    }
}

/**
 * Bottom sheet listing the markets of a sport. Tapping a market picks it and closes the sheet; the
 * pin next to it makes it the sport's default market (pinning it again removes the default).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GamePicker(
    sheetState: SheetState,
    title: String,
    items: List<GameConfigUI>,
    selectedId: String,
    onItemSelected: (GameConfigUI) -> Unit,
    onSetDefaultSelected: (String) -> Unit,
    onClose: () -> Unit
) {
    // Handed to the item content so a tap can animate the sheet closed.
    val coroutineScope = rememberCoroutineScope()
    // Seeded from the first default game and seeded again only when a different list arrives. Pin
    // changes made in the sheet persist locally until then.
    val pinnedGameId = remember(items) { mutableStateOf(items.firstOrNull { it.isDefault }?.id ?: "") }

    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = MozzartAppTheme.colors.primaryBackground,
    ) {
        LazyColumn(
            modifier = Modifier
                .background(
                    MozzartAppTheme.colors.secondary,
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .fillMaxSize()
                .addBottomPadding()
        ) {
            item {
                StreamHeader(title, 0)
            }
            // Keyed by game id, so ids must be unique within items.
            items(
                count = items.size,
                key = ItemKeyAt({ it.id }, items),
                contentType = ItemContentTypeAt({ "game" }, items),
                itemContent = GamePickerItemContent(
                    items = items,
                    selectedGameId = selectedId,
                    pinnedGameId = pinnedGameId,
                    onValueChange = onItemSelected,
                    coroutineScope = coroutineScope,
                    onDismiss = onClose,
                    modalSheetState = sheetState,
                    onGameLock = onSetDefaultSelected
                )
            )
        }
    }
}

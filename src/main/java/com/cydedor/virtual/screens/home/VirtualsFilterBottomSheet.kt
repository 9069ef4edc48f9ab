/*
 * Shows a full-height modal bottom sheet where the user picks game providers and game-type flags,
 * then hands those picks back through changeFilters. VirtualsFilterBottomSheet keeps the working
 * selection in local Compose state seeded from the filterProviders and filterFlags arguments, and
 * reports it only when the apply button is pressed. Toggling a provider recomputes the new,
 * instant and jackpot counts from virtualsGames, so the flag rows show how many games of the
 * chosen providers carry each flag. FilterSection draws a section header with an optional
 * select-all link, and FilterItem draws one selectable row with a circle icon and a count.
 */
package com.cydedor.virtual.screens.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.virtuals.home.VirtualFlagData
import com.cydedor.data.repository.virtuals.home.VirtualGameData
import com.cydedor.data.repository.virtuals.home.VirtualProviderData
import com.cydedor.virtual.VirtualDrawables

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nothing is drawn while visible is false, and closing goes through toggleFilter(false), so the
 * caller owns visibility and must flip visible itself. gameProviders and gameFlags are the rows
 * offered, while filterProviders and filterFlags are the ones already chosen.
 */
@Composable
fun VirtualsFilterBottomSheet(
    visible: Boolean,
    filterFlags: List<VirtualFlagData>,
    filterProviders: List<VirtualProviderData>,
    gameProviders: List<VirtualProviderData>,
    gameFlags: List<VirtualFlagData>,
    virtualsGames: List<VirtualGameData>,
    toggleFilter: (Boolean) -> Unit,
    changeFilters: (List<VirtualProviderData>, List<VirtualFlagData>) -> Unit,
) {

    // Remembered with no key, so this copy is built once when the composable enters composition,
    // and later changes to filterFlags do not reset the selection while it stays in the tree.
    val filterFlagList = remember { mutableStateListOf(*filterFlags.toTypedArray()) }
    // Keyed on filterProviders, so a new, unequal list from the caller discards local toggles and
    // reseeds the selection.
    val filterProviderList = remember(filterProviders) { mutableStateListOf(*filterProviders.toTypedArray()) }

    // Holds the flag rows with their displayed counts; it is replaced with recounted copies
    // whenever a provider is toggled, and reset to gameFlags when that argument changes.
    var flags by remember(gameFlags) { mutableStateOf(gameFlags) }

    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at a
    // half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // Animates the sheet away first and only then tells the caller to hide it; checking isVisible
    // on completion means a hide that ends early with the sheet still showing leaves the caller's
    // flag untouched.
    fun closeSheet() {
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                toggleFilter(false)
            }
        }
    }

    // A swipe or an outside tap reports through onDismissRequest straight to toggleFilter, while
    // the close icon and the apply button go through closeSheet.
    if (visible)
        // The ime insets padding keeps the sheet content above the on-screen keyboard when it is
        // open.
        ModalBottomSheet(
            onDismissRequest = { toggleFilter(false) },
            modifier = Modifier
                .fillMaxHeight()
                .padding(WindowInsets.ime.asPaddingValues())
                .addBottomPadding(),
            sheetState = sheetState,
            containerColor = MozzartAppTheme.colors.secondary,
            contentColor = MozzartAppTheme.colors.secondary,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 24.dp,
                        )
                ) {
                    Text(
                        text = stringResource(StringResources.select),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(
                                Font(FontResources.proximanova_regular)
                            ),
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            )
                    )
                    // The close icon runs closeSheet, so the hide animation plays before the
                    // caller is told to drop the sheet.
                    Image(
                        painter = painterResource(id = DrawableResources.ic_close_white),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(12.dp)
                            .clickable {
                                closeSheet()
                            }
                    )
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(MozzartAppTheme.colors.primary)
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 16.dp)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                    ) {

                        // Select all clears the provider selection first and then adds every row
                        // of gameProviders, so no provider is listed twice.
                        FilterSection(
                            title = stringResource(StringResources.game_providers),
                            showSelectAll = true,
                            onSelectAll = {
                                filterProviderList.clear()
                                filterProviderList.addAll(gameProviders)
                            }
                        )

                        // Selection is tested with contains, which relies on equals, so a row
                        // counts as selected only when an equal object is in filterProviderList.
                        gameProviders.forEach { filter ->
                            FilterItem(
                                title = filter.name,
                                count = filter.count,
                                selected = filterProviderList.contains(filter)
                            ) {
                                // remove returns false when the provider was not selected, so this
                                // one call both deselects and signals that the provider should be
                                // added instead.
                                if (!filterProviderList.remove(filter)) {
                                   filterProviderList.add(filter)
                                }
                                // Games are matched to selected providers through the provider
                                // key; with no provider selected this list is empty and every flag
                                // count becomes zero.
                                val selectedGames = virtualsGames.filter {
                                    filterProviderList.any { filter -> filter.key == it.provider }
                                }

                                // Recount the flag totals for the games of the selected providers
                                val jackpotGamesCount = selectedGames.count { it.isJackpot }
                                val newGamesCount = selectedGames.count { it.isNew }
                                val instantGamesCount = selectedGames.count { it.isInstant }
                                // Each flag keeps its key and gets a copy carrying the new count.
                                // For example, if the selected providers have 5 games, 2 new, 1
                                // instant and 3 jackpot, the rows read new 2 and instant 1, and
                                // every other key, jackpot included, reads 3, because the else
                                // branch covers all keys except new and instant.
                                flags = flags.map { flag ->
                                    val flagCount = when (flag.key) {
                                        "new" -> newGamesCount
                                        "instant" -> instantGamesCount
                                        else -> jackpotGamesCount
                                    }
                                    flag.copy(count = flagCount)
                                }
                            }
                        }

                        // Flags have no select-all link, so this header keeps the default no-op
                        // callback.
                        FilterSection(
                            title = stringResource(StringResources.games),
                            showSelectAll = false
                        )

                        // Flags are matched by key rather than by equality because the rows in
                        // flags are recounted copies whose count can differ from the stored
                        // selections; key matching keeps a flag checked across recounts.
                        flags.forEach { filter ->
                            val selected = filterFlagList.any { it.key == filter.key}
                            // Keys other than jackpot, instant and new get the empty string
                            // resource as their title while still showing a row and a count.
                            FilterItem(
                                title = stringResource(
                                    when (filter.key) {
                                        "jackpot" -> StringResources.jackpot_games
                                        "instant" -> StringResources.instant_games
                                        "new" -> StringResources.new_games
                                        else -> StringResources.empty_string
                                    }
                                ),
                                count = filter.count,
                                selected = selected
                            ) {
                                // selected was read during this composition, so the tap acts on
                                // the state the user saw; removeAll by key also clears any
                                // duplicate entries sharing that key.
                                if (selected) {
                                    filterFlagList.removeAll { it.key == filter.key }
                                } else {
                                    filterFlagList.add(filter)
                                }
                            }
                        }
                    }

                    Box(
                        modifier = Modifier
                            .addBottomPadding()
                            .align(Alignment.BottomCenter)
                    ) {
                        // Hands the current selections to the caller before starting the close
                        // animation, so the filters are applied even if the hide does not finish.
                        BaseButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp)
                                .padding(horizontal = 16.dp),
                            text = stringResource(StringResources.apply_filters),
                            shape = RoundedCornerShape(100.dp),
                            onClick = {
                                changeFilters.invoke(filterProviderList, filterFlagList)
                                closeSheet()
                            }
                        )
                    }
                }
            })
}


/**
 * The select-all text and its callback appear only when showSelectAll is true, and a 1dp divider
 * is drawn under the header either way.
 */
@Composable
fun FilterSection(
    title: String,
    showSelectAll: Boolean = true,
    onSelectAll: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 8.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 4.dp),
                text = title,
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(FontResources.proximanova_regular)
                    ),
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
            )
            if (showSelectAll) {
                // The weighted spacer takes the leftover width, pushing the select-all text to the
                // right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    modifier = Modifier.clickable { onSelectAll() },
                    text = stringResource(StringResources.select_all),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(
                            Font(FontResources.proximanova_regular)
                        ),
                        textAlign = TextAlign.Right,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MozzartAppTheme.colors.primary)
        )

    }
}

/**
 * Selection only changes how the row looks; the caller decides what a tap does.
 */
@Composable
fun FilterItem(
    title: String,
    count: Int,
    selected: Boolean,
    onClick: () -> Unit) {
    // The whole row is clickable, while taps on the icon are taken by the IconButton, which calls
    // the same onClick, so a tap on either spot fires it once.
    Box(
        modifier = Modifier
            .clickable {
                onClick.invoke()
            }
            .fillMaxWidth()
            .height(40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = onClick
        ) {
            // An unspecified tint keeps the drawable's own colors for both the empty and the
            // selected circle.
            Icon(
                painter = painterResource(id = if (!selected) VirtualDrawables.ic_circle else VirtualDrawables.ic_circle_selected),
                contentDescription = null, tint = Color.Unspecified
            )
        }
        // Start padding of 42dp places the label after the icon; unselected rows are dimmed to 60
        // percent opacity and use normal weight, selected ones use the highlighted color.
        Text(
            modifier = Modifier
                .padding(start = 42.dp)
                .align(Alignment.CenterStart)
                .alpha(if (selected) 1f else 0.6f),
            text = title,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            color = if (selected) MozzartAppTheme.colors.highlighted else Color.White
        )
        // The count sits at the right edge and shows whatever number the caller passes, which for
        // flag rows is the recount made when a provider is toggled.
        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp),
            text = count.toString(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color.White,
            textAlign = TextAlign.Center
        )
        // Bottom divider drawn inside the fixed 40dp row height, separating consecutive rows.
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(1.dp)
                .background(MozzartAppTheme.colors.primary)
        )
    }
}

/*
 * Shows quest details in a bottom sheet that opens and closes with the showSheet flag, with a
 * header, one button per tab and a list of games or checkpoints. QuestDetailsBottomSheetScaffold
 * owns the sheet state, starts the data loads and passes the selected tab down to
 * QuestDetailsTabHeader and QuestDetailsTabContent. The isHidingByUser flag is shared by the close
 * controls and SheetStateCollector. The buttons set it before calling onDismiss, and the collector
 * sets it when it reacts to a gesture, so a later collapsed or hidden value does not call
 * onDismiss a second time.
 */
package com.cydedor.casino.ui.quest.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.quest.details.QuestCheckpointData

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuestDetailsBottomSheetScaffold(
    showSheet: Boolean,
    selectedTabType: QuestDetailsTab,
    onDismiss: () -> Unit,
    onTabClick: (QuestDetailsTab) -> Unit,
    title: String?,
    getQuestPlayedGames: () -> Unit,
    getCheckpointHistory: (String) -> Unit,
    games: List<CasinoGame>?,
    navigateToQuest: () -> Unit,
    checkpoints: List<QuestCheckpointData>?,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit,
) {
    // skipHiddenState = false keeps the Hidden value available, and with sheetPeekHeight at 0.dp
    // the sheet disappears completely instead of resting at a peek height.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false,
    )
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    // Set to true just before each onDismiss call, and reset only when showSheet turns true. While
    // it is true, the collector ignores collapsed and hidden values.
    val isHidingByUser = remember { mutableStateOf(false) }

    // Keyed on Unit, so the games request runs once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        getQuestPlayedGames()
    }

    // Restarts whenever title changes. A null title requests no checkpoint history.
    LaunchedEffect(title) {
        title?.let { getCheckpointHistory(it) }
    }

    // A new showSheet value cancels this coroutine and starts a new one, so a running expand or
    // hide animation is cut short by the next change.
    LaunchedEffect(showSheet) {
        if (showSheet) {
            isHidingByUser.value = false
            sheetState.expand()
        } else {
            sheetState.hide()
        }
    }

    // Dismiss when the sheet gets collapsed by a gesture rather than by a button
    LaunchedEffect(sheetState) {
        // snapshotFlow emits the current value first and then each distinct new value, and all of
        // them go to the same collector instance.
        snapshotFlow { sheetState.currentValue }
            .collect(SheetStateCollector(onDismiss, isHidingByUser))
    }

    // Halves downward pre-scroll so the sheet is dragged down more slowly
    val nestedScrollConnection = object : NestedScrollConnection {
        // Positive y is a downward drag. For a 40 px downward delta, 20 px is reported as consumed
        // and only the other 20 px reaches the list and the sheet. Upward deltas are passed on
        // untouched.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            return if (available.y > 0) {
                // (1 - 0.5f) is 0.5, so this is half of the downward delta.
                val dampedY = available.y * (1 - 0.5f)
                Offset(0f, dampedY)
            } else {
                Offset.Zero
            }
        }
    }

    // The scaffold's main content is empty, so only the sheet draws anything.
    BottomSheetScaffold(
        sheetContent = {
            Column(
                modifier = Modifier
                    .nestedScroll(nestedScrollConnection)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The close icon marks the dismissal as made by the user before calling onDismiss,
                // as the bottom button does.
                QuestDetailsTabHeader(
                    selectedTabType = selectedTabType,
                    onTabClick = onTabClick,
                    onDismiss = {
                        isHidingByUser.value = true
                        onDismiss()
                    },
                )

                // weight(1f, false) caps the box at the remaining height without forcing it to
                // fill that height, so a short list keeps the sheet short.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.weight(1f, false),
                ) {
                    // The list is placed first and the button second, so the button is drawn over
                    // the bottom of the list.
                    QuestDetailsTabContent(selectedTabType, games, navigateToQuest, checkpoints, setReloadQuestLobby, setReloadQuestProgress)

                    // Aligned to BottomCenter inside the Box. The list's 100.dp bottom padding
                    // lets its last items scroll clear of this button.
                    BaseButton(
                        onClick = {
                            isHidingByUser.value = true
                            onDismiss()
                        },
                        text = stringResource(R.string.back_to_quest),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(16.dp),
                        shape = RoundedCornerShape(100.dp)
                    )
                }
            }
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = 0.dp,
        sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        ),
        sheetContainerColor = MozzartAppTheme.colors.secondary,
        sheetSwipeEnabled = true,
    ) {}
}

@Composable
private fun QuestDetailsTabContent(
    selectedTabType: QuestDetailsTab,
    games: List<CasinoGame>?,
    navigateToQuest: () -> Unit,
    checkpoints: List<QuestCheckpointData>?,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit,
) {
    // The 100.dp bottom padding reserves space under the overlaid back button.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(bottom = 100.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Only the selected tab's items are added. A null list leaves the column empty.
        when (selectedTabType) {
            QuestDetailsTab.GAMES -> {
                // Keys come from the position, so when the list changes, item state follows the
                // index and not the game.
                games?.forEachIndexed { index, game ->
                    item(key = "QuestDetailsGameItem_${index}", contentType = "QuestDetailsGameItem") {
                        QuestDetailsGameItem(game, navigateToQuest, setReloadQuestLobby, setReloadQuestProgress)
                    }
                }
            }

            QuestDetailsTab.CHECKPOINTS -> {
                // Same index-based keys as the games branch. Each checkpoint becomes one item.
                checkpoints?.forEachIndexed { index, checkpoint ->
                    item(key = "QuestDetailsCheckpointItem_${index}", contentType = "QuestDetailsCheckpointItem") {
                        QuestDetailsCheckpointItem(checkpoint)
                    }
                }
            }
        }
    }
}

@Composable
private fun QuestDetailsTabHeader(selectedTabType: QuestDetailsTab, onTabClick: (QuestDetailsTab) -> Unit, onDismiss: () -> Unit) {
    // The title takes all remaining width through weight(1f), which pushes the close icon to the
    // end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.quest_details),
            style = TextStyle(
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                lineHeight = 24.sp,
            )
        )

        // Only the 12.dp icon itself responds to clicks.
        Image(
            modifier = Modifier
                .size(12.dp)
                .clickable { onDismiss() },
            painter = painterResource(R.drawable.ic_close_white),
            contentDescription = ""
        )
    }

    // A 1.dp line in the primary colour separates the title row from the tab buttons.
    Spacer(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // One button per QuestDetailsTab entry, each weighted 1f, so they share the width equally.
        // The selected tab is filled with the highlighted colour, and the others are transparent
        // with a tertiary border.
        QuestDetailsTab.entries.forEach { tab ->
            val isSelected = tab == selectedTabType
            val containerColor = if (isSelected) MozzartAppTheme.colors.highlighted else Color.Transparent
            val borderColor = if (isSelected) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.tertiary
            val contentColor = if (isSelected) MozzartAppTheme.colors.secondary else Color.White
            OutlinedButton(
                onClick = { onTabClick(tab) },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = containerColor,
                    contentColor = contentColor,
                ),
                border = BorderStroke(1.dp, borderColor),
                content = {
                    Text(
                        text = stringResource(tab.titleRes),
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp,
                        )
                    )

                }
            )
        }
    }
}

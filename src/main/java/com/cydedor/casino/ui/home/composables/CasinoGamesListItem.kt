/*
 * Renders one row of a casino games list: an index with a trailing dot, the game name, and a small
 * arrow that toggles an expanded state. Tapping the name opens the game through
 * CasinoGameWebViewWithHeaderActivity.launch, which receives the identifiers and the four
 * callbacks unchanged; this composable never invokes those callbacks itself. The expanded flag is
 * local to each item. When it is on, the name is recolored, the vertical padding tightens and a
 * second row shows the game type.
 */
package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.casino.data.CasinoGame

@Composable
fun CasinoGamesListItem(
    index: String,
    gameName: String,
    gameType: String,
    mobileId: String,
    platform: String,
    gameId: String,
    toggleFavorite: (CasinoGame) -> Unit,
    navigateToQuest: () -> Unit,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit,
) {
    // The context is read during composition because LocalContext can only be read inside a
    // composable, not inside the click lambda that later launches the activity.
    val context = LocalContext.current
    // Held with remember, so the flag survives recomposition but resets to false whenever this
    // item leaves composition; it is not saved across configuration changes.
    var isExpanded by remember { mutableStateOf(false) }

    // The outer Column stacks the main row and the optional type row.
    Column(Modifier.fillMaxWidth()) {
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The index "3" renders as "3.", and the vertical padding drops from 16dp to 12dp
            // while expanded.
            Text(
                modifier = Modifier.padding(vertical = if (isExpanded) 12.dp else 16.dp),
                text = "$index.",
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(com.cydedor.commonui.Font.proximanova_regular)
                ),
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            )

            // The highlighted color marks the game name of an expanded item.
            val textColor = if (isExpanded) MozzartAppTheme.colors.secondaryHighlightedText
                else MozzartAppTheme.colors.secondaryNonHighlighted

            // Only the name text is clickable for launching. Taps on the index or the spacer do
            // nothing, and the arrow has its own handler.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = if (isExpanded) 12.dp else 16.dp)
                    .clickable {
                        // Only mobileId, platform and gameId are forwarded, followed by the
                        // callbacks; index, gameName and gameType are not passed to the activity.
                        CasinoGameWebViewWithHeaderActivity.launch(
                            context,
                            mobileId,
                            platform,
                            gameId,
                            false,
                            toggleFavorite,
                            navigateToQuest,
                            setReloadQuestLobby,
                            setReloadQuestProgress
                        )
                    },
                text = gameName,
                color = textColor,
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(com.cydedor.commonui.Font.proximanova_regular)
                ),
                fontWeight = FontWeight(400),
            )

            // The weighted spacer takes all leftover width, which pushes the arrow to the row's
            // end. Its 4dp height only gives it a non-zero size.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
            )

            // The arrow rotates 180 degrees when expanded so it points up. Because clickable
            // follows size(8.dp), the tap target is only the 8dp icon.
            Icon(
                modifier = Modifier
                    .size(8.dp)
                    .rotate(if (isExpanded) 180f else 0f)
                    .clickable {
                       // Flipping the state triggers recomposition, which re-evaluates every
                       // isExpanded-dependent value above and adds or removes the second row.
                       isExpanded = !isExpanded
                    },
                tint = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
                painter = painterResource(id = DrawableResources.ic_menu_arrow_down_white),
                contentDescription = null
            )
        }
        // The type row is composed only while expanded. Collapsing removes it from the layout
        // rather than hiding it.
        if (isExpanded) {
            // This row mirrors the first row's padding and alignment so its columns line up with
            // the one above.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Invisible index keeps the game type aligned under the game name
                Text(
                    modifier = Modifier.padding(vertical = if (isExpanded) 12.dp else 16.dp),
                    text = "$index.",
                    color = Color.Transparent,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(
                        Font(com.cydedor.commonui.Font.proximanova_regular)
                    ),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                )

                // The 16dp horizontal padding matches the name text, so the game type starts at
                // the same x position as the name.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = if (isExpanded) 12.dp else 16.dp),
                    text = gameType,
                    color = MozzartAppTheme.colors.nonHighlightedText,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(com.cydedor.commonui.Font.proximanova_regular)
                    ),
                    fontWeight = FontWeight(400),
                )

                // A trailing spacer fills the rest of the width, matching the first row's
                // structure even though no icon follows it.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(4.dp))
            }

        }

    }

}

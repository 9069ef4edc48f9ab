/*
 * Renders two kinds of list rows for a quest details screen: one sums up a checkpoint's level and
 * rewards, and the other shows a casino game that opens when tapped. QuestDetailsCheckpointItem
 * reads only the checkpoint's level, freeSpins, bonus and points. It turns each into text and puts
 * a dimmer localized caption under every reward number. QuestDetailsGameItem shows the game's
 * image, name and provider. On click it passes the game's identifiers, the current Android context
 * and three caller-supplied callbacks to startGame. The two composables share no state, and each
 * builds its own font family on every composition.
 */
package com.cydedor.casino.ui.quest.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.casino.ui.quest.composables.startGame
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.quest.details.QuestCheckpointData

/**
 * Lays out one checkpoint as a single row: a marker icon, the level number, then three columns for
 * free spins, bonus and points, each with a value above a caption.
 */
@Composable
fun QuestDetailsCheckpointItem(
    checkpoint: QuestCheckpointData
) {
    // Built inside the composable without remember, so a new FontFamily object is created on each
    // recomposition; both composables use the same regular font resource.
    val proximanovaFont = FontFamily(
        androidx.compose.ui.text.font.Font(Font2.proximanova_regular)
    )
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically)
    {
        // This fixed 24dp icon and the level text are measured first, and the weighted columns
        // below split whatever width is left.
        Image(painter = painterResource(id = DrawableResources.ic_quest_next_point), contentDescription = "", modifier = Modifier.size(24.dp))
        // The 32dp end padding keeps the level number apart from the first reward column.
        Text(
            text = checkpoint.level.toString(),
            modifier = Modifier.padding(start = 8.dp, end = 32.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = proximanovaFont,
                lineHeight = 24.sp
            )
        )
        // Weights 1, 1 and 0.8 split the leftover width in that ratio: with 280dp left, free spins
        // and bonus each get 100dp and points gets 80dp.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            Text(
                text = checkpoint.freeSpins.toString(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = proximanovaFont,
                    lineHeight = 24.sp
                )
            )
            Text(
                text = stringResource(StringResources.free_spins),
                style = TextStyle(
                    color = MozzartAppTheme.colors.secondaryNonHighlighted,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = proximanovaFont,
                    lineHeight = 16.sp
                )
            )
        }
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            Text(
                text = checkpoint.bonus.toString(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = proximanovaFont,
                    lineHeight = 24.sp
                )
            )
            Text(
                text = stringResource(StringResources.bonus),
                style = TextStyle(
                    color = MozzartAppTheme.colors.secondaryNonHighlighted,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = proximanovaFont,
                    lineHeight = 16.sp
                )
            )
        }
        // Unlike the other two columns, this one aligns to the end, so the points value and
        // caption sit flush with the row's right padding.
        Column(modifier = Modifier.weight(0.8f), horizontalAlignment = Alignment.End) {
            Text(
                text = checkpoint.points.toString(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = proximanovaFont,
                    lineHeight = 24.sp
                )
            )
            Text(
                text = stringResource(StringResources.points),
                style = TextStyle(
                    color = MozzartAppTheme.colors.secondaryNonHighlighted,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = proximanovaFont,
                    lineHeight = 16.sp
                )
            )
        }

    }
}

/**
 * Shows one game with its thumbnail, name and provider; the three callbacks are not called here
 * but are handed to startGame when the row is tapped.
 */
@Composable
fun QuestDetailsGameItem(
    game: CasinoGame,
    navigateToQuest: () -> Unit,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit
) {
    // The context is read during composition because the click lambda runs outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    val proximanovaFont = FontFamily(
        androidx.compose.ui.text.font.Font(Font2.proximanova_regular)
    )
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clickable {
            // orEmpty turns a null mobile id or platform code into an empty string, so startGame
            // always receives non-null strings for them.
            startGame(
                game.mobileId.orEmpty(),
                game.provider?.platformCode.orEmpty(),
                context,
                game.id.toString(),
                navigateToQuest,
                setReloadQuestLobby,
                setReloadQuestProgress
            )
        },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically)
    {
        // Coil loads the image asynchronously from game.mobile_image, while the box stays a fixed
        // 56dp square.
        AsyncImage(model = game.mobile_image,
            contentDescription = "Quest played game image",
            modifier = Modifier.size(56.dp),
        )
        // fillMaxWidth here takes only the space left after the image and the 12dp gap set by
        // spacedBy.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            // A null game name shows as an empty line rather than the text "null".
            Text(text = game.gameName.orEmpty(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = proximanovaFont,
                    lineHeight = 24.sp
                )
            )
            // A null provider or provider name shows an empty caption instead of failing.
            Text(
                text = game.provider?.name.orEmpty(),
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    color = MozzartAppTheme.colors.secondaryNonHighlighted,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = proximanovaFont,
                    lineHeight = 16.sp
                )
            )
        }
    }
}

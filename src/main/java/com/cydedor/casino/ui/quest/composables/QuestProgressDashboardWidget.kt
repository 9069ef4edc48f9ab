/*
 * Renders the dashboard card for a quest: a bordered, rounded column that stacks the progress
 * content, a divider, the quest map item and a details button. The progress data is passed to both
 * QuestProgressContent and QuestProgressMapItem, while the lobby data is used only by the map
 * item. Tapping the button calls openQuestDetails, so navigation is left to the caller.
 */
package com.cydedor.casino.ui.quest.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.QuestProgressContent
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.quest.lobby.QuestLobbyData
import com.cydedor.data.repository.quest.progress.QuestProgressData

@Composable
fun QuestProgressDashboardWidget(
    questLobby: QuestLobbyData,
    questProgress: QuestProgressData,
    openQuestDetails: () -> Unit
) {
    // The first 8dp padding sits outside the border and acts as a margin. The second padding, 8dp
    // horizontal and 16dp vertical, sits inside the 16dp rounded border and spaces the content
    // from it.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .border(
                width = 1.dp,
                color = MozzartAppTheme.colors.tertiary,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(8.dp, 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // Children stack top to bottom in call order, so the progress summary always appears above
        // the divider and the map.
        QuestProgressContent(questProgress)

        HorizontalDivider(
            thickness = 1.dp,
            color = MozzartAppTheme.colors.tertiary
        )

        QuestProgressMapItem(questLobby = questLobby, questProgress = questProgress)

        // Vertical padding of 0dp lets the button sit directly under the map item. Background and
        // clickable share the same rounded area, so the 16dp side insets are not tappable. The
        // trailing 16dp vertical padding sets the button's height around the label.
        Text(
            text = stringResource(StringResources.quest_details),
            color = MozzartAppTheme.colors.lightText,
            fontSize = 15.sp,
            lineHeight = 20.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth()
                .background(
                    color = MozzartAppTheme.colors.tertiary, shape = RoundedCornerShape(24.dp)
                )
                .clickable(
                    onClick = { openQuestDetails() }
                )
                .padding(vertical = 16.dp),
            textAlign = TextAlign.Center
        )
    }
}

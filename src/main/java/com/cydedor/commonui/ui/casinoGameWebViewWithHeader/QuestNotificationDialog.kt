/*
 * Draws a quest checkpoint notification card in Compose from a caller-supplied title and
 * description, using the shared theme colors and one font family. QuestNotificationDialog builds
 * the card top-down in a Column: the QuestHeaderItem header, a checkpoint image, the title, the
 * description and two pill-shaped actions. The caller owns all state and dismissal, since both
 * composables only forward taps to onCloseClick or goToQuest. The header's close icon and the "got
 * it" action call the same onCloseClick lambda.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Emits two siblings, a title Row and a 1dp divider, without its own wrapper, so the caller's
 * layout decides how they are placed; in QuestNotificationDialog's Column the divider lands under
 * the row.
 */
@Composable
fun QuestHeaderItem(
    @StringRes titleRes: Int,
    onCloseClick: () -> Unit
) {
    // weight(1f) on the title gives it all width left after the icon, so long titles wrap instead
    // of pushing the close icon off the row.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.weight(1f),
            color = androidx.compose.ui.graphics.Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular)
            )
        )
        // clickable follows padding and size, so the tap target is just the 12dp icon box and not
        // the 4dp ring around it.
        Image(
            painter = painterResource(DrawableResources.ic_close_white),
            contentDescription = "Quest close button",
            modifier = Modifier.padding(4.dp)
                .size(12.dp)
                .clickable(onClick = onCloseClick)
        )
    }
    // Full-width hairline in the theme's primary color that separates the header from the card
    // body.
    Spacer(
        modifier = Modifier.height(1.dp)
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary)
    )
}

/**
 * Stateless: it renders title and description as given and calls onCloseClick for both the header
 * icon and the "got it" action, and goToQuest for the quest action.
 */
@Composable
fun QuestNotificationDialog(
    title: String,
    description: String,
    onCloseClick: () -> Unit,
    goToQuest: () -> Unit,
) {
    // padding comes before background, so the 16dp acts as an outer margin and the rounded
    // secondary-colored fill is drawn inside it.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(16.dp)
            .background(
                color = MozzartAppTheme.colors.secondary,
                shape = RoundedCornerShape(16.dp)
            )
            .addBottomPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QuestHeaderItem(
            titleRes = StringResources.quest_new_checkpoint,
            onCloseClick = onCloseClick
        )

        Image(
            painter = painterResource(DrawableResources.ic_quest_dialog_checkpoint),
            contentDescription = "",
            modifier = Modifier.padding(
                top = 24.dp,
                bottom = 16.dp
            ).size(72.dp)
        )

        // fillMaxWidth lets TextAlign.Center center every wrapped line of the title across the
        // whole card width.
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp)
                .fillMaxWidth(),
            color = androidx.compose.ui.graphics.Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            lineHeight = 24.sp,
            textAlign = TextAlign.Center
        )

        // Has no width modifier, so the Column's CenterHorizontally centers the block and
        // TextAlign.Center only affects lines that wrap.
        Text(
            text = description,
            color = MozzartAppTheme.colors.secondaryNonHighlighted,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            lineHeight = 16.sp,
            textAlign = TextAlign.Center
        )

        // Both actions carry weight(1f), so they split the row width equally whatever their label
        // lengths.
        Row(
            modifier = Modifier.padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The outer 4dp padding spaces the pills apart and the vertical 16dp padding, placed
            // after background, sits inside the green pill; because clickable is applied after
            // that padding, the tap area is the region inside the vertical padding.
            Text(
                text = stringResource(StringResources.got_it),
                modifier = Modifier.padding(4.dp)
                    .weight(1f)
                    .background(
                        color = MozzartAppTheme.colors.positiveBackground,
                        shape = RoundedCornerShape(32.dp)
                    ).padding(vertical = 16.dp)
                    .clickable(
                        onClick = onCloseClick
                    ),
                color = MozzartAppTheme.colors.casino.porcelain,
                fontSize = 17.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 24.sp,
                textAlign = TextAlign.Center
            )

            // Only goToQuest runs here; onCloseClick is not called, so any dismissal on this tap
            // is left to the caller.
            Text(
                text = stringResource(StringResources.quest),
                modifier = Modifier.padding(4.dp)
                    .weight(1f)
                    .background(
                        color = MozzartAppTheme.colors.positiveBackground,
                        shape = RoundedCornerShape(32.dp)
                    ).padding(vertical = 16.dp)
                    .clickable(
                        onClick = goToQuest
                    ),
                color = MozzartAppTheme.colors.casino.porcelain,
                fontSize = 17.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 24.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

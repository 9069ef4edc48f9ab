/*
 * Renders a quest info card: a centered column on the theme's secondary color holding an info
 * icon, the quest title, a description and a full-width pill button. The completed flag only
 * selects which description string is shown, and everything else is the same in both states.
 * Tapping the pill calls onClick, so the caller decides what happens next.
 */
package com.cydedor.casino.ui.quest.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * It keeps no state of its own and reads its colors and strings from the theme and resources
 * during composition, so its output depends on completed, onClick and the current theme.
 */
@Composable
fun QuestNotOngoingWidget(completed: Boolean, onClick: () -> Unit) {
    // fillMaxWidth comes before background so the color spans the full width, and the padding
    // after background insets the content without shrinking the colored area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MozzartAppTheme.colors.secondary)
            .padding(
                horizontal = 24.dp, vertical = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // contentDescription is null, so accessibility services treat the icon as decorative and
        // the title below carries the meaning.
        Icon(
            painter = painterResource(DrawableResources.ic_quest_info),
            contentDescription = null,
            modifier = Modifier.padding(8.dp),
            tint = MozzartAppTheme.colors.highlighted
        )

        Text(
            text = stringResource(StringResources.quest_title),
            color = MozzartAppTheme.colors.casino.porcelain,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier,
            textAlign = TextAlign.Center
        )

        // If completed is true the completed description is used, otherwise the upcoming one. No
        // textAlign is set here, so wrapped lines start at the leading edge while the column
        // centers the text block as a whole.
        Text(
            text = stringResource(if (completed) StringResources.quest_completed_description else StringResources.quest_upcoming_description),
            color = MozzartAppTheme.colors.casino.porcelain,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight.Normal,
            modifier = Modifier.padding(8.dp),
        )

        // Modifier order shapes the button. The first padding leaves a 16dp gap at the sides and
        // 8dp above and below the pill. Background and clickable then cover the same rounded area,
        // so taps in that outer gap do nothing. The last padding adds 16dp inside the pill around
        // the label.
        Text(
            text = stringResource(StringResources.show_all),
            color = MozzartAppTheme.colors.casino.porcelain,
            fontSize = 15.sp,
            lineHeight = 20.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .background(color = MozzartAppTheme.colors.positiveBackground, shape = RoundedCornerShape(size = 24.dp))
                .clickable(onClick = { onClick() })
                .padding(16.dp),
            textAlign = TextAlign.Center
        )
    }
}

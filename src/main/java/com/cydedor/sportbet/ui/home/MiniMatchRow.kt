package com.cydedor.sportbet.ui.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatQuota

/**
 * Preview in phone width on the app background.
 */
@Preview(showBackground = true, widthDp = 360)
annotation class MozzartAppPreview

/**
 * Wraps preview content in the app theme.
 */
@Composable
fun CreatePreview(content: @Composable () -> Unit) {
    MozzartAppTheme { content() }
}

/** Image of the mini match row preview. */
@DrawableRes
internal val preview_slide4a: Int = R.drawable.preview_slide4a

/**
 * Compact match row: an image, the group name over the start label, then the three odds.
 */
@Composable
fun MiniMatchRow(
    @DrawableRes image: Int,
    startsLabel: String,
    groupName: String,
    oddD: Double,
    oddX: Double,
    oddY: Double,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacers.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative, so there is no content description and screen readers skip it.
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(DefaultSpacers.medium))
        // Takes the width the image and odds leave, so long names squeeze this column and not the
        // odds.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = groupName, style = SportBetStyles.participantText)
            Text(text = startsLabel, style = SportBetStyles.dateText)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(DefaultSpacers.small)) {
            // The odds are shown left to right in the order given: oddD, oddX, oddY.
            listOf(oddD, oddX, oddY).forEach { odd ->
                Text(
                    text = formatQuota(odd),
                    style = SportBetStyles.quotaText,
                    color = MozzartAppTheme.colors.primaryText
                )
            }
        }
    }
}

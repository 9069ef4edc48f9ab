package com.cydedor.freetoplay.ui.screens.offer.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.freetoplay.ui.models.FTPHistoryUIModel
import com.cydedor.freetoplay.ui.models.FTPPrizeModel

/**
 * Stand-in for a question card while the offer questions are loading.
 */
@Composable
fun FtpMatchComponentPlaceholder() {
    // The outer 4 dp padding sits outside the rounded background and the 16 dp padding sits inside
    // it. Swapping the two would move the card's edge instead of its content.
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary.copy(alpha = 0.6f), RoundedCornerShape(20.dp))
            .padding(16.dp)
    ) {
        ShimmerPlaceholderBox(width = 120.dp)
        Spacer(modifier = Modifier.height(16.dp))
        ShimmerPlaceholderBox(width = 200.dp, height = 16.dp)
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerPlaceholderBox(width = 200.dp, height = 16.dp)
        Spacer(modifier = Modifier.height(16.dp))
        // Only this last box stretches to the card's width. The boxes above keep fixed widths
        // whatever the screen size.
        ShimmerPlaceholderBox(modifier = Modifier.fillMaxWidth(), height = 40.dp)
    }
}

/**
 * A played ticket of the history: its result icon, dates and description. A tap opens the
 * ticket's details.
 */
@Composable
fun HistoryItem(ticketData: FTPHistoryUIModel, openDetails: (ticketId: Long) -> Unit) {
    // clickable comes after the background and before the inner padding. So the whole card, inner
    // padding included, takes the tap and shows the ripple, while the outer 16 dp margin does not.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary.copy(alpha = 0.6f), RoundedCornerShape(12.dp))
            .clickable { openDetails(ticketData.id) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null content description, screen readers skip the status icon and announce only
        // the texts.
        Image(
            painter = painterResource(ticketData.ticketStatus.iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1 gives the texts all the width the icon and the level leave, which keeps the
        // level at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            HistoryText(ticketData.primaryDate, 14.sp, Color.White, FontWeight.SemiBold)
            // An empty secondary date or description drops its line entirely rather than leaving a
            // blank gap.
            if (ticketData.secondaryDate.isNotEmpty()) {
                HistoryText(ticketData.secondaryDate, 12.sp, MozzartAppTheme.colors.secondaryText)
            }
            if (ticketData.description.isNotEmpty()) {
                HistoryText(ticketData.description, 12.sp, MozzartAppTheme.colors.secondaryText)
            }
        }
        // A null level shows nothing at the end, and the text column still fills the row.
        ticketData.level?.let {
            HistoryText(it, 14.sp, MozzartAppTheme.colors.highlighted, FontWeight.SemiBold)
        }
    }
}

/**
 * A cashed out prize of the history: the claimed count, the date and a link to the winners.
 */
@Composable
fun HistoryPrizeItem(prize: FTPPrizeModel, date: String, openWinners: () -> Unit) {
    // Unlike HistoryItem, the row itself is not clickable. Only the winners label reacts to taps.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary.copy(alpha = 0.6f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            HistoryText(prize.prizeFormatted, 14.sp, MozzartAppTheme.colors.highlighted, FontWeight.SemiBold)
            // An empty date hides the line and leaves the prize alone in the column.
            if (date.isNotEmpty()) {
                HistoryText(date, 12.sp, MozzartAppTheme.colors.secondaryText)
            }
        }
        // Padding placed after clickable widens the tap area by 4 dp around the label.
        Text(
            text = stringResource(StringResources.winners),
            modifier = Modifier
                .clickable { openWinners() }
                .padding(4.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

/**
 * Every history line goes through here, so all of them share one font. The weight is Normal unless
 * a caller passes another.
 */
@Composable
private fun HistoryText(
    text: String,
    fontSize: androidx.compose.ui.unit.TextUnit,
    color: Color,
    fontWeight: FontWeight = FontWeight.Normal
) {
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}

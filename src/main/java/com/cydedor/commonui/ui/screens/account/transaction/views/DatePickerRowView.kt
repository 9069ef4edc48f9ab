/*
 * Draws a date field row: a calendar icon, the date as text, and an arrow showing whether the
 * picker is open. All three parts share the same click callback and the same disabled flag, so a
 * tap anywhere on the row opens or closes the picker, unless it is disabled. The caller owns the
 * expanded state and the colours: tintColor only changes the icon, and textAlpha only changes the
 * date text.
 */
package com.cydedor.commonui.ui.screens.account.transaction.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.utils.formatDate

@Composable
fun DatePickerRowView(
    date: Long,
    expanded: Boolean,
    disabled: Boolean,
    tintColor: Color,
    textAlpha: Float,
    onDatePickerClick: () -> Unit
) {
    // The row is aligned to the bottom, so the icon and the text line up on their lower edges.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // This icon is tinted with tintColor, while the arrow keeps the colours from its drawable.
        Image(
            painter = painterResource(DrawableResources.ic_calendar),
            contentDescription = "Calendar icon",
            modifier = Modifier
                .size(16.dp)
                .clickable(
                    enabled = !disabled,
                    onClick = onDatePickerClick
                ),
            colorFilter = ColorFilter.tint(tintColor)
        )
        // The same 7 dp gap appears on both sides of the date text.
        Spacer(modifier = Modifier.width(7.dp))
        // The date is given as epoch milliseconds and shown with formatDate using the pattern
        // "dd.MM.yyyy.", which ends with a full stop.
        Text(
            modifier = Modifier
                .clickable(
                    enabled = !disabled,
                    onClick = onDatePickerClick
                )
                .align(Alignment.Bottom),
            text = formatDate(date, "dd.MM.yyyy."),
            color = Color.White.copy(alpha = textAlpha),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        // This gap separates the date text from the arrow.
        Spacer(modifier = Modifier.width(7.dp))
        // When the picker is collapsed the arrow points down, and when it is expanded it points
        // up. The arrow is the only part of the row centred vertically instead of aligned to the
        // bottom.
        Image(
            painter = painterResource(if (!expanded) DrawableResources.ic_arrow_down_grey else DrawableResources.ic_arrow_up_grey),
            contentDescription = "Dropdown Arrow",
            modifier = Modifier
                .size(12.dp)
                .align(Alignment.CenterVertically)
                .clickable(
                    enabled = !disabled,
                    onClick = onDatePickerClick
                )
        )
    }
}

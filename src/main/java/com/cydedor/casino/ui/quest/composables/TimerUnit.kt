package com.cydedor.casino.ui.quest.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * One unit of the quest countdown: the value above its label (days, hours, minutes or seconds).
 */
@Composable
fun TimerUnit(value: String, label: String) {
    // Every unit, the last too, keeps 12 dp of space on its end side for the next unit in the row.
    Column(
        modifier = Modifier.padding(end = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Value and label share the font and weight 600 and differ only in size and colour. A
        // change to one usually belongs in the other.
        Text(
            text = value,
            color = MozzartAppTheme.colors.highlightedText,
            fontSize = 20.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
        Text(
            text = label,
            color = MozzartAppTheme.colors.darkBackgroundText,
            fontSize = 11.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}

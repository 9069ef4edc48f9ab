/*
 * Shows a full-screen notice that information will become available on a given date, with a close
 * button below it. CasinoFutureSpringStoryScreen places this content inside
 * CasinoSpringStoryScreenTemplate with auto-scroll turned off. It passes the same onDismiss
 * callback to both the template and the close button, so either one ends the screen the same way.
 */
package com.cydedor.casino.ui.casinoSpringStory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

import java.util.Locale

@Composable
fun CasinoFutureSpringStoryContent(date: String, onDismiss: () -> Unit) {
    // The padding comes before fillMaxSize, so it acts as an outer margin and the column fills
    // whatever space is left inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 24.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Takes 30% of the column's maximum height, which pushes the message and date down toward
        // the middle instead of the top.
        Spacer(modifier = Modifier.fillMaxHeight(0.3f).fillMaxWidth())

        Text(
            text = stringResource(R.string.information_will_be_available),
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )

        // The date string is shown exactly as the caller passes it, with no parsing or formatting
        // here.
        Text(
            text = date,
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )

        // Locale.ROOT keeps the uppercasing independent of the device locale. Modifier order sets
        // the layout: the first 16dp padding sits outside the gradient as a margin. The clickable
        // comes after the background, so the tap area matches the rounded gradient box. The last
        // padding sits inside the box around the label.
        Text(
            text = stringResource(R.string.close).uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(0f to Color(0xFF4C4C4C), 1f to Color(0xFF808080)),
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(
                    onClick = onDismiss
                )
                .padding(horizontal = 32.dp, vertical = 16.dp),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )
    }
}

/**
 * The date and onDismiss are passed through unchanged, and the screen keeps no state of its own.
 */
@Composable
fun CasinoFutureSpringStoryScreen(
    date: String,
    onDismiss: () -> Unit
) {
    // The template gets onDismiss as well, so closing through the template has the same effect as
    // tapping the close button.
    CasinoSpringStoryScreenTemplate(
        autoScroll = false,
        content = {
            CasinoFutureSpringStoryContent(
                date = date,
                onDismiss = onDismiss
            )
        },
        onDismiss = onDismiss
    )
}

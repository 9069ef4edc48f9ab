/*
 * Draws the spring story content that asks the user to verify, placed inside the shared story
 * template. The screen function only wraps the content function: the verification callback goes to
 * the verify button, and onDismiss is handed to the template unchanged.
 */
package com.cydedor.casino.ui.casinoSpringStory

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun CasinoSpringStoryNotVerifiedContent(goToVerificationClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Inside the full-size column, this spacer takes 30% of the available height, which pushes
        // the message and button down from the top.
        Spacer(modifier = Modifier
            .fillMaxHeight(0.3f)
            .fillMaxWidth())
        // No textAlign is set, so a multi-line message aligns to the start within its 32dp
        // padding, even though the Text itself is centered in the column.
        Text(text = stringResource(StringResources.casino_spring_story_verification_needed),
            modifier = Modifier.padding(32.dp),
            color = Color.White,
            fontSize = 24.sp)
        // Modifier order matters here. The outer padding acts as a margin outside the rounded
        // background and border, and the 16dp padding sits inside them. Clickable comes last, so
        // it covers only the area inside that inner padding, not the whole drawn button.
        Text(text = stringResource(StringResources.verify).uppercase(), modifier = Modifier
            .padding(start = 48.dp, end = 48.dp, bottom = 48.dp)
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.negativeBackground, shape = RoundedCornerShape(10.dp))
            .border(1.dp, MozzartAppTheme.colors.highlighted, shape = RoundedCornerShape(10.dp))
            .padding(16.dp)
            .clickable { goToVerificationClick() }, color = Color.White, fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)), textAlign = TextAlign.Center)
    }
}

@Composable
fun CasinoSpringStoryNotVerifiedScreen(goToVerificationClick: () -> Unit, onDismiss: () -> Unit) {
    CasinoSpringStoryScreenTemplate(isVerified = true,
        content = {
            CasinoSpringStoryNotVerifiedContent(goToVerificationClick)
        },
        onDismiss = onDismiss)
}

/*
 * Shows contest rules as an overlay: a dimmed full-screen layer holds a rounded card with a title
 * row, a web view that loads the given url, and a row of two buttons. The close icon and the first
 * button both call onDismiss, and the second button calls onMore. Nothing here hides the popup, so
 * the caller decides when to stop composing it, usually in response to those callbacks.
 */
package com.cydedor.contests.biggestOdd.mainScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.contests.base.ui.BiggestOddButton

@Composable
internal fun ContestBiggestOddRulesPopup(url: String,
                                         onDismiss: () -> Unit,
                                         onMore: () -> Unit
) {
    // The scrim fills the screen at 60% black but has no click handler, so tapping outside the
    // card does not dismiss the popup.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black.copy(alpha = 0.6f))
        , contentAlignment = Alignment.TopStart) {
        // Modifier order matters here: the first padding is an outer margin left unpainted, the
        // background fills the card with rounded corners, and the second padding insets the
        // content within it.
        Column(
            modifier = Modifier
                .padding(30.dp)
                .fillMaxWidth()
                .background(
                    MozzartAppTheme.colors.contests.popupBackground,
                    shape = RoundedCornerShape(30.dp)
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = StringResources.competition_rules),
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    color = Color.White,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                // Because clickable comes before the 8dp padding, the whole 32dp circle reacts to
                // taps while the glyph is drawn 8dp inside it.
                Icon(
                    painterResource(id = DrawableResources.ic_close_x), contentDescription = "Dismiss", modifier = Modifier
                        .size(32.dp)
                        .background(
                            MozzartAppTheme.colors.primary.copy(alpha = 0.4f), shape = CircleShape
                        )
                        .clickable { onDismiss() }
                        .padding(8.dp), tint = Color.White
                )
            }
            // The height is capped at 400dp so tall web content cannot grow the card beyond that.
            // The 24dp vertical padding separates the web view from the title and button rows.
            Box(modifier = Modifier
                .padding(vertical = 24.dp)
                .fillMaxWidth()
                .heightIn(min = 0.dp, max = 400.dp), contentAlignment = Alignment.TopStart) {
                SimpleWebView(url = url)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This button passes three theme colors explicitly, in the order BiggestOddButton
                // declares them.
                BiggestOddButton(Modifier.widthIn(min = 132.dp), onDismiss, stringResource(id = StringResources.okay),
                    MozzartAppTheme.colors.contests.background,
                    MozzartAppTheme.colors.contests.biggestOddButtonContainer,
                    MozzartAppTheme.colors.contests.background)
                // The three color arguments are left out here, so this button uses whatever
                // BiggestOddButton provides when they are omitted. Both buttons share the 132dp
                // minimum width.
                BiggestOddButton(Modifier.widthIn(min = 132.dp), onMore, stringResource(id = StringResources.more))
            }
        }
    }
}

/*
 * Shows a bottom-anchored card telling the user their account is unverified, with a button that
 * passes control back to the caller through goToVerificationClick. Only isVisible decides whether
 * the card is shown, and changes to it animate the card in or out. needContrast decides whether
 * the outer Box fills the surrounding scope with a dimmed backdrop or adds no styling at all. As a
 * BoxScope extension it must be called inside a Box. Inside, a ConstraintLayout places a text
 * column and a round warning icon that sits across the column's top edge.
 */
package com.cydedor.commonui.ui.contests

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun BoxScope.NotVerifiedPopup(isVisible: Boolean, goToVerificationClick: () -> Unit, needContrast: Boolean = false) {
    // With needContrast false the modifier is empty, so this Box only wraps the card. With true it
    // fills the parent and paints the dialog background colour behind the card. In both cases
    // BottomCenter alignment keeps the card at the bottom.
    Box(
        modifier = if (needContrast) Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.baseDialogBackground)
            .clickable(enabled = false) {
            } else Modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // The offset lambdas return the card's full measured height. A card 200px tall therefore
        // starts 200px below its resting place and slides up while fading in, and on exit it
        // slides down by the same distance while fading out.
        AnimatedVisibility(
            visible = isVisible,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn() + slideInVertically(
                initialOffsetY = { it }
            ),
            exit = fadeOut() + slideOutVertically(
                targetOffsetY = { it }
            )
        ) {

            ConstraintLayout(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 100.dp)
            ) {
                // There are two references: icon for the warning image and mainBox for the text
                // column that the icon is positioned against.
                val (icon, mainBox) = createRefs()

                // The background is applied before the top padding, so the 24dp band above the
                // title is also painted in the card colour. This leaves room under the lower half
                // of the overlapping icon.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.darkBackgroundText)
                        .padding(top = 24.dp)
                        .constrainAs(mainBox) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(mainBox.top)
                        },
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(StringResources.unverified_account),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    )
                    Text(
                        text = stringResource(StringResources.free_to_play_unverified_account_explanation),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    )
                    // Padding comes before background here, so only the inner area is painted. The
                    // result is a 1dp divider inset 16dp from the start and 8dp from the end
                    // rather than spanning the full width.
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(start = 16.dp, end = 8.dp)
                            .background(MozzartAppTheme.colors.secondary)
                    )
                    // The click only forwards to goToVerificationClick. The popup does not hide
                    // itself, so the caller must change isVisible to dismiss it.
                    BaseButton(
                        Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                        containerColor = MozzartAppTheme.colors.negativeBackground,
                        text = stringResource(StringResources.verify_account),
                        shape = RoundedCornerShape(100.dp),
                        onClick = {
                            goToVerificationClick()
                        }
                    )
                }
                // The icon is centered on the top edge of the main box
                Image(
                    painter = painterResource(DrawableResources.ic_exclamation_mark_dark),
                    "",
                    modifier = Modifier
                        .constrainAs(icon) {
                            // The icon is inset 8dp from the start. Its 33dp circle is clipped
                            // first and then given a 3dp border in the card's own background
                            // colour, so it reads as a ring cut into the card edge.
                            start.linkTo(parent.start, 8.dp)
                            top.linkTo(mainBox.top)
                            bottom.linkTo(mainBox.top)
                        }
                        .clip(CircleShape)
                        .size(33.dp)
                        .border(
                            3.dp,
                            MozzartAppTheme.colors.darkBackgroundText,
                            CircleShape
                        )
                )
            }
        }
    }
}

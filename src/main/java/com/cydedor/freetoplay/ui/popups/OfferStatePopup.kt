/*
 * Shows a full-width popup pinned to the bottom of the caller's Box when the offer status is one
 * of the no-offer-style states, and slides it away for any other status. The popup shows the
 * status's title and description string resources, a thin divider and a button. The popup keeps no
 * state of its own: its visibility follows the status passed in. Pressing the button only calls
 * navigateToOffer, and the caller has to update the status for the popup to close.
 */
package com.cydedor.freetoplay.ui.popups

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.freetoplay.ui.statuses.OfferStatus

@Composable
fun BoxScope.OfferStatePopup(
    status: OfferStatus?,
    navigateToOffer: () -> Unit,
) {
    // The lambda returns the full height, so the popup starts one height below its final place and
    // slides up into view.
    val enterTransition = fadeIn() + slideInVertically { it }
    // Mirrors the enter animation: the popup slides down by its own full height while fading out.
    val exitTransition = fadeOut() + slideOutVertically { it }
    // Only NO_OFFER, OFFER_EXPIRED and SKIPPED make it visible; null or any other status triggers
    // the exit animation.
    AnimatedVisibility(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
        visible = status != null && (status == OfferStatus.NO_OFFER || status == OfferStatus.OFFER_EXPIRED || status == OfferStatus.SKIPPED),
        enter = enterTransition,
        exit = exitTransition
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(MozzartAppTheme.colors.darkBackgroundText)
                .padding(top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The content can still be recomposed during the exit animation after status has
            // become null, so the empty-string fallback keeps stringResource from receiving a null
            // ID.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp) ,
                text = stringResource(status?.title ?: StringResources.empty_string),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(status?.description ?: StringResources.empty_string),
                color = Color.White,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            )
            // Padding comes before background, so the 1dp line is drawn inset by 16dp at the start
            // and 8dp at the end rather than edge to edge.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(start = 16.dp , end = 8.dp)
                    .background(MozzartAppTheme.colors.secondary)
            )
            BaseButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                containerColor = MozzartAppTheme.colors.positiveBackground,
                text = stringResource(StringResources.look_at_the_offer),
                shape = RoundedCornerShape(100.dp),
                onClick = {
                    navigateToOffer()
                }
            )
        }
    }
}

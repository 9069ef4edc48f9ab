/*
 * Renders a casino promotion in either its active or its expired state. CasinoPromotionScreen
 * wraps CasinoPromotionContent in CasinoPromotionScreenTemplate and passes isNegative as the
 * inverse of isActive. The content shows an image, then an expired label when inactive, then the
 * promotion text parsed as HTML in an Android TextView so its links can be tapped. When active, a
 * clickable label that calls goToCasinoLobby follows the text. isActive also decides how much
 * height the text area takes.
 */
package com.cydedor.casino.ui.casinoPromotion

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.cydedor.casino.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * textResId must point to a string resource whose value is HTML, because the content parses it
 * with HtmlCompat.
 */
@Composable
fun CasinoPromotionScreen(isActive: Boolean, goToCasinoLobby: () -> Unit, textResId: Int, navigateToSinglePromotion: () -> Unit) {
    CasinoPromotionScreenTemplate(
        navigateToSinglePromotion = navigateToSinglePromotion,
        isNegative = !isActive,
        content = {
            CasinoPromotionContent(isActive, goToCasinoLobby, textResId)
        }
    )
}


/**
 * The elements are emitted without a wrapping layout, so how they are arranged depends on the
 * layout the template puts the content slot in.
 */
@Composable
fun CasinoPromotionContent(isActive: Boolean, goToCasinoLobby: () -> Unit, textResId: Int) {
    Image(
        painter = painterResource(id = DrawableResources.ic_casino_promotion_numbers),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(0.9f),
        contentScale = ContentScale.FillWidth,
    )

    // The expired label appears only when the promotion is inactive, and it replaces the lobby
    // label shown at the end.
    if (!isActive) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(StringResources.casino_promotion_expired).uppercase(),
            color = MozzartAppTheme.colors.secondaryHighlightedText,
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )
    }

    // The string is resolved here because stringResource is composable and cannot be called inside
    // the AndroidView update lambda.
    val html = stringResource(textResId)

    // When active, fillMaxHeight(0.8f) leaves room for the lobby label below. For example, 600dp
    // of available height gives the text 480dp, while an inactive promotion gets all 600dp.
    // factory builds and styles the TextView once. update runs again on recomposition, so a
    // changed textResId reaches the view.
    AndroidView(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .fillMaxHeight(if (isActive) 0.8f else 1f)
            .verticalScroll(rememberScrollState())
            .background(Color.Transparent, shape = RoundedCornerShape(40.dp))
            .padding(vertical = 16.dp),
        factory = { context ->
            TextView(context).apply {
                setTextColor(Color.White.toArgb())

                // TextView.setTextSize with a bare float uses sp units, so this matches 16.sp in
                // Compose.
                textSize = 16f

                val customTypeface = ResourcesCompat.getFont(
                    context,
                    Font2.proximanova_regular
                )
                typeface = customTypeface

                // Without LinkMovementMethod, the URL spans produced by fromHtml would show as
                // links but not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                linksClickable = true
            }
        },
        update = { textView ->
            // Update the text with HTML formatting
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    )

    if (isActive) {
        Text(
            modifier = Modifier
                .padding(8.dp).clickable {
                    // clickable comes after padding(8.dp), so the 8dp margin around the label does
                    // not respond to taps.
                    goToCasinoLobby()
                },
            text = stringResource(StringResources.role).uppercase(),
            color = MozzartAppTheme.colors.secondaryHighlightedText,
            fontSize = 24.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(
                Font(
                    Font2.proximanova_regular
                )
            ),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )
    }
}

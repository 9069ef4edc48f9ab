/*
 * Draws one promotion card in Compose: a remotely loaded image above a title and a plain-text
 * subtitle. The PromotionsType argument picks one of two layouts. CASINO gives a wider, taller
 * card where the top-rounded image and the bottom-rounded, primary-coloured text block join into
 * one panel. Other types show a fully rounded image with bare text beneath it.
 */
package com.cydedor.commonui.ui.promotions

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.promotions.data.PromotionData

@Composable
fun PromotionsWidgetItem(
    context: Context,
    promotion: PromotionData,
    promotionsType: PromotionsType,
    onPromotionClick: (PromotionData) -> Unit
) {
    // Card width limits how much of the single-line title fits before its ellipsis: 245dp for
    // CASINO, 212dp for any other type.
    Column(
        modifier = Modifier.width(if (promotionsType == PromotionsType.CASINO) 245.dp else 212.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Coil loads mainImage with a crossfade, and FillBounds stretches it to fill its bounds
        // without keeping the aspect ratio.
        AsyncImage(
            model = ImageRequest.Builder(context).data(promotion.mainImage).crossfade(true).build(),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.height(if (promotionsType == PromotionsType.CASINO) 136.dp else 116.dp)
                .clip(if (promotionsType == PromotionsType.CASINO) RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                ) else RoundedCornerShape(20.dp))
                .clickable {
                    // Only the image is a tap target, and it passes the same PromotionData back;
                    // the title and subtitle below do not react.
                    onPromotionClick(promotion)
                }
        )

        // For CASINO, bottom-only rounding, the theme's primary background and 12dp padding close
        // the card under the top-rounded image; other types get a plain Modifier.
        Column(
            modifier = (if (promotionsType == PromotionsType.CASINO) Modifier.clip(
                RoundedCornerShape(
                    bottomStart = 20.dp,
                    bottomEnd = 20.dp
                )
            ).background(MozzartAppTheme.colors.primary)
                    .padding(12.dp) else Modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Without the coloured panel and its padding, this gap keeps the title off the image
            // edge.
            if (promotionsType != PromotionsType.CASINO) {
                Spacer(modifier = Modifier.height(7.dp))
            }

            Text(
                modifier = Modifier,
                text = promotion.title ?: "",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The text field is read as HTML and flattened to plain text, dropping tags; a null
            // text becomes an empty subtitle.
            val subtitle = promotion.text?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            } ?: kotlin.run { "" }

            // With softWrap off, lines break only at newlines in the converted text, and at most
            // two of them show.
            Text(
                modifier = Modifier,
                text = subtitle,
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
                lineHeight = 13.sp
            )
        }
    }
}

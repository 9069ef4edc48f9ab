/*
 * Draws a fixed-size placeholder card for where promotion content would go, optionally followed by
 * two static placeholder bars. The card shows either a progress loader or a caption, chosen from
 * the optional widget state. It adds a tinted arrow only when a click handler is given. Callers
 * can hide the bars with showShimmer, and leaving state null always gives the caption.
 */
package com.cydedor.ui.home.widgets.promotions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * With the defaults, a plain call with only text shows the caption and the bars but no arrow.
 * State is nullable, and null takes the same path as any state other than LOADING.
 */
@Composable
fun EmptyPromotion(
    text: String,
    state: WidgetState? = null,
    showShimmer: Boolean = true,
    onClick: (() -> Unit)? = null,
) {

    Column(Modifier) {

        // The clip comes before the background, so the secondary color is painted inside the 20dp
        // rounded corners rather than as a square 208x112dp block. The clickable area is clipped
        // the same way.
        Row(
            Modifier
                .height(112.dp)
                .width(208.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(
                    MozzartAppTheme.colors.secondary
                )
                .clickable {
                    // The card is clickable even without a handler. When onClick is null, the ?.
                    // operator skips the invoke, so a tap does nothing.
                    onClick?.invoke()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {


            // Only LOADING swaps the caption for the loader, so the arrow stays hidden while
            // loading even when onClick is set.
            if (state == WidgetState.LOADING) {
                ProgressLoader()
            } else {
                // The row arranges from the start with no start padding, so the caption begins at
                // the card's left edge. The 10dp end padding keeps the caption from running into
                // the arrow that may follow it.
                Text(
                    text = text,
                    modifier = Modifier.padding(end = 10.dp),
                    color = MozzartAppTheme.colors.highlighted,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                )

                // The arrow appears only when a handler exists, and it is tinted with the same
                // highlighted color as the caption.
                if (onClick != null) {
                    Image(
                        painter = painterResource(id = DrawableResources.ic_arrow_right_white),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            MozzartAppTheme.colors.highlighted
                        )
                    )
                }
            }


        }
        // The bars are fixed placeholders with isLoading false, at 80x12dp and 200x24dp with 8dp
        // gaps; they sit below the card, outside its 208dp row, so the 200dp bar is laid out
        // separately from it.
        if (showShimmer) {
            Spacer(Modifier.height(8.dp))
            ShimmerPlaceholderBox(
                baseColor = MozzartAppTheme.colors.secondary,
                isLoading = false,
                width = 80.dp,
                height = 12.dp
            )
            Spacer(Modifier.height(8.dp))
            ShimmerPlaceholderBox(
                baseColor = MozzartAppTheme.colors.secondary,
                isLoading = false,
                width = 200.dp,
                height = 24.dp
            )
        }

    }


}

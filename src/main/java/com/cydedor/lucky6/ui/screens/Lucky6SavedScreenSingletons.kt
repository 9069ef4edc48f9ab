/*
 * Provides reusable composable lambdas for a saved screen: a description block and two icons. The
 * description is a padded, full-width column: first a row pairing a short text with a
 * selected-state image, then a paragraph where a formatted string is split around its embedded
 * my_6 text so that segment can be styled on its own. Each lambda is created once and held in the
 * object.
 */
package com.cydedor.lucky6.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lucky6.LuckyDrawables

internal object Lucky6SavedScreenSingletons {
    /**
     * The ColumnScope receiver means this can only be invoked inside a Column content block.
     */
    @JvmField
    val savedDescription: @Composable (ColumnScope.() -> Unit) = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // This font family applies only to the first text, not to the annotated paragraph
                // below.
                val fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                val firstDescription = stringResource(StringResources.ml6_saved_desc_1)

                Text(
                    text = firstDescription,
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontFamily = fontFamily,
                )

                Spacer(modifier = Modifier.width(8.dp))

                Image(
                    painter = painterResource(DrawableResources.ic_selected),
                    contentDescription = "",
                )
            }

            Spacer(modifier = Modifier.height(6.dp))

            val my6Text = stringResource(StringResources.my_6)
            // my6Text is passed as the format argument, so it appears literally inside fullText,
            // where the substring calls below can find it.
            val fullText = stringResource(StringResources.ml6_saved_desc_2, my6Text)

            // Highlights the "my 6" part inside the description text
            val annotatedText = buildAnnotatedString {
                // The split uses the first occurrence of my6Text. For fullText "Save as my 6 now",
                // this appends "Save as ", then "my 6", then " now".
                CreateAnnotatedTextStyle(
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp
                ) {
                    append(fullText.substringBefore(my6Text))
                }

                // Only the middle segment gets the highlighted color and semibold weight, and
                // every segment is 12 sp.
                CreateAnnotatedTextStyle(
                    color = MozzartAppTheme.colors.highlighted,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 12.sp
                ) {
                    append(my6Text)
                }

                CreateAnnotatedTextStyle(
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp
                ) {
                    // Any later repeat of my6Text stays in this plain trailing segment.
                    append(fullText.substringAfter(my6Text))
                }
            }

            Text(
                text = annotatedText
            )
        }
    }
    /**
     * Color.Unspecified disables tinting, so the drawable keeps its own colors, and the null
     * description marks the icon as decorative.
     */
    @JvmField
    val smallCloseIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(LuckyDrawables.ic_x_small),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }
    /**
     * Uses the same untinted, decorative setup as smallCloseIcon, with the cancel drawable.
     */
    @JvmField
    val cancelIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(LuckyDrawables.ic_cancel_alt),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }
}

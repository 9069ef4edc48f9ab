/*
 * Shows a message in a full-width row, with a small status icon drawn inline before the text. The
 * message comes from a string resource unless an explicit string is given. The icon is inserted
 * through an inline-content placeholder, and the key used in the annotated string must match the
 * key in the inlineContent map. The row takes taps without acting on them, so onDefaultTapAction
 * is not used here.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.cydedor.commonui.R.drawable as DrawablesResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * msgRs must still be a valid string resource id even when msgString is given, because it is
 * resolved before the override is checked.
 */
class UnAllowedStateInlineNotification(private val msgRs: Int, val msgString: String? = null) :
    TicketInlineNotification {

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        var message = stringResource(msgRs)
        if (msgString != null) {
            message = msgString
        }
        // "IconKey" links this slot to the map entry below. "[icon]" is the alternate text Compose
        // keeps for that slot.
        val annotatedText = buildAnnotatedString {
            appendInlineContent("IconKey", "[icon]")
            append(message)
        }
        // The placeholder reserves a 12sp square, the same as the font size, and centers it
        // vertically on the text line.
        val inlineTextContent = mapOf(
            "IconKey" to InlineTextContent(
                Placeholder(
                    width = 12.sp,
                    height = 12.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // The ConstraintLayout centers the image horizontally inside the reserved
                // placeholder box.
                ConstraintLayout {
                    val (icon) = createRefs()
                    Image(
                        modifier = Modifier.constrainAs(icon) {
                            linkTo(start = parent.start, end = parent.end)
                        },
                        painter = painterResource(DrawablesResources.icon_status),
                        contentDescription = "icon"
                    )
                }
            }, )


        Row(
            modifier = Modifier
                .background(
                    color = MozzartAppTheme.colors.notificationAndDividerBackground,
                )
                .fillMaxWidth()
                // Consumes taps without triggering any action
                .clickable(onClick = {})
                .padding(horizontal = DefaultSpacers.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The Text has no width modifier and the row is arranged from the start, so
            // TextAlign.Center only affects how wrapped lines sit inside the text's own width.
            Text(
                modifier = Modifier.padding(vertical = DefaultSpacers.medium),
                text = annotatedText,
                color = Color.Black,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        Font2.proximanova_regular
                    )
                ),
                textAlign = TextAlign.Center,
                inlineContent = inlineTextContent
            )
        }
    }
}

/*
 * Renders a full-width, tappable success notification that shows a localized message with the code
 * in semi-bold, and copies the code on tap. The code is substituted into the string resource. The
 * message is then split at the first occurrence of the code: the text before it gets a regular
 * span, followed by the code in a bolder span. The click handler uses the clipboard manager taken
 * from composition locals.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class FastTicketInlineNotification(val code: String) : TicketInlineNotification {


    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        val clipboardManager = LocalClipboardManager.current
        val mainMsg: String =
            stringResource(id = StringResources.fast_ticket_code_success_message, code)


        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MozzartAppTheme.colors.notificationAndDividerBackground
                )
                .clickable {
                    // The caller's tap action runs first, then the raw code is placed on the
                    // clipboard as plain annotated text.
                    onDefaultTapAction.invoke()
                    clipboardManager.setText(AnnotatedString(code))
                }
                .padding(DefaultSpacers.medium),
            text = buildAnnotatedString {
                // Message text up to the code, followed by the code in semi-bold
                CreateAnnotatedTextStyle(
                    color = Color.Black,
                    fontSize = 12.sp
                ) {
                    // substringBefore cuts at the first match; if the formatted message does not
                    // contain the code, the whole message is kept and the code still follows it
                    // once.
                    append(mainMsg.substringBefore(code))
                }
                CreateAnnotatedTextStyle(
                    color = Color.Black,
                    fontWeight = FontWeight(600),
                    fontSize = 12.sp
                ) {
                    // This span differs from the preceding one only in weight 600, so colour and
                    // size stay consistent across the line.
                    append(code)
                }
            },
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}

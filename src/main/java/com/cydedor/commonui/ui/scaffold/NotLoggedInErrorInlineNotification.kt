/*
 * Renders a full-width error banner that shows either a string resource or a raw message as HTML
 * in a classic TextView hosted through AndroidView. A tap on the banner and dismissAction both
 * call the same overrideTapAction with the current Context, so the default empty lambda makes both
 * do nothing unless a caller supplies one.
 */
package com.cydedor.commonui.ui.scaffold

import android.content.Context
import android.widget.TextView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.cydedor.commonui.Color2
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class NotLoggedInErrorInlineNotification(
    val errorMessage: String = "",
    val msgResource: Int? = null,
    val overrideTapAction: (Context) -> Unit = {},
) : TicketInlineNotification {
    @Composable
    override fun NotificationContent(
        onDefaultTapAction: () -> Unit,
    ) {
        // Read here during composition because the clickable lambda runs later, outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MozzartAppTheme.colors.notificationErrorBackground
                )
                .clickable { overrideTapAction(context) }
                .padding(DefaultSpacers.medium),
        ) {
            // A positive string resource takes precedence over the plain message
            var msg = errorMessage
            // For example, msgResource = 0 or null leaves msg as errorMessage.
            if (msgResource != null && msgResource > 0) {
                msg = stringResource(msgResource)
            }
            // No update block is given, so msg is applied only when the factory first creates the
            // TextView.
            AndroidView(factory = {
                TextView(it).apply {
                    // Flag 0 is the legacy HTML mode, so markup in the message is shown as styled
                    // text rather than literal tags.
                    text = HtmlCompat.fromHtml(msg, 0)
                    setTextColor(
                        ContextCompat.getColor(
                            it, Color2.dark_thunderstorm
                        )
                    )
                    textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                    textSize = 12f
                    typeface = ResourcesCompat.getFont(
                        it,
                        Font2.proximanova_regular
                    )
                }
            },)
        }
    }

    // Dismissing uses the same callback as a tap, so both paths behave the same.
    override fun dismissAction(context: Context) {
        overrideTapAction(context)
    }
}

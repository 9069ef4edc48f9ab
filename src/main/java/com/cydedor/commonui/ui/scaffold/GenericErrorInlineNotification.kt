/*
 * Renders a full-width error notification whose message may contain HTML, shown through a classic
 * TextView embedded in Compose. The message comes from a string resource when a positive id is
 * given, otherwise from errorMessage. A tap calls overrideTapAction with the current Context. The
 * onDefaultTapAction passed in by the caller is not invoked.
 */
package com.cydedor.commonui.ui.scaffold

import android.content.Context
import android.view.View.TEXT_ALIGNMENT_CENTER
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

/**
 * By default there is no message text, no resource, and a tap action that does nothing.
 */
class GenericErrorInlineNotification(
    val errorMessage: String = "",
    val msgResource: Int? = null,
    val overrideTapAction: ((context: Context) -> Unit) = {}
) : TicketInlineNotification {


    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        val context = LocalContext.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.notificationErrorBackground)
                .clickable {
                    // Only the override receives the tap, with the Context captured during
                    // composition.
                    overrideTapAction.invoke(context)
                }
                .padding(DefaultSpacers.medium)
        ) {
            // A positive resource id takes precedence over the plain error message
            var msg = errorMessage
            // Zero or negative ids count as absent: with msgResource = 0, msg stays errorMessage.
            if (msgResource != null && msgResource > 0) {
                msg = stringResource(msgResource)
            }

            // The factory runs once, so the colour and font are fixed at creation; the text is
            // refreshed from msg on every update.
            AndroidView(factory = {
                TextView(it).apply {
                    // Legacy HTML mode turns markup in the message into styled spans.
                    text = HtmlCompat.fromHtml(
                        msg,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            it,
                            Color2.dark_thunderstorm
                        )
                    )
                    textAlignment = TEXT_ALIGNMENT_CENTER
                    // TextView.textSize is in sp, matching the 12.sp used by the Compose
                    // notifications.
                    textSize = 12f
                    typeface = ResourcesCompat.getFont(it, Font2.proximanova_regular)
                }
            }, update = {
                it.text = HtmlCompat.fromHtml(
                    msg,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            })
        }

    }
}

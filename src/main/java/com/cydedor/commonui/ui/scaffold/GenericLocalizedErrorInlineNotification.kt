/*
 * Renders a string resource as HTML inside a full-width, tappable, error-coloured row, using a
 * classic Android TextView embedded in Compose. The factory builds the TextView once, setting the
 * parsed text and a white text colour. The update block parses the resource again on each update
 * pass. A tap on the row runs overrideTapAction, which does nothing by default.
 */
package com.cydedor.commonui.ui.scaffold

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Error inline notification.
 */
class GenericLocalizedErrorInlineNotification(
    @StringRes
    val errorMessageRes: Int,
    val overrideTapAction: () -> Unit = {}
) : TicketInlineNotification {

    // Only overrideTapAction is wired to the click; the onDefaultTapAction argument is not
    // invoked, so with the default no-op a tap does nothing.
    @Composable
    override fun NotificationContent(
        onDefaultTapAction: () -> Unit
    ) {
        // Clickable comes before padding, so the padded area is part of the touch target; with no
        // horizontal arrangement the text starts at the leading edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MozzartAppTheme.colors.error)
                .clickable { overrideTapAction.invoke() }
                .padding(DefaultSpacers.medium)
        ) {
            // A classic TextView renders the HTML-formatted string resource.
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        // FROM_HTML_MODE_LEGACY parses the resource as HTML, so markup in the
                        // string is styled rather than shown as text. The update block applies
                        // it again on recomposition, so later changes to errorMessageRes are
                        // shown.
                        text = HtmlCompat.fromHtml(
                            context.getString(errorMessageRes),
                            FROM_HTML_MODE_LEGACY
                        )
                        // The colour is set only when the view is created; the update block resets
                        // the text alone, so the colour stays white across recompositions.
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                },
                update = { textView ->
                    textView.text = HtmlCompat.fromHtml(
                        textView.context.getString(errorMessageRes),
                        FROM_HTML_MODE_LEGACY
                    )
                },
            )
        }
    }
}

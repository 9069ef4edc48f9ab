/*
 * Provides single shared composable lambdas: five no-argument empty slots, an empty BoxScope slot,
 * a payment-in-progress banner and a red close icon. Each is a @JvmField on an object, so every
 * caller that passes one gets the same instance instead of a new lambda per call. The banner draws
 * a loader and a localized message, while the other non-empty lambda draws only a red icon.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

object ComposableSingletonsTicketComponents {
    @JvmField
    val emptyTopHeaderSection: @Composable () -> Unit = {}

    @JvmField
    val emptySystemSection: @Composable () -> Unit = {}

    @JvmField
    val emptySubContent: @Composable () -> Unit = {}

    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    @JvmField
    val emptySlot: @Composable () -> Unit = {}

    /**
     * Ignores its Modifier argument, so any modifier a caller passes is dropped.
     */
    @JvmField
    val emptyModalContent: @Composable BoxScope.(Modifier) -> Unit = {}

    /**
     * Needs an AnimatedVisibilityScope receiver, as given to AnimatedVisibility content; the row
     * spans the full width on the positive background color.
     */
    @JvmField
    val paymentInProgressBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                // Empty click handler keeps clicks from reaching the content underneath
                .clickable { }
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.positiveBackground)
                .padding(DefaultSpacers.large),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Loader, a large spacer, then the localized message, all centered horizontally and
            // vertically within the row.
            OldWhiteProgressLoader()
            Spacer(modifier = Modifier.width(DefaultSpacers.large))
            Text(text = stringResource(StringResources.payment_in_progress), color = Color.White)
        }
    }

    /**
     * The String argument is ignored; the icon has no content description, fills the available
     * width and is tinted red.
     */
    @JvmField
    val redCloseIcon: @Composable (String) -> Unit = {
        Icon(
            Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            tint = Color.Red,
        )
    }
}

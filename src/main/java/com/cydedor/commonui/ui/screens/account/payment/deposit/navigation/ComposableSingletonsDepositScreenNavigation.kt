/*
 * Holds a composable destination body that ignores its Bundle argument and shows a SimpleWebView,
 * whose background is switched to opaque white from onViewCreated once the underlying view exists.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.cydedor.commonui.ui.scaffold.SimpleWebView

internal object ComposableSingletonsDepositScreenNavigationKt {

    // Help page for IPS deposits, shown on a white background
    internal val ipsHelpPage: @Composable AnimatedVisibilityScope.(Bundle?) -> Unit = { _ ->
        SimpleWebView(
            onViewCreated = { setBackgroundColor(Color.White.toArgb()) },
            url = "https://help.example/ips/"
        )
    }
}

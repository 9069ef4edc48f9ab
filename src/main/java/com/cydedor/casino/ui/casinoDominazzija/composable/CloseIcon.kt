/*
 * Draws the shared close glyph from the common UI module, tinted white, with a localized
 * description so screen readers announce it as the popup close action.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cydedor.casino.R
import com.cydedor.commonui.R as CommonR

// White "x" icon used to close the dominazzija popups
@Composable
fun CloseIcon() {
    // The size comes entirely from the enclosing layout, because fillMaxSize takes all the space
    // the parent allows.
    Icon(
        painter = painterResource(id = CommonR.drawable.ic_x),
        contentDescription = stringResource(id = R.string.dominazzija_close_popup),
        modifier = Modifier.fillMaxSize(),
        tint = Color.White,
    )
}

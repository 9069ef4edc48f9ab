/*
 * Builds the live-bet screen shell. LiveBetTheme forwards its slots to the shared AppTheme
 * scaffold. livebetTopBar supplies a top bar whose right side shows a cashout label only when the
 * count is positive. The top bar can be passed as the topAppBar slot, with the caller keeping the
 * cashout count and the callback.
 */
package com.cydedor.livebet.ui.theme

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.ui.scaffold.AccentText
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Null navigationBar and floatingActionButton become empty lambdas before reaching AppTheme, but
 * animatedOverlay is passed as given, so a null there reaches drawerContent unchanged.
 */
@Composable
fun LiveBetTheme(
    topAppBar: @Composable (() -> Unit),
    navigationBar: (@Composable (() -> Unit))? = {},
    darkTheme: Boolean = false,
    animatedOverlay: (@Composable AnimatedVisibilityScope.() -> Unit)? = {},
    floatingActionButton: (@Composable (() -> Unit))? = {},
    content: @Composable () -> Unit
) {
    // The flag named darkTheme is passed as drawerState and floatingActionButton fills
    // modalContent; scaffold padding is always applied around content.
    AppTheme(
        applyScaffoldPadding = true,
        topAppBar = topAppBar,
        bottomAppBar = navigationBar ?: {},
        drawerContent = animatedOverlay,
        drawerState = darkTheme,
        modalContent = floatingActionButton ?: {},
        content = content,
    )
}


@Composable
fun livebetTopBar(cashoutCount:Int, onCashout: () -> Unit){
    TopAppBar(
        backgroundColor = MozzartAppTheme.colors.primaryBackground,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both side rows take weight 1f, so they split equally the width left after the Box
            // and Spacer.
            Row(modifier = Modifier.weight(1f)) {
                IconButton(onClick = { }) {

                }
            }
            Box(contentAlignment = Alignment.Center) {
            }
            Spacer(modifier = Modifier.height(DefaultSpacers.large))
            Row(modifier = Modifier.weight(1f)) {
                // With cashoutCount 3 the row shows "Cashout (3)" beside the two other labels,
                // each weighted 1f, so each gets a third of the row; at 0 or below the label is
                // left out and the other two take half each.
                if (cashoutCount>0)
                AccentText(
                    text = "Cashout ($cashoutCount)",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = onCashout)
                        .padding(vertical = DefaultSpacers.small),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                AccentText(
                    text = "Uloguj se",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = { println("Hello") })
                        .padding(vertical = DefaultSpacers.small),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                // Border and clickable both come before padding in the chain, so the border is
                // drawn around the padded area and the padding counts as part of the touch target.
                AccentText(
                    text = "Registruj se",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = { println("Hello") })
                        .border(BorderStroke(DefaultSpacers.divider, MozzartAppTheme.colors.highlighted))
                        .padding(vertical = DefaultSpacers.small),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

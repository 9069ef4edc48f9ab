/*
 * Holds two ready-made item contents for a lazy list: a bet-stop offer pushed down by a gap, and a
 * blank spacer. Because they are top-level values, each lambda is built once and reused by every
 * item call that passes it.
 */
package com.cydedor.livebet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.ui.screens.livebet.BetStopMatchOffer

/**
 * The 120 dp top padding comes before wrapContentSize, so it moves the centered offer down from
 * the item's top edge.
 */
internal val betStopOfferItem: @Composable
LazyItemScope.() -> Unit =
    { 
        Box(
            modifier = Modifier
                .padding(top = 120.dp)
                .wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            BetStopMatchOffer()
        }
    }


/**
 * Adds 68 dp of empty height, the same as offerSpacerItem.
 */
internal val matchDetailSpacerItem: @Composable
LazyItemScope.() -> Unit =
    { Spacer(modifier = Modifier.height(68.dp)) }

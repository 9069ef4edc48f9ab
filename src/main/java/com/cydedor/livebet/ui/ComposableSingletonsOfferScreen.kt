/*
 * Holds two ready-made item contents for a lazy list: a full-width row with a centered progress
 * loader, and a 68 dp blank spacer. As top-level values, each lambda is created once and can be
 * handed to an item call on every recomposition.
 */
package com.cydedor.livebet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.theme.DefaultSpacers

/**
 * fillMaxWidth together with center alignment keeps the loader horizontally centered whatever its
 * own size.
 */
internal val progressLoaderItem: @Composable
LazyItemScope.() -> Unit =
    {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            ProgressLoader(
                modifier = Modifier
                    .padding(all = DefaultSpacers.reallyBig)
            )
        }
    }


internal val offerSpacerItem: @Composable
LazyItemScope.() -> Unit =
    { Spacer(modifier = Modifier.height(68.dp)) }

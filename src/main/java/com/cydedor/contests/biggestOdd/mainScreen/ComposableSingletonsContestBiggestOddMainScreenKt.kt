/*
 * Holds four fixed composable lambdas for lazy list rows: a labels header, a spacer, and
 * placeholder rows for the first and last positions, each followed by a divider. Each lambda is
 * built once and kept in a field, so a list can pass the same instance on every recomposition
 * instead of a new lambda. All four ignore their item scope argument.
 */
package com.cydedor.contests.biggestOdd.mainScreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The object initializes on first access, creating all four lambdas together.
 */
internal object ComposableSingletonsContestBiggestOddMainScreen {

    /**
     * A mutable JvmField, so reassigning it changes what every later reader gets. The header gets
     * 20dp side and 10dp top and bottom padding.
     */
    @JvmField
    var rangListLabels: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1056886885,
            false,
            @Composable { _: LazyItemScope ->
                // Skipping when nothing changed is left to the compose compiler, which closes
                // this lambda's group and keeps what it emitted earlier.
                BiggestOddRangListLabels(
                    Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                )
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Adds a fixed 36dp vertical gap as its own list item.
     */
    @JvmField
    var spacerItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1034642652,
            false,
            @Composable { _: LazyItemScope ->
                Spacer(Modifier.height(36.dp))
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Placeholder at index 0 typed FIRST, followed by a divider inset 8dp on each side.
     */
    @JvmField
    var firstPlaceholderRow: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            330756515,
            false,
            @Composable { _: LazyItemScope ->
                BiggestOddListPlaceholderItem(
                    index = 0,
                    itemType = BiggestOddItemType.FIRST
                )
                // The divider colour is read from the theme during composition, so it follows
                // whichever theme is active.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MozzartAppTheme.colors.contests.divider
                )
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Placeholder at index 9 typed LAST. Its divider is inset 18dp, unlike the 8dp of the first
     * row.
     */
    @JvmField
    var lastPlaceholderRow: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -253031796,
            false,
            @Composable { _: LazyItemScope ->
                BiggestOddListPlaceholderItem(
                    index = 9,
                    itemType = BiggestOddItemType.LAST
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 18.dp),
                    color = MozzartAppTheme.colors.contests.divider
                )
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>
}

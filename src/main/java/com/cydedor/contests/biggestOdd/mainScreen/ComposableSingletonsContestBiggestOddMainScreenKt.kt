package com.cydedor.contests.biggestOdd.mainScreen

import androidx.compose.foundation.layout.d1
import androidx.compose.foundation.layout.s1
import androidx.compose.foundation.layout.v1
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.E
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Each lambda is built once here and reused, so lazy list items get the same instance on every
 * recomposition instead of a new allocation.
 */
internal object `ComposableSingletons$ContestBiggestOddMainScreenKt` {

    /**
     * The integer passed to composableLambdaInstance is this lambda's group key; every lambda in
     * this object needs its own distinct value.
     */
    @JvmField
    var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1056886885,
            false,
            { _: LazyItemScope, composer: Composer, changed: Int ->
                // Skip recomposition when nothing changed
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // The early return must go through skipToGroupEnd so the composer still closes
                    // this lambda's group and keeps what it emitted earlier.
                    composer.skipToGroupEnd()
                    return@composableLambdaInstance
                }
                BiggestOddRangListLabels(
                    d1.o(Modifier.Companion, 20.dp, 10.dp),
                    composer,
                    6
                )
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmField
    var lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1034642652,
            false,
            { _: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@composableLambdaInstance
                }
                v1.a(s1.i(Modifier.Companion, 36.dp), composer, 6)
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmField
    var lambda_3: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            330756515,
            false,
            { _: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@composableLambdaInstance
                }
                // The leading placeholder row pairs position 0 with FIRST; changing one without
                // the other mismatches the row's index and type.
                BiggestOddListPlaceholderItem(
                    position = 0,
                    type = BiggestOddItemType.FIRST,
                    composer = composer,
                    changed = 54
                )
                // The divider colour comes from the contests theme, so it follows the active
                // MozzartAppTheme rather than a fixed value.
                E.b(
                    d1.p(Modifier.Companion, 8.dp, 0f, 2, null),
                    0f,
                    MozzartAppTheme.colors.contests.divider_0d7_KjU,
                    composer,
                    6,
                    2
                )
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmField
    var lambda_4: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -253031796,
            false,
            { _: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@composableLambdaInstance
                }
                // The trailing placeholder row pairs position 9 with LAST, so the placeholder rows
                // span indices 0 to 9.
                BiggestOddListPlaceholderItem(
                    position = 9,
                    type = BiggestOddItemType.LAST,
                    composer = composer,
                    changed = 54
                )
                // This divider matches the one after the first row except that it uses 18.dp where
                // that one uses 8.dp.
                E.b(
                    d1.p(Modifier.Companion, 18.dp, 0f, 2, null),
                    0f,
                    MozzartAppTheme.colors.contests.divider_0d7_KjU,
                    composer,
                    6,
                    2
                )
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>
}

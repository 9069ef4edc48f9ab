/*
 * Holds two reusable list item lambdas, the numbers explanation text and a 32 dp tall spacer, each
 * created once on the object so every list call can pass the same instance.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.base.NumbersExplanationText

internal object ComposableSingletonsLottoSavedScreen {
    @Suppress("UNCHECKED_CAST")
    internal val numbersExplanationItem = composableLambdaInstance(-306113184, false, @Composable fun LazyItemScope.() {
        NumbersExplanationText()
    }) as Function3<LazyItemScope, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val spacerItem = composableLambdaInstance(-726628023, false, @Composable fun LazyItemScope.() {
        Spacer(modifier = Modifier.height(32.dp))
    }) as Function3<LazyItemScope, Composer, Int, Unit>
}

/*
 * Holds two stored composable lambdas that draw one arrow drawable as an undecorated icon, once as
 * it is and once turned to point the other way.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cydedor.lotto.LottoDrawables

internal object ComposableSingletonsLottoGameScreen {
    val leftArrowIcon: @Composable () -> Unit = {
        Icon(painterResource(LottoDrawables.ic_arrow_left),
            contentDescription = null,
            tint = Color.Unspecified)
    }
    /**
     * Same drawable as leftArrowIcon; rotate(180f) flips it, and Color.Unspecified keeps its own
     * colours instead of a tint.
     */
    val rightArrowIcon: @Composable () -> Unit = {
        Icon(painterResource(LottoDrawables.ic_arrow_left),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.rotate(180f))
    }
}

/*
 * Renders the numbers in the current view state as balls inside a flow row. When the list holds
 * more than two numbers, each one is a fix ball whose selected look comes from the state's fixes
 * and whose click goes to the view model's fix toggle. Otherwise plain lotto balls are drawn, with
 * a border color chosen per number from the lotto palette, and clicks do nothing. State is read
 * during composition, so a change to numbers or fixes redraws the balls.
 */
package com.cydedor.lotto

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lotto.base.FixBall
import com.cydedor.lotto.base.LottoBall
import com.cydedor.lotto.util.getCorrectLottoBorderColor

class NumberBallsContent(
    private val state: State<LottoViewState>,
    private val viewModel: LottoViewModel
) {

    /**
     * Click target for plain balls; it has no effect.
     */
    fun noOp() {

    }

    /**
     * Passes the ball's number to the view model's fix toggle; the selected state shown comes back
     * through state.value.fixes on recomposition.
     */
    fun onFixBallClicked(it: Int) {
        viewModel.ballFixToggle(it)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun FlowRowScope.drawNumberBalls() {

        // The size check is repeated for each number, so every ball in a list of two or fewer is
        // drawn the same plain way.
        state.value.numbers.forEach { number ->
            number.let {
                // With two numbers or fewer the balls are shown without fix toggling
                if (state.value.numbers.size <= 2) {
                    LottoBall(
                        modifier = Modifier
                            .padding(horizontal = 3.dp, vertical = 4.dp)
                            .width(46.dp),
                        item = it.toString(),
                        textColor = MozzartAppTheme.colors.primaryText,
                        border = getCorrectLottoBorderColor(it, MozzartAppTheme.colors.lotto),
                        primary = MozzartAppTheme.colors.secondaryText,
                        onClick = { noOp() }
                    )
                } else {
                    FixBall(
                        item = it,
                        selected = state.value.fixes.contains(it),
                        onClick = { onFixBallClicked(it) }
                    )
                }
            }
        }
    }

}

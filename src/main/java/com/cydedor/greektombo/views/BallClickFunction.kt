/*
 * Wraps the view model's ball-click handler as a function object taking the clicked number.
 */
package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewModel

internal class BallClickFunction(private val viewModel: GreekTomboViewModel) : Function1<Int, Unit> {
    override fun invoke(number: Int) {
        viewModel.onBallClick(number)
    }
}

/*
 * Passes a chosen number unchanged to the view model's selectRandomNumber.
 */
package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewModel

class RandomNumberReference(private val viewModel: GreekTomboViewModel) {
    fun selectNumber(value: Int){
        viewModel.selectRandomNumber(value)
    }
}

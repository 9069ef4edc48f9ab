/*
 * Holds one ball's two counts, notShowing and showing, each defaulting to zero.
 */
package com.cydedor.data.repository.numbers.common.statistics

data class BallPickStatisticData(
    val notShowing: Int = 0,
    val showing: Int = 0
)

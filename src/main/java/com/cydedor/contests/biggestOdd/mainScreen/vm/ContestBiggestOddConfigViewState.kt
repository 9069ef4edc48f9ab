/*
 * Immutable configuration for the contest main screen; firstDay defaults to the current moment,
 * links and ids to null.
 */
package com.cydedor.contests.biggestOdd.mainScreen.vm

import java.util.Calendar

data class ContestBiggestOddConfigViewState(
    val firstDay: Calendar = Calendar.getInstance(),
    val rulesPromotionId: String? = null,
    val promotionLink: String? = null,
    val leadImgUrl: String? = null,
    val rulesInfoLink: String? = null,
)

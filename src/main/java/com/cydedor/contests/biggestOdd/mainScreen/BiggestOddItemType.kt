package com.cydedor.contests.biggestOdd.mainScreen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Place of a row in the rank list: the first row rounds its top corners, the last its bottom
 * corners, a lone row all four and the rows between none, so the list reads as one card.
 */
enum class BiggestOddItemType(val shape: Shape) {
    /**
     * All corners share one 8 dp radius, so joined rows meet flush.
     */
    FIRST(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
    MIDDLE(RectangleShape),
    LAST(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)),
    SINGLE(RoundedCornerShape(8.dp))
}

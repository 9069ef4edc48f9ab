/*
 * Picks a lotto number's border color from ten-number bands.
 */
package com.cydedor.commonui.ui.mybets

import androidx.compose.ui.graphics.Color
import com.cydedor.commonui.ui.theme.LottoColors

fun getCorrectLottoBorderColor(number: Int, lottoColors: LottoColors): Color {
    // For example, 37 falls in 31..40 and gets pink, while zero, negatives and numbers above 80
    // fall back to grey.
    return when (number) {
        in 1..10 -> lottoColors.yellow
        in 11..20 -> lottoColors.orange
        in 21..30 -> lottoColors.red
        in 31..40 -> lottoColors.pink
        in 41..50 -> lottoColors.purple
        in 51..60 -> lottoColors.turquoise
        in 61..70 -> lottoColors.green
        in 71..80 -> lottoColors.blue
        else -> lottoColors.grey
    }
}

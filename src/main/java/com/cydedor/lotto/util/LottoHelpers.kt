/*
 * Picks a border colour from the given LottoColors palette for a lotto number, one colour per band
 * of ten.
 */
package com.cydedor.lotto.util

import androidx.compose.ui.graphics.Color
import com.cydedor.commonui.ui.theme.LottoColors

fun getCorrectLottoBorderColor(number: Int, lottoColors: LottoColors): Color {
    // Ranges are inclusive, so 10 gives yellow and 11 orange; zero, negatives and numbers above 80
    // get grey.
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

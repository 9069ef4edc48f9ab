/*
 * Binds a DayPopupData to the day page composable, drawn inside an animated visibility scope at
 * 90% of the available width with the theme's gaps. The page's button runs the data's own action
 * and then closes the popup, while the close icon only closes it, so closePopup is shared by both
 * paths.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cydedor.casino.ui.casinoDominazzija.model.DayPopupData
import com.cydedor.casino.ui.casinoDominazzija.theme.DominazzijaDimens

class DayPopupContent(
    private val popupData: DayPopupData,
    private val closePopup: () -> Unit,
) {

    @Composable
    fun AnimatedVisibilityScope.showDayPage() {
        CasinoDominazzijaDayPage(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(
                    horizontal = DominazzijaDimens.gapSmall,
                    vertical = DominazzijaDimens.gapLarge
                ),
            headerText = popupData.headerText,
            subtitleText = popupData.subtitleText,
            iconRes = popupData.icon,
            iconContentDescription = popupData.iconContentDescription,
            dateLabel = popupData.dateLabel,
            buttonText = popupData.buttonText,
            onButtonClick = { runAndClose(popupData, closePopup) },
            onCloseClick = closePopup,
        )
    }

    /**
     * The parameters shadow the properties of the same names and receive the same values. The
     * data's action runs before the dismissal, while the popup is still shown; if it throws,
     * closePopup is never reached.
     */
    private fun runAndClose(popupData: DayPopupData, closePopup: () -> Unit) {
        popupData.onButtonClick()
        closePopup()
    }
}

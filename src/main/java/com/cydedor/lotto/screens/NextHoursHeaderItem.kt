/*
 * Renders the next-hours section header with an up or down arrow and a divider in the
 * gameSelectedDivider color. Tapping it sends the fixed key "offer_next_n_hours" to
 * toggleOpenClose.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class NextHoursHeaderItem(
    private val expanded: Boolean,
    private val toggleOpenClose: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.content() {
        // expanded is fixed at construction: the arrow points up when it is true and down when it
        // is false. It changes only when the caller builds a new item with the new value.
        LottoHeader(
            title = stringResource(StringResources.offer_next_n_hours),
            iconId = if (expanded) DrawableResources.ic_arrow_up_grey else DrawableResources.ic_arrow_down_grey,
        ) { toggleNextHours(toggleOpenClose) }

        Divider(
            Modifier.fillMaxWidth(), color = MozzartAppTheme.colors.lotto.gameSelectedDivider
        )
    }

    private fun toggleNextHours(toggleOpenClose: (String) -> Unit) {
        toggleOpenClose("offer_next_n_hours")
    }
}

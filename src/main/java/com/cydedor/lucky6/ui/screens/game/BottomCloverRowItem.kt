/*
 * Draws a full-width row of clover images as a lazy grid cell, centered both ways, with the flag
 * handed straight to BottomCloverImages.
 */
package com.cydedor.lucky6.ui.screens.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.lucky6.ui.base.BottomCloverImages

internal class BottomCloverRowItem(
    private val flag: Boolean
) {

    @Composable
    fun renderItem(scope: LazyGridItemScope) {
        // The 56 dp vertical padding adds that space both above and below the row, so the cell is
        // 112 dp taller than the images alone.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        )
        {
            BottomCloverImages(flag)
        }
    }

}

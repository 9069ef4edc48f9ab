package com.cydedor.commonui.ui.mybets.mainScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.theme.DefaultSpacers

/**
 * The row appended below the ticket list while the next page loads.
 */
@Composable
fun LoadingLayout() {
    // Full width with centred content, so the loader sits in the middle of the list row whatever
    // its own size.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacers.reallyBig),
        contentAlignment = Alignment.Center
    ) {
        ProgressLoader()
    }
}

/*
 * Renders one match row of the streams bottom sheet, followed by a faint divider. Tapping the row
 * starts hiding the sheet in the supplied scope, calls onDismiss and then navigates to the match
 * detail route built from the model's id. None of these steps waits for the hide animation to
 * finish.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import com.cydedor.commonui.ui.theme.MozzartAppTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StreamsBottomSheetMatchItem(
    private val model: MatchItemUiModel,
    private val coroutineScope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val navigate: (String) -> Unit,
    private val modalSheetState: SheetState
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        StreamItem(model) {
            coroutineScope.launch { modalSheetState.hide() }
            onDismiss()
            // For a model whose id is 42, the route is match_detail/42.
            navigate("match_detail/${model.id}")
        }
        // Padding comes before background, so the tertiary fill covers only the area inside the
        // 16dp horizontal and 4dp vertical insets.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .background(MozzartAppTheme.colors.tertiary)
                .alpha(0.3f),
            color = MozzartAppTheme.colors.tertiary
        )
    }
}

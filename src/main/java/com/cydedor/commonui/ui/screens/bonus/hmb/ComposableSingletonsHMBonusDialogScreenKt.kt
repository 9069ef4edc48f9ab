@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.bonus.hmb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Shared composable lambdas for the bonus dialog; both take a SliderState parameter but never read it,
 * drawing only fixed-size shapes from theme colors.
 */
object ComposableSingletonsHMBonusDialogScreenKt {
  // Round 24dp marker in the primary border color.
  internal val sliderThumb: @Composable (SliderState) -> Unit = {
    Spacer(
        modifier =
            Modifier.size(24.dp)
                .background(MozzartAppTheme.colors.primaryBorder, CircleShape))
  }

  // Full-width 1dp line in the secondary color.
  internal val sliderTrack: @Composable (SliderState) -> Unit = {
    Spacer(
        modifier =
            Modifier.height(1.dp).fillMaxWidth().background(MozzartAppTheme.colors.secondary))
  }
}

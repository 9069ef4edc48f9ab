package com.cydedor.commonui.ui.screens.bonus.hmb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.L0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Shared composable lambdas for the bonus dialog; both take an L0 parameter but never read it,
 * drawing only fixed-size shapes from theme colors.
 */
object ComposableSingletonsHMBonusDialogScreenKt {
  // Round 24dp marker in the primary border color.
  internal val `lambda-1`: @Composable (L0) -> Unit = {
    Spacer(
        modifier =
            Modifier.size(24.dp)
                .background(MozzartAppTheme.colors.primaryBorder, CircleShape))
  }

  // Full-width 1dp line in the secondary color.
  internal val `lambda-2`: @Composable (L0) -> Unit = {
    Spacer(
        modifier =
            Modifier.height(1.dp).fillMaxWidth().background(MozzartAppTheme.colors.secondary))
  }
}

/*
 * Keeps one shared close icon for dialogs: a 32 dp white icon from the common drawable resources.
 * Its content description is null, so accessibility services treat it as decorative.
 */
package com.cydedor.livebet.ui.base

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.DrawableResources

internal object BaseDialogSingletons {
  /**
   * This is a var, so assigning a new lambda changes the icon for every caller that reads this
   * object.
   */
  internal var closeIcon: @Composable () -> Unit = {
    val modifier = Modifier.size(32.dp)
    Icon(
      painter = painterResource(id = DrawableResources.ic_close_x),
      contentDescription = null,
      modifier = modifier,
      tint = Color.White
    )
  }
}

/*
 * Lets a home widget load its data only once its content has been laid out within its parent's
 * bounds, and draws shimmer placeholders for while it loads. HomeWidgetItem hands its content a
 * modifier built by isElementVisible, which reports overlap with the parent back into a local
 * flag. The load runs when that flag, isEnabled and an INITIAL widgetState all hold.
 * ShimmerPlaceholderBox sweeps a gradient band across a filled, clipped box on a repeating 2000 ms
 * animation.
 */
package com.cydedor.commonui.ui.base.widgets

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun HomeWidgetItem(
   loadContentData: suspend () -> Unit,
   isEnabled: Boolean,
   widgetState: WidgetState,
   content :@Composable (Modifier) -> Unit
){
   // The flag starts false, so no load can start before the first layout report arrives.
   var isVisible by remember { mutableStateOf(false) }
   content(Modifier.isElementVisible { isVisible = it })
   // The caller must move widgetState off INITIAL, or scrolling the widget out and back in will
   // load it again.
   val shouldTrigger = remember(isVisible, isEnabled, widgetState) {
      isVisible && isEnabled && widgetState == WidgetState.INITIAL
   }
   // The effect restarts only when shouldTrigger changes: false to true launches the load, and
   // true to false cancels a load still in progress.
   LaunchedEffect(shouldTrigger) {
      if (shouldTrigger) {
         loadContentData.invoke()
      }
   }
}

@Composable
fun ShimmerPlaceholderBox(
   modifier: Modifier = Modifier,
   baseColor: Color = MozzartAppTheme.colors.primary,
   highlightColor: Color = Color.White.copy(alpha = 0.1f),
   isLoading: Boolean = true,
   width: Dp = 50.dp,
   height: Dp = 12.dp,
   shape: Shape = RoundedCornerShape(20.dp)
) {
   val shimmerDuration = 2000

   // The infinite transition exists only while loading; otherwise the state holds a permanent
   // null.
   val shimmerOffset: State<Float?> = if (isLoading) {
      val transition = rememberInfiniteTransition(label = "shimmer")
      // The offset is in pixels and does not depend on the box size, so for a 150 px wide box the
      // 50 px band is visible only while the offset is between 0 and 200, about 200 ms of each
      // cycle.
      transition.animateFloat(
         initialValue = 0f,
         targetValue = 2000f,
         animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = shimmerDuration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
         ),
         label = "shimmerTranslate"
      )
   } else {
      remember { mutableStateOf(null) }
   }

   Box(
      modifier = modifier
         .size(width, height)
         .background(color = baseColor, shape = shape)
         .clip(shape)
         .then(
            if (isLoading) {
               // A null offset yields a plain Modifier, so nothing is drawn over the background.
               shimmerOffset.value?.let { offset ->
                  Modifier.drawWithCache {
                     // The highlight band spans a third of the box width and ends at the animated offset
                     val shimmerWidth = size.width / 3f
                     val shimmerBrush = Brush.linearGradient(
                        colors = listOf(
                           baseColor,
                           highlightColor,
                           highlightColor,
                           baseColor
                        ),
                        start = Offset(
                           x = offset - shimmerWidth,
                           y = 0f
                        ),
                        end   = Offset(
                           x = offset,
                           y = size.height
                        )
                     )
                     // The gradient rectangle covers the whole box over the base background
                     // painted earlier, and the earlier clip keeps it inside the shape.
                     onDrawWithContent {
                        drawRect(brush = shimmerBrush)
                     }
                  }
               } ?: Modifier
            } else Modifier
         )
   )
}


fun Modifier.isElementVisible(
    onVisibilityChanged: (Boolean) -> Unit
): Modifier = composed {

    // The result compares only the layout bounds with the immediate parent's rect, for example a
    // child at y 1200 in a 1000 px tall parent counts as not visible.
    var isVisible by remember { mutableStateOf(false) }
    // Each change, including the initial false, is forwarded after composition rather than during
    // layout.
    LaunchedEffect(isVisible) {
        onVisibilityChanged(isVisible)
    }
    onGloballyPositioned { coordinates ->
        isVisible = coordinates.parentLayoutCoordinates?.let { parent ->
            Rect(Offset.Zero, parent.size.toSize()).overlaps(coordinates.boundsInParent())
        } ?: false
    }
}

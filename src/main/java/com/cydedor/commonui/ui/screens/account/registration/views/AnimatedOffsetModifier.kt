/*
 * A modifier that slides an element from its old spot to its new one when its place in the parent
 * changes, instead of letting it jump. onGloballyPositioned records the laid-out position into
 * targetOffsetState, and the offset lambda reads that state during placement. On each read,
 * computeOffset steers a spring Animatable towards the recorded position and returns the gap
 * between the animated and real positions. Because the callback sits outside the offset in the
 * chain, the recorded position does not include the drawn offset.
 */
package com.cydedor.commonui.ui.screens.account.registration.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object AnimatedOffsetModifier {
    private fun readOffset(state: MutableState<IntOffset>): IntOffset {
        return state.value
    }

    // Animates towards the latest measured position and returns the remaining offset to draw at
    private fun computeOffset(
        scope: CoroutineScope,
        animatableState: MutableState<Animatable<IntOffset, AnimationVector2D>?>,
        targetOffsetState: MutableState<IntOffset>,
        density: Density
    ): IntOffset {
        // The Animatable is created lazily on the first placement, starting at the current target.
        // The target is still zero then, since the position callback fires only after layout, so
        // the first recorded position is animated to from the parent's origin.
        val animatable = getAnimatable(animatableState) ?: Animatable(
            initialValue = readOffset(targetOffsetState),
            typeConverter = IntOffset.VectorConverter
        ).also { setAnimatable(animatableState, it) }

        val currentTarget = animatable.targetValue
        val targetValue = readOffset(targetOffsetState)
        // Starts an animation only when the recorded position differs from the one already being
        // animated to, so repeated placements with an unchanged layout launch nothing.
        if (currentTarget != targetValue) {
            scope.launch {
                // The coroutine reads the target state when it runs, so it uses the latest
                // recorded position. A new animateTo interrupts one in flight and continues from
                // the current value.
                animatable.animateTo(
                    targetValue = readOffset(targetOffsetState),
                    animationSpec = spring(
                        stiffness = 400f
                    )
                )
            }
        }

        val animatedOffset = getAnimatable(animatableState)
            ?: return IntOffset.Zero
        // Animated minus laid-out position. For example, if the element moves from (0,100) to
        // (0,300), this starts at (0,-200), drawing it at its old place, and shrinks to zero as
        // the spring settles.
        return animatedOffset.value - readOffset(targetOffsetState)
    }

    private fun writeOffset(state: MutableState<IntOffset>, offset: IntOffset) {
        state.value = offset
    }

    private fun getAnimatable(
        state: MutableState<Animatable<IntOffset, AnimationVector2D>?>
    ): Animatable<IntOffset, AnimationVector2D>? {
        return state.value
    }

    private fun setAnimatable(
        state: MutableState<Animatable<IntOffset, AnimationVector2D>?>,
        value: Animatable<IntOffset, AnimationVector2D>?
    ) {
        state.value = value
    }

    private fun updateTargetOffset(
        targetOffsetState: MutableState<IntOffset>,
        coordinates: LayoutCoordinates
    ) {
        // Rounded to whole pixels, because the state and the offset use IntOffset.
        writeOffset(targetOffsetState, coordinates.positionInParent().round())
    }

    internal fun Modifier.composedOffset(): Modifier = composed {
        val scope = rememberCoroutineScope()
        val targetOffsetState = remember { mutableStateOf(IntOffset.Zero) }
        val animatableState = remember { mutableStateOf<Animatable<IntOffset, AnimationVector2D>?>(null) }
        // Remembered so the same callback instance is passed to onGloballyPositioned on every
        // recomposition.
        val updateOffset = remember {
            { coordinates: LayoutCoordinates ->
                updateTargetOffset(targetOffsetState, coordinates)
            }
        }

        onGloballyPositioned(updateOffset).offset {
            computeOffset(
                scope = scope,
                animatableState = animatableState,
                targetOffsetState = targetOffsetState,
                density = this
            )
        }
    }
}

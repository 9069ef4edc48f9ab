/*
 * Composes an exposed dropdown field inside a ConstraintLayout scope. It lays out the caller's
 * field content, an optional label, an optional value suffix and a dropdown arrow, and positions
 * each one with a constraint block class from this package. Each composition marks the shared
 * contentTracker that ConstraintMeasurePolicy reads and rebuilds the scope's references. It also
 * compares the scope's helper hash from before and after to decide whether to notify onChanged.
 * The hint picks the layout: a non-blank hint stretches the field box up to the suffix, and an
 * empty hint gives that space to the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cydedor.commonui.Font2
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class ExposedDropdownContent(
   private val contentTracker: MutableState<Unit>,
   private val scope: ConstraintLayoutScope,
   private val onChanged: () -> Unit,
   private val hint: String,
   private val label: String?,
   private val showSuffix: Boolean,
   private val value: String,
   private val expanded: Boolean,
   private val content: @Composable() () -> Unit,
   private val unusedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing during composition lets the measure policy, which reads this state, remeasure
        // after this content recomposes.
        contentTracker.value = Unit
        // This is captured before reset, so the final check compares against the value left by the
        // previous composition.
        val previousHelpersHashCode = scope.helpersHashCode
        // Reset runs before createRefs, so this composition's references and constraints are built
        // from a fresh scope.
        scope.reset()
        val refs = scope.createRefs()
        // These refs are matched to elements by position. anchor is the field, labelRef is the
        // label, suffixRef is the suffix text, and icon is the dropdown arrow.
        val (anchor, labelRef, icon, suffixRef) = refs
        // The 16 dp end padding applies only with a non-blank hint, matching HintConstraintBlock,
        // which then stretches the box to the suffix. A hint made only of spaces gives a 2 dp box
        // and no label.
        Box(
            modifier = with(scope) {
                Modifier
                    .padding(end = if (hint.isNotBlank()) 16.dp else 0.dp)
                    .constrainAs(anchor, HintConstraintBlock(hint, suffixRef))
            },
            content = { content() }
        )
        if (hint.isEmpty()) {
            // A null label composes nothing here.
            label?.let {
                Text(
                    text = label,
                    modifier = with(scope) {
                        // The label fills from the parent's start to the suffix's start.
                        Modifier.constrainAs(labelRef, FillConstraintBlock(suffixRef))
                    },
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primary.copy(alpha = 0.8f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                )
            }
        }
        // The suffix is only shown while it is short enough to fit next to the field
        if (showSuffix && value.length < 20) {
            // A value of 19 characters is shown and one of 20 is not. The suffix keeps its wrapped
            // width between the label or field box and the arrow.
            Text(
                value,
                with(scope) {
                    Modifier.alpha(0.8f)
                        .constrainAs(
                            suffixRef,
                            SuffixConstraintBlock(
                                icon,
                                hint,
                                labelRef,
                                anchor
                            )
                        )
                },
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    ),
                    textAlign = TextAlign.End
                )
            )
        }
        val icId = DrawableResources.ic_arrow_dropdown
        Icon(
            painter = painterResource(id = icId),
            contentDescription = "Trailing icon for exposed dropdown menu",
            modifier = with(scope) {
                // Expanded, the arrow is rotated 180 degrees and faded to 0.3 alpha. Collapsed, it
                // turns a full 360 degrees, which looks unrotated, at full opacity.
                Modifier
                    .padding(start = 4.dp)
                    .constrainAs(icon, WrapContentConstraintBlock(suffixRef))
                    .rotate(if (expanded) 180f else 360f)
                    .alpha(if (expanded) 0.3f else 1f)
            }
        )
        // SideEffect runs onChanged after the composition is applied rather than in the middle of
        // composing.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onChanged)
        }
    }
}

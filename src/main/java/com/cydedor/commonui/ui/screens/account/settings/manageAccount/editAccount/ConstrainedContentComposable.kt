/*
 * Composes the body of a ConstraintLayout from three references: a node that hosts the caller's
 * content, a line of support text, and an optional clickable icon. Each pass writes the
 * invalidation state, resets the scope and creates fresh refs. It then attaches the
 * FillTextConstraints, ActionTextConstraints and IconConstraints blocks, each kept in a remembered
 * slot and rebuilt only when its inputs change. Whether text is blank switches the arrangement.
 * Blank text gives a 2dp content slot followed by undimmed text. Otherwise the content fills up to
 * the end-aligned, dimmed text. If the scope's helpers hash changed during the pass, onChanged is
 * queued as a SideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstrainedContentComposable(
    private val invalidation: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onChanged: Function0<Unit>,
    private val text: String,
    private val iconRes: Int?,
    private val textRes: Int,
    private val content: Function2<Composer, Int, Unit>,
    private val contentFlags: Int,
    private val onIconClick: Function0<Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        compose(currentComposer, 0)
    }

    @Composable
    fun compose(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports no change. If the composer
        // can also skip, the whole group is skipped and the previous output stays as it is.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace start and end are paired at the two ends of the body, and each runs only while a
        // trace is recording.
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        // Written on each composition pass, before the refs are rebuilt, so that code observing
        // invalidation can see that the body composed again.
        invalidation.value = Unit
        // The hash is taken before reset so it can be compared with the value after the body,
        // which shows whether helpers changed during this pass.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        composer.startReplaceGroup(2035073587)
        // The refs are, in order: content, help text and icon. Each constraint block links to the
        // others through these refs.
        val (screenNameRef, helpTextRef, infoIconRef) = scope.createRefs()
        val adjustPaddingModifier = Modifier.padding(end = if (text.isBlank()) 0.dp else 16.dp)
        composer.startReplaceGroup(1174032155)
        // Using or rather than || makes both changed() calls run, which keeps the composer's slot
        // reads in step on every pass.
        val fillChanged = composer.changed(text) or composer.changed(helpTextRef)
        var fillConstraints = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, as on the first composition, so a block is
        // built even when no input changed.
        if (fillChanged || fillConstraints === Composer.Empty) {
            fillConstraints = FillTextConstraints(text, helpTextRef)
            composer.updateRememberedValue(fillConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val fillBlock = fillConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        // Registers fillBlock for screenNameRef in the scope; the end padding sits in front of the
        // constrained modifier.
        val contentBoxModifier = with(scope) { adjustPaddingModifier.constrainAs(screenNameRef, fillBlock) }

        // Box node holding the caller's content
        val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = currentCompositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val boxModifier = composer.materialize(contentBoxModifier)
        val constructor = ComposeUiNode.Constructor
        // A node can only be created against a real applier; invalidApplier reports an error
        // otherwise.
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a new ComposeUiNode is created. On recomposition the existing node is
        // reused, and the updater writes only the values that differ.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        updater.set(boxModifier, ComposeUiNode.SetModifier)
        // Masking with 0xe keeps bits 1 to 3 of the caller's flags as the content's changed mask;
        // for example, 0x1f becomes 0xe.
        content(composer, contentFlags and 0xe)
        composer.endNode()

        // Blank text gives alpha 1; otherwise the help text is drawn at 0.8. It also gets a 16dp
        // end gap only when an icon is present.
        val alpha = if (text.isBlank()) 1f else 0.8f
        val textPaddingModifier = Modifier.padding(end = if (iconRes == null) 0.dp else 16.dp).alpha(alpha)
        composer.startReplaceGroup(1174060869)
        // Text and iconRes choose the anchoring branch inside ActionTextConstraints, and the two
        // refs are its link targets. A change in any of them rebuilds the block.
        val actionChanged = composer.changed(text) or
            composer.changed(screenNameRef) or
            composer.changed(iconRes) or
            composer.changed(infoIconRef)
        var actionConstraints = composer.rememberedValue()
        if (actionChanged || actionConstraints === Composer.Empty) {
            actionConstraints = ActionTextConstraints(text, screenNameRef, iconRes, infoIconRef)
            composer.updateRememberedValue(actionConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val actionBlock = actionConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        val supportTextModifier = with(scope) { textPaddingModifier.constrainAs(helpTextRef, actionBlock) }
        // The displayed string comes from textRes. The text parameter only controls constraints,
        // padding and alpha.
        val supportText = stringResource(textRes)
        Text(
            text = supportText,
            modifier = supportTextModifier,
            style = TextStyle(
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        )

        composer.startReplaceGroup(1174090362)
        // Without an icon, infoIconRef gets neither a node nor constraints, and
        // ActionTextConstraints anchors to parent.end instead.
        if (iconRes != null) {
            val iconModifier = with(scope) {
                Modifier.clickable(onClick = onIconClick).constrainAs(infoIconRef, IconConstraints)
            }
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = iconModifier
            )
        }
        composer.endReplaceGroup()
        // Closes the group opened just before createRefs; the icon's group was closed on the line
        // above.
        composer.endReplaceGroup()
        // Helpers changed during this composition: request a remeasure once applied
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onChanged)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

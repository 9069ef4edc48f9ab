/*
 * Lays out one drop-down field row: an optional tinted icon at the start, a middle slot, and an
 * arrow at the end. The arrow points up while the shared expanded state is true and down
 * otherwise. The middle slot shows either the caller's content or a hint text, chosen by whether
 * iconContentDescription is empty. The slot and the hint take the same constraints, so whichever
 * one is drawn fills the space between the icon (or the row start) and the arrow.
 */
package com.cydedor.commonui.ui.screens.account.registration.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The constructor values are fixed for the instance. expanded is only read here, so another holder
 * of the same MutableState must toggle it.
 */
class DropDownFieldContent(
    private val iconRef: Int?,
    private val iconContentDescription: String,
    private val hintText: Int?,
    private val hintTextAnn: String?,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun compose(content: @Composable () -> Unit) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // All four references are created on every pass. The icon reference has no composable
            // when iconRef is null, so the links below only use it when iconRef is non-null.
            val (icon, item, hint, arrow) = createRefs()
            if (iconRef != null) Image(
                painter = painterResource(iconRef),
                contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                colorFilter = ColorFilter.tint(MozzartAppTheme.colors.registrationColors.iconTint)
            )
            Box(modifier = Modifier.constrainAs(item) {
                // With an icon, the slot starts 16dp after it; without one, it starts 16dp from
                // the row edge.
                if (iconRef != null) start.linkTo(icon.end, margin = 16.dp)
                else start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(arrow.start, margin = 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // The width stretches between the start link and 16dp before the arrow, so long
                // content is limited to that span.
                width = Dimension.fillToConstraints
            }, contentAlignment = Alignment.CenterStart) {
                // The field content is shown only once there is a value; otherwise the hint takes its place
                if (iconContentDescription.isNotEmpty()) content()
            }

            // For example, an empty iconContentDescription with hintTextAnn "Select" shows
            // "Select". A non-empty value hides the hint entirely.
            if (iconContentDescription.isEmpty() && (hintText != null || hintTextAnn != null)) Text(
                text = hintTextAnn ?: stringResource(hintText ?: 0),
                modifier = Modifier.constrainAs(hint) {
                    if (iconRef != null) start.linkTo(icon.end, margin = 16.dp)
                    else start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(arrow.start, margin = 16.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                style = TextStyle(
                    color = MozzartAppTheme.colors.primary.copy(.8F),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                )
            )

            Icon(
                painterResource(
                    id = if (expanded.value) DrawableResources.ic_menu_arrow_up_white
                    else DrawableResources.ic_menu_arrow_down_white
                ),
                contentDescription = null,
                modifier = Modifier.constrainAs(arrow) {
                    end.linkTo(parent.end, margin = 16.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                tint = MozzartAppTheme.colors.primary
            )
        }
    }
}

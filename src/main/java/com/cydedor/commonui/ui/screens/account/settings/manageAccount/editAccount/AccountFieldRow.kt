/*
 * Lays out one edit-account input row in a full-size Row: a fixed left gap, an optional white
 * "prefix | " label, then a ConstraintLayout holding the caller's innerTextField and, when
 * iconResId is given, a trailing clickable icon. The field's end constraint depends on iconResId,
 * so the text area shrinks to leave room for the icon.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

// Decoration around an edit-account text field: optional "prefix | " label followed by the field itself.
@Composable
internal fun AccountFieldRow(
    prefix: String?,
    value: String?,
    iconResId: Int?,
    onClick: (() -> Unit)?,
    innerTextField: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16.dp start gap mirrors the 16.dp end padding on the ConstraintLayout below.
        Spacer(Modifier.width(16.dp))

        // With a null prefix no label is drawn, and the field starts right after the spacer.
        if (prefix != null) {
            Text(
                text = "$prefix | ",
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp)
        ) {
            // Both refs are always created, but icon is only constrained and linked to when
            // iconResId is non-null.
            val (field, icon) = createRefs()

            Box(
                modifier = Modifier.constrainAs(field) {
                    start.linkTo(parent.start)
                    // The field stops at the icon's start, so the text never runs under the icon;
                    // with no icon placed, the field stops at the parent's end instead.
                    end.linkTo(if (iconResId != null) icon.start else parent.end)
                    centerVerticallyTo(parent)
                    // fillToConstraints stretches the Box across the span between its start and
                    // end links instead of wrapping the inner field's width.
                    width = Dimension.fillToConstraints
                }
            ) {
                innerTextField()
            }

            if (iconResId != null) {
                // The current value doubles as the icon's content description, and a null onClick
                // becomes a no-op so the icon stays clickable.
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = value,
                    modifier = Modifier
                        .constrainAs(icon) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .clickable(onClick = onClick ?: {})
                )
            }
        }
    }
}

package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun SaveAmount(
    displayValue: String,
    isChecked: Boolean,
    onSaveAmountChecked: (Boolean) -> Unit
) {
    // Keyed on isChecked so the lambda always sends the opposite of the current state. The caller
    // owns the checked value, and this row only reports the requested new one.
    val onClick = remember(onSaveAmountChecked, isChecked) { { onSaveAmountChecked(!isChecked) } }
    Row(
        modifier = Modifier
            .background(color = Color.White)
            .clickable(
                onClick = onClick
            )
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox gets its own handler with the same effect as the row, so a tap on either
        // one asks for the same inverted value.
        KeyboardCheckbox(
            isChecked = isChecked,
            onClick = remember(isChecked, onSaveAmountChecked) { { onSaveAmountChecked(!isChecked) } }
        )

        Spacer(modifier = Modifier.width(6.dp))


        Text(
            text = displayValue,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }
}



/**
 * Full-width share action with a label and an icon. The icon has no content description because
 * the label already names the action.
 */
@Composable
fun ShareButton(
    modifier: Modifier,
    isChecked: Boolean,
    onClick: () -> Unit
) {
    // The wrapper is rebuilt only when onClick changes, so it keeps the same identity across
    // recompositions that only change isChecked.
    val onClickRemembered = remember(onClick) { { onClick() } }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClickRemembered)
            .background(
                if (isChecked) {
                    MozzartAppTheme.colors.primary
                } else {
                    MozzartAppTheme.colors.primary
                })
            .padding(
                horizontal = DefaultSpacers.medium,
                vertical = 22.dp
            )
    ) {

        Text(
            text = stringResource(StringResources.share_ticket),
            style = TextStyle(
                color = MozzartAppTheme.colors.lightText,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W400
            )
        )

        Spacer(modifier = Modifier.width(10.dp))


        Image(
            painter = painterResource(id = DrawableResources.ic_share),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
        )




    }
}

/**
 * Pill chip for one system combination. Its selected state comes from the caller, and a tap only
 * calls toggleCombination.
 */
@Composable
fun SystemCombinationButton(
    toggleCombination: () -> Unit,
    isChecked: Boolean,
    name: String
) {
    val onClick = remember(toggleCombination) { { toggleCombination() } }

    // The 100.dp radius is clamped to half the smaller side, so any chip under 200.dp tall is
    // drawn as a full pill.
    val shape = RoundedCornerShape(100.dp)

    // Clipping comes before clickable so the ripple stays inside the pill shape instead of
    // spreading to a rectangle.
    val baseModifier = Modifier
        .clip(shape)
        .clickable(onClick = onClick)

    // The fill is applied after the clip so it follows the rounded shape. Padding comes last, so
    // the text sits inside the border and the whole padded area can be tapped.
    val modifier = baseModifier
        .let {
            if (isChecked) it.background(MozzartAppTheme.colors.primary) else it
        }
        .border(
            width = 1.dp,
            color = if (isChecked) {
                MozzartAppTheme.colors.primary
            } else {
                MozzartAppTheme.colors.notificationAndDividerBackground
            },
            shape = shape
        )
        .padding(
            horizontal = 10.dp,
            vertical = DefaultSpacers.small
        )

    // When checked, the text is white on the primary fill. Otherwise it is primary-coloured on a
    // plain background with a divider-coloured outline.
    Text(
        modifier = modifier,
        text = name,
        color = if (isChecked) Color.White else MozzartAppTheme.colors.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.W600,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}

/*
 * Shows the jackpot rules in a full-height modal bottom sheet that is composed only while `show`
 * is true. RulesPopup owns the sheet state and a coroutine scope. The close icon inside
 * SheetContent first animates the sheet away and calls onDismiss only once it is no longer
 * visible, while a swipe or outside tap calls onDismiss directly. SheetContent stacks a header
 * with a weekly or daily heading, a divider line, and a scrollable body holding the rule title and
 * text.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotType
import com.cydedor.data.repository.jackpotmillionaire.data.rules.JackpotMillionaireRuleData
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RulesPopup(show: Boolean, type: JackpotType, rules: JackpotMillionaireRuleData?, onDismiss: () -> Unit) {
    // Skipping the partial state and rejecting any change to PartiallyExpanded leaves the sheet
    // only Hidden or Expanded, so a drag can never leave it half open.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetValue -> sheetValue != SheetValue.PartiallyExpanded }
    )
    // The scope is needed because hide() suspends, while the close click handler is a plain
    // callback.
    val scope = rememberCoroutineScope()

    // Visibility belongs to the caller, and dropping `show` removes the sheet without the hide
    // animation, which is why the close path animates before calling onDismiss.
    if (show) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 40.dp),
            sheetState = sheetState,
            containerColor = MozzartAppTheme.colors.secondary,
            contentColor = MozzartAppTheme.colors.secondary
        ) {
            // The trailing lambda becomes SheetContent's onClose.
            SheetContent(type, rules) {
                // Hide the sheet first, then dismiss once it is no longer visible
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the hide job is cancelled, so onDismiss is
                    // skipped if the sheet is still showing.
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.SheetContent(type: JackpotType, rules: JackpotMillionaireRuleData?, onClose: () -> Unit) {
    // Null rules give an empty title and body instead of failing.
    val title = rules?.title ?: ""
    val text = rules?.text ?: ""
    val font = FontFamily(Font(FontResources.proximanova_regular))
    val fontColor = MozzartAppTheme.colors.primaryText

    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the text column all the width the icon leaves free, which pins the close
        // icon to the right edge.
        Column(
            Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(
                    if (type == JackpotType.WEEKLY) StringResources.jackpot_millionaire_weekly_rules
                    else StringResources.jackpot_millionaire_daily_rules
                ),
                style = TextStyle(
                    color = fontColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = font
                )
            )

            Text(
                text = stringResource(StringResources.jackpot_results_explanation),
                style = TextStyle(
                    color = fontColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = font
                )
            )
        }

        // Clicking runs onClose, which is RulesPopup's hide-then-dismiss lambda.
        Image(
            modifier = Modifier
                .size(12.dp)
                .clickable { onClose() },
            painter = painterResource(DrawableResources.ic_close_white),
            contentDescription = "Close button"
        )
    }

    // Padding comes before height and background, so only a 1dp strip is coloured, with a 16dp gap
    // above it and a 24dp gap below.
    Spacer(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 24.dp)
            .height(1.dp)
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary)
    )

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = fontColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = font
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = text,
            style = TextStyle(
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = font
            )
        )
    }
}

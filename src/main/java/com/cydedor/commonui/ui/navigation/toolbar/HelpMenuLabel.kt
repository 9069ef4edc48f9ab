/*
 * Draws the centered localized help label in the home toolbar's help-text color, using 13sp
 * regular font. Tapping it runs ShowHelpMenuAction, which only sets the shared showHelpMenu state
 * to true and never clears it.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

internal class HelpMenuLabel(private val showHelpMenu: MutableState<Boolean>) {

    @Composable
    operator fun invoke() {
        // remember keeps one action instance across recompositions, so clickAction gets a stable
        // callback; that instance keeps the showHelpMenu passed at first composition.
        val modifier = Modifier.clickAction(remember { ShowHelpMenuAction(showHelpMenu) })
        Text(
            text = stringResource(StringResources.help) + "?",
            modifier = modifier,
            color = MozzartAppTheme.colors.homeToolbar.helpText,
            textAlign = TextAlign.Center,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
        )
    }
}

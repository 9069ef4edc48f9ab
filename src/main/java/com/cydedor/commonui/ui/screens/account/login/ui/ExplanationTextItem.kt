/*
 * Draws a single centered explanation paragraph as a lazy list item, using the reset-password
 * explanation string, the regular font at 15sp and the text color passed to the constructor.
 * Because content() is an extension on LazyItemScope, it can only be called from inside a lazy
 * list item block.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources

class ExplanationTextItem(private val textColor: Color) {

    @Composable
    fun LazyItemScope.content() {
        // A horizontal padding of 8dp keeps the centered text away from the edges of the item.
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            text = stringResource(StringResources.kenya_reset_pass_explanation),
            color = textColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }

}

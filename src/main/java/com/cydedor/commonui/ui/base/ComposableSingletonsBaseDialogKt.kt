/*
 * Shared composable slot contents for dialogs: two empty column placeholders, one empty plain
 * placeholder and a centred error title. Each is a top-level val, so a single lambda instance is
 * passed wherever a caller needs it, instead of a new lambda at each call site.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

/**
 * Emits no children, so a ColumnScope slot given this renders nothing.
 */
internal val emptyColumnContent: @Composable() (ColumnScope.() -> Unit) = {

}

internal val emptyContent : @Composable () -> Unit = {}

/**
 * The text fills the width so that TextAlign.Center centres it across the whole column. The 16.dp
 * spacer after it separates the title from the content the caller places below.
 */
internal val errorTitle: @Composable() (ColumnScope.() -> Unit) = {
    Text(
        text = stringResource(id = StringResources.error_title),
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(
            Font(
                Font2.proximanova_regular
            )
        ),
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Emits nothing, like emptyColumnContent, but it is a separate instance.
 */
internal val emptyColumnContent2: @Composable() (ColumnScope.() -> Unit) = {

}

/*
 * Shows the app's current version under a back bar. It keeps no state of its own, and the version
 * text is rebuilt from the Context on each composition.
 */
package com.cydedor.commonui.ui.screens.account.support.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.utils.help.getVersionName

/**
 * navController is used only to go back through navigateUp, so this screen needs no other
 * arguments or callbacks.
 */
@Composable
fun ChangelogScreen(
    navController: NavController
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping back calls navigateUp directly, unlike SupportScreen, which hands its back
        // action to a caller-supplied callback.
        BackNavigationView(
            titleResId = StringResources.current_version_title,
            onClick = { navController.navigateUp() }
        )

        // fillMaxWidth lets TextAlign.Center center the line even though the Column aligns
        // children to Start; without it the text would sit at the left edge. The placeholder
        // resource receives the version name as its format argument.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            text = stringResource(
                StringResources.current_version_placeholder,
                getVersionName(LocalContext.current)
            ),
            color = Color.White,
            fontSize = 18.sp,
            textAlign = TextAlign.Center

        )
    }

}

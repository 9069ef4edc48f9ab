/*
 * Shows the first-run language picker: it reads the view model's language list as state, hides top
 * navigation on entry, and on a pick applies the locale, passes the code to the view model to
 * save, navigates home and brings top navigation back.
 */
package com.cydedor.ui.home.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.ui.utils.help.changeLanguage

@Composable
internal fun SelectInitialLanguageScreen(
    selectInitialLanguageViewModel: SelectInitialLanguageViewModel,
    displayTopNavigation: (Boolean) -> Unit,
    navigateToHome: () -> Unit,
) {
    // Collection pauses below the STARTED lifecycle state, so the list updates only while the
    // screen is visible.
    val state by selectInitialLanguageViewModel.languagesViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Top navigation stays hidden until a language has been picked
    LaunchedEffect(Unit) {
        displayTopNavigation(false)
    }

    SelectLanguageOverlay(
        listOfLanguages = state.listOfLanguages,
        onLanguageSelected = { code ->
            changeLanguage(context, code)
            selectInitialLanguageViewModel.setInitialLanguageSelected(code)
            navigateToHome()
            displayTopNavigation(true)
        },
    )
}

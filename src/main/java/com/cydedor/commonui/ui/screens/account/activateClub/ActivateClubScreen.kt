package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The club activation form: the banners, the two step titles and the current step's fields.
 * Countries and banners are loaded when the screen opens and the field errors are cleared when it
 * leaves. Once the club is activated, the verification page the answer names is shown; back resets
 * the result and leaves.
 */
@Composable
fun ActivateClubScreen(
    model: ActivateClubViewModel,
    onBack: () -> Unit
) {
    // Kept as a State so the list items receive it and read the current value themselves.
    val srState = model.activateClubViewState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val state = srState.value

    // Keyed on Unit, so countries and banners load once when the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        model.getCountries()
        model.getBanner()
    }

    DisposableEffect(Unit) { ClearStateEffect(model) }

    // finish runs before onBack, so the result is reset before the screen is left.
    BackHandler {
        model.finish()
        onBack()
    }

    // A success with an empty url keeps showing the form.
    if (state.success && state.blinkingUrl.isNotEmpty()) {
        SimpleWebView(
            url = state.blinkingUrl,
            onViewCreated = {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webChromeClient = PermissionWebChromeClient()
            }
        )
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MozzartAppTheme.colors.tertiaryBackgroundBorder)
        ) {
            item { with(BannerItem(srState)) { content() } }
            item { with(PageInfoItem(model, srState)) { content() } }
            item { with(StepContentItem(model, srState, focusManager)) { content() } }
        }
    }

    // errorRes holds either a message or a string resource id.
    AnimatedDialog(visible = state.errorRes != Pair(null, null)) {
        // A message string wins over a resource id. If neither fits, the generic error text is
        // shown. The dialog stays visible while either part is non-null.
        BaseDialog(
            label = stringResource(id = StringResources.error_title),
            text = state.errorRes.first as? String
                ?: stringResource(id = state.errorRes.second as? Int ?: StringResources.error_occurred),
            onDismissClick = { model.clearError() }
        )
    }
}

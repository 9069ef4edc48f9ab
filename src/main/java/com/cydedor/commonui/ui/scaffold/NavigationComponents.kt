/*
 * Builds a themed screen scaffold and a back-arrow top bar. AppTheme wraps a Material3 Scaffold in
 * MozzartAppTheme, stacks the main content under an overlay layer inside a weighted column, and
 * can slide a drawer over both. The caller holds the boolean that shows or hides the drawer. The
 * scaffold's insets are always consumed, but its padding is applied only when asked for.
 * DefaultTopAppBar gives a top bar whose arrow icon calls the supplied back callback.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The default snackbarHostState is remembered inside this call, so a caller that wants to show
 * snackbars must create and pass its own instance.
 */
@Composable
fun AppTheme(
    modifier: Modifier = Modifier,
    applyScaffoldPadding: Boolean = false,
    topAppBar: @Composable () -> Unit = {},
    bottomAppBar: @Composable () -> Unit = {},
    drawerContent : (@Composable AnimatedVisibilityScope.() -> Unit)? = null,
    drawerState : Boolean = false,
    modalContent : @Composable () -> Unit = {},
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    content: @Composable () -> Unit = {}
) {

    // The Scaffold sits inside the theme so that the MozzartAppTheme.colors reads below resolve
    // against this theme.
    MozzartAppTheme {
        Scaffold(modifier= modifier,
            topBar = topAppBar,
            bottomBar = bottomAppBar,
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
            containerColor = Color.Transparent,
            contentColor = contentColorFor(MozzartAppTheme.colors.secondary),
        ) { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().then(if(applyScaffoldPadding){
                // With padding applied, content is inset so it does not draw under the top and
                // bottom bars.
                Modifier.padding(paddingValues)
            }else{
                // Without padding, content spans the full area behind the bars, yet
                // consumeWindowInsets still runs so nested inset modifiers do not pad again.
                Modifier
            })
                .consumeWindowInsets(paddingValues),
                contentAlignment = Alignment.TopStart){
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1F) gives this Box all the height the Column has left.
                    Box(modifier = Modifier.weight(1F)) {
                        content()
                        // This is drawn after content in the same Box, so the modal layer sits on
                        // top of it.
                        modalContent()
                    }
                }
                // The drawer comes last in the outer Box and draws above both content and modal; a
                // null drawer is skipped completely.
                drawerContent?.let {
                    // A change to drawerState runs the horizontal slide together with the fade, in
                    // on true and out on false.
                    AnimatedVisibility(
                        visible = drawerState,
                        enter = slideInHorizontally() + fadeIn(),
                        exit = slideOutHorizontally() + fadeOut(),
                        content = it
                    )
                }
            }
        }
    }
}

@Composable
fun DefaultTopAppBar(titleContent: @Composable () -> Unit = {}, onBackAction : ()->Unit = {}){
    val primaryBackground = MozzartAppTheme.colors.primaryBackground

    TopAppBar(title = {
        titleContent()
    }, navigationIcon = {
        IconButton(onClick = {
            onBackAction()
        }) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "", tint = MozzartAppTheme.colors.secondary)
        }
    }, backgroundColor = primaryBackground)
}

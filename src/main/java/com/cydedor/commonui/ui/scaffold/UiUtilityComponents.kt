/*
 * Provides shared Compose building blocks: two circular progress spinners, a WebView wrapper that
 * can remember and reuse page heights, and a card that slides sideways to reveal content beneath
 * it. In SimpleWebView, the flow is: the page finishes loading, injected JavaScript reports the
 * body height through a bridge, a LaunchedEffect stores that height through SaveHeightProperties,
 * and later compositions use the stored height as a minimum height. When content is expandable, a
 * second bridge reports clicks on arrow elements, which toggles an expanded flag. SwipeToRevealBox
 * turns horizontal drags into expand or collapse callbacks and animates to whatever isRevealed the
 * caller passes back.
 */
package com.cydedor.commonui.ui.scaffold

import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydedor.common_data.network.dump
import com.cydedor.commonui.ui.base.ScrollAwareWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlin.math.roundToInt

/**
 * Draws a white spinner, 24dp by default, top-aligned in a Row that takes the caller's modifier.
 */
@Composable
fun OldWhiteProgressLoader(
    modifier: Modifier = Modifier,
    indicatorSize: Dp = 24.dp
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(indicatorSize),
            color = Color.White
        )
    }
}

/**
 * Draws the themed spinner: 4dp of padding around a 38dp indicator by default, with fixed
 * indicator and track colors, a 1.5dp stroke and rounded caps.
 */
@Composable
fun ProgressLoader(
    modifier: Modifier = Modifier,
    indicatorSize: Dp = 38.dp
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(4.dp)
                .size(indicatorSize),
            color = Color(0xff6ebe45),
            strokeWidth = 1.5.dp,
            trackColor = Color(0xff626870),
            strokeCap = StrokeCap.Round

        )
    }
}

/**
 * Default height store that remembers nothing: getHeight always returns 0 and saveHeight discards
 * its input, so SimpleWebView treats every page as having no saved height.
 */
val NoSaveHeightProperties: SaveHeightProperties = object : SaveHeightProperties {
    override fun getHeight(url: String): Int = 0

    override fun saveHeight(url: String, height: Int) {}
}

/**
 * Name under which the height bridge is registered; the JavaScript on the next line must use the
 * same name.
 */
const val WEB_VIEW_HEIGHT_INTERFACE_NAME = "AndroidGetHeightFunction"
/**
 * Run through loadUrl after each page finishes, so the page calls onResize on the bridge with
 * document.body.scrollHeight.
 */
const val GET_WEB_VIEW_HEIGHT_JS = "javascript:$WEB_VIEW_HEIGHT_INTERFACE_NAME.onResize(document.body.scrollHeight)"

const val WEB_VIEW_EXPAND_INTERFACE_NAME = "AndroidExpandClickFunction"
/**
 * Adds a click listener to every .stats-arrow element, and each listener calls onElementClick on
 * the bridge; the andClickExists data flag stops a second run, on a later page finish, from adding
 * duplicate listeners.
 */
const val WEB_VIEW_EXPAND_JS = """
                         (function() {
                            var size = document.querySelectorAll('.stats-arrow').length
                            if(size === 0) { 
                                console.log("ANIMATION LOTTO webview no expand intercept clicks added!") 
                            } else {
                                console.log("ANIMATION LOTTO adding click events " + size) 
                            }
                            document.querySelectorAll('.stats-arrow').forEach(function(element) {
                                if (!element.dataset.andClickExists) { 
                                    element.dataset.andClickExists = true; 
                                    console.log("ANIMATION LOTTO adding click ")
                                    element.addEventListener('click', function(event) {   
                                        $WEB_VIEW_EXPAND_INTERFACE_NAME.onElementClick()
                                    });
                                }
                                else {
                                    console.log("ANIMATION LOTTO click already exists ")
                                }
                            });
                        })();
                    """

@Composable
fun SimpleWebView(
    modifierBuilder: (Modifier) -> Modifier = { it },
    onViewCreated: ScrollAwareWebView.() -> Unit = {},
    params: WebViewLayoutParams = WebViewLayoutParams.NONE,
    url: String = "",
    html: String? = null,
    baseUrl: String = "https://home.example",
    saveHeightProperties: SaveHeightProperties = NoSaveHeightProperties,
    shouldInterceptUrl: ((String, Boolean) -> Boolean)? = null,
    onPageFinishedCallback: WebView.(String) -> Unit = {},
) {
    val ctx = LocalContext.current

    // Starts from the stored height for this url; with NoSaveHeightProperties this is 0.
    val currentHeight = remember { mutableStateOf(saveHeightProperties.getHeight(url)) }
    // Set once, on first composition, to true when nothing was stored; later code only reads it,
    // and while it is true the Box keeps fillMaxSize.
    val savedHeightSet = remember { mutableStateOf(currentHeight.value == 0) }
    val measuredWebViewHeight = remember { mutableStateOf(0) }
    val expanded = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(true) }

    val webviewBg = MozzartAppTheme.colors.secondary.toArgb()
    // The WebView is created once and remembered without keys, so the params, colors,
    // saveHeightProperties and callbacks used here are the ones from first composition.
    val webviewState by remember {
        mutableStateOf(ScrollAwareWebView(ctx).apply {

            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            when (params) {
                WebViewLayoutParams.NONE -> Unit

                WebViewLayoutParams.MATCH_PARENT -> layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                WebViewLayoutParams.WRAP_CONTENT -> layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            setBackgroundColor(webviewBg)

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // isLoading is only ever cleared here, so the spinner disappears after the
                    // first finished page and does not come back for later loads.
                    isLoading.value = false
                    onPageFinishedCallback(this@apply, url ?: "")

                    // forcing height initially
                    view?.loadUrl(GET_WEB_VIEW_HEIGHT_JS)

                    // forcing arrow intercept
                    if (saveHeightProperties.isExpandable()) {
                        view?.evaluateJavascript(WEB_VIEW_EXPAND_JS.trimIndent(), null)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // If request is null, the safe call produces null and toString turns it into
                    // the string "null"; with no shouldInterceptUrl the result is false, which
                    // lets the WebView load the URL itself.
                    val url = request?.url.toString()
                    return shouldInterceptUrl?.invoke(url, false) ?: false
                }
            }

            settings.apply {
                allowFileAccess = false
                javaScriptEnabled = true
                domStorageEnabled = true
                @Suppress("DEPRECATION")
                allowContentAccess = false
                databaseEnabled = true
                setSupportZoom(false)
            }

            // The height bridge is registered only when heights are remembered; otherwise the
            // JavaScript call injected after each page load has no receiver.
            if (saveHeightProperties.isRememberedHeight()) {
                addJavascriptInterface(
                    WebViewHeightInterface(this) { height ->
                        measuredWebViewHeight.value = height
                    },
                    WEB_VIEW_HEIGHT_INTERFACE_NAME
                )
            }

            if (saveHeightProperties.isExpandable()) {
                // Each click on an arrow inverts expanded; the value is read later by the
                // height-saving effect.
                addJavascriptInterface(LottoWebViewExpandInterface(onClick = {
                    dump("ANIMATION LOTTO SET EXPANDED: ${expanded.value.not()}")
                    expanded.value = expanded.value.not()
                }), WEB_VIEW_EXPAND_INTERFACE_NAME)

            }

            onViewCreated(this)
        })
    }

    // Runs again whenever a new height is measured or the url changes, and reads expanded as it
    // stands at that moment. For example, for expandable content, a measured 1200 is not saved and
    // neither is 600 while expanded; 600 while collapsed is saved and becomes currentHeight.
    LaunchedEffect(measuredWebViewHeight.value, url) {
        // expanded or very tall content is not saved
        val shouldNotSaveHeight = saveHeightProperties.isExpandable() && (measuredWebViewHeight.value >= 1000 || expanded.value)

        if (saveHeightProperties.isRememberedHeight() && measuredWebViewHeight.value > 0 && !shouldNotSaveHeight) {
            dump("ANIMATION SIMPLEWV SAVING HEIGHT ${measuredWebViewHeight.value}")
            saveHeightProperties.saveHeight(url, measuredWebViewHeight.value)
            currentHeight.value = measuredWebViewHeight.value
        }
    }

    // Uses a minimum height only when a positive height under 1000 was stored before first
    // composition. For example, a stored height of 400 gives heightIn(min = 400.dp); a stored 0 or
    // 1200 gives fillMaxSize.
    Box(
        modifier = if (
            !saveHeightProperties.isRememberedHeight() || savedHeightSet.value || currentHeight.value <= 0 || currentHeight.value >=1000
        ) {
            dump("ANIMATION SIMPLEWV FILL MAX SIZE")
            Modifier.fillMaxSize()
        } else {
            dump("ANIMATION SIMPLEWV MIN HEIGHT ${currentHeight.value}")
            Modifier.heightIn(min = currentHeight.value.dp)
        },
        contentAlignment = Alignment.Center
    ) {

        // The factory returns the remembered instance, so the same WebView survives recomposition;
        // update loads html with baseUrl when html is given, and otherwise loads url with baseUrl
        // sent as the Referer header.
        AndroidView(
            factory = { webviewState },
            modifier = modifierBuilder(Modifier),
            update = {
                if (html != null) {
                    it.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
                } else {
                    it.loadUrl(url, hashMapOf("Referer" to baseUrl))
                }
            }
        )

        // Drawn after the WebView inside the centered Box, so the spinner sits on top of the page
        // until loading finishes.
        if (isLoading.value) {
            ProgressLoader(Modifier.padding(16.dp))
        }
    }

    // Cleans up when the composable leaves the composition: it first blanks and stops the page,
    // then clears history and child views, and destroys the WebView last because the instance
    // cannot be used after destroy.
    DisposableEffect(Unit) {
        onDispose {
            with(webviewState) {
                loadUrl("about:blank")
                stopLoading()
                clearHistory()
                removeAllViews()
                destroy()
            }
        }
    }
}

@Composable
fun SwipeToRevealBox(
    content: @Composable RowScope.() -> Unit,
    backgroundContent: @Composable BoxScope.() -> Unit,
    isRevealed: Boolean,
    offset: Float,
    onExpand: () -> Unit,
    onCollapse: () -> Unit
) {
    // Because the initial state and the target are the same, the first frame appears at rest with
    // no animation.
    val currentState = remember {
        // The card starts at the requested state. Later changes to isRevealed update the target
        // through the effect below, so the card animates to follow them.
        MutableTransitionState(isRevealed).apply {
            targetState = isRevealed
        }
    }
    LaunchedEffect(isRevealed) {
        currentState.targetState = isRevealed
    }
    val transition = updateTransition(currentState, label = "cardTransition")
    // Animates over 500ms between 0, when collapsed, and the caller's offset, when revealed.
    val cardOffset by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 500) }, label = "cardOffsetTransition"
    ) { state ->
        if (state) offset
        else 0f
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        backgroundContent()
        Row(
            modifier = Modifier
                .offset { IntOffset(cardOffset.roundToInt(), 0) }
                .pointerInput(Unit) {
                    // The detector is keyed on Unit, so it keeps running across recompositions.
                    // Each drag event moving at least 6px toward the sign of offset calls
                    // onExpand, and movement the other way calls onCollapse. For example, with
                    // offset 200, a +8 move expands and a -8 move collapses. Moves between -6 and
                    // 6 are ignored, and one drag can fire a callback many times.
                    detectHorizontalDragGestures { _, dragAmount ->
                        when {
                            dragAmount >= 6f -> {
                                if (offset > 0f) onExpand()
                                else onCollapse()
                            }

                            dragAmount < -6f -> {
                                if (offset > 0f) onCollapse()
                                else onExpand()
                            }
                        }
                    }
                },
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
    }
}

package com.cydedor.livebet.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.livebet.LiveBetViewModel

/**
 * Address of a Sportradar widget page shipped in the assets ([file], e.g. "pbp.html") for a match:
 * the page reads the match id, the widget language ("srl" for Serbian, English for the "ng" and
 * "gh" markets, else the app language) and whether the jackpot branding is on from its query.
 */
fun getSRUrl(file: String, settings: LocaleSettings, matchId: Long, showJackpots: Boolean): String {
    // For example, "sr" gives "srl", "gh" gives "en", and "de" stays "de".
    val language = when (val code = settings.locale.language) {
        "sr" -> "srl"
        "ng", "gh" -> "en"
        else -> code
    }
    return "file:///android_asset/$file?matchId=$matchId&language=$language&jackpots=$showJackpots"
}

/**
 * Sportradar widget page of a live match at [url] (see [getSRUrl]). With [adjustWebWidth] the page
 * is laid out at the width of the list item (overview mode on a wide viewport) instead of its own
 * width; otherwise it keeps the 16:9 box of the other match widgets. The page is loaded again when
 * the match or the view model changes.
 */
@Composable
fun SRWebView(
    matchId: Long,
    settings: LocaleSettings,
    vm: LiveBetViewModel,
    adjustWebWidth: Boolean,
    url: String
) {
    // A change of match, view model or locale throws the web view away and builds a new one, so
    // the page loads again.
    androidx.compose.runtime.key(matchId, vm, settings.locale) {
        SimpleWebView(
            modifierBuilder = { if (adjustWebWidth) it.fillMaxWidth() else it.aspectRatio(1.777f) },
            onViewCreated = {
                if (adjustWebWidth) {
                    // The view fills its width and sizes its height to the page content.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    this.settings.useWideViewPort = true
                    this.settings.loadWithOverviewMode = true
                }
            },
            url = url
        )
    }
}

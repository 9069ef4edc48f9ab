package com.cydedor.livebet.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.ui.screens.livebet.BottomContentWebView

/**
 * A lazy list item showing a named page of the web-view content ([html], e.g. "table.html") for
 * the match with the given id.
 */
class BottomWebViewItemContent(val matchId: Long, val html: String, val localSettings: LocaleSettings) {

    @Composable
    fun LazyItemScope.composeWebViewItem() {
        // The minimum height keeps the web view from collapsing to zero inside the lazy list
        // before its content has loaded.
        BottomContentWebView(
            matchId,
            html,
            Modifier
                .fillMaxWidth()
                .heightIn(min = 1000.dp),
            null,
            localeSettings = localSettings
        )
    }

    companion object {
        @Composable
        fun Placeholder() {

        }
    }
}

package com.cydedor.livebet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.common_data.settings.LocaleSettings

/**
 * List item for a named page of the web-view content.
 */
class BottomWebViewItemContent(val matchId: Long, val html: String, val localSettings: LocaleSettings) {


    @Composable
    fun LazyItemScope.composeWebViewItem() {

    }

    companion object {
        @Composable
        fun Placeholder() {

        }
    }
}

package com.cydedor.livebet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.models.livebet.LiveBetMatch

class JackpotsItem(val match: LiveBetMatch) {
    @Composable
    fun LazyItemScope.JackpotsContent() {

    }
}
